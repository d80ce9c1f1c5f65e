/*
 * Builds a view binding for a sign-in form by finding twelve views by id in the inflated tree and
 * handing them to FormBinding's constructor, while keeping the root ConstraintLayout here. The
 * static table gives each id a slot from 1 to 12. mapBindings fills a 13-entry array with those
 * views plus the root in slot 0, and the private constructor casts each slot to the type
 * FormBinding expects. Binding state is one dirty flag: invalidateAll sets it and requests a
 * rebind, hasPendingBindings reports it, and executeBindings only clears it because there are no
 * variables to push into views.
 */
package locale.android.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds activity_sign_in; it declares no variables.
 */
public class SignInFragmentBindingImpl extends FormBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot numbers here must match the indices the private constructor reads. For example
    // submitButton is stored at 8, so bindings[8] is cast to LoadingButton; a mismatch would cast
    // the wrong view and throw ClassCastException.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(locale.android.R.id.appBarLayout, 1);
    sViewsWithIds.put(locale.android.R.id.firstLabelTextView, 2);
    sViewsWithIds.put(locale.android.R.id.firstEditText, 3);
    sViewsWithIds.put(locale.android.R.id.firstInputLayout, 4);
    sViewsWithIds.put(locale.android.R.id.secondLabelTextView, 5);
    sViewsWithIds.put(locale.android.R.id.secondEditText, 6);
    sViewsWithIds.put(locale.android.R.id.secondInputLayout, 7);
    sViewsWithIds.put(locale.android.R.id.submitButton, 8);
    sViewsWithIds.put(locale.android.R.id.cancelButton, 9);
    sViewsWithIds.put(locale.android.R.id.textView, 10);
    sViewsWithIds.put(locale.android.R.id.textView3, 11);
    sViewsWithIds.put(locale.android.R.id.toolbar, 12);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public SignInFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 13 is the twelve mapped ids plus slot 0 for the root view, so a new id needs both a
    // table entry and a larger count.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private SignInFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (com.google.android.material.appbar.AppBarLayout) bindings[1]
      , (android.widget.TextView) bindings[2]
      , (com.google.android.material.textfield.TextInputEditText) bindings[3]
      , (com.google.android.material.textfield.TextInputLayout) bindings[4]
      , (android.widget.TextView) bindings[5]
      , (com.google.android.material.textfield.TextInputEditText) bindings[6]
      , (com.google.android.material.textfield.TextInputLayout) bindings[7]
      , (locale.android.widget.LoadingButton) bindings[8]
      , (com.google.android.material.button.MaterialButton) bindings[9]
      , (android.widget.TextView) bindings[10]
      , (android.widget.TextView) bindings[11]
      , (android.view.View) bindings[12]
      );
    // Slot 0 always holds the root, which is why no table entry uses 0.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root view so it can be looked up from that view later.
    setRootTag(root);
    // Runs last, after every field is assigned, and replaces the all-ones starting value of the
    // flag with 1.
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
  protected void executeBindings() {
    // Clearing the flag is the whole binding pass, and hasPendingBindings stays false until
    // invalidateAll sets it again.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
