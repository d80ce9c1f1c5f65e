/*
 * Builds a binding on the ProductDetailsBinding base. The constructor gathers fourteen slots from
 * the root, passes thirteen of them to the base and schedules a first rebind. The app bar in slot
 * 1 has no id entry and is found through its layout tag, which is why that tag is cleared after
 * mapping. A rebind only resets the dirty flag, because the layout carries no expressions.
 */
package locale.android.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AddItemBindingImpl extends locale.android.binding.ProductDetailsBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Id entries start at 2 because slot 0 is the root and slot 1 is the tagged app bar.
    sViewsWithIds.put(locale.android.R.id.toolbar, 2);;
    sViewsWithIds.put(locale.android.R.id.scrollView1, 3);;
    sViewsWithIds.put(locale.android.R.id.cardView1, 4);;
    sViewsWithIds.put(locale.android.R.id.textViewDesc, 5);;
    sViewsWithIds.put(locale.android.R.id.itemCounterView, 6);;
    sViewsWithIds.put(locale.android.R.id.cardView2, 7);;
    sViewsWithIds.put(locale.android.R.id.viewPager, 8);;
    sViewsWithIds.put(locale.android.R.id.typesTextView, 9);;
    sViewsWithIds.put(locale.android.R.id.optionsSelectorView, 10);;
    sViewsWithIds.put(locale.android.R.id.doneButton, 11);;
    sViewsWithIds.put(locale.android.R.id.shimmerContainer, 12);;
    sViewsWithIds.put(locale.android.R.id.shimmer_view_container, 13);;
  }

  private final ConstraintLayout rootLayout;

  // dirty flag
  private long dirtyFlags = -1;
  public AddItemBindingImpl(DataBindingComponent bindingComponent, View root) {
      // The 14 slots are the root, the app bar and the twelve id-mapped views numbered 2 to 13.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private AddItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (locale.android.widget.LoadingButton) bindings[11]
            , (locale.android.widget.ItemCounterView) bindings[6]
            , (locale.android.widget.OptionsSelectorView) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (locale.android.widget.AddItemNonSwipeableViewPager) bindings[8]
            );
        // appBarLayout is the base-class field filled from slot 1; clearing its tag leaves no
        // mapping marker on that view.
        this.appBarLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The field initializer has already set dirtyFlags to -1, so this call narrows it to 1 and
        // requests the first rebind.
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
  protected void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
