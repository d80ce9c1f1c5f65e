/*
 * Concrete ItemBinding that looks up the root ConstraintLayout and three child views into an array
 * and casts slots 1 to 3 onto the parent's constructor. It tracks a pending rebind with
 * mDirtyFlags under this object's lock. Construction ends with invalidateAll(), so a new binding
 * reports pending bindings until executeBindings() runs.
 */
package locale.android.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import locale.android.R;

public class ItemBindingImpl extends ItemBinding  {

  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  private static final SparseIntArray sViewsWithIds;
  static {
    includedLayouts = null;
    sViewsWithIds = new SparseIntArray();
    // Ids map to slots 1 to 3 in the order the parent constructor's arguments expect, and slot 0
    // holds the root layout.
    sViewsWithIds.put(R.id.itemImageView, 1);
    sViewsWithIds.put(R.id.itemNameTextView, 2);
    sViewsWithIds.put(R.id.itemPriceTextView, 3);
  }
  private final ConstraintLayout rootLayout;

  public ItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Count 4 is one more than the highest slot, 3, so an id given slot 4 would need the count
    // raised to 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, sViewsWithIds));
  }
  private ItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[1]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[3]
      );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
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
