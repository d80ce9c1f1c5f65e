/*
 * Exposes thirty-six views of an order details layout as public final fields for screen code to
 * fill. A concrete subclass passes in every view of the layout, and the constructor keeps most of
 * them, assigning each field once.
 */
package locale.android.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class OrderDetailsBinding extends ViewDataBinding {
  public final TextView titleTextView;
  public final ImageView backImageView;
  public final TextView dateTextView;
  public final TextView priceTextView;
  public final ConstraintLayout headerLayout;
  public final TextView restaurantNameTextView;
  public final ImageView logoImageView;
  public final TextView orderNumberTextView;
  public final TextView statusTextView;
  public final TextView addressTextView;
  public final TextView phoneTextView;
  public final TextView totalTextView;
  /**
   * The LinearLayout fields are containers; this class only keeps them and adds no children.
   */
  public final LinearLayout itemsLayout;
  public final LinearLayout summaryLayout;
  public final TextView subtotalTextView;
  public final TextView taxTextView;
  public final LinearLayout deliveryLayout;
  public final LinearLayout tipLayout;
  public final LinearLayout discountLayout;
  public final ConstraintLayout footerLayout;
  public final LinearLayout paymentLayout;
  public final LinearLayout cardLayout;
  public final LinearLayout cashLayout;
  public final ConstraintLayout actionLayout;
  public final TextView actionTextView;
  public final ImageView actionImageView;
  /**
   * Holds the view passed as noteTextView; no field is named noteTextView.
   */
  public final TextView messageTextView;
  public final ImageView noteImageView;
  public final TextView serviceTextView;
  public final ConstraintLayout serviceLayout;
  public final TextView serviceFeeTextView;
  public final LinearLayout extraLayout1;
  public final LinearLayout extraLayout2;
  public final LinearLayout extraLayout3;
  public final LinearLayout extraLayout4;
  public final ConstraintLayout bottomLayout;

  /**
   * Parameters follow the layout's view order and include views that get no field: appBarLayout,
   * constraintLayout, constraintLayout2, textView14 and appBarLayout2 are accepted but not stored.
   * Every other field takes the parameter of its own name, except messageTextView.
   */
  protected OrderDetailsBinding(Object bindingComponent, View root, int localFieldCount,
      TextView titleTextView, ImageView backImageView, ConstraintLayout appBarLayout,
      TextView dateTextView, TextView priceTextView, ConstraintLayout constraintLayout,
      ConstraintLayout headerLayout, TextView restaurantNameTextView, ImageView logoImageView,
      TextView orderNumberTextView, TextView statusTextView, TextView addressTextView,
      ConstraintLayout constraintLayout2, TextView phoneTextView, TextView totalTextView,
      LinearLayout itemsLayout, LinearLayout summaryLayout, TextView subtotalTextView,
      TextView taxTextView, LinearLayout deliveryLayout, LinearLayout tipLayout,
      LinearLayout discountLayout, ConstraintLayout footerLayout, LinearLayout paymentLayout,
      LinearLayout cardLayout, LinearLayout cashLayout, ConstraintLayout actionLayout,
      TextView actionTextView, ImageView actionImageView, TextView noteTextView,
      ImageView noteImageView, TextView serviceTextView, ConstraintLayout serviceLayout,
      TextView serviceFeeTextView, LinearLayout extraLayout1, LinearLayout extraLayout2,
      LinearLayout extraLayout3, LinearLayout extraLayout4, TextView textView14,
      ConstraintLayout bottomLayout, ConstraintLayout appBarLayout2) {
    // ViewDataBinding's constructor runs first with localFieldCount, which tells it how many
    // observable fields to track; the view assignments come after it.
    super(bindingComponent, root, localFieldCount);
    this.titleTextView = titleTextView;
    this.backImageView = backImageView;
    this.dateTextView = dateTextView;
    this.priceTextView = priceTextView;
    this.headerLayout = headerLayout;
    this.restaurantNameTextView = restaurantNameTextView;
    this.logoImageView = logoImageView;
    this.orderNumberTextView = orderNumberTextView;
    this.statusTextView = statusTextView;
    this.addressTextView = addressTextView;
    this.phoneTextView = phoneTextView;
    this.totalTextView = totalTextView;
    this.itemsLayout = itemsLayout;
    this.summaryLayout = summaryLayout;
    this.subtotalTextView = subtotalTextView;
    this.taxTextView = taxTextView;
    this.deliveryLayout = deliveryLayout;
    this.tipLayout = tipLayout;
    this.discountLayout = discountLayout;
    this.footerLayout = footerLayout;
    this.paymentLayout = paymentLayout;
    this.cardLayout = cardLayout;
    this.cashLayout = cashLayout;
    this.actionLayout = actionLayout;
    this.actionTextView = actionTextView;
    this.actionImageView = actionImageView;
    // This is the only assignment across names, so code looking for the note text view must use
    // messageTextView.
    this.messageTextView = noteTextView;
    this.noteImageView = noteImageView;
    this.serviceTextView = serviceTextView;
    this.serviceLayout = serviceLayout;
    this.serviceFeeTextView = serviceFeeTextView;
    // The four extra layouts are stored in parameter order, so extraLayout1 is the first of them
    // passed in.
    this.extraLayout1 = extraLayout1;
    this.extraLayout2 = extraLayout2;
    this.extraLayout3 = extraLayout3;
    this.extraLayout4 = extraLayout4;
    this.bottomLayout = bottomLayout;
  }
}
