/*
 * Concrete SearchBinding3 that maps the root and seven child views into an eight-slot array and
 * keeps the root ConstraintLayout. It casts slots 1 to 7 onto the parent's constructor. The rebind
 * methods share one dirty flag under this object's lock; invalidateAll() sets it and
 * executeBindings() clears it without updating any view.
 */
package locale.android.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import locale.android.R;

public class SearchBindingImpl2 extends SearchBinding3  {

  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  private static final SparseIntArray sViewsWithIds;
  static {
    includedLayouts = null;
    sViewsWithIds = new SparseIntArray();
    // Ids fill slots 2 to 7. Slot 1, cast to AppBarLayout, is not listed here and is located by
    // its layout tag.
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.imageView1, 3);
    sViewsWithIds.put(R.id.editText, 4);
    sViewsWithIds.put(R.id.linearLayout, 5);
    sViewsWithIds.put(R.id.searchResultsRecyclerView, 6);
    sViewsWithIds.put(R.id.doneButton, 7);
  }
  private final ConstraintLayout rootLayout;

  public SearchBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Eight slots: 0 for the root, 1 for the tagged app bar and 2 to 7 for the ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, sViewsWithIds));
  }
  private SearchBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (com.google.android.material.appbar.AppBarLayout) bindings[1]
      , (locale.android.widget.LoadingButton) bindings[7]
      , (android.widget.EditText) bindings[4]
      , (android.widget.ImageView) bindings[3]
      , (android.widget.LinearLayout) bindings[5]
      , (androidx.recyclerview.widget.RecyclerView) bindings[6]
      , (android.view.View) bindings[2]
      );
    // appBarLayout is assigned by the superclass constructor, so its tag can only be cleared after
    // that call returns.
    this.appBarLayout.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // invalidateAll() runs only after every field, including appBarLayout, is set.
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
