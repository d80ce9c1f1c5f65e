/*
 * Links the layout's four views that have ids to RecyclerScreenBinding and keeps a single dirty
 * flag for a rebind that sets nothing. mapBindings reads sViewsWithIds into a five-slot array,
 * root first. The private constructor casts slots 1 to 4 into the superclass, clears the root's
 * layout tag, tags it with this binding and calls invalidateAll to request the first rebind.
 */
package locale.android.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds activity_news; it declares no variables.
 */
public class RecyclerScreenBindingImpl extends RecyclerScreenBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(locale.android.R.id.appBarLayout, 1);
    sViewsWithIds.put(locale.android.R.id.loadingView, 2);
    sViewsWithIds.put(locale.android.R.id.recyclerView, 3);
    sViewsWithIds.put(locale.android.R.id.toolbar, 4);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public RecyclerScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root plus ids 1 to 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private RecyclerScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (com.google.android.material.appbar.AppBarLayout) bindings[1]
      , (android.view.View) bindings[2]
      , (androidx.recyclerview.widget.RecyclerView) bindings[3]
      , (android.view.View) bindings[4]
      );
    // The root must be a ConstraintLayout; any other root class would fail this cast.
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
    // The framework later calls executeBindings, which resets the flag to 0 so hasPendingBindings
    // turns false.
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
