/*
 * Binds a small row layout of a logo image and four text views into six slots and passes slots 1
 * to 5 to ItemOrderSuggestionRestaurantBinding. Slot 0 is the root, found by tag and then
 * untagged. invalidateAll sets the dirty flag to 0x1, and executeBindings clears it.
 */
package locale.android.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import locale.android.R;

public class RestaurantItemBindingImpl extends ItemOrderSuggestionRestaurantBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.logoImageView, 1);
        sViewsWithIds.put(R.id.reviewPointTextView, 2);
        sViewsWithIds.put(R.id.restaurantNameTextView, 3);
        sViewsWithIds.put(R.id.typeTextView, 4);
        sViewsWithIds.put(R.id.deliveryFeeTextView, 5);
    }
    /**
     * All ones before invalidateAll() below sets 0x1.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout rootLayout;

    public RestaurantItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RestaurantItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is fee (5), logo (1), name (3), review point (2), type (4), matching the
        // superclass's parameters rather than slot order.
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0L;
        }
    }

    /**
     * Returns true from construction until the first executeBindings, since invalidateAll leaves
     * the flag at 0x1.
     */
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
        // Scheduling happens after the lock is released.
        requestRebind();
    }
}
