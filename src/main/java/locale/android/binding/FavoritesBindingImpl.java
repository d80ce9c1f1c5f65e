/*
 * Concrete binding that looks up a layout's views into an array, hands them by position to
 * LoadingListBindingBase and keeps the root CoordinatorLayout itself. The public constructor fills
 * the array and delegates to the private one, which casts each slot, clears layout tags and
 * schedules a first rebind. mDirtyFlags, guarded by this object's lock, is the only state the
 * rebind methods share.
 */
package locale.android.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import locale.android.R;

public class FavoritesBindingImpl extends LoadingListBindingBase  {

  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  private static final SparseIntArray sViewsWithIds;
  static {
    includedLayouts = null;
    // Ids fill slots 2 to 7 and slot 0 is the root. Slot 1 has no entry here and is found through
    // its layout tag, which is why appBar's tag is cleared later.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.emptyLayout, 3);
    sViewsWithIds.put(R.id.loadingView, 4);
    sViewsWithIds.put(R.id.ordersContainer, 5);
    sViewsWithIds.put(R.id.favoritesRecyclerView, 6);
    sViewsWithIds.put(R.id.removeSelectedItemsButton, 7);
  }
  private final CoordinatorLayout rootView;

  public FavoritesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // The count 8 is one past the highest slot, 7. mapBindings is called inside this(...) because
    // Java allows no statement before the delegating call.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, sViewsWithIds));
  }
  private FavoritesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (com.google.android.material.appbar.AppBarLayout) bindings[1]
      , (android.view.View) bindings[3]
      , (androidx.recyclerview.widget.RecyclerView) bindings[6]
      , (android.view.View) bindings[4]
      , (androidx.core.widget.NestedScrollView) bindings[5]
      , (locale.android.widget.LoadingButton) bindings[7]
      , (android.view.View) bindings[2]
      );
    this.appBar.setTag(null);
    this.rootView = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.rootView.setTag(null);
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
