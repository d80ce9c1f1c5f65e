/*
 * Concrete binding that maps the root and 28 child views into a 29-slot array and keeps the root
 * ConstraintLayout. It hands slots 1 to 28 to AccountBindingBase in that class's parameter order.
 * The private constructor clears layout tags, registers the binding on the root and schedules a
 * first rebind. The only rebind state is mDirtyFlags, read and written under this object's lock by
 * invalidateAll(), hasPendingBindings() and executeBindings().
 */
package locale.android.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import locale.android.R;

public class OrderResultBindingImpl extends AccountBindingBase  {

  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  private static final SparseIntArray sViewsWithIds;
  static {
    includedLayouts = null;
    sViewsWithIds = new SparseIntArray();
    // Ids fill slots 2 to 28. Slot 1, cast to AppBarLayout, has no entry here and is located by
    // its layout tag, which the constructor later clears.
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.loadingView, 3);
    sViewsWithIds.put(R.id.cardView1, 4);
    sViewsWithIds.put(R.id.resultImageView, 5);
    sViewsWithIds.put(R.id.resultTextView, 6);
    sViewsWithIds.put(R.id.resultDetailTextView, 7);
    sViewsWithIds.put(R.id.declinedLabelTextView, 8);
    sViewsWithIds.put(R.id.tryAnotherRestaurantTextView, 9);
    sViewsWithIds.put(R.id.similarLabelTextViewOld, 10);
    sViewsWithIds.put(R.id.newTimeTextView, 11);
    sViewsWithIds.put(R.id.restaurantIsBusierTextView, 12);
    sViewsWithIds.put(R.id.cardView2, 13);
    sViewsWithIds.put(R.id.particleRightImageView, 14);
    sViewsWithIds.put(R.id.particleLeftImageView, 15);
    sViewsWithIds.put(R.id.pointsLine1TextView, 16);
    sViewsWithIds.put(R.id.pointsLine2TextView, 17);
    sViewsWithIds.put(R.id.pointsLine3TextView, 18);
    sViewsWithIds.put(R.id.cardView3, 19);
    sViewsWithIds.put(R.id.similarLabelTextView, 20);
    sViewsWithIds.put(R.id.recyclerView, 21);
    sViewsWithIds.put(R.id.thanksTextView, 22);
    sViewsWithIds.put(R.id.bottomConstraintLayout, 23);
    sViewsWithIds.put(R.id.helpAndSupportButton, 24);
    sViewsWithIds.put(R.id.orderSummaryButton, 25);
    sViewsWithIds.put(R.id.bottomNewTimeConstraintLayout, 26);
    sViewsWithIds.put(R.id.waitOrderButton, 27);
    sViewsWithIds.put(R.id.cancelOrderButton, 28);
  }
  private final ConstraintLayout rootLayout;

  public OrderResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // 29 is one past the highest slot, 28. mapBindings runs inside this(...) because the array
    // must exist before the superclass constructor can receive its elements.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 29, includedLayouts, sViewsWithIds));
  }
  private OrderResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent's parameter order, not slot order: slot 23 comes second and slot
    // 26 third. Many neighbours share a type, such as the three CardViews from slots 4, 13 and 19,
    // so a swapped slot compiles and wires the wrong view. A wrong type throws ClassCastException.
    super(bindingComponent, root, 0
      , (com.google.android.material.appbar.AppBarLayout) bindings[1]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
      , (android.widget.Button) bindings[28]
      , (androidx.cardview.widget.CardView) bindings[4]
      , (androidx.cardview.widget.CardView) bindings[13]
      , (androidx.cardview.widget.CardView) bindings[19]
      , (android.widget.TextView) bindings[8]
      , (android.widget.Button) bindings[24]
      , (android.view.View) bindings[3]
      , (android.widget.TextView) bindings[11]
      , (android.widget.Button) bindings[25]
      , (android.widget.ImageView) bindings[15]
      , (android.widget.ImageView) bindings[14]
      , (android.widget.TextView) bindings[16]
      , (android.widget.TextView) bindings[17]
      , (android.widget.TextView) bindings[18]
      , (androidx.recyclerview.widget.RecyclerView) bindings[21]
      , (android.widget.TextView) bindings[12]
      , (android.widget.TextView) bindings[7]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[20]
      , (android.widget.TextView) bindings[10]
      , (android.widget.TextView) bindings[22]
      , (android.view.View) bindings[2]
      , (android.widget.TextView) bindings[9]
      , (android.widget.Button) bindings[27]
      );
    // appBar is the parent's field taken from slot 1. Its tag can only be cleared here, after the
    // superclass call has assigned it.
    this.appBar.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // setRootTag(root) and invalidateAll() run last, after every field is assigned.
    setRootTag(root);
    invalidateAll();
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any non-zero value marks a rebind as pending. executeBindings() clears it back to 0.
        mDirtyFlags = 0x1L;
    }
    // requestRebind() is called after the lock is released.
    requestRebind();
  }

  /**
   * Locking makes a value written by invalidateAll() or executeBindings() on another thread
   * visible here. True means a rebind was requested and executeBindings() has not yet reset the
   * flag.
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

  /**
   * No view is updated, so resetting the flag is the whole rebind. After it, hasPendingBindings()
   * returns false until the next invalidateAll().
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // non-zero while a rebind is pending
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
