/*
 * Gathers 26 views of one layout into public final fields: two lists, fee, discount and total rows
 * with their value texts, an address view, a progress overlay, and points and checkout buttons. A
 * subclass passes 32 views in a fixed order to the protected constructor. The constructor forwards
 * the component, root and observed-field count to ViewDataBinding and then assigns the fields. The
 * class holds no logic beyond these assignments.
 */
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

public abstract class OrderDetailBinding2 extends ViewDataBinding {
  public final AppBarLayout appBar;

  public final RecyclerView basketList;

  public final CardView suggestionLayout;

  public final TextView pointsDiscountButton;

  public final LoadingButton checkoutButton;

  public final CustomDeliveryInfoView addressView;

  public final LinearLayout deliveryFeeRow;

  public final TextView deliveryFeeValue;

  public final TextView pointsDiscountTitle;

  public final View progressOverlay;

  public final RecyclerView suggestionList;

  public final LinearLayout pointsDiscountRow;

  public final TextView pointsDiscountValue;

  public final TextView promoCodeLabel;

  public final TextView promoDiscountTitle;

  public final LinearLayout promoDiscountRow;

  public final TextView promoDiscountValue;

  public final LinearLayout smallOrderFeeRow;

  public final TextView smallOrderFeeValue;

  public final LinearLayout subtotalRow;

  public final TextView subtotalValue;

  public final View toolbarLayout;

  public final LinearLayout totalRow;

  public final TextView totalValue;

  public final ConstraintLayout usePointsButton;

  public final TextView userPointsLabel;

  /**
   * Each field takes the argument at a fixed position, and most parameter names differ from the
   * field names: subtotalValue receives totalText, totalValue receives paymentText and
   * pointsDiscountButton receives titleText. A subclass must therefore order its views by the
   * field each one should land in, not by these parameter names. header, secondCardView,
   * thirdCardView, iconImageView, headerText and headerLayout are accepted but not stored.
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
    this.basketList = itemsRecyclerView;
    // suggestionLayout takes the fourth view argument, summaryCardView, not the header card before
    // it.
    this.suggestionLayout = summaryCardView;
    this.pointsDiscountButton = titleText;
    this.checkoutButton = actionButton;
    this.addressView = deliveryInfoView;
    this.deliveryFeeRow = contentLayout;
    this.deliveryFeeValue = statusText;
    this.pointsDiscountTitle = dateText;
    this.progressOverlay = dividerView;
    this.suggestionList = addonsRecyclerView;
    this.pointsDiscountRow = noteLayout;
    this.pointsDiscountValue = noteTitleText;
    this.promoCodeLabel = noteText;
    this.promoDiscountTitle = subtotalText;
    this.promoDiscountRow = subtotalLayout;
    this.promoDiscountValue = deliveryText;
    this.smallOrderFeeRow = deliveryLayout;
    this.smallOrderFeeValue = discountText;
    this.subtotalRow = discountLayout;
    this.subtotalValue = totalText;
    // toolbarLayout is typed as a plain View, so any view type is accepted in this position
    // without a cast failure.
    this.toolbarLayout = bottomDividerView;
    this.totalRow = footerLayout;
    this.totalValue = paymentText;
    this.usePointsButton = paymentLayout;
    this.userPointsLabel = footerText;
  }
}
