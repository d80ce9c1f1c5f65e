/*
 * Exposes a layout's app bar, toolbar, email TextInputLayout and its edit text, save
 * LoadingButton, verification info text and verify text view as public final fields, each set once
 * by the protected constructor.
 */
package locale.android.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import locale.android.widget.LoadingButton;

public abstract class EmailEditBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextInputEditText emailEditText;

  @NonNull
  public final TextInputLayout emailTextInputLayout;

  @NonNull
  public final LoadingButton saveButton;

  @NonNull
  public final View toolbar;

  @NonNull
  public final TextView verificationInfoTextView;

  @NonNull
  public final TextView verifyButton;

  /**
   * Views are passed by position; the two TextView parameters share a type, so swapping them at
   * the call site compiles but puts each view in the other's field.
   */
  protected EmailEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, TextInputEditText emailEditText,
      TextInputLayout emailTextInputLayout, LoadingButton saveButton, View toolbar,
      TextView verificationInfoTextView, TextView verifyButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.emailEditText = emailEditText;
    this.emailTextInputLayout = emailTextInputLayout;
    this.saveButton = saveButton;
    this.toolbar = toolbar;
    this.verificationInfoTextView = verificationInfoTextView;
    this.verifyButton = verifyButton;
  }
}
