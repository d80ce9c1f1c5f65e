/*
 * Binds the product detail layout into a 14-slot array and passes slots 1 to 13 to
 * ProductDetailsBinding as typed views, among them a counter, an options selector, a pager and a
 * shimmer placeholder. Slots 0 and 1, the root and the app bar, are located by tag, and the
 * constructor clears those tags. The binding then registers on the root and invalidates. No
 * expressions are bound, so the synchronized dirty flag is the whole of its state.
 */
package locale.android.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;

import locale.android.R;
import locale.android.widget.AddItemNonSwipeableViewPager;
import locale.android.widget.ItemCounterView;
import locale.android.widget.LoadingButton;
import locale.android.widget.OptionsSelectorView;

public class ProductDetailBindingImpl extends ProductDetailsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.scrollView1, 3);
        sViewsWithIds.put(R.id.cardView1, 4);
        sViewsWithIds.put(R.id.textViewDesc, 5);
        sViewsWithIds.put(R.id.itemCounterView, 6);
        sViewsWithIds.put(R.id.cardView2, 7);
        sViewsWithIds.put(R.id.viewPager, 8);
        sViewsWithIds.put(R.id.typesTextView, 9);
        sViewsWithIds.put(R.id.optionsSelectorView, 10);
        sViewsWithIds.put(R.id.doneButton, 11);
        // shimmerContainer (slot 12, a ConstraintLayout) and shimmer_view_container (slot 13, a
        // ShimmerFrameLayout) are separate views.
        sViewsWithIds.put(R.id.shimmerContainer, 12);
        sViewsWithIds.put(R.id.shimmer_view_container, 13);
    }
    /**
     * All ones until the constructor's invalidateAll() sets 0x1. Zero only after executeBindings().
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout rootLayout;

    public ProductDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ProductDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Custom view classes are cast here too, so the layout must declare slot 6 as
        // ItemCounterView, slot 10 as OptionsSelectorView, slot 8 as AddItemNonSwipeableViewPager
        // and slot 11 as LoadingButton, or subclasses of them, or construction throws.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[1]
            , (CardView) bindings[4]
            , (CardView) bindings[7]
            , (LoadingButton) bindings[11]
            , (ItemCounterView) bindings[6]
            , (OptionsSelectorView) bindings[10]
            , (NestedScrollView) bindings[3]
            , (ConstraintLayout) bindings[12]
            , (ShimmerFrameLayout) bindings[13]
            , (TextView) bindings[5]
            , (View) bindings[2]
            , (TextView) bindings[9]
            , (AddItemNonSwipeableViewPager) bindings[8]
            );
        this.appBarLayout.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Lets the binding be retrieved from root later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // The instance lock serializes this with invalidateAll, so a concurrent invalidate either
        // lands first and is cleared here, or lands after and stays pending.
        synchronized(this) {
                mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
