/*
 * Holds the views of a personal info form for direct access by callers. These are the first and
 * last name fields with their input layouts, a save button, the app bar and a toolbar. A subclass
 * passes them to the protected constructor. That constructor forwards the binding component, root
 * view and local field count to ViewDataBinding before storing each view in a final field.
 */
package locale.android.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import locale.android.widget.LoadingButton;

public abstract class PersonalInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextInputEditText lastNameEditText;

  @NonNull
  public final TextInputLayout lastNameTextInputLayout;

  @NonNull
  public final TextInputEditText nameEditText;

  @NonNull
  public final TextInputLayout nameTextInputLayout;

  @NonNull
  public final LoadingButton saveButton;

  /**
   * Typed as plain View, so toolbar-specific calls need a cast.
   */
  @NonNull
  public final View toolbar;

  protected PersonalInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, TextInputEditText lastNameEditText,
      TextInputLayout lastNameTextInputLayout, TextInputEditText nameEditText,
      TextInputLayout nameTextInputLayout, LoadingButton saveButton, View toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.lastNameEditText = lastNameEditText;
    this.lastNameTextInputLayout = lastNameTextInputLayout;
    this.nameEditText = nameEditText;
    this.nameTextInputLayout = nameTextInputLayout;
    this.saveButton = saveButton;
    this.toolbar = toolbar;
  }
}
