/*
 * Maps the five ids of the orders layout into RecentOrdersBinding's fields and runs a dirty-flag
 * cycle with no values to bind. mapBindings fills a six-slot array with the root in slot 0. The
 * private constructor casts the rest in order into the superclass, tags the root and calls
 * invalidateAll, after which executeBindings only clears the flag.
 */
package locale.android.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds fragment_orders; it declares no variables.
 */
public class RecentOrdersBindingImpl extends RecentOrdersBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(locale.android.R.id.browseRestaurants, 1);
    sViewsWithIds.put(locale.android.R.id.emptyLayout, 2);
    sViewsWithIds.put(locale.android.R.id.loadingView, 3);
    sViewsWithIds.put(locale.android.R.id.recentOrdersRecyclerView, 4);
    sViewsWithIds.put(locale.android.R.id.swipeRefreshLayout, 5);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public RecentOrdersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 is the root slot plus the five ids listed above, so adding a view needs both a new id
    // entry and a larger count here.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private RecentOrdersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 1 and 5 must be the custom LoadingButton and MySwipeToRefresh classes; any other view
    // class at those ids throws ClassCastException when the binding is built.
    super(bindingComponent, root, 0
      , (locale.android.widget.LoadingButton) bindings[1]
      , (android.view.View) bindings[2]
      , (android.view.View) bindings[3]
      , (androidx.recyclerview.widget.RecyclerView) bindings[4]
      , (locale.android.widget.MySwipeToRefresh) bindings[5]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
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
    synchronized(this) {
        return mDirtyFlags != 0;
    }
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
