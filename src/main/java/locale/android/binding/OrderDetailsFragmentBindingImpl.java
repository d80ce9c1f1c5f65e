/*
 * Connects the inflated order-detail layout to DetailBinding's 53 typed view fields and keeps the
 * data-binding rebind cycle, which here has no values to set. The public constructor has
 * mapBindings walk the view tree using sViewsWithIds and return a 54-slot array with the root in
 * slot 0. The private constructor casts slots 1 to 53 into the superclass constructor in order,
 * tags the root with this binding and calls invalidateAll. Later, executeBindings, run by the
 * framework after requestRebind, only clears the dirty flag that hasPendingBindings reads.
 */
package locale.android.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds activity_order_detail; it declares no variables.
 */
public class OrderDetailsFragmentBindingImpl extends DetailBinding {
  /**
   * Null because the layout pulls in no included layouts for mapBindings to resolve.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Ids map to array slots 1 to 53 with no gaps. The order follows the superclass constructor's
    // parameters, not the layout, so adding a view means a new slot here, a larger array size and
    // a cast at the matching position.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(locale.android.R.id.statusText, 1);
    sViewsWithIds.put(locale.android.R.id.estimateText, 2);
    sViewsWithIds.put(locale.android.R.id.orderInfoLayout, 3);
    sViewsWithIds.put(locale.android.R.id.appBarLayout, 4);
    sViewsWithIds.put(locale.android.R.id.locationCard, 5);
    sViewsWithIds.put(locale.android.R.id.totalRewardsLayout, 6);
    sViewsWithIds.put(locale.android.R.id.thirdCardView, 7);
    sViewsWithIds.put(locale.android.R.id.headerCardView, 8);
    sViewsWithIds.put(locale.android.R.id.trackOrderLayout, 9);
    sViewsWithIds.put(locale.android.R.id.thirdLabelTextView, 10);
    sViewsWithIds.put(locale.android.R.id.locationAddressText, 11);
    sViewsWithIds.put(locale.android.R.id.deliveryFeeLayout, 12);
    sViewsWithIds.put(locale.android.R.id.deliveryFeeText, 13);
    sViewsWithIds.put(locale.android.R.id.smallOrderFeeLayout, 14);
    sViewsWithIds.put(locale.android.R.id.smallOrderFeeText, 15);
    sViewsWithIds.put(locale.android.R.id.subTotalText, 16);
    sViewsWithIds.put(locale.android.R.id.optionsImageView, 17);
    sViewsWithIds.put(locale.android.R.id.thirdSubtitleLayout, 18);
    sViewsWithIds.put(locale.android.R.id.extraInfoLayout, 19);
    sViewsWithIds.put(locale.android.R.id.refundDivider, 20);
    sViewsWithIds.put(locale.android.R.id.spinnerLayout, 21);
    sViewsWithIds.put(locale.android.R.id.promoLayout, 22);
    sViewsWithIds.put(locale.android.R.id.eleventhEmptyTextView, 23);
    sViewsWithIds.put(locale.android.R.id.promoAmountText, 24);
    sViewsWithIds.put(locale.android.R.id.totalPriceText, 25);
    sViewsWithIds.put(locale.android.R.id.restaurantNameText, 26);
    sViewsWithIds.put(locale.android.R.id.earnedPointsText, 27);
    sViewsWithIds.put(locale.android.R.id.usedPointsLayout, 28);
    sViewsWithIds.put(locale.android.R.id.refundLayout, 29);
    sViewsWithIds.put(locale.android.R.id.usedPointsText, 30);
    // Slot 31 must be a RecyclerView, matching the cast at the same position below.
    sViewsWithIds.put(locale.android.R.id.itemsRecyclerView, 31);
    sViewsWithIds.put(locale.android.R.id.refundText, 32);
    sViewsWithIds.put(locale.android.R.id.thirteenthEmptyTextView, 33);
    sViewsWithIds.put(locale.android.R.id.reviewPointsText, 34);
    sViewsWithIds.put(locale.android.R.id.contactButton, 35);
    sViewsWithIds.put(locale.android.R.id.rewardsTitleText, 36);
    sViewsWithIds.put(locale.android.R.id.reviewPointsLayout, 37);
    sViewsWithIds.put(locale.android.R.id.fifteenthEmptyTextView, 38);
    sViewsWithIds.put(locale.android.R.id.completedRewardText, 39);
    sViewsWithIds.put(locale.android.R.id.completedRewardLayout, 40);
    sViewsWithIds.put(locale.android.R.id.sixteenthEmptyTextView, 41);
    sViewsWithIds.put(locale.android.R.id.primaryActionButton, 42);
    sViewsWithIds.put(locale.android.R.id.secondaryActionButton, 43);
    sViewsWithIds.put(locale.android.R.id.scrollView, 44);
    sViewsWithIds.put(locale.android.R.id.rewardsLayout, 45);
    sViewsWithIds.put(locale.android.R.id.doneEmptyTextView, 46);
    sViewsWithIds.put(locale.android.R.id.trackOrderButton, 47);
    sViewsWithIds.put(locale.android.R.id.secondSubtitleLayout, 48);
    sViewsWithIds.put(locale.android.R.id.secondEmptyTextView, 49);
    sViewsWithIds.put(locale.android.R.id.locationTitleText, 50);
    sViewsWithIds.put(locale.android.R.id.toolbar, 51);
    sViewsWithIds.put(locale.android.R.id.footerLayout, 52);
    sViewsWithIds.put(locale.android.R.id.footerTextView, 53);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public OrderDetailsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 54 is the array length, which must exceed the highest slot in sViewsWithIds, 53.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 54, sIncludes, sViewsWithIds));
  }
  private OrderDetailsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observable local fields are registered, since the layout declares no variables. Every
    // cast must match the real view class: for example, slot 35 is cast to ImageView and slot 42
    // to TextView, and a mismatch throws ClassCastException during construction.
    super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[1]
      , (android.widget.TextView) bindings[2]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
      , (com.google.android.material.appbar.AppBarLayout) bindings[4]
      , (androidx.cardview.widget.CardView) bindings[5]
      , (androidx.cardview.widget.CardView) bindings[6]
      , (androidx.cardview.widget.CardView) bindings[7]
      , (androidx.cardview.widget.CardView) bindings[8]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
      , (android.widget.TextView) bindings[10]
      , (android.widget.TextView) bindings[11]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
      , (android.widget.TextView) bindings[13]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
      , (android.widget.TextView) bindings[15]
      , (android.widget.TextView) bindings[16]
      , (android.widget.ImageView) bindings[17]
      , (android.widget.LinearLayout) bindings[18]
      , (android.widget.LinearLayout) bindings[19]
      , (android.view.View) bindings[20]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
      , (android.widget.TextView) bindings[23]
      , (android.widget.TextView) bindings[24]
      , (android.widget.TextView) bindings[25]
      , (android.widget.TextView) bindings[26]
      , (android.widget.TextView) bindings[27]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
      , (android.widget.TextView) bindings[30]
      , (androidx.recyclerview.widget.RecyclerView) bindings[31]
      , (android.widget.TextView) bindings[32]
      , (android.widget.TextView) bindings[33]
      , (android.widget.TextView) bindings[34]
      , (android.widget.ImageView) bindings[35]
      , (android.widget.TextView) bindings[36]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
      , (android.widget.TextView) bindings[38]
      , (android.widget.TextView) bindings[39]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
      , (android.widget.TextView) bindings[41]
      , (android.widget.TextView) bindings[42]
      , (android.widget.TextView) bindings[43]
      , (androidx.core.widget.NestedScrollView) bindings[44]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
      , (android.widget.TextView) bindings[46]
      , (android.widget.TextView) bindings[47]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[48]
      , (android.widget.TextView) bindings[49]
      , (android.widget.TextView) bindings[50]
      , (android.view.View) bindings[51]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[52]
      , (android.widget.TextView) bindings[53]
      );
    // Slot 0 holds the layout root; it must be a ConstraintLayout for this cast to pass.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag the layout put on the root, which only served mapBindings; setRootTag then
    // stores this binding on the root so it can be found from the view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs after the field initializers, so it replaces the all-ones starting value of mDirtyFlags
    // with 0x1. Both values are nonzero, so a new binding reports pending work until
    // executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The lock on this guards mDirtyFlags, which hasPendingBindings and executeBindings also touch
    // only under the same lock.
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Asks the framework to run executeBindings later instead of binding immediately.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // True from construction until executeBindings clears the flag, then false until the next
    // invalidateAll.
    synchronized(this) {
        return mDirtyFlags != 0;
    }
  }

  @Override
  protected void executeBindings() {
    // Clears every flag and does nothing else, because no expressions are bound in this layout.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
