/*
 * Abstract binding that exposes five views of a dialog layout as final fields: two buttons, an
 * image, a title and a message. Its static factories inflate dialog_checkout_remove_item and
 * return the result typed as this class.
 */
package locale.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import locale.android.R;

public abstract class RemoveItemDialogBinding extends ViewDataBinding {

  public final Button firstButton;

  public final Button secondButton;

  public final ImageView imageView;

  public final TextView titleTextView;

  public final TextView messageTextView;

  protected RemoveItemDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button firstButton, Button secondButton, ImageView imageView,
      LinearLayout linearLayout, TextView titleTextView, TextView messageTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.imageView = imageView;
    this.titleTextView = titleTextView;
    this.messageTextView = messageTextView;
  }

  public static RemoveItemDialogBinding inflate(LayoutInflater inflater) {
    // Supplies androidx.databinding.DataBindingUtil.getDefaultComponent() as the binding component.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RemoveItemDialogBinding inflate(LayoutInflater inflater,
      Object _bindingComponent) {
    // Inflates with a null parent and attachToParent false, so the returned root has no parent and
    // the caller must attach it. The cast throws if the layout produces a binding of another type.
    return (RemoveItemDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_checkout_remove_item, null, false, _bindingComponent);
  }
}
