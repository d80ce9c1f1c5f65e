/*
 * Maps an inflated search layout into sixteen slots and hands them to SearchBinding2. Slot 0 is
 * the CoordinatorLayout root, and slots 1 to 15 all come from the ID table, so no child is located
 * by tag. A dirty flag under this object's lock tracks pending rebinds: invalidateAll sets it and
 * requests one, executeBindings clears it without updating any view, and hasPendingBindings
 * reports it.
 */
package locale.android.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;

import locale.android.R;

public class SearchBindingImpl extends SearchBinding2 {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.emptyLayout, 1);
    sViewsWithIds.put(R.id.appBarLayout, 2);
    sViewsWithIds.put(R.id.toolbar, 3);
    sViewsWithIds.put(R.id.cardView8, 4);
    sViewsWithIds.put(R.id.adressContainerView, 5);
    sViewsWithIds.put(R.id.whenTextView, 6);
    sViewsWithIds.put(R.id.imageView5, 7);
    sViewsWithIds.put(R.id.adressName, 8);
    sViewsWithIds.put(R.id.filterImageView, 9);
    sViewsWithIds.put(R.id.cardView9, 10);
    sViewsWithIds.put(R.id.adressContainerView2, 11);
    sViewsWithIds.put(R.id.searchResultTitle, 12);
    sViewsWithIds.put(R.id.closeImageView, 13);
    sViewsWithIds.put(R.id.recyclerView, 14);
    sViewsWithIds.put(R.id.shimmer_view_container, 15);
  }

  /**
   * The root is a CoordinatorLayout, so the layout's outermost element must be one or the cast in
   * the constructor fails.
   */
  private final CoordinatorLayout rootLayout;

  public SearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 16 is one past slot 15, the shimmer container.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private SearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts follow the superclass parameters, not slot order. Slots 5 and 11 are both
    // ConstraintLayout address containers, and slot 1, the empty layout, goes in after slot 13,
    // the close icon.
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[5],
        (ConstraintLayout) bindings[11], (TextView) bindings[8], (AppBarLayout) bindings[2],
        (CardView) bindings[4], (CardView) bindings[10], (ImageView) bindings[13], (View) bindings[1],
        (ImageView) bindings[9], (ImageView) bindings[7], (RecyclerView) bindings[14],
        (TextView) bindings[12], (ShimmerFrameLayout) bindings[15], (Toolbar) bindings[3],
        (TextView) bindings[6]);
    this.rootLayout = (CoordinatorLayout) bindings[0];
    // Only the root tag is cleared, because every child was found by ID.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Every ID is accepted and the value is dropped; nothing is stored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
  }
  // dirty flag
  private long dirtyFlags = 0xffffffffffffffffL;
}
