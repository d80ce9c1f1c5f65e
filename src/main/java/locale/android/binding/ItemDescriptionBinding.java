/*
 * Holds the description text, image and title views of an item layout for direct access. A
 * subclass supplies them through the protected constructor, whose argument order puts the
 * description before the image and the title.
 */
package locale.android.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemDescriptionBinding extends ViewDataBinding {
  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView titleTextView;

  protected ItemDescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView descriptionTextView, ImageView imageView, TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionTextView = descriptionTextView;
    this.imageView = imageView;
    this.titleTextView = titleTextView;
  }
}
