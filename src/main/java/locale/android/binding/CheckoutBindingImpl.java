/*
 * Builds the checkout screen binding from an already inflated view tree. The public constructor
 * asks ViewDataBinding.mapBindings to collect the layout's views into a 28-slot array. The views
 * are indexed by the sViewsWithIds table or, for the root and the app bar, by their binding tags.
 * The private constructor casts each slot to its parameter type and hands it to CheckoutBinding.
 * The layout carries no binding expressions, so the flag methods only track whether a rebind was
 * requested: invalidateAll sets the flag, executeBindings clears it and hasPendingBindings reports
 * it.
 */
package locale.android.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import locale.android.R;
import locale.android.widget.LoadingButton;

public class CheckoutBindingImpl extends CheckoutBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array; slots 0 and 1 are absent because the root
   * and the app bar are found by tag. A new view needs an entry here, a larger array size in the
   * public constructor and a matching cast in the private one.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.loadingView, 3);
    sViewsWithIds.put(R.id.scrollView, 4);
    sViewsWithIds.put(R.id.totalLinearLayout, 5);
    sViewsWithIds.put(R.id.totalTextView, 6);
    sViewsWithIds.put(R.id.cardView1, 7);
    sViewsWithIds.put(R.id.typeTextView, 8);
    sViewsWithIds.put(R.id.addressTextView, 9);
    sViewsWithIds.put(R.id.timeTextView, 10);
    sViewsWithIds.put(R.id.lineView, 11);
    sViewsWithIds.put(R.id.textView34, 12);
    sViewsWithIds.put(R.id.earningPointsTextView, 13);
    sViewsWithIds.put(R.id.farAwayFromAddressContainer, 14);
    sViewsWithIds.put(R.id.iconImageView, 15);
    sViewsWithIds.put(R.id.cardView2, 16);
    sViewsWithIds.put(R.id.payWithTextView, 17);
    sViewsWithIds.put(R.id.creditCardTextView, 18);
    sViewsWithIds.put(R.id.cardLogoLinearLayout, 19);
    sViewsWithIds.put(R.id.cardLogoImageView, 20);
    sViewsWithIds.put(R.id.labelPayTextView, 21);
    sViewsWithIds.put(R.id.changeTextView, 22);
    sViewsWithIds.put(R.id.cardView3, 23);
    sViewsWithIds.put(R.id.payWithTextView2, 24);
    sViewsWithIds.put(R.id.addAPaymentTextView, 25);
    sViewsWithIds.put(R.id.labelBottomTextView, 26);
    sViewsWithIds.put(R.id.completeOrderButton, 27);
  }

  private final ConstraintLayout rootLayout;

  /**
   * Starts with every bit set, so the binding counts as pending even before the constructor's
   * invalidateAll narrows it to 1. It is read and written only inside synchronized(this) blocks,
   * so a change made by invalidateAll on one thread is seen by hasPendingBindings on another.
   */
  private long mDirtyFlags = -1L;

  public CheckoutBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The size 28 is the largest index in sViewsWithIds, 27 for completeOrderButton, plus one.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
  }

  private CheckoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[25], (TextView) bindings[9], (AppBarLayout) bindings[1], (ImageView) bindings[20], (LinearLayout) bindings[19], (CardView) bindings[7], (CardView) bindings[16], (CardView) bindings[23], (TextView) bindings[22], (LoadingButton) bindings[27], (TextView) bindings[18], (TextView) bindings[13], (ConstraintLayout) bindings[14], (ImageView) bindings[15], (TextView) bindings[26], (TextView) bindings[21], (LinearLayout) bindings[11], (View) bindings[3], (TextView) bindings[17], (TextView) bindings[24], (NestedScrollView) bindings[4], (TextView) bindings[12], (TextView) bindings[10], (View) bindings[2], (CardView) bindings[5], (TextView) bindings[6], (TextView) bindings[8]);
    this.appBar.setTag(null);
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
