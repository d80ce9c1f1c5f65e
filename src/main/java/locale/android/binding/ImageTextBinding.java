/*
 * Keeps an image view and two text views of a small item layout so callers can fill them directly.
 * A subclass passes the views to the protected constructor, which forwards the binding component,
 * root and field count to ViewDataBinding.
 */
package locale.android.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView primaryTextView;

  @NonNull
  public final TextView secondaryTextView;

  protected ImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView rootImageView, ImageView imageView, TextView primaryTextView,
      TextView secondaryTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.primaryTextView = primaryTextView;
    this.secondaryTextView = secondaryTextView;
  }
}
