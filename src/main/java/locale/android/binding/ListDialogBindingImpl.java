/*
 * Concrete ListDialogBinding that maps seven child views plus the root into an array. It passes
 * them to the parent in constructor-parameter order, not slot order. A dirty flag under this
 * object's lock records whether a rebind is pending; invalidateAll() sets it and executeBindings()
 * only clears it.
 */
package locale.android.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import locale.android.R;

public class ListDialogBindingImpl extends ListDialogBinding  {

  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  private static final SparseIntArray sViewsWithIds;
  static {
    includedLayouts = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cancelButton, 1);
    sViewsWithIds.put(R.id.titleTextView, 2);
    sViewsWithIds.put(R.id.linearLayout, 3);
    sViewsWithIds.put(R.id.recyclerView, 4);
    sViewsWithIds.put(R.id.bottomConstraintLayout, 5);
    sViewsWithIds.put(R.id.negativeButton, 6);
    sViewsWithIds.put(R.id.positiveButton, 7);
  }
  private final ConstraintLayout rootLayout;

  public ListDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Size 8 is slot 0 for the root plus the seven id slots 1 to 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, sViewsWithIds));
  }
  private ListDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts go in parameter order, so slot 5 comes first as bottomConstraintLayout. A view whose
    // real type differs from its cast throws ClassCastException here.
    super(bindingComponent, root, 0
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
      , (android.widget.ImageView) bindings[1]
      , (android.widget.LinearLayout) bindings[3]
      , (android.widget.Button) bindings[6]
      , (android.widget.Button) bindings[7]
      , (androidx.recyclerview.widget.RecyclerView) bindings[4]
      , (android.widget.TextView) bindings[2]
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

  /**
   * Nothing is written to views here. Resetting the flag to 0 is what makes hasPendingBindings()
   * return false afterward.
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
