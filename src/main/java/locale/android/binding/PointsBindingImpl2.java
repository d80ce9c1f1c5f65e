/*
 * Concrete PointsBinding2 that maps the root and eleven child views into a twelve-slot array by
 * id, casts the slots onto the parent's constructor and keeps the root ConstraintLayout. A dirty
 * flag guarded by this object's lock is the only rebind state. invalidateAll() sets it at the end
 * of construction and executeBindings() clears it.
 */
package locale.android.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import locale.android.R;

public class PointsBindingImpl2 extends PointsBinding2  {

  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  private static final SparseIntArray sViewsWithIds;
  static {
    includedLayouts = null;
    sViewsWithIds = new SparseIntArray();
    // Every child slot, 1 to 11, comes from an id, and slot 0 is the root.
    sViewsWithIds.put(R.id.loadingView, 1);
    sViewsWithIds.put(R.id.scrollView, 2);
    sViewsWithIds.put(R.id.cardView13, 3);
    sViewsWithIds.put(R.id.textView15, 4);
    sViewsWithIds.put(R.id.lineLayout, 5);
    sViewsWithIds.put(R.id.pointsToExpireRecyclerView, 6);
    sViewsWithIds.put(R.id.cardView14, 7);
    sViewsWithIds.put(R.id.textView16, 8);
    sViewsWithIds.put(R.id.latestTransactionsRecyclerView, 9);
    sViewsWithIds.put(R.id.seeMoreTextView, 10);
    sViewsWithIds.put(R.id.doneButton, 11);
  }
  private final ConstraintLayout rootLayout;

  public PointsBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // 12 is one past the highest slot, 11, so an id added at slot 12 needs the count raised to 13.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includedLayouts, sViewsWithIds));
  }
  private PointsBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts follow parameter order: slots 3 and 7 become firstCardView and secondCardView, slot 9
    // latestTransactionsRecyclerView and slot 6 pointsToExpireRecyclerView. Reordering the
    // parent's parameters therefore means reordering these casts.
    super(bindingComponent, root, 0
      , (androidx.cardview.widget.CardView) bindings[3]
      , (androidx.cardview.widget.CardView) bindings[7]
      , (locale.android.widget.LoadingButton) bindings[11]
      , (androidx.recyclerview.widget.RecyclerView) bindings[9]
      , (android.widget.LinearLayout) bindings[5]
      , (android.view.View) bindings[1]
      , (androidx.recyclerview.widget.RecyclerView) bindings[6]
      , (androidx.core.widget.NestedScrollView) bindings[2]
      , (android.widget.TextView) bindings[10]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[8]);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The root's tag is cleared before setRootTag(root) stores this binding on the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // invalidateAll() runs only after every field is set.
    invalidateAll();
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reads under the same lock as invalidateAll() and executeBindings().
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // non-zero while a rebind is pending
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
