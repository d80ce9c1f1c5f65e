/*
 * Binds a points-use dialog to UsePointsBinding. The static table gives ten view ids slots 1 to
 * 10, mapBindings collects them with the root ConstraintLayout at slot 0 into an 11-entry array,
 * and the private constructor casts each slot to the type of the matching UsePointsBinding
 * parameter. One dirty flag drives binding: the constructor's invalidateAll sets it and requests a
 * rebind, hasPendingBindings reports it, and executeBindings clears it without touching any view.
 */
package locale.android.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds dialog_checkout_use_points; it declares no variables.
 */
public class WelcomeFragmentBindingImpl extends UsePointsBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot order follows the parameter order of UsePointsBinding's constructor. For instance
    // pointsInput at 4 becomes the fourth view argument and is cast to EditText.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(locale.android.R.id.applyButton, 1);
    sViewsWithIds.put(locale.android.R.id.balanceText, 2);
    sViewsWithIds.put(locale.android.R.id.closeButton, 3);
    sViewsWithIds.put(locale.android.R.id.pointsInput, 4);
    sViewsWithIds.put(locale.android.R.id.rateText, 5);
    sViewsWithIds.put(locale.android.R.id.secondaryButton, 6);
    sViewsWithIds.put(locale.android.R.id.useAllCheck, 7);
    sViewsWithIds.put(locale.android.R.id.useAllOption, 8);
    sViewsWithIds.put(locale.android.R.id.useAmountCheck, 9);
    sViewsWithIds.put(locale.android.R.id.useAmountOption, 10);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public WelcomeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 11 is the ten mapped ids plus the root in slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private WelcomeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 passed as the local field count means no observable fields are tracked, so
    // onFieldChange has no field ids to handle.
    super(bindingComponent, root, 0
      , (android.widget.Button) bindings[1]
      , (android.widget.TextView) bindings[2]
      , (android.widget.ImageView) bindings[3]
      , (android.widget.EditText) bindings[4]
      , (android.widget.TextView) bindings[5]
      , (android.widget.Button) bindings[6]
      , (android.widget.ImageView) bindings[7]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
      , (android.widget.ImageView) bindings[9]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // invalidateAll runs after the field initializer, so the flag ends as 1 rather than the
    // all-ones starting value.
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
    synchronized(this) {
        return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
