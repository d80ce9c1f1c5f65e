/*
 * Builds a binding on the OrderTrackingBindingBase base for a layout of nine slots: the root, a
 * tagged app bar, and seven id-mapped views (a header image, several text views and a linear
 * layout). The constructor passes eight views to the base, clears the mapping tags on the app bar
 * and the root, and records the binding on the root. It then marks the binding dirty so a rebind
 * is scheduled, and executeBindings just clears the flag.
 */
package locale.android.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class PrivacyPolicyBindingImpl extends locale.android.binding.OrderTrackingBindingBase {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(locale.android.R.id.toolbar, 2);;
    sViewsWithIds.put(locale.android.R.id.headerImageView, 3);;
    sViewsWithIds.put(locale.android.R.id.contentTextView, 4);;
    sViewsWithIds.put(locale.android.R.id.privacyTextView, 5);;
    sViewsWithIds.put(locale.android.R.id.linearLayout10, 6);;
    sViewsWithIds.put(locale.android.R.id.termsTextView, 7);;
    sViewsWithIds.put(locale.android.R.id.moreTextView, 8);;
  }

  private final ConstraintLayout rootLayout;

  // dirty flag
  private long dirtyFlags = -1;
  public PrivacyPolicyBindingImpl(DataBindingComponent bindingComponent, View root) {
      // The size 9 covers the root at 0, the app bar at 1 and the seven id entries at 2 to 8.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private PrivacyPolicyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The order is the base's, not the slots': the content text from slot 4 precedes the header
      // image from slot 3, and the toolbar from slot 2 comes last.
      super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[2]
            );
        this.appBarLayout.setTag(null);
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
