/*
 * Builds a PersonalInfoBinding from an inflated layout by filling eight slots and casting each to
 * the constructor's types. The root is at 0, the app bar is at 1 and found by tag, and the rest
 * come from the ID table. A dirty flag guarded by this object's lock tracks pending rebinds:
 * invalidateAll sets it and requests one, executeBindings clears it, and hasPendingBindings checks
 * it.
 */
package locale.android.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import locale.android.R;
import locale.android.widget.LoadingButton;

public class PersonalInfoBindingImpl extends PersonalInfoBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.nameTextInputLayout, 3);
    sViewsWithIds.put(R.id.nameEditText, 4);
    sViewsWithIds.put(R.id.lastNameTextInputLayout, 5);
    sViewsWithIds.put(R.id.lastNameEditText, 6);
    sViewsWithIds.put(R.id.saveButton, 7);
  }

  private final ConstraintLayout rootLayout;

  public PersonalInfoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Eight is one past slot 7, the save button.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private PersonalInfoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots go in superclass order: app bar 1, last name edit text 6 and its layout 5, name edit
    // text 4 and its layout 3, save button 7, toolbar 2.
    super(bindingComponent, root, 0, (AppBarLayout) bindings[1], (TextInputEditText) bindings[6],
        (TextInputLayout) bindings[5], (TextInputEditText) bindings[4],
        (TextInputLayout) bindings[3], (LoadingButton) bindings[7], (View) bindings[2]);
    // The app bar has no entry in the ID table, so its tag located it; the tag is cleared now that
    // the field holds the view.
    this.appBarLayout.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Any ID returns true, and the value is dropped.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
  }
  // dirty flag
  private long dirtyFlags = 0xffffffffffffffffL;
}
