/*
 * Builds the profile binding from an inflated root. mapBindings fills a 12-slot array, with the
 * root at 0 and the eleven ids of sViewsWithIds at 1 to 11. The private constructor casts the
 * slots into ProfileBinding's parameters. Only the root is found by tag here, so no other view has
 * its tag cleared. The layout has no binding expressions, so the flag methods merely record and
 * clear a pending rebind.
 */
package locale.android.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import locale.android.R;

public class ProfileBindingImpl extends ProfileBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.constraintLayout2, 1);
    sViewsWithIds.put(R.id.constraintLayout, 2);
    sViewsWithIds.put(R.id.nameSurnameTextView, 3);
    sViewsWithIds.put(R.id.emailTextView, 4);
    sViewsWithIds.put(R.id.mobilePhoneTextView, 5);
    sViewsWithIds.put(R.id.editProfile, 6);
    sViewsWithIds.put(R.id.betaTagTextView, 7);
    sViewsWithIds.put(R.id.localePointsTextView, 8);
    sViewsWithIds.put(R.id.cardView, 9);
    sViewsWithIds.put(R.id.accountActionsRecyclerView, 10);
    sViewsWithIds.put(R.id.versionTextView, 11);
  }

  private final ConstraintLayout rootLayout;

  /**
   * Initially all bits are set, so hasPendingBindings reports true until the first
   * executeBindings.
   */
  private long mDirtyFlags = -1L;

  public ProfileBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private ProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // R.id.editProfile sits at slot 6 and arrives as editProfileButton; slots 2 and 1 are passed
    // as constraintLayout and constraintLayout2, in that order.
    super(bindingComponent, root, 0, (RecyclerView) bindings[10], (TextView) bindings[7], (CardView) bindings[9], (ConstraintLayout) bindings[2], (ConstraintLayout) bindings[1], (Button) bindings[6], (TextView) bindings[4], (TextView) bindings[8], (TextView) bindings[5], (TextView) bindings[3], (TextView) bindings[11]);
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
}
