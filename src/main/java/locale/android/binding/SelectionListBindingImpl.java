/*
 * Builds the selection list binding from an inflated root. mapBindings fills an eight-slot array,
 * with the root at 0 and ids 1 to 7 from sViewsWithIds. The private constructor casts the slots
 * into SelectionListBinding's parameters. There are no binding expressions or observed fields, so
 * executeBindings only clears the flag that invalidateAll sets.
 */
package locale.android.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import locale.android.R;

public class SelectionListBindingImpl extends SelectionListBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.topLayout, 1);
    sViewsWithIds.put(R.id.textView1, 2);
    sViewsWithIds.put(R.id.textView2, 3);
    sViewsWithIds.put(R.id.imageView1, 4);
    sViewsWithIds.put(R.id.bottomLayout, 5);
    sViewsWithIds.put(R.id.linearLayout1, 6);
    sViewsWithIds.put(R.id.recyclerView, 7);
  }

  private final ConstraintLayout rootLayout;

  /**
   * Starts with all bits set, so the binding counts as pending before invalidateAll narrows it to
   * 1.
   */
  private long mDirtyFlags = -1L;

  public SelectionListBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private SelectionListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // imageView receives slot 4, the view with id imageView1; bottomLayout (slot 5) is the first
    // view argument and topLayout (slot 1) the last.
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[5], (ImageView) bindings[4], (LinearLayout) bindings[6], (RecyclerView) bindings[7], (TextView) bindings[2], (TextView) bindings[3], (ConstraintLayout) bindings[1]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields are registered, since the constructor passes 0 as the field count, so a
    // field change never triggers a rebind.
    return false;
  }
}
