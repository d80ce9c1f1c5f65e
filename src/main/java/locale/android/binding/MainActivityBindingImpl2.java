/*
 * Fills TabsBinding's fields from the inflated layout and keeps the data-binding rebind cycle
 * running with a single dirty flag and no values to set. mapBindings builds a seven-slot array
 * from sViewsWithIds, and the private constructor casts slots 1 to 6 into the superclass
 * constructor in order. invalidateAll then marks the binding dirty and requests a rebind.
 */
package locale.android.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds fragment_rewards; it declares no variables.
 */
public class MainActivityBindingImpl2 extends TabsBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(locale.android.R.id.appBarLayout, 1);
    sViewsWithIds.put(locale.android.R.id.contentLayout, 2);
    sViewsWithIds.put(locale.android.R.id.tabLayout, 3);
    sViewsWithIds.put(locale.android.R.id.toolbar, 4);
    sViewsWithIds.put(locale.android.R.id.titleTextView, 5);
    sViewsWithIds.put(locale.android.R.id.viewPager, 6);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public MainActivityBindingImpl2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private MainActivityBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the view's real class in the layout, or construction throws
    // ClassCastException; here slot 4 must be an androidx Toolbar and slot 6 a
    // NonSwipeableViewPager.
    super(bindingComponent, root, 0
      , (com.google.android.material.appbar.AppBarLayout) bindings[1]
      , (android.widget.LinearLayout) bindings[2]
      , (com.google.android.material.tabs.TabLayout) bindings[3]
      , (androidx.appcompat.widget.Toolbar) bindings[4]
      , (android.widget.TextView) bindings[5]
      , (locale.android.widget.NonSwipeableViewPager) bindings[6]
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

  /**
   * Only clears the flags, since the layout has no expressions to evaluate; after it runs,
   * hasPendingBindings reports false until invalidateAll is called again.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
