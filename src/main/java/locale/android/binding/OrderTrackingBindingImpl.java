/*
 * Binds the order tracking layout, which has forty-one views with ids, into a 42-slot array filled
 * by mapBindings. Slot 0 is the root, found by its tag. The private constructor forwards slots 1
 * to 41 to OrderDetailsBinding in that class's parameter order, which differs from slot order.
 * After tagging the root with the binding and invalidating, the dirty flag is the only state;
 * executeBindings clears it and binds nothing.
 */
package locale.android.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import locale.android.R;

public class OrderTrackingBindingImpl extends OrderDetailsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topLayout, 1);
        sViewsWithIds.put(R.id.orderStatusText, 2);
        sViewsWithIds.put(R.id.addressTextView, 3);
        sViewsWithIds.put(R.id.closeButton, 4);
        sViewsWithIds.put(R.id.localeFactsContainer, 5);
        sViewsWithIds.put(R.id.deliveryByTextView, 6);
        sViewsWithIds.put(R.id.textView33, 7);
        sViewsWithIds.put(R.id.hashTagTextView, 8);
        sViewsWithIds.put(R.id.hashTagDescriptionTextView, 9);
        sViewsWithIds.put(R.id.constraintLayout19, 10);
        sViewsWithIds.put(R.id.deliveryInfoContainer, 11);
        sViewsWithIds.put(R.id.estimatedDeliveryTimeTextView, 12);
        sViewsWithIds.put(R.id.thirdPartyStatesConstraintLayout, 13);
        // Third-party steps take consecutive slots in the order status text, state view, line
        // (14-16, 17-19, 20-22); the last step, slots 23 and 24, has no line.
        sViewsWithIds.put(R.id.preparingStatusTextView, 14);
        sViewsWithIds.put(R.id.state1, 15);
        sViewsWithIds.put(R.id.line1, 16);
        sViewsWithIds.put(R.id.onItsWayStatusTextView, 17);
        sViewsWithIds.put(R.id.state2, 18);
        sViewsWithIds.put(R.id.line2, 19);
        sViewsWithIds.put(R.id.inAddressStatusTextView, 20);
        sViewsWithIds.put(R.id.state3, 21);
        sViewsWithIds.put(R.id.line3, 22);
        sViewsWithIds.put(R.id.deliveredStatusTextView, 23);
        sViewsWithIds.put(R.id.state4, 24);
        sViewsWithIds.put(R.id.inHouseStatesConstraintLayout, 25);
        sViewsWithIds.put(R.id.inHousePreparingStatusTextView, 26);
        sViewsWithIds.put(R.id.inHouseState1, 27);
        sViewsWithIds.put(R.id.inHouseLine1, 28);
        sViewsWithIds.put(R.id.inHouseOnItsWayStatusTextView, 29);
        sViewsWithIds.put(R.id.inHouseState2, 30);
        sViewsWithIds.put(R.id.inHouseLine2, 31);
        sViewsWithIds.put(R.id.inHouseDeliveredStatusTextView, 32);
        sViewsWithIds.put(R.id.inHouseState4, 33);
        sViewsWithIds.put(R.id.iconContainer, 34);
        sViewsWithIds.put(R.id.orderStatusIconImageView, 35);
        sViewsWithIds.put(R.id.restaurantInfoContainer, 36);
        sViewsWithIds.put(R.id.restaurantNameTextView, 37);
        sViewsWithIds.put(R.id.phoneImageView, 38);
        sViewsWithIds.put(R.id.driverInfoContainer, 39);
        sViewsWithIds.put(R.id.driverNameTextView, 40);
        sViewsWithIds.put(R.id.driverPhoneImageView, 41);
    }
    /**
     * All ones until invalidateAll() in the constructor sets 0x1. It is zero only after executeBindings().
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout rootLayout;

    public OrderTrackingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 42 is the highest slot, 41, plus one; adding an id at slot 42 needs this raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private OrderTrackingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are in the superclass's parameter order: the first is slot 3 (addressTextView)
        // and the last is slot 1 (topLayout). Each cast must match the view's class in the layout
        // or construction throws ClassCastException; the state views in slots 15, 18, 21 and 24
        // are cast to LinearLayout, like the lines.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (ImageView) bindings[4]
            , (ConstraintLayout) bindings[10]
            , (TextView) bindings[23]
            , (TextView) bindings[6]
            , (ConstraintLayout) bindings[11]
            , (ConstraintLayout) bindings[39]
            , (TextView) bindings[40]
            , (ImageView) bindings[41]
            , (TextView) bindings[12]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (ConstraintLayout) bindings[34]
            , (TextView) bindings[20]
            , (TextView) bindings[32]
            , (LinearLayout) bindings[28]
            , (LinearLayout) bindings[31]
            , (TextView) bindings[29]
            , (TextView) bindings[26]
            , (LinearLayout) bindings[27]
            , (LinearLayout) bindings[30]
            , (LinearLayout) bindings[33]
            , (ConstraintLayout) bindings[25]
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[19]
            , (LinearLayout) bindings[22]
            , (ConstraintLayout) bindings[5]
            , (TextView) bindings[17]
            , (ImageView) bindings[35]
            , (TextView) bindings[2]
            , (ImageView) bindings[38]
            , (TextView) bindings[14]
            , (ConstraintLayout) bindings[36]
            , (TextView) bindings[37]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[18]
            , (LinearLayout) bindings[21]
            , (LinearLayout) bindings[24]
            , (TextView) bindings[7]
            , (ConstraintLayout) bindings[13]
            , (ConstraintLayout) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Only slot 0 came from a tag, so only the root's tag needs clearing.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                // Resets to zero without touching any view; hasPendingBindings then returns false
                // until the next invalidateAll.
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
            // Writing 0x1 rather than -1 still reads as pending, because hasPendingBindings only
            // tests for non-zero.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
