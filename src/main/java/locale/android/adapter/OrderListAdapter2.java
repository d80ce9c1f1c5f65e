/*
 * Renders the order history as two kinds of row, picked by OrderHistoryItem.getType. Type 0 is a
 * recent order with its status, a time estimate and an optional in-house-delivery notice. Type 1
 * is a past order with a relative date, its points or outcome, rate and reorder buttons, and a
 * header shown on the row flagged as first. The constructor takes an OrderActionListener because
 * the past-order buttons cast getListener() to that type. getSections exposes the rows as a live
 * list. Server timestamps are read as UTC and shown in the device's default zone.
 */
package locale.android.adapter;

import android.content.Context;
import android.text.format.DateUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.AbstractList;
import java.util.Calendar;
import java.util.List;

import locale.android.R;
import locale.android.base.holder.BaseAdapter;
import locale.android.base.holder.ListItemViewHolder;
import locale.android.base.holder.PositionListener;
import locale.android.api.promo.OrderFragment;
import locale.android.model.OrderHistoryItem;
import locale.android.model.OrderState;
import locale.android.util.OrderStatusMessages;
import locale.android.util.PriceFormat;
import locale.android.widget.ButtonTextStyle;
import locale.android.widget.dialog.CustomModalBottomSheet;
import locale.android.widget.dialog.DescriptionContent;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

public class OrderListAdapter2 extends BaseAdapter<OrderHistoryItem, PositionListener, ListItemViewHolder<OrderHistoryItem, PositionListener>> {
    private Context context;
    /**
     * Built once per adapter and applied on every past-order bind to switch the rate button
     * between its enabled and disabled looks.
     */
    private ButtonTextStyle rateEnabledStyler;
    private ButtonTextStyle rateDisabledStyler;

    public OrderListAdapter2(Context context, OrderActionListener listener) {
        super(context, listener);
        this.context = context;
        rateEnabledStyler = new ButtonTextStyle(context, R.style.RateEnabledButtonStyle);
        rateDisabledStyler = new ButtonTextStyle(context, R.style.RateDisabledButtonStyle);
    }

    /**
     * The rows as the section decoration reads them: a live view, so it follows every later
     * setItems or addItems.
     */
    public List<OrderHistoryItem> getSections() {
        // A read-only view with no copy: get and size call the adapter each time. The add and set
        // methods inherited from AbstractList throw UnsupportedOperationException.
        return new AbstractList<OrderHistoryItem>() {
            @Override
            public OrderHistoryItem get(int index) {
                return getItem(index);
            }

            @Override
            public int size() {
                return getItemCount();
            }
        };
    }

    @Override
    public int getItemViewType(int position) {
        // 0 maps to a recent-order row and 1 to a past-order row; onCreateViewHolder rejects any
        // other value.
        return getItem(position).getType();
    }

    @Override
    public void onBindViewHolder(ListItemViewHolder<OrderHistoryItem, PositionListener> holder, int position) {
        super.onBindViewHolder(holder, position);
        if (holder instanceof PastOrderViewHolder) {
            PastOrderViewHolder pastOrderViewHolder = (PastOrderViewHolder) holder;
            // Copies the item's first-row flag onto the holder after binding, so code holding only
            // the holder can read it.
            pastOrderViewHolder.firstItem = getItem(position).isFirstItem();
        }
    }

    @NonNull
    @Override
    public ListItemViewHolder<OrderHistoryItem, PositionListener> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0:
                return new RecentOrderViewHolder(inflate(R.layout.item_recent_order, parent), getListener());
            case 1:
                return new PastOrderViewHolder(inflate(R.layout.item_past_order, parent), getListener());

