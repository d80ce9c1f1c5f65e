/*
 * Holds typed references to the checkout screen's views so callers reach them through fields
 * instead of view lookups. A subclass maps the layout and passes each view to the protected
 * constructor in a fixed parameter order. The constructor forwards the component, root and
 * observed-field count to ViewDataBinding, then copies 20 of the 27 views into public final
 * fields. Because the fields are final, each one always points at the view passed in at
 * construction.
 */
package locale.android.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import locale.android.widget.LoadingButton;

public abstract class CheckoutBinding extends ViewDataBinding {
  public final TextView addAPaymentTextView;
  public final TextView addressText;

  public final AppBarLayout appBar;

  public final ImageView cardLogoImage;

  public final LinearLayout cardLogoLayout;

  public final CardView cardView2;

  public final CardView cardView3;

  public final TextView changeText;

  public final LoadingButton completeOrderButton;

  public final TextView creditCardText;

  public final TextView earningPointsText;

  public final ConstraintLayout farAwayContainer;

  public final TextView labelBottomText;

  public final TextView labelPayText;

  public final View loadingView;

  public final NestedScrollView scrollView;

  public final TextView timeText;

  public final View toolbarView;

  public final TextView totalText;

  public final TextView typeText;

  /**
   * Arguments are matched by position, not by name, and several fields take a parameter with a
   * different name: earningPointsText gets earningPointsTextView and toolbarView gets toolbar.
   * cardView, iconImageView, lineView, payWithTextView, payWithTextView2, textView34 and
   * totalLinearLayout are accepted but not stored, so exposing one of them needs a new field and
   * an assignment here.
   */
  protected CheckoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addAPaymentTextView, TextView addressText, AppBarLayout appBar,
      ImageView cardLogoImage, LinearLayout cardLogoLayout, CardView cardView, CardView cardView2,
      CardView cardView3, TextView changeText, LoadingButton completeOrderButton,
      TextView creditCardText, TextView earningPointsTextView, ConstraintLayout farAwayContainer,
      ImageView iconImageView, TextView labelBottomTextView, TextView labelPayTextView,
      LinearLayout lineView, View loadingView, TextView payWithTextView, TextView payWithTextView2,
      NestedScrollView scrollView, TextView textView34, TextView timeTextView, View toolbar,
      CardView totalLinearLayout, TextView totalTextView, TextView typeTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addAPaymentTextView = addAPaymentTextView;
    this.addressText = addressText;
    this.appBar = appBar;
    this.cardLogoImage = cardLogoImage;
    this.cardLogoLayout = cardLogoLayout;
    this.cardView2 = cardView2;
    this.cardView3 = cardView3;
    this.changeText = changeText;
    this.completeOrderButton = completeOrderButton;
    this.creditCardText = creditCardText;
    this.earningPointsText = earningPointsTextView;
    this.farAwayContainer = farAwayContainer;
    this.labelBottomText = labelBottomTextView;
    this.labelPayText = labelPayTextView;
    this.loadingView = loadingView;
    this.scrollView = scrollView;
    this.timeText = timeTextView;
    this.toolbarView = toolbar;
    this.totalText = totalTextView;
    this.typeText = typeTextView;
  }
}
