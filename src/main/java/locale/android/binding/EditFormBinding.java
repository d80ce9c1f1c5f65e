/*
 * Abstract binding that exposes eight views of one layout as final fields, each filled once by the
 * constructor. The exposed views are an app bar, an image, text inputs with their wrapping layout,
 * a label, a LoadingButton and a footer.
 */
package locale.android.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import locale.android.widget.LoadingButton;

public abstract class EditFormBinding extends ViewDataBinding {

  public final AppBarLayout appBarLayout;

  public final ImageView imageView;

  public final TextInputEditText inputEditText;

  public final TextInputLayout inputLayout;

  public final TextView labelTextView;

  public final TextInputEditText secondInputEditText;

  public final LoadingButton submitButton;

  public final View footerView;

  /**
   * Subclasses pass views by position, so the argument order must match how they cast their mapped
   * slots. imageView1 and imageView share a type, as do inputEditText and secondInputEditText, so
   * swapping either pair compiles and binds the wrong view.
   */
  protected EditFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ImageView imageView1, ConstraintLayout contentLayout,
      ImageView imageView, TextInputEditText inputEditText, TextInputLayout inputLayout,
      TextView labelTextView, TextInputEditText secondInputEditText, LoadingButton submitButton,
      TextView textView1, TextView textView2, TextView textView3, View footerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.imageView = imageView;
    this.inputEditText = inputEditText;
    this.inputLayout = inputLayout;
    this.labelTextView = labelTextView;
    this.secondInputEditText = secondInputEditText;
    this.submitButton = submitButton;
    this.footerView = footerView;
  }
}
