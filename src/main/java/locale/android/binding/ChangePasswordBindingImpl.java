/*
 * Binds the change password layout's views without any variables or observed fields. The static id
 * table tells mapBindings which array slot each view fills. The private constructor then casts the
 * slots into the base class fields, tags the root and marks the binding dirty. executeBindings has
 * nothing to set and only clears the dirty flag.
 */
package locale.android.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds activity_edit_profile_password; it declares no variables.
 */
public class ChangePasswordBindingImpl extends ChangePasswordBinding {
  /**
   * No included layouts, so mapBindings receives null for them.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is kept for the root ConstraintLayout. The ids take slots 1 to 9 in this order.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(locale.android.R.id.appBarLayout, 1);
    sViewsWithIds.put(locale.android.R.id.confirmPasswordEditText, 2);
    sViewsWithIds.put(locale.android.R.id.confirmPasswordInputLayout, 3);
    sViewsWithIds.put(locale.android.R.id.currentPasswordEditText, 4);
    sViewsWithIds.put(locale.android.R.id.currentPasswordInputLayout, 5);
    sViewsWithIds.put(locale.android.R.id.newPasswordEditText, 6);
    sViewsWithIds.put(locale.android.R.id.newPasswordInputLayout, 7);
    sViewsWithIds.put(locale.android.R.id.saveButton, 8);
    sViewsWithIds.put(locale.android.R.id.toolbar, 9);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ChangePasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 10 slots: the root plus the nine ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ChangePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 local fields, because nothing in this layout is observed.
    super(bindingComponent, root, 0
      , (com.google.android.material.appbar.AppBarLayout) bindings[1]
      , (com.google.android.material.textfield.TextInputEditText) bindings[2]
      , (com.google.android.material.textfield.TextInputLayout) bindings[3]
      , (com.google.android.material.textfield.TextInputEditText) bindings[4]
      , (com.google.android.material.textfield.TextInputLayout) bindings[5]
      , (com.google.android.material.textfield.TextInputEditText) bindings[6]
      , (com.google.android.material.textfield.TextInputLayout) bindings[7]
      , (locale.android.widget.LoadingButton) bindings[8]
      , (android.view.View) bindings[9]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's own tag before setRootTag links the root view to this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value means a rebind is pending, and 1 is the only flag this binding uses.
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
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
