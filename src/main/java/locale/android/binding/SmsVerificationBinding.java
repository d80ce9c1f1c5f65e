/*
 * Declares the binding type for a layout with a code input, several text views, a progress bar and
 * a close image, and keeps thirteen of its sixteen constructor views in public fields. The card,
 * the second image and textView20 are accepted by the constructor but not stored, so they have no
 * field here.
 */
package locale.android.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

public abstract class SmsVerificationBinding extends ViewDataBinding {

  public final TextView changeTextView;

  public final ImageView closeButton;

  public final TextView numberTextView;

  public final ProgressBar progressBar;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  public final View progressOverlayContainer;

  public final TextView remainingTimeTextView;

  public final TextView sendAgainTextView;

  public final TextInputEditText smsCodeEditText;

  public final ConstraintLayout textInputContainer;

  public final TextView textView1;

  public final TextView textView2;

  public final TextView textView3;

  public final TextView textView4;

  /**
   * The parameters are sorted by name, so textView20 sits between textView2 and textView3, and
   * subclasses must pass the views in exactly this order.
   */
  protected SmsVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView7, TextView changeTextView, ImageView closeButton, ImageView imageView18,
      TextView numberTextView, ProgressBar progressBar, View progressOverlayContainer,
      TextView remainingTimeTextView, TextView sendAgainTextView, TextInputEditText smsCodeEditText,
      ConstraintLayout textInputContainer, TextView textView1, TextView textView2, TextView textView20,
      TextView textView3, TextView textView4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changeTextView = changeTextView;
    this.closeButton = closeButton;
    this.numberTextView = numberTextView;
    this.progressBar = progressBar;
    this.progressOverlayContainer = progressOverlayContainer;
    this.remainingTimeTextView = remainingTimeTextView;
    this.sendAgainTextView = sendAgainTextView;
    // smsCodeEditText is a Material TextInputEditText, so reading its text through getText()
    // returns an Editable.
    this.smsCodeEditText = smsCodeEditText;
    this.textInputContainer = textInputContainer;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
  }
}
