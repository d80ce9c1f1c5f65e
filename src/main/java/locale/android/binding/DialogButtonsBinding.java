/*
 * Exposes five views of a dialog layout as public final fields, chosen from the longer list of
 * views that a concrete subclass passes to its constructor.
 */
package locale.android.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the share dialog: the share button, the close icon, the title, the message and the code. Only
 * those five views are kept.
 */
public abstract class DialogButtonsBinding extends ViewDataBinding {
  public final Button shareButton;
  public final ImageView closeButton;
  public final TextView inviteTitle;
  public final TextView earnText;
  public final TextView codeText;

  /**
   * Fields are filled from parameters with other names: shareButton gets confirmButton,
   * closeButton gets iconImageView, inviteTitle gets textView3, earnText gets textView2 and
   * codeText gets titleTextView, so a field's name does not tell which layout view it holds.
   */
  protected DialogButtonsBinding(Object bindingComponent, View root, int localFieldCount,
      Button confirmButton, CardView cardView, CardView cardView2, CardView cardView3,
      CardView cardView4, ImageView iconImageView, LinearLayout linearLayout2, TextView titleTextView,
      TextView messageTextView, TextView textView, TextView cancelTextView, TextView textView2,
      TextView textView3, TextView textView4, TextView textView5, TextView textView6) {
    super(bindingComponent, root, localFieldCount);
    this.shareButton = confirmButton;
    this.closeButton = iconImageView;
    this.inviteTitle = textView3;
    this.earnText = textView2;
    this.codeText = titleTextView;
  }
}
