/*
 * Holds a layout's app bar, image, name text, input field, submit LoadingButton, status text and
 * divider as public final fields, all assigned in the protected constructor from views a subclass
 * supplies.
 */
package locale.android.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;

import locale.android.widget.LoadingButton;

public abstract class ProfileEditBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextInputEditText inputEditText;

  @NonNull
  public final LoadingButton submitButton;

  @NonNull
  public final TextView statusTextView;

  @NonNull
  public final View dividerView;

  /**
   * Two ImageView parameters share a type, so the compiler cannot catch them being swapped; the
   * one passed as imageView is the one exposed.
   */
  protected ProfileEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ImageView imageView1, ConstraintLayout constraintLayout,
      ImageView imageView, TextView nameTextView, TextInputEditText inputEditText,
      LoadingButton submitButton, TextView statusTextView, View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.imageView = imageView;
    this.nameTextView = nameTextView;
    this.inputEditText = inputEditText;
    this.submitButton = submitButton;
    this.statusTextView = statusTextView;
    this.dividerView = dividerView;
  }
}
