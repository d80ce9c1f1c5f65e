/*
 * Builds a binding on the InfoSheetBindingBase base for a layout of eleven slots: the root, a
 * tagged app bar at 1, and a toolbar plus four card views paired with four text views at 2 to 10.
 * The constructor passes all ten views except the root to the base, in the order app bar, cards,
 * texts, toolbar. It then clears the tags on the app bar and the root and requests a rebind, which
 * only clears the dirty flag since nothing is bound.
 */
package locale.android.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SummaryCardsBindingImpl extends locale.android.binding.InfoSheetBindingBase {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // From here on, cards and their text views alternate: each cardViewN takes an odd slot and its
    // textViewN the even slot after it, for example cardView2 at 5 and textView2 at 6.
    sViewsWithIds.put(locale.android.R.id.toolbar, 2);;
    sViewsWithIds.put(locale.android.R.id.cardView1, 3);;
    sViewsWithIds.put(locale.android.R.id.textView1, 4);;
    sViewsWithIds.put(locale.android.R.id.cardView2, 5);;
    sViewsWithIds.put(locale.android.R.id.textView2, 6);;
    sViewsWithIds.put(locale.android.R.id.cardView3, 7);;
    sViewsWithIds.put(locale.android.R.id.textView3, 8);;
    sViewsWithIds.put(locale.android.R.id.cardView4, 9);;
    sViewsWithIds.put(locale.android.R.id.textView4, 10);;
  }

  private final ConstraintLayout rootLayout;

  // dirty flag
  private long dirtyFlags = -1;
  public SummaryCardsBindingImpl(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private SummaryCardsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[2]
            );
        // appBarLayout came from slot 1 through its tag; clearing that tag here matches what is
        // done for the root below.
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
