/*
 * Holds the views of a share and promo-code screen as public final fields: apply and cancel
 * buttons, a code input, a close image, an invite text and an invite ConstraintLayout. The
 * subclass locates all views, and the constructor keeps these six after ViewDataBinding has taken
 * the component, root and local field count.
 */
package locale.android.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ShareTheLoveBindingBase extends ViewDataBinding {
  @NonNull
  public final Button applyButton;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final EditText promoCodeInput;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView inviteText;

  @NonNull
  public final ConstraintLayout inviteButton;

  protected ShareTheLoveBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      Button button1, Button button2, ConstraintLayout constraintLayout1, EditText editText,
      ImageView imageView1, LinearLayout linearLayout1, LinearLayout linearLayout2,
      TextView pointsTextView, ImageView rightArrow, ConstraintLayout shareTheLove,
      TextView textView1) {
    // super must run before any field assignment.
    super(_bindingComponent, _root, _localFieldCount);
    // applyButton takes button1 and cancelButton takes button2. Both are Buttons, so their order
    // alone decides which is which.
    this.applyButton = button1;
    this.cancelButton = button2;
    this.promoCodeInput = editText;
    this.closeButton = imageView1;
    // inviteText takes pointsTextView, and inviteButton takes the ConstraintLayout passed as
    // shareTheLove, not constraintLayout1.
    this.inviteText = pointsTextView;
    this.inviteButton = shareTheLove;
  }
}
