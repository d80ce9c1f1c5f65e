/*
 * Builds the credit card binding from an inflated root view. mapBindings fills a six-slot array,
 * with the root at 0 and the five ids of sViewsWithIds at 1 to 5. The private constructor casts
 * those slots into CreditCardBinding's parameters. The layout declares no variables or observed
 * fields, so setVariable and onFieldChange refuse everything. The dirty flag only records whether
 * a rebind was requested since the last executeBindings.
 */
package locale.android.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import locale.android.R;

public class CreditCardBindingImpl extends CreditCardBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.creditCardNumberTextView, 1);
    sViewsWithIds.put(R.id.creditCardHolderTextView, 2);
    sViewsWithIds.put(R.id.creditExpireDateTextView, 3);
    sViewsWithIds.put(R.id.okImageView, 4);
    sViewsWithIds.put(R.id.cardTypeImageView, 5);
  }

  private final ConstraintLayout rootLayout;

  private long mDirtyFlags = -1L;

  public CreditCardBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private CreditCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are reordered to match the superclass parameters: slot 5 (cardTypeImageView) comes
    // first and slot 1 (creditCardNumberTextView) third.
    super(bindingComponent, root, 0, (ImageView) bindings[5], (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[3], (ImageView) bindings[4]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns false for every id because the layout has no variables to set.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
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
