/*
 * Builds a basket screen binding by mapping an inflated layout's views into 33 slots and passing
 * them to the OrderDetailBinding2 constructor. A static table links view IDs to slots 2 to 32.
 * Slot 0 is the root, and slot 1, the app bar, is absent from the table and found by its tag. One
 * dirty flag guarded by this object's lock tracks rebinds: invalidateAll sets it to 1 and requests
 * a rebind, executeBindings resets it to 0, and hasPendingBindings reports whether it is nonzero.
 * No variables or observable fields are bound.
 */
package locale.android.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class BasketBindingImpl extends OrderDetailBinding2 {
  /**
   * Null because this layout includes no other layouts.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Each ID must appear once. A second put for the same ID would overwrite its slot and leave the
   * earlier slot empty.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(locale.android.R.id.toolbar, 2);
    sViewsWithIds.put(locale.android.R.id.loadingView, 3);
    sViewsWithIds.put(locale.android.R.id.customDeliveryInfoView1, 4);
    sViewsWithIds.put(locale.android.R.id.cardView1, 5);
    sViewsWithIds.put(locale.android.R.id.basketRecyclerView, 6);
    sViewsWithIds.put(locale.android.R.id.cardView2, 7);
    sViewsWithIds.put(locale.android.R.id.labelTextView1, 8);
    sViewsWithIds.put(locale.android.R.id.peopleAlsoAddedRecyclerView, 9);
    sViewsWithIds.put(locale.android.R.id.cardView3, 10);
    sViewsWithIds.put(locale.android.R.id.promoCodeTextView, 11);
    sViewsWithIds.put(locale.android.R.id.yourPointsTextView, 12);
    // useYourPointsButton is cast to ConstraintLayout in the constructor, so the layout must
    // declare that view as one.
    sViewsWithIds.put(locale.android.R.id.useYourPointsButton, 13);
    sViewsWithIds.put(locale.android.R.id.cardView4, 14);
    sViewsWithIds.put(locale.android.R.id.deliveryFeeLinearLayout, 15);
    sViewsWithIds.put(locale.android.R.id.deliveryFeeTextView, 16);
    sViewsWithIds.put(locale.android.R.id.subtotalLinearLayout, 17);
    sViewsWithIds.put(locale.android.R.id.subtotalTextView, 18);
    sViewsWithIds.put(locale.android.R.id.smallAmountLinearLayout, 19);
    sViewsWithIds.put(locale.android.R.id.imageView3, 20);
    sViewsWithIds.put(locale.android.R.id.smallAmountTextView, 21);
    sViewsWithIds.put(locale.android.R.id.pointsLinearLayout, 22);
    sViewsWithIds.put(locale.android.R.id.labelPointsTextView, 23);
    sViewsWithIds.put(locale.android.R.id.changePointsTextView, 24);
    sViewsWithIds.put(locale.android.R.id.pointsTextView, 25);
    sViewsWithIds.put(locale.android.R.id.promoLinearLayout, 26);
    sViewsWithIds.put(locale.android.R.id.promoLabelTextView, 27);
    sViewsWithIds.put(locale.android.R.id.promoTextView, 28);
    sViewsWithIds.put(locale.android.R.id.linearLayout1, 29);
    sViewsWithIds.put(locale.android.R.id.totalLinearLayout, 30);
    sViewsWithIds.put(locale.android.R.id.totalTextView, 31);
    sViewsWithIds.put(locale.android.R.id.checkOutButton, 32);
  }

  private final ConstraintLayout rootLayout;

  public BasketBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 33 is one past slot 32, the checkout button, the highest slot in the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
  }
  private BasketBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts follow the superclass parameter order. Slot 24, changePointsTextView, goes seventh and
    // slot 32, the checkout button, goes eighth. Changing either list without the other misplaces
    // views or throws ClassCastException.
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (androidx.cardview.widget.CardView) bindings[5]
        , (androidx.cardview.widget.CardView) bindings[7]
        , (androidx.cardview.widget.CardView) bindings[10]
        , (androidx.cardview.widget.CardView) bindings[14]
        , (android.widget.TextView) bindings[24]
        , (locale.android.widget.LoadingButton) bindings[32]
        , (locale.android.widget.CustomDeliveryInfoView) bindings[4]
        , (android.widget.LinearLayout) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.widget.ImageView) bindings[20]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[8]
        , (android.widget.LinearLayout) bindings[29]
        , (android.view.View) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (android.widget.LinearLayout) bindings[22]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[27]
        , (android.widget.LinearLayout) bindings[26]
        , (android.widget.TextView) bindings[28]
        , (android.widget.LinearLayout) bindings[19]
        , (android.widget.TextView) bindings[21]
        , (android.widget.LinearLayout) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (android.view.View) bindings[2]
        , (android.widget.LinearLayout) bindings[30]
        , (android.widget.TextView) bindings[31]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
        , (android.widget.TextView) bindings[12]
        );
    // appBar is the superclass field filled from slot 1. Its tag was how that view was located, so
    // the tag is cleared now that the field holds it.
    this.appBar.setTag(null);
    // Slot 0 is the root layout. Its tag is cleared before setRootTag stores this binding on the
    // root view.
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets the dirty flag and schedules the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 alone marks that a full rebind is pending.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Read under the same lock as the writers, so a flag set on another thread is visible.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Any variable ID returns true, and the value is dropped.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so a field change never marks the binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Resetting to 0 is the only work; no view is updated.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
