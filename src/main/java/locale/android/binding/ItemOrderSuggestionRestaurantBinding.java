/*
 * Keeps five views of a restaurant order suggestion item as fields and offers static bind methods
 * that attach a binding to a view already inflated from that layout.
 */
package locale.android.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import locale.android.R;

public abstract class ItemOrderSuggestionRestaurantBinding extends ViewDataBinding {
  public final TextView titleTextView;
  public final ImageView imageView;
  public final TextView textView5;
  public final TextView dateTextView;
  public final TextView statusTextView;

  protected ItemOrderSuggestionRestaurantBinding(Object bindingComponent, View root,
      int localFieldCount, TextView titleTextView, ImageView imageView, TextView textView5,
      TextView dateTextView, TextView statusTextView) {
    super(bindingComponent, root, localFieldCount);
    this.titleTextView = titleTextView;
    this.imageView = imageView;
    this.textView5 = textView5;
    this.dateTextView = dateTextView;
    this.statusTextView = statusTextView;
  }

  public static ItemOrderSuggestionRestaurantBinding bind(View root) {
    // Passes the component set through DataBindingUtil.setDefaultComponent, or null if none was
    // set.
    return bind(root, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Avoid using.
   */
  @Deprecated
  public static ItemOrderSuggestionRestaurantBinding bind(View root,
      Object component) {
    // Delegates to ViewDataBinding's bind with this layout's id and casts the result, so the cast
    // fails if the returned binding is of another type.
    return (ItemOrderSuggestionRestaurantBinding)bind(component, root, R.layout.item_order_suggestion_restaurant);
  }
}
