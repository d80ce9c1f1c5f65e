/*
 * Binds the rewards screen, whose root is a NestedScrollView, with no data variables. A 38-slot
 * array is filled by mapBindings using an id table that names every view except the root. The
 * private constructor passes 37 casts to the base class in its alphabetical parameter order, then
 * clears the root tag and invalidates. invalidateAll, hasPendingBindings and executeBindings share
 * one dirty-flag word, locked on this, that records whether a rebind is due.
 */
package locale.android.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class RewardsBindingImpl extends RewardsBindingBase {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Every non-root view has an id entry, slots 1 to 37. Only slot 0, the root, comes from
    // outside this table, so no other view needs its tag cleared.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(locale.android.R.id.descTextView, 1);
    sViewsWithIds.put(locale.android.R.id.constraintLayout16, 2);
    sViewsWithIds.put(locale.android.R.id.userGroupTextView, 3);
    sViewsWithIds.put(locale.android.R.id.totalPointsTextView, 4);
    sViewsWithIds.put(locale.android.R.id.pointsToPoundsTextView, 5);
    sViewsWithIds.put(locale.android.R.id.fullNameTextView, 6);
    sViewsWithIds.put(locale.android.R.id.pointsCardView, 7);
    sViewsWithIds.put(locale.android.R.id.rewardDescription, 8);
    sViewsWithIds.put(locale.android.R.id.indicatorStayLayout, 9);
    sViewsWithIds.put(locale.android.R.id.indicatorSeekBar, 10);
    sViewsWithIds.put(locale.android.R.id.divider1, 11);
    sViewsWithIds.put(locale.android.R.id.divider2, 12);
    sViewsWithIds.put(locale.android.R.id.divider3, 13);
    sViewsWithIds.put(locale.android.R.id.divider4, 14);
    sViewsWithIds.put(locale.android.R.id.divider5, 15);
    sViewsWithIds.put(locale.android.R.id.textView19, 16);
    sViewsWithIds.put(locale.android.R.id.textView20, 17);
    sViewsWithIds.put(locale.android.R.id.rewardsCardView, 18);
    sViewsWithIds.put(locale.android.R.id.orderRewardLayout, 19);
    sViewsWithIds.put(locale.android.R.id.orderPointsRateTextView, 20);
    sViewsWithIds.put(locale.android.R.id.textView24, 21);
    sViewsWithIds.put(locale.android.R.id.collectionRewardLayout, 22);
    sViewsWithIds.put(locale.android.R.id.collectionOrderPointsRateTextView, 23);
    sViewsWithIds.put(locale.android.R.id.textView25, 24);
    sViewsWithIds.put(locale.android.R.id.firstOrderRewardLayout, 25);
    sViewsWithIds.put(locale.android.R.id.firstOrderTextView, 26);
    sViewsWithIds.put(locale.android.R.id.textView241, 27);
    sViewsWithIds.put(locale.android.R.id.firstOrderLine, 28);
    sViewsWithIds.put(locale.android.R.id.restaurantReviewRewardLayout, 29);
    sViewsWithIds.put(locale.android.R.id.restaurantReviewPointsTextView, 30);
    sViewsWithIds.put(locale.android.R.id.referralRewardLayout, 31);
    sViewsWithIds.put(locale.android.R.id.referralPointsTextView, 32);
    sViewsWithIds.put(locale.android.R.id.textView310, 33);
    sViewsWithIds.put(locale.android.R.id.localeNinjaRewardLayout, 34);
    sViewsWithIds.put(locale.android.R.id.textView31, 35);
    sViewsWithIds.put(locale.android.R.id.imageView12, 36);
    sViewsWithIds.put(locale.android.R.id.ninjaProgressContainer, 37);
  }
  // views
  @NonNull
  private final androidx.core.widget.NestedScrollView mboundView0;

  public RewardsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 38 slots: the root at 0 plus 37 id entries.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
  }
  private RewardsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts follow the base class's alphabetical parameter order, so slot numbers jump about. Slot
    // 23 (collectionOrderPointsRateTextView) comes first, slot 1 (descTextView) is fourth,
    // textView20 at slot 17 is the 30th argument and becomes rewardTitleTextView, and slot 3
    // (userGroupTextView) is last. A new view needs both an id entry here and a cast at its
    // alphabetical place.
    super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[23]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
      , (android.widget.TextView) bindings[1]
      , (android.widget.LinearLayout) bindings[11]
      , (android.widget.LinearLayout) bindings[12]
      , (android.widget.LinearLayout) bindings[13]
      , (android.widget.LinearLayout) bindings[14]
      , (android.widget.LinearLayout) bindings[15]
      , (android.widget.LinearLayout) bindings[28]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
      , (android.widget.TextView) bindings[26]
      , (android.widget.TextView) bindings[6]
      , (android.widget.ImageView) bindings[36]
      , (com.warkiz.widget.IndicatorSeekBar) bindings[10]
      , (com.warkiz.widget.IndicatorStayLayout) bindings[9]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
      , (android.widget.LinearLayout) bindings[37]
      , (android.widget.TextView) bindings[20]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
      , (androidx.cardview.widget.CardView) bindings[7]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[32]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
      , (android.widget.TextView) bindings[30]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
      , (android.widget.TextView) bindings[8]
      , (androidx.cardview.widget.CardView) bindings[18]
      , (android.widget.TextView) bindings[16]
      , (android.widget.TextView) bindings[17]
      , (android.widget.TextView) bindings[21]
      , (android.widget.TextView) bindings[27]
      , (android.widget.TextView) bindings[24]
      , (android.widget.TextView) bindings[35]
      , (android.widget.TextView) bindings[33]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[3]
      );
    // The root is cast to NestedScrollView, not ConstraintLayout. A change to the root's type in
    // the layout must be matched by this cast and the field's type.
    this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the initial all-ones value with 0x1 and asks for a rebind, so
        // hasPendingBindings is true from construction until executeBindings.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any id without keeping the value; the class has no variable field.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With 0 local fields given to super, no field id can match, and the result is always false.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Clearing the flags is the whole of the work, since there is no variable or field to push
        // into a view.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
