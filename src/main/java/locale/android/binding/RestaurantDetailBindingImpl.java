/*
 * Binds the restaurant detail layout through the ContentRestaurantBinding superclass. mapBindings
 * finds fifteen child views by id plus the RelativeLayout root, and the private constructor passes
 * the children to the superclass in its parameter order. A one-bit dirty flag reports whether a
 * rebind is pending, and executeBindings only clears it since no expression is bound.
 */
package locale.android.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import locale.android.R;

public class RestaurantDetailBindingImpl extends ContentRestaurantBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        // Every child view, including the app bar in slot 3, is found by id; only the root in slot
        // 0 depends on its binding tag, so it alone gets setTag(null).
        viewIdMap.put(R.id.toolbar, 1);
        viewIdMap.put(R.id.coordinator, 2);
        viewIdMap.put(R.id.appBarLayout, 3);
        viewIdMap.put(R.id.collapsing, 4);
        viewIdMap.put(R.id.restaurantImageView, 5);
        viewIdMap.put(R.id.cardView1, 6);
        viewIdMap.put(R.id.textViewDesc, 7);
        viewIdMap.put(R.id.itemCounterView, 8);
        viewIdMap.put(R.id.scrollView1, 9);
        viewIdMap.put(R.id.cardView2, 10);
        viewIdMap.put(R.id.viewPager, 11);
        viewIdMap.put(R.id.shimmerContainer, 12);
        viewIdMap.put(R.id.shimmer_view_container, 13);
        viewIdMap.put(R.id.optionsSelectorView, 14);
        viewIdMap.put(R.id.doneButton, 15);
    }
    private long mDirtyFlags = -1L;
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout rootLayout;

    public RestaurantDetailBindingImpl(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 16 sizes the array for slots 0 to 15.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, includes, viewIdMap));
    }
    private RestaurantDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the superclass parameter order; the argument after the toolbar view (slot
        // 1) is passed as null rather than taken from the array.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[2]
            , (locale.android.widget.LoadingButton) bindings[15]
            , (locale.android.widget.ItemCounterView) bindings[8]
            , (locale.android.widget.OptionsSelectorView) bindings[14]
            , (android.widget.ImageView) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[1]
            , null
            , (locale.android.widget.AddItemNonSwipeableViewPager) bindings[11]
            );
        // The root here is a RelativeLayout, unlike the ConstraintLayout roots of the other
        // bindings, so this cast throws ClassCastException if the layout's top element is another
        // type.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 alone marks the binding dirty; requestRebind then lets the library run
                // executeBindings later.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }


    @Override
    protected void executeBindings(){
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
