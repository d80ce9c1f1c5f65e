/*
 * Builds the concrete binding for the restaurant detail top view. The public constructor maps
 * thirty-three slots from the root, and the private one casts thirty-two of them into the base
 * constructor, then clears the root tag and requests a first rebind. There is no tagged app bar
 * here, so id entries start at slot 1. The layout binds no variables or observable fields, so
 * setVariable, onFieldChange and executeBindings do no view work; the dirty flag is the only
 * state, set by invalidateAll and cleared by executeBindings.
 */
package locale.android.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class RestaurantDetailTopViewBindingImpl extends RestaurantDetailTopViewBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // This is slot 1; slot 0 belongs to the root ConstraintLayout assigned after the super call.
    sViewsWithIds.put(locale.android.R.id.openingHoursContainerView, 1);;
    sViewsWithIds.put(locale.android.R.id.openingHoursTextView, 2);;
    sViewsWithIds.put(locale.android.R.id.imageView19, 3);;
    sViewsWithIds.put(locale.android.R.id.openingHourTextView, 4);;
    sViewsWithIds.put(locale.android.R.id.imageView20, 5);;
    sViewsWithIds.put(locale.android.R.id.aboutContainerView, 6);;
    sViewsWithIds.put(locale.android.R.id.borderLineView, 7);;
    sViewsWithIds.put(locale.android.R.id.restaurantNameTextView, 8);;
    sViewsWithIds.put(locale.android.R.id.restaurantTypesTextView, 9);;
    sViewsWithIds.put(locale.android.R.id.reviewCountContainer, 10);;
    sViewsWithIds.put(locale.android.R.id.commentCountTextView, 11);;
    sViewsWithIds.put(locale.android.R.id.averageReviewCountTextView, 12);;
    sViewsWithIds.put(locale.android.R.id.scrollView, 13);;
    sViewsWithIds.put(locale.android.R.id.aboutCardView, 14);;
    sViewsWithIds.put(locale.android.R.id.ourStoryContainer, 15);;
    sViewsWithIds.put(locale.android.R.id.textView15, 16);;
    sViewsWithIds.put(locale.android.R.id.line, 17);;
    sViewsWithIds.put(locale.android.R.id.aboutTextView, 18);;
    sViewsWithIds.put(locale.android.R.id.cardView14, 19);;
    sViewsWithIds.put(locale.android.R.id.textView16, 20);;
    sViewsWithIds.put(locale.android.R.id.line2, 21);;
    sViewsWithIds.put(locale.android.R.id.openingHoursRecyclerView, 22);;
    sViewsWithIds.put(locale.android.R.id.imageView21, 23);;
    sViewsWithIds.put(locale.android.R.id.reviewsCardView, 24);;
    sViewsWithIds.put(locale.android.R.id.reviewsTextView, 25);;
    sViewsWithIds.put(locale.android.R.id.line3, 26);;
    sViewsWithIds.put(locale.android.R.id.reviewsRecyclerView, 27);;
    sViewsWithIds.put(locale.android.R.id.seeMoreReviewsTextView, 28);;
    sViewsWithIds.put(locale.android.R.id.instagramPhotosContainer, 29);;
    sViewsWithIds.put(locale.android.R.id.instagramTitleTextView, 30);;
    sViewsWithIds.put(locale.android.R.id.instagramSeperator, 31);;
    // Slot 32 is the highest index, so the array requested below needs 33 entries.
    sViewsWithIds.put(locale.android.R.id.instagramRecyclerView, 32);;
  }

  private final ConstraintLayout rootLayout;

  // dirty flag
  private long dirtyFlags = -1;
  public RestaurantDetailTopViewBindingImpl(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
  }
  private RestaurantDetailTopViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The casts follow the base parameter list, which is sorted by parameter name rather than by
      // slot: aboutCardView comes first from slot 14, and textView16 comes last from slot 20. A
      // cast that does not match the view in a slot throws ClassCastException during construction.
      super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (android.widget.TextView) bindings[25]
            , (androidx.core.widget.NestedScrollView) bindings[13]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[20]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the tag that let mapBindings recognise the root as slot 0, so the view carries
        // no mapping marker once it is bound.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves dirtyFlags at 1, so hasPendingBindings reports true until the scheduled rebind
        // runs executeBindings.
        invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns true for any variableId and stores nothing, so a caller checking the result sees
    // every variable as accepted.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of 0, no observable fields are registered; returning false means a
    // field change never marks the binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There is nothing to apply to the views; clearing the flag is the whole rebind and makes
      // hasPendingBindings return false.
      this.dirtyFlags = 0;
    }
  }
}