            default:
                throw new IllegalArgumentException("Unexpected view type " + viewType);
        }
    }

    public class RecentOrderViewHolder extends ListItemViewHolder<OrderHistoryItem, PositionListener> {
        private TextView orderId;
        private TextView restaurantName;
        private TextView totalPrice;
        private TextView gainedPoints;
        private TextView orderState;
        private TextView estimatedDeliveryTime;
        private TextView deliveryByText;
        private ConstraintLayout deliveryByContainer;

        public RecentOrderViewHolder(View itemView, PositionListener listener) {
            super(itemView, listener);
            orderId = itemView.findViewById(R.id.orderIdTextView);
            restaurantName = itemView.findViewById(R.id.restaurantNameTextView);
            totalPrice = itemView.findViewById(R.id.totalPriceTextView);
            gainedPoints = itemView.findViewById(R.id.gainedPointsTextView);
            orderState = itemView.findViewById(R.id.orderStateTextView);
            estimatedDeliveryTime = itemView.findViewById(R.id.estimatedDeliveryTimeTextView);
            deliveryByContainer = itemView.findViewById(R.id.deliveryByContainer);
            deliveryByText = itemView.findViewById(R.id.deliveryByTextView);
            if (getListener() != null) {
                itemView.setOnClickListener(this::onItemClicked);
            }

        }

        private void onItemClicked(View view) {
            getListener().onPositionSelected(getAdapterPosition());
        }

        /**
         * Chooses one of three texts. A collection order that is already prepared gets an empty
         * string. A finished or failed status gets "Ordered: " with the local order time. Any
         * other status gets a start–end window.
         */
        public String getEstimateText(OrderFragment orderFragment){
            String status = orderFragment.getStatus();
            String deliveryType = orderFragment.getDeliveryType();
            if (deliveryType.equals("COLLECTION") && status.equals(OrderState.ORDER_PREPARED.getText())){
                return "";
            }
            // Denied, payment successful, completed and check timeout all show the order time, for
            // example "Ordered: " followed by the "MMM d, yyyy HH:mm" form in local time.
            if (status.equals(OrderState.ORDER_DENIED.getText()) || status.equals(OrderState.PAYMENT_SUCCESSFUL.getText()) ||
                    status.equals(OrderState.ORDER_COMPLETED.getText()) || status.equals(OrderState.ORDER_CHECK_TIMEOUT.getText())){
                String orderDateText = orderFragment.getOrderDate();
                String orderDate = (new DateTime(orderDateText, DateTimeZone.UTC))
                        .withZone(DateTimeZone.getDefault())
                        .toString("MMM d, yyyy HH:mm");
                return "Ordered: "+orderDate;
            } else {
                // Any type other than "DELIVERY", including "COLLECTION", uses the preparing
                // deadlines and the pick-up text.
                boolean isDeliver = deliveryType.equals("DELIVERY");
                // Each deadline is read as UTC and printed in local time. For example, deadlines
                // of 12:00 and 12:30 UTC on a device one hour ahead give "13:00" and "13:30".
                String startTime = (new DateTime((isDeliver ? orderFragment.getOrderEarliestDeliveryDeadline() : orderFragment.getOrderEarliestPreparingDeadline()), DateTimeZone.UTC))
                        .withZone(DateTimeZone.getDefault())
                        .toString("HH:mm");
                String endTime = (new DateTime((isDeliver ? orderFragment.getOrderLatestDeliveryDeadline() : orderFragment.getOrderLatestPreparingDeadline()), DateTimeZone.UTC))
                        .withZone(DateTimeZone.getDefault())
                        .toString("HH:mm");
                if (isDeliver) {
                    // The string resource must hold two %s slots, which receive the start and end
                    // times in that order.
                    return String.format(context.getString(R.string.your_estimated_delivery_is_x_y), startTime, endTime);
                } else {
                    return String.format(context.getString(R.string.your_estimated_pick_up_time_is_x_y), startTime, endTime);
                }
            }
        }

        @Override
        public void bind(OrderHistoryItem item) {
            OrderFragment orderFragment = item.getOrderFragment();
            orderId.setText("#" + orderFragment.getUid());
            restaurantName.setText(orderFragment.getRestaurant().getName());
            // The total goes through doubleValue before PriceFormat formats it as pounds.
            totalPrice.setText(PriceFormat.formatPound(orderFragment.getTotal().doubleValue()));
            gainedPoints.setText("+" + orderFragment.getEarnedPoints() + " eCoins");

            // The status message depends on both the status and the delivery type, so the same
            // status can read differently for delivery and collection.
            orderState.setText(OrderStatusMessages.getOrderStatusMessage(orderFragment.getStatus(), orderFragment.getDeliveryType()));
            estimatedDeliveryTime.setText(getEstimateText(item.getOrderFragment()));
            System.out.println("Delivery Type:"+orderFragment.getRestaurantDeliveryType());
            // Only "IN_HOUSE_DELIVERY" shows the notice. The visibility is set in both branches,
            // because a recycled holder may have last shown an in-house order.
            if (orderFragment.getRestaurantDeliveryType().equals("IN_HOUSE_DELIVERY")){
                deliveryByContainer.setVisibility(View.VISIBLE);
                // Each tap builds a new bottom sheet with a single OK button and the restaurant's
                // name in its title.
                deliveryByContainer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        DescriptionContent content = new DescriptionContent();
                        content.setDescription("Your live order status may not be up to date.");
                        CustomModalBottomSheet dialog = new CustomModalBottomSheet(context, content);
                        dialog.setTitleText("Delivery by "+orderFragment.getRestaurant().getName());
                        String redeemPopupOkText = context.getString(R.string.ok);
                        dialog.setPositiveText(redeemPopupOkText);
                        dialog.hideNegative();
                        dialog.show();
                    }
                });
                deliveryByText.setText("Delivery by "+orderFragment.getRestaurant().getName());
            } else {
                deliveryByContainer.setVisibility(View.GONE);
            }
        }
    }

    public class PastOrderViewHolder extends ListItemViewHolder<OrderHistoryItem, PositionListener> {
        /**
         * Set by onBindViewHolder after bind runs; bind itself reads the flag straight from the
         * item.
         */
        public boolean firstItem;
        private TextView orderDate;
        private TextView orderId;
        private TextView restaurantName;
        private TextView totalPrice;
        private TextView gainedPoints;
        private Button rateButton;
        private Button reorderButton;
        private CardView headerView;

        public PastOrderViewHolder(View itemView, PositionListener listener) {
            super(itemView, listener);
            orderDate = itemView.findViewById(R.id.orderDateTextView);
            orderId = itemView.findViewById(R.id.orderIdTextView);
            restaurantName = itemView.findViewById(R.id.restaurantNameTextView);
            totalPrice = itemView.findViewById(R.id.totalPriceTextView);
            gainedPoints = itemView.findViewById(R.id.gainedPointsTextView);
            headerView = itemView.findViewById(R.id.pastOrderHeaderView);
            rateButton = itemView.findViewById(R.id.rateButton);
            reorderButton = itemView.findViewById(R.id.reorderButton);

            // The rate and reorder buttons get handlers only together with the row click, so none
            // of the casts below runs without a listener.
            if (getListener() != null) {
                itemView.setOnClickListener(this::onItemClicked);
                rateButton.setOnClickListener(this::onRateClicked);
                reorderButton.setOnClickListener(this::onReorderClicked);
            }
        }

        private void onItemClicked(View view) {
            getListener().onPositionSelected(getAdapterPosition());
        }

        private void onRateClicked(View view) {
            // The cast succeeds because the adapter's constructor accepts only an
            // OrderActionListener.
            OrderActionListener listener = (OrderActionListener) getListener();
            listener.onRateClicked(getAdapterPosition());
        }

        private void onReorderClicked(View view) {
            OrderActionListener listener = (OrderActionListener) getListener();
            listener.onReorderClicked(getAdapterPosition());
        }

        /**
         * Converting the zone does not change the instant, so the result depends only on the UTC
         * timestamp and the current clock.
         */
        public CharSequence formatRelativeDate(String dateString){
            String createdAt = dateString;
            // Third argument is the minimum resolution in milliseconds
            return DateUtils.getRelativeTimeSpanString((new DateTime(createdAt, DateTimeZone.UTC))
                            .withZone(DateTimeZone.getDefault())
                            .toDate()
                            .getTime(),
                    Calendar.getInstance()
                            .getTimeInMillis(),
                    524288L);

        }

        @Override
        public void bind(OrderHistoryItem item) {
            OrderFragment orderFragment = item.getOrderFragment();
            orderId.setText("Order #" + orderFragment.getUid());
            orderDate.setText(formatRelativeDate(orderFragment.getOrderDate()));
            restaurantName.setText(orderFragment.getRestaurant().getName());
            totalPrice.setText(PriceFormat.formatPound(orderFragment.getTotal().doubleValue()));
            gainedPoints.setText("+" + orderFragment.getEarnedPoints() + " eCoins");
            // The row shows "+N eCoins" by default. Each status below replaces it with a bracketed
            // outcome label in blue grey; for example, PAYMENT_TIMEOUT shows "(Cancelled)".
            if (orderFragment.getStatus().equals(OrderState.ORDER_DENIED.getText())){
                gainedPoints.setText("(Declined)");
                gainedPoints.setTextColor(context.getResources().getColor(R.color.blue_grey));
            } else if (orderFragment.getStatus().equals(OrderState.ORDER_CANCELED_AND_FULL_REFUND_BEFORE_COMPLETED.getText()) || orderFragment.getStatus().equals(OrderState.PAYMENT_TIMEOUT.getText())) {
                gainedPoints.setText("(Cancelled)");
                gainedPoints.setTextColor(context.getResources().getColor(R.color.blue_grey));
            } else if (orderFragment.getStatus().equals(OrderState.ORDER_ADDITIONAL_TIME_DENIED_BY_USER.getText())) {
                gainedPoints.setText("(Cancelled by customer)");
                gainedPoints.setTextColor(context.getResources().getColor(R.color.blue_grey));
            } else if (orderFragment.getStatus().equals(OrderState.ORDER_CHECK_TIMEOUT.getText())) {
                gainedPoints.setText("(Cancelled)");
                gainedPoints.setTextColor(context.getResources().getColor(R.color.blue_grey));
            } else if (orderFragment.getStatus().equals(OrderState.PAYMENT_FAILED.getText())) {
                gainedPoints.setText("(Payment failed)");
                gainedPoints.setTextColor(context.getResources().getColor(R.color.blue_grey));
            }

            // getUserCanRate picks only which style is applied to the rate button.
            if (orderFragment.getUserCanRate()) {
                rateEnabledStyler.apply(rateButton);
            } else {
                rateDisabledStyler.apply(rateButton);
            }

            // Only the row flagged as first shows the past-orders header, so the heading appears
            // once above that group.
            if (item.isFirstItem()) {
                headerView.setVisibility(View.VISIBLE);
            } else {
                headerView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Extends the tap callback with the rate and reorder buttons of past-order rows, each reported
     * as an adapter position.
     */
    public interface OrderActionListener extends PositionListener {
        void onRateClicked(int position);
        void onReorderClicked(int position);
    }
}
