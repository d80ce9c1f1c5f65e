/*
 * Abstract binding for a layout with an image and two text views, exposing the name and price text
 * views as final fields set once in the constructor.
 */
package locale.android.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemBinding extends ViewDataBinding {

  public final TextView itemNameTextView;

  public final TextView itemPriceTextView;

  protected ItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView itemImageView, TextView itemNameTextView, TextView itemPriceTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemNameTextView = itemNameTextView;
    this.itemPriceTextView = itemPriceTextView;
  }
}
