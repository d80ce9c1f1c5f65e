/*
 * Exposes the app bar, toolbar and LoadingButton of a layout as public final fields; a subclass
 * locates them with an image view and two text views and passes all six, in this parameter order,
 * to the protected constructor.
 */
package locale.android.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import locale.android.widget.LoadingButton;

public abstract class ContinueBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LoadingButton continueButton;

  @NonNull
  public final View toolbar;

  protected ContinueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, LoadingButton continueButton, ImageView imageView1,
      TextView textView1, TextView textView2, View toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.continueButton = continueButton;
    this.toolbar = toolbar;
  }
}
