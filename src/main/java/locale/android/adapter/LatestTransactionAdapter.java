/*
 * Lists a user's points transactions. Each bind converts the creation time from UTC to the
 * device's zone and shows it as a day.month.year date. It then picks a pair of labels for the two
 * text views by comparing the item's source type against fixed codes. Finally it prints the points
 * with a plus or minus sign chosen from the item's type.
 */
package locale.android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import locale.android.R;
import locale.android.base.holder.BaseAdapter;
import locale.android.base.holder.ListItemViewHolder;
import locale.android.base.holder.PositionListener;
import locale.android.graphql.UserPointsDetailsQuery;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

public class LatestTransactionAdapter
        extends BaseAdapter<UserPointsDetailsQuery.UserPointsDetails,
        PositionListener, LatestTransactionAdapter.LatestTransactionViewHolder> {

    public class LatestTransactionViewHolder extends ListItemViewHolder<UserPointsDetailsQuery.UserPointsDetails,
            PositionListener> {

        private TextView orderIdText, orderDateText, restaurantNameText, pointsText;
        /**
         * Source type codes compared by equals in bind; a code matching none of them leaves both
         * label views with whatever text they held before.
         */
        private String orderType = "ORDER";
        private String orderCompletedType = "ORDER_COMPLETED";
        private String orderReviewType = "ORDER_REVIEW";
        private String referralType = "REF";
        private String friendReferralType = "FRIEND_REF";
        private String startingType = "STARTING";
        private String promoType = "PROMO";
        private String localeGoalType = "LOCALE_GOAL";
        private String firstOrderType = "FIRST_ORDER";

        public LatestTransactionViewHolder(View itemView, PositionListener listener) {
            super(itemView, listener);

            orderDateText = itemView.findViewById(R.id.orderDateTextView);
            orderIdText = itemView.findViewById(R.id.orderIdTextView);
            restaurantNameText = itemView.findViewById(R.id.restaurantNameTextView);
            pointsText = itemView.findViewById(R.id.gainedPointsTextView);

            if (getListener() != null) {
                itemView.setOnClickListener(this::onItemClick);
            }
        }

        private void onItemClick(View v) {
            getListener().onPositionSelected(getAdapterPosition());
        }

        @Override
        public void bind(UserPointsDetailsQuery.UserPointsDetails item) {
            // The stored time is read as UTC and shifted to the default zone before formatting, so
            // the shown day can differ from the UTC day: 23:30 UTC prints as the next day in a
            // zone one hour ahead.
            DateTime createdAt = new DateTime(item.getCreatedAt(), DateTimeZone.UTC)
                    .withZone(DateTimeZone.getDefault());
            orderDateText.setText(createdAt.toString("dd.MM.yyyy"));

            // getSourceType must be non-null, since equals is called on it. Only ORDER and REF
            // rows show the restaurant name. FRIEND_REF and PROMO put the code in the id view and
            // a fixed label in the name view, and the other bonus types blank the name view.
            if (item.getSourceType().equals(orderType)) {
                orderIdText.setText("Order # " + item.getOrderUid());
                restaurantNameText.setText(item.getRestaurantName());
            } else if (item.getSourceType().equals(referralType)) {
                orderIdText.setText("Referrer Bonus");
                restaurantNameText.setText(item.getRestaurantName());
            } else if (item.getSourceType().equals(friendReferralType)) {
                orderIdText.setText(item.getRefCode());
                restaurantNameText.setText("Referral Bonus");
            } else if (item.getSourceType().equals(startingType)) {
                orderIdText.setText("Sign Up Bonus");
                restaurantNameText.setText("");
            } else if (item.getSourceType().equals(localeGoalType)) {
                orderIdText.setText("Saving Bonus");
                restaurantNameText.setText("");
            } else if (item.getSourceType().equals(firstOrderType)) {
                orderIdText.setText("First Order Bonus");
                restaurantNameText.setText("");
            } else if (item.getSourceType().equals(orderCompletedType)) {
                orderIdText.setText("Collection Bonus");
                restaurantNameText.setText("");
            } else if (item.getSourceType().equals(orderReviewType)) {
                orderIdText.setText("Order Review Bonus");
                restaurantNameText.setText("");
            } else if (item.getSourceType().equals(promoType)) {
                orderIdText.setText(item.getPromoCode());
                restaurantNameText.setText("Promotion");
            }

            // Any type other than INCREASE is shown as a deduction: 50 points with type INCREASE
            // reads +50 eCoins, and with any other type -50 eCoins.
            if (item.getType().equals("INCREASE")) {
                pointsText.setText("+" + item.getPoints() + " eCoins");
            } else {
                pointsText.setText("-" + item.getPoints() + " eCoins");
            }
        }
    }

    /**
     * Only delegates to the base adapter's binding.
     */
    @Override
    public void onBindViewHolder(@NonNull LatestTransactionViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }

    @NonNull
    @Override
    public LatestTransactionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new LatestTransactionViewHolder(inflate(R.layout.item_latest_transaction, parent), getListener());
    }

    public LatestTransactionAdapter(Context context, PositionListener listener) {
        super(context, listener);
    }
}
