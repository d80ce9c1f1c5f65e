/*
 * Binds the forgot password layout into AppBarFormBinding, with no variables. mapBindings fills
 * the array slots named by the static id table. The private constructor casts slots 1 to 7 into
 * the base fields in the base constructor's order, then clears the root's tag, tags the root and
 * marks the binding dirty. executeBindings only resets the dirty flag, because nothing is bound.
 */
package locale.android.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds activity_forgot_password; it declares no variables.
 */
public class EmailDoneFragmentBindingImpl extends AppBarFormBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the root layout, and the seven ids follow in base field order.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(locale.android.R.id.appBarLayout, 1);
    sViewsWithIds.put(locale.android.R.id.submitButton, 2);
    sViewsWithIds.put(locale.android.R.id.inputEditText, 3);
    sViewsWithIds.put(locale.android.R.id.inputLayout, 4);
    sViewsWithIds.put(locale.android.R.id.innerLayout, 5);
    sViewsWithIds.put(locale.android.R.id.submitTextView, 6);
    sViewsWithIds.put(locale.android.R.id.toolbar, 7);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public EmailDoneFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 slots: the root plus seven ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private EmailDoneFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the view's type in the layout, because the base constructor takes these
    // exact types.
    super(bindingComponent, root, 0
      , (com.google.android.material.appbar.AppBarLayout) bindings[1]
      , (locale.android.widget.LoadingButton) bindings[2]
      , (com.google.android.material.textfield.TextInputEditText) bindings[3]
      , (android.widget.LinearLayout) bindings[4]
      , (android.widget.LinearLayout) bindings[5]
      , (android.widget.TextView) bindings[6]
      , (android.view.View) bindings[7]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the dirty flag to 1 and asks for a rebind.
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
        // True until executeBindings clears the flag.
        return mDirtyFlags != 0;
    }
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
