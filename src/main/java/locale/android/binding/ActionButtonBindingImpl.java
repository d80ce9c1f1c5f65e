/*
 * Creates the action button binding by mapping six slots, the root plus five views with ids, and
 * passing five of them to the base class in the base's parameter order. Dirty state is a single
 * flag: invalidateAll sets it and schedules a rebind, and executeBindings clears it without
 * touching any view, since the layout binds no values.
 */
package locale.android.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActionButtonBindingImpl extends ActionButtonBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(locale.android.R.id.imageView1, 1);;
    sViewsWithIds.put(locale.android.R.id.textView1, 2);;
    sViewsWithIds.put(locale.android.R.id.linearLayout1, 3);;
    sViewsWithIds.put(locale.android.R.id.textView2, 4);;
    sViewsWithIds.put(locale.android.R.id.button1, 5);;
  }

  private final ConstraintLayout rootLayout;

  // dirty flag
  private long dirtyFlags = -1;
  public ActionButtonBindingImpl(DataBindingComponent bindingComponent, View root) {
      // The size 6 must exceed the largest index in sViewsWithIds (5), with slot 0 holding the
      // root.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActionButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The base constructor takes views in its own parameter order, not slot order; button1 comes
      // first from slot 5, and imageView1 second from slot 1.
      super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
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
