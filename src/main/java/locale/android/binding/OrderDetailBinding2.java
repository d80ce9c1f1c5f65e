package locale.android.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import locale.android.widget.CustomDeliveryInfoView;
import locale.android.widget.LoadingButton;

/**
 * Fields cover the app bar, two RecyclerViews for items and add-ons, summary texts with their
 * layouts, and a footer with payment details. All are final and set once.
 */
public abstract class OrderDetailBinding2 extends ViewDataBinding {
  public final AppBarLayout appBar;

  public final RecyclerView itemsRecyclerView;

  public final CardView summaryCardView;

  public final TextView titleText;

  public final LoadingButton actionButton;

  public final CustomDeliveryInfoView deliveryInfoView;

  public final LinearLayout contentLayout;

  public final TextView statusText;

  public final TextView dateText;

  public final View dividerView;

  public final RecyclerView addonsRecyclerView;

  public final LinearLayout noteLayout;

  public final TextView noteTitleText;

  public final TextView noteText;

  public final TextView subtotalText;

  public final LinearLayout subtotalLayout;

  public final TextView deliveryText;

  public final LinearLayout deliveryLayout;

  public final TextView discountText;

  public final LinearLayout discountLayout;

  public final TextView totalText;

  public final View bottomDividerView;

  public final LinearLayout footerLayout;

  public final TextView paymentText;

  public final ConstraintLayout paymentLayout;

  public final TextView footerText;

  /**
   * Every argument is matched by position, and most share the TextView, LinearLayout or
   * RecyclerView types. Callers must keep this order exactly: swapping itemsRecyclerView and
   * addonsRecyclerView compiles but points each field at the other's view.
   */
  protected OrderDetailBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, RecyclerView itemsRecyclerView, CardView header,
      CardView summaryCardView, CardView secondCardView, CardView thirdCardView, TextView titleText,
      LoadingButton actionButton, CustomDeliveryInfoView deliveryInfoView,
      LinearLayout contentLayout, TextView statusText, ImageView iconImageView, TextView dateText,
      TextView headerText, LinearLayout headerLayout, View dividerView,
      RecyclerView addonsRecyclerView, LinearLayout noteLayout, TextView noteTitleText,
      TextView noteText, TextView subtotalText, LinearLayout subtotalLayout, TextView deliveryText,
      LinearLayout deliveryLayout, TextView discountText, LinearLayout discountLayout,
      TextView totalText, View bottomDividerView, LinearLayout footerLayout, TextView paymentText,
      ConstraintLayout paymentLayout, TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.itemsRecyclerView = itemsRecyclerView;
    this.summaryCardView = summaryCardView;
    this.titleText = titleText;
    this.actionButton = actionButton;
    this.deliveryInfoView = deliveryInfoView;
    this.contentLayout = contentLayout;
    this.statusText = statusText;
    this.dateText = dateText;
    this.dividerView = dividerView;
    this.addonsRecyclerView = addonsRecyclerView;
    this.noteLayout = noteLayout;
    this.noteTitleText = noteTitleText;
    this.noteText = noteText;
    // Subtotal, delivery and discount each have both a text field and a LinearLayout field, so the
    // whole row can be reached as well as its text. totalText has no layout field.
    this.subtotalText = subtotalText;
    this.subtotalLayout = subtotalLayout;
    this.deliveryText = deliveryText;
    this.deliveryLayout = deliveryLayout;
    this.discountText = discountText;
    this.discountLayout = discountLayout;
    this.totalText = totalText;
    // bottomDividerView and dividerView are both plain Views; only their position in the argument
    // list tells them apart.
    this.bottomDividerView = bottomDividerView;
    this.footerLayout = footerLayout;
    this.paymentText = paymentText;
    this.paymentLayout = paymentLayout;
    this.footerText = footerText;
  }
}
