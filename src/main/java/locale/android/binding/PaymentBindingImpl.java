/*
 * Builds a binding on the AddressSearchBindingBase base for a layout of twenty-three slots: the
 * root at 0, an app bar found by its tag at 1, and twenty-one views found by id at 2 to 22. The
 * private constructor hands every slot except the root to the base in the base's parameter order.
 * It then clears the tags on the root and the app bar and requests a first rebind. Because nothing
 * is bound, executeBindings only resets the dirty flag, and hasPendingBindings reports whether
 * that reset has happened yet.
 */
package locale.android.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class PaymentBindingImpl extends locale.android.binding.AddressSearchBindingBase {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(locale.android.R.id.toolbar, 2);;
    sViewsWithIds.put(locale.android.R.id.cardView1, 3);;
    sViewsWithIds.put(locale.android.R.id.textView, 4);;
    sViewsWithIds.put(locale.android.R.id.textView26, 5);;
    sViewsWithIds.put(locale.android.R.id.customAmountTextView, 6);;
    sViewsWithIds.put(locale.android.R.id.tipButtonsContainer, 7);;
    sViewsWithIds.put(locale.android.R.id.textView1, 8);;
    sViewsWithIds.put(locale.android.R.id.textView2, 9);;
    sViewsWithIds.put(locale.android.R.id.textView3, 10);;
    sViewsWithIds.put(locale.android.R.id.customAmountButton, 11);;
    sViewsWithIds.put(locale.android.R.id.cardView2, 12);;
    sViewsWithIds.put(locale.android.R.id.payWithTextView, 13);;
    sViewsWithIds.put(locale.android.R.id.creditCardTextView, 14);;
    sViewsWithIds.put(locale.android.R.id.cardLogoLinearLayout, 15);;
    sViewsWithIds.put(locale.android.R.id.cardLogoImageView, 16);;
    sViewsWithIds.put(locale.android.R.id.labelPayTextView, 17);;
    sViewsWithIds.put(locale.android.R.id.changeTextView, 18);;
    sViewsWithIds.put(locale.android.R.id.cardView3, 19);;
    sViewsWithIds.put(locale.android.R.id.addAPaymentTextView, 20);;
    sViewsWithIds.put(locale.android.R.id.labelBottomTextView, 21);;
    sViewsWithIds.put(locale.android.R.id.completeOrderButton, 22);;
  }

  /**
   * This is the root ConstraintLayout from slot 0. It is distinct from the tipButtonsContainer
   * ConstraintLayout in slot 7, which goes to the base.
   */
  private final ConstraintLayout rootLayout4;

  // dirty flag
  private long dirtyFlags = -1;
  public PaymentBindingImpl(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }
  private PaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The arguments follow the base constructor's order: the first is slot 20
      // (addAPaymentTextView), the second is the app bar in slot 1, and the last is the toolbar
      // view in slot 2.
      super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[20]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (locale.android.widget.LoadingButton) bindings[22]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.view.View) bindings[2]
            );
        this.appBarLayout.setTag(null);
        this.rootLayout4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout4.setTag(null);
        setRootTag(root);
        invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value counts as pending, and 1 is the only nonzero value this method sets.
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // This stays true from construction until executeBindings runs, because the constructor's
      // invalidateAll leaves the flag at 1.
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
