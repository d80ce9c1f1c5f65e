package locale.android.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a dialog with a confirm button, an icon, a title, a message and a cancel label. Only
 * those five views are kept.
 */
public abstract class DialogButtonsBinding extends ViewDataBinding {
  public final Button confirmButton;
  public final ImageView iconImageView;
  public final TextView titleTextView;
  public final TextView messageTextView;
  public final TextView cancelTextView;

  /**
   * Subclasses pass views in this order. Most arguments are CardViews or TextViews, so position
   * alone decides which one becomes titleTextView, messageTextView or cancelTextView.
   */
  protected DialogButtonsBinding(Object bindingComponent, View root, int localFieldCount,
      Button confirmButton, CardView cardView, CardView cardView2, CardView cardView3,
      CardView cardView4, ImageView iconImageView, LinearLayout linearLayout2, TextView titleTextView,
      TextView messageTextView, TextView textView, TextView cancelTextView, TextView textView2,
      TextView textView3, TextView textView4, TextView textView5, TextView textView6) {
    super(bindingComponent, root, localFieldCount);
    this.confirmButton = confirmButton;
    this.iconImageView = iconImageView;
    this.titleTextView = titleTextView;
    this.messageTextView = messageTextView;
    this.cancelTextView = cancelTextView;
  }
}
