/*
 * Fills RestaurantDetailsBaseBinding from an inflated restaurant details screen. The public
 * constructor makes one mapBindings pass over the root, placing the root ConstraintLayout in slot
 * 0 and the forty-one id-mapped views in slots 1 to 41 of a forty-two slot array. The private
 * constructor casts those slots into the base constructor's order, which differs from slot order,
 * and keeps the root in its own field. No variables are bound, so invalidateAll,
 * hasPendingBindings and executeBindings only set, read and clear a pending-rebind flag.
 */
package locale.android.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import locale.android.R;
import locale.android.widget.CustomCurrentBasketInfoView;

public class RestaurantDetailsBinding extends RestaurantDetailsBaseBinding  {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    /**
     * The root view from slot 0, which the base class has no field for.
     */
    private final ConstraintLayout rootLayout;
    /**
     * All bits are set at creation, so the binding reports pending work before the constructor's
     * invalidateAll narrows the flag to 0x1L.
     */
    private long dirtyFlags = -1L;

    static {
        // Each id gets a distinct slot from 1 to 41, and each slot is read by exactly one cast in
        // the private constructor. For example, R.id.shimmer_view_container maps to slot 40, which
        // is cast to ShimmerFrameLayout and passed as the thirty-eighth view argument.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.coordinator, 1);
        viewsWithIds.put(R.id.appBarLayout, 2);
        viewsWithIds.put(R.id.collapsing, 3);
        viewsWithIds.put(R.id.restaurantImageContainer, 4);
        viewsWithIds.put(R.id.restaurantImageView, 5);
        viewsWithIds.put(R.id.offlineContainer, 6);
        viewsWithIds.put(R.id.offlineTextView, 7);
        viewsWithIds.put(R.id.constraintLayout5, 8);
        viewsWithIds.put(R.id.openingHoursContainerView, 9);
        viewsWithIds.put(R.id.openingHoursTextView, 10);
        viewsWithIds.put(R.id.imageView19, 11);
        viewsWithIds.put(R.id.openingHourTextView, 12);
        viewsWithIds.put(R.id.imageView20, 13);
        viewsWithIds.put(R.id.aboutContainerView, 14);
        viewsWithIds.put(R.id.aboutTextView, 15);
        viewsWithIds.put(R.id.restaurantNameTextView, 16);
        viewsWithIds.put(R.id.restaurantTypesTextView, 17);
        viewsWithIds.put(R.id.deliveryByContainer, 18);
        viewsWithIds.put(R.id.deliveryIcon, 19);
        viewsWithIds.put(R.id.deliveryByTextView, 20);
        viewsWithIds.put(R.id.reviewCountContainer, 21);
        viewsWithIds.put(R.id.commentCountTextView, 22);
        viewsWithIds.put(R.id.averageReviewCountTextView, 23);
        viewsWithIds.put(R.id.openRestaurantDetails, 24);
        viewsWithIds.put(R.id.toolbar, 25);
        viewsWithIds.put(R.id.toolbarTitle, 26);
        viewsWithIds.put(R.id.offlineToolbarTextView, 27);
        viewsWithIds.put(R.id.eventFavoriteButton, 28);
        viewsWithIds.put(R.id.averageReviewCountToolbarTextView, 29);
        viewsWithIds.put(R.id.rewardTextView, 30);
        viewsWithIds.put(R.id.adressContainerView, 31);
        viewsWithIds.put(R.id.imageView9, 32);
        viewsWithIds.put(R.id.textView8, 33);
        viewsWithIds.put(R.id.addressDetailTextView, 34);
        viewsWithIds.put(R.id.selectMenuImageView, 35);
        viewsWithIds.put(R.id.menuTextView, 36);
        viewsWithIds.put(R.id.orderItemsRecyclerView, 37);
        viewsWithIds.put(R.id.currentBasketInfoView, 38);
        viewsWithIds.put(R.id.shimmerContainer, 39);
        viewsWithIds.put(R.id.shimmer_view_container, 40);
        viewsWithIds.put(R.id.motionContainer, 41);
    }

    public RestaurantDetailsBinding(DataBindingComponent bindingComponent, View root) {
        // 42 is the array length: the root plus the forty-one slots above. Any id absent from the
        // inflated layout leaves its slot null, and that null passes through the cast into the
        // base field.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 42, includes, viewsWithIds));
    }

    private RestaurantDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked trace: slot 34 (addressDetailTextView) is the third view argument and becomes
        // deliveryInfoText, and slot 23 (averageReviewCountTextView) is the sixth and becomes
        // scoreText. Adding a view needs a new id entry, a larger array length and a cast at the
        // matching parameter position.
        super(bindingComponent, root, 0
            ,(ConstraintLayout) bindings[14]
            ,(TextView) bindings[15]
            ,(TextView) bindings[34]
            ,(ConstraintLayout) bindings[31]
            ,(AppBarLayout) bindings[2]
            ,(TextView) bindings[23]
            ,(TextView) bindings[29]
            ,(CollapsingToolbarLayout) bindings[3]
            ,(TextView) bindings[22]
            ,(ConstraintLayout) bindings[8]
            ,(CoordinatorLayout) bindings[1]
            ,(CustomCurrentBasketInfoView) bindings[38]
            ,(ConstraintLayout) bindings[18]
            ,(TextView) bindings[20]
            ,(ImageView) bindings[19]
            ,(ImageView) bindings[28]
            ,(ImageView) bindings[11]
            ,(ImageView) bindings[13]
            ,(ImageView) bindings[32]
            ,(TextView) bindings[36]
            ,(MotionLayout) bindings[41]
            ,(ConstraintLayout) bindings[6]
            ,(TextView) bindings[7]
            ,(TextView) bindings[27]
            ,(ConstraintLayout) bindings[24]
            ,(TextView) bindings[12]
            ,(ConstraintLayout) bindings[9]
            ,(TextView) bindings[10]
            ,(RecyclerView) bindings[37]
            ,(ConstraintLayout) bindings[4]
            ,(ImageView) bindings[5]
            ,(TextView) bindings[16]
            ,(TextView) bindings[17]
            ,(ConstraintLayout) bindings[21]
            ,(TextView) bindings[30]
            ,(ImageView) bindings[35]
            ,(ConstraintLayout) bindings[39]
            ,(ShimmerFrameLayout) bindings[40]
            ,(TextView) bindings[33]
            ,(Toolbar) bindings[25]
            ,(TextView) bindings[26]
            );
        // Slot 0 holds the root, so this cast requires the layout's root to be a ConstraintLayout.
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the marker tag once mapping is done.
        this.rootLayout.setTag(null);
        // Attaches this binding to the root so it can be retrieved from that view.
        setRootTag(root);
        // Sets the single dirty bit and requests a rebind, which ends in executeBindings.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        // This lock pairs with the ones in hasPendingBindings and executeBindings, so the flag is
        // always read and written under the same monitor.
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero value, including the initial -1L, counts as pending.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to bind. Resetting to 0 is what makes hasPendingBindings return false
        // afterwards.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
