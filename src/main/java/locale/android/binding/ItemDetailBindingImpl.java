/*
 * Binds an item-detail layout whose root is a ConstraintLayout and which has no data variables.
 * mapBindings fills a seven-slot array from the root using the id table, and the private
 * constructor casts the slots to the base class's fields and clears the root's tag. invalidateAll,
 * hasPendingBindings and executeBindings share one dirty-flag word under synchronized(this).
 */
package locale.android.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemDetailBindingImpl extends ItemDetailBindingBase {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Every view below the root has an id entry, slots 1 to 6, so only slot 0, the root, comes
    // from outside this table.
    sViewsWithIds.put(locale.android.R.id.layout, 1);
    sViewsWithIds.put(locale.android.R.id.linearLayout1, 2);
    sViewsWithIds.put(locale.android.R.id.itemCountView, 3);
    sViewsWithIds.put(locale.android.R.id.itemNameTextView, 4);
    sViewsWithIds.put(locale.android.R.id.itemPriceTextView, 5);
    sViewsWithIds.put(locale.android.R.id.itemDescriptionTextView, 6);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItemDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 slots: the root at 0 plus the six id entries.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ItemDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Order follows the base constructor, not the slots. Slot 3 (itemCountView) comes first, then
    // slots 6, 4 and 5 for description, name and price, then slot 1 for the ConstraintLayout and
    // slot 2 for the LinearLayout.
    super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[5]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
      , (android.widget.LinearLayout) bindings[2]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Leaves the dirty flag at 0x1 and asks for a rebind, so a binding is pending as soon as
    // construction ends.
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
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any variableId and ignores the value; no field exists to hold it.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With 0 local fields passed to super, no id reaches a case, and the method reports no change.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // The only work is clearing the flags, which turns hasPendingBindings back to false.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
