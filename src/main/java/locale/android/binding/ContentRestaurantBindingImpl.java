/*
 * Builds the restaurant item binding. The public constructor collects the views under the root
 * into a seventeen-slot array with mapBindings, and the private one hands sixteen of those slots
 * to the parent by position. It then tags the root and marks itself dirty. With no bound
 * variables, dirtyFlags is all the state: it is set by invalidateAll, read by hasPendingBindings
 * and cleared by executeBindings.
 */
package locale.android.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import locale.android.R;

public class ContentRestaurantBindingImpl extends ContentRestaurantBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Ids cover slots 1 to 16, so the root in slot 0 is the only view placed without an entry
     * here.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.coordinator, 2);
        sViewsWithIds.put(R.id.appBarLayout, 3);
        sViewsWithIds.put(R.id.collapsing, 4);
        sViewsWithIds.put(R.id.restaurantImageView, 5);
        sViewsWithIds.put(R.id.cardView1, 6);
        // This slot is passed on as typesTextView, which the activity fills with the item's
        // description, and slot 12 as descriptionTextView, which gets the dietary types.
        sViewsWithIds.put(R.id.textViewDesc, 7);
        sViewsWithIds.put(R.id.itemCounterView, 8);
        sViewsWithIds.put(R.id.scrollView1, 9);
        sViewsWithIds.put(R.id.cardView2, 10);
        sViewsWithIds.put(R.id.viewPager, 11);
        sViewsWithIds.put(R.id.typesTextView, 12);
        sViewsWithIds.put(R.id.shimmerContainer, 13);
        sViewsWithIds.put(R.id.shimmer_view_container, 14);
        sViewsWithIds.put(R.id.optionsSelectorView, 15);
        sViewsWithIds.put(R.id.doneButton, 16);
    }

    /**
     * The layout's root must be a RelativeLayout; the constructor's cast throws otherwise.
     */
    private final RelativeLayout rootLayout;

    private long dirtyFlags = -1L;

    public ContentRestaurantBindingImpl(DataBindingComponent bindingComponent, View root_) {
        // 17 is the top slot, doneButton at 16, plus one for the root.
        this(bindingComponent, root_, mapBindings(bindingComponent, root_, 17, includes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    private ContentRestaurantBindingImpl(DataBindingComponent bindingComponent, View root_, Object[] bindings) {
        // The parent's list takes slots out of order, for example appBarLayout from slot 3 first
        // and toolbar from slot 1 near the end. When adding a view, match the parent's parameter
        // position, not the slot number.
        super(bindingComponent, root_, 0 , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[6], (androidx.cardview.widget.CardView)
            bindings[10], (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[2], (locale.android.widget.LoadingButton)
            bindings[16], (locale.android.widget.ItemCounterView) bindings[8],
            (locale.android.widget.OptionsSelectorView) bindings[15], (android.widget.ImageView)
            bindings[5], (androidx.core.widget.NestedScrollView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13], (com.facebook.shimmer.ShimmerFrameLayout)
            bindings[14], (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[1], (android.widget.TextView) bindings[12],
            (locale.android.widget.AddItemNonSwipeableViewPager) bindings[11]);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root_);
        invalidateAll();
    }

}
