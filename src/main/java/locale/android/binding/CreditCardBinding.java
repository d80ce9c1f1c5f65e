/*
 * Exposes the five views of a credit card layout as public final fields: the card type and OK
 * images plus the number, holder and expiry texts. A subclass maps the layout and passes the views
 * to the protected constructor. The constructor forwards the first three arguments to
 * ViewDataBinding and stores each view unchanged.
 */
package locale.android.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CreditCardBinding extends ViewDataBinding {
  public final ImageView cardTypeImage;

  public final TextView creditCardHolderText;

  public final TextView creditCardNumberText;

  public final TextView creditExpireDateText;

  public final ImageView okImage;

  protected CreditCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cardTypeImage, TextView creditCardHolderText, TextView creditCardNumberText,
      TextView creditExpireDateText, ImageView okImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardTypeImage = cardTypeImage;
    this.creditCardHolderText = creditCardHolderText;
    this.creditCardNumberText = creditCardNumberText;
    this.creditExpireDateText = creditExpireDateText;
    this.okImage = okImage;
  }
}
