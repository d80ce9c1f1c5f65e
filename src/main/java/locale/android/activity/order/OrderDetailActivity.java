/*
 * Shows a single order. The activity takes the order id from its launching intent, fetches the
 * order through OrderQuery, and fills the screen with items, prices, reward points, location, an
 * estimate and action buttons. When the query succeeds, its handler copies a few values into
 * fields, then switches to the UI thread to show or hide layouts and wire the buttons. The map is
 * requested only after the destination field is set from the response, because onMapReady reads
 * it. Reorder confirmation is handed to ReorderConfirmListener. A points result from the review
 * screen reloads the whole order.
 */
package locale.android.activity.order;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.text.DecimalFormat;
import java.util.ArrayList;

import f.a.a.b;

import locale.android.R;
import locale.android.activity.BaseActivity;
import locale.android.adapter.ListingAdapter;
import locale.android.adapter.OrderDetailAdapter;
import locale.android.base.holder.BaseAdapter;
import locale.android.binding.DetailBinding;
import locale.android.fragment.MySupportMapFragment;
import locale.android.graphql.GraphqlClient;
import locale.android.graphql.OrderQuery;
import locale.android.model.OrderState;
import locale.android.model.FilterTag;
import locale.android.util.ApolloCodeCallback;
import locale.android.util.DensityUtil;
import locale.android.util.DialogUtil;
import locale.android.util.ErrorCodes;
import locale.android.util.ErrorInfo;
import locale.android.util.ErrorMessages;
import locale.android.util.OrderStatusMessages;
import locale.android.util.PriceFormat;
import locale.android.util.ThreadUtil;
import locale.android.util.AppPreferences;
import locale.android.widget.dialog.CustomModalBottomSheet;
import locale.android.widget.dialog.DescriptionContent;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

/**
 * Implements OnMapReadyCallback so loadMap can pass this activity straight to getMapAsync.
 */
public class OrderDetailActivity extends BaseActivity implements OnMapReadyCallback {

    private DetailBinding binding;
    /**
     * Comes from the intent extra "orderId". It is used as the query key, in the toolbar title and
     * in the extras for the review screen.
     */
    private String orderId;
    /**
     * Starts as the intent extra and is replaced by the server value on each successful load, so
     * the review screen gets the fetched date.
     */
    private String orderDate;
    /**
     * Set only by a successful load. It stays null until then.
     */
    private String restaurantName;
    /**
     * Like orderDate, the intent value is overwritten by the formatted server total once the query
     * succeeds.
     */
    private String totalPrice;
    private OrderDetailAdapter adapter;
    MySupportMapFragment mapFragment;
    /**
     * The order address coordinates. It must be set before loadMap runs, because onMapReady
     * centres the camera on it.
     */
    private LatLng destination;
    boolean userCanTip = false;
    private String contactPhone;
    /**
     * Stays empty when the order has no delivery driver, so the review screen then receives an
     * empty name.
     */
    String driverName = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (DetailBinding) DataBindingUtil.setContentView(this, R.layout.activity_order_detail);
        orderId = getIntent().getStringExtra("orderId");
        orderDate = getIntent().getStringExtra("orderDate");
        totalPrice = getIntent().getStringExtra("totalPrice");
        // A one-row key/value table, as logEvent expects: the "_orderId" parameter with the
        // current id.
        String[][] params = {{"_orderId", orderId}};
        logEvent("Order Detail Screen", params);

        setupToolbar(binding.bottomDivider, "Order #" + orderId);

        // Mapview
        mapFragment = (MySupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        if (mapFragment != null) {
            mapFragment.setListener(new MySupportMapFragment.MapTouchListener() {
                @Override
                public void onTouch() {
                    // Stops the enclosing scroll view from intercepting the gesture, so dragging
                    // on the map pans the map instead of scrolling the page.
                    binding.scrollView.requestDisallowInterceptTouchEvent(true);
                }
            });
        }

        adapter = new OrderDetailAdapter(this, v -> {
            // Nothing on item click
        });
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        binding.itemsRecyclerView.setLayoutManager(mLayoutManager);
        binding.itemsRecyclerView.setAdapter(adapter);
        // Runs last, because the success handler writes into the adapter and binding that were set
        // up above.
        loadOrderDetail();
    }

    /**
     * Builds the order query from orderId and registers a callback. On success the callback stores
     * fields and then fills the views on the UI thread. On an error code the callback closes the
     * screen. onActivityResult calls this again to refresh the data after a review.
     */
    private void loadOrderDetail() {
        b apolloClient = GraphqlClient.getInstance().getApolloClient();
        OrderQuery.Builder builder = OrderQuery.builder();
        builder.orderUid(orderId);
        apolloClient.d(builder.build()).a(new ApolloCodeCallback<OrderQuery.Data>() {

            @Override
            public void onSuccess(OrderQuery.Data data) {
                // These fields are written before the UI work is posted, so openReviewScreen sees
                // the fetched values whenever a button created by populateOrder is pressed.
                orderDate = data.getOrder().getOrderDate();
                totalPrice = PriceFormat.formatPound(data.getOrder().getTotal());
                restaurantName = data.getOrder().getRestaurant().getName();
                userCanTip = data.getOrder().getUserCanTip();
                if (data.getOrder().getDeliveryDriver() != null) {
                    driverName = data.getOrder().getDeliveryDriver().firstName();
                }
                // View changes are posted to the UI thread because this callback is not guaranteed
                // to run on it.
                ThreadUtil.runOnUiThread(() -> populateOrder(data));
            }

            @Override
            public void onErrorCode(int errorCode) {
                // Any error code closes the screen. No partial order is ever shown.
                finish();
            }

            private void populateOrder(OrderQuery.Data data) {
                binding.restaurantNameText.setText(restaurantName);
                adapter.setItems(data.getOrder().getItems());
                // A trackable order shows the track-order strip, so the info block moves down to
                // top 100dp and the location card to top 190dp. Otherwise the strip is hidden and
                // the offsets shrink to 10dp and 107dp.
                if (isTrackable(data.getOrder())) {
                    ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) binding.orderInfoLayout.getLayoutParams();
                    params.setMargins(
                            (int) DensityUtil.dpToPx(15),
                            (int) DensityUtil.dpToPx(100),
                            (int) DensityUtil.dpToPx(15),
                            (int) DensityUtil.dpToPx(0)
                    );
                    binding.orderInfoLayout.setLayoutParams(params);
                    binding.orderInfoLayout.requestLayout();

                    binding.trackOrderLayout.setVisibility(View.VISIBLE);
                    binding.trackOrderButton.setOnClickListener(view -> openTrackingFromButton(data, view));

                    ViewGroup.MarginLayoutParams dah = (ViewGroup.MarginLayoutParams) binding.locationCard.getLayoutParams();
                    dah.setMargins(
                            (int) DensityUtil.dpToPx(10),
                            (int) DensityUtil.dpToPx(190),
                            (int) DensityUtil.dpToPx(10),
                            (int) DensityUtil.dpToPx(0)
                    );
                    binding.locationCard.setLayoutParams(dah);
                    binding.locationAddressText.requestLayout();

                } else {
                    ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) binding.orderInfoLayout.getLayoutParams();
                    params.setMargins(
                            (int) DensityUtil.dpToPx(0),
                            (int) DensityUtil.dpToPx(10),
                            (int) DensityUtil.dpToPx(0),
                            (int) DensityUtil.dpToPx(0)
                    );
                    binding.orderInfoLayout.setLayoutParams(params);
                    binding.orderInfoLayout.requestLayout();

                    binding.trackOrderLayout.setVisibility(View.GONE);

                    ViewGroup.MarginLayoutParams dah = (ViewGroup.MarginLayoutParams) binding.locationCard.getLayoutParams();
                    dah.setMargins(
                            (int) DensityUtil.dpToPx(10),
                            (int) DensityUtil.dpToPx(107),
                            (int) DensityUtil.dpToPx(10),
                            (int) DensityUtil.dpToPx(0)
                    );
                    binding.locationCard.setLayoutParams(dah);
                    binding.locationAddressText.requestLayout();
                }

                // The four rate/reorder checks cover every combination of the two flags and are
                // mutually exclusive. Rate only puts "Rate" on the primary button. Reorder only
                // puts "Reorder" on the primary button. Both show Rate as primary and Reorder as
                // secondary. Neither hides both buttons.
                if (data.getOrder().getUserCanRate() && !data.getOrder().getUserCanReOrder()) {
                    binding.secondaryActionButton.setVisibility(View.GONE);
                    binding.primaryActionButton.setVisibility(View.VISIBLE);
                    binding.primaryActionButton.setText("Rate");
                    binding.primaryActionButton.setOnClickListener(this::onRatePressed);
                }

                if (!data.getOrder().getUserCanRate() && data.getOrder().getUserCanReOrder()) {
                    binding.secondaryActionButton.setVisibility(View.GONE);
                    binding.primaryActionButton.setVisibility(View.VISIBLE);
                    binding.primaryActionButton.setText("Reorder");
                    binding.primaryActionButton.setOnClickListener(v -> onReorderPressed(data, v));
                }

                if (data.getOrder().getUserCanRate() && data.getOrder().getUserCanReOrder()) {
                    binding.primaryActionButton.setVisibility(View.VISIBLE);
                    binding.secondaryActionButton.setVisibility(View.VISIBLE);
                    binding.secondaryActionButton.setText("Reorder");
                    binding.primaryActionButton.setText("Rate");
                    binding.secondaryActionButton.setOnClickListener(v -> onReorderButtonPressed(data, v));
                    binding.primaryActionButton.setOnClickListener(this::openReviewFromRate);
                }

                if (!data.getOrder().getUserCanRate() && !data.getOrder().getUserCanReOrder()) {
                    binding.primaryActionButton.setVisibility(View.GONE);
                    binding.secondaryActionButton.setVisibility(View.GONE);
                }

                // Hides the rewards section for denied, fully refunded, additional-time-denied and
                // check-timeout orders. Every other status keeps the layout's own visibility.
                if (data.getOrder().getStatus().equals(OrderState.ORDER_DENIED.getText())) {
                    binding.rewardsLayout.setVisibility(View.GONE);
                } else if (data.getOrder().getStatus().equals(OrderState.ORDER_CANCELED_AND_FULL_REFUND_BEFORE_COMPLETED.getText())) {
                    binding.rewardsLayout.setVisibility(View.GONE);
                } else if (data.getOrder().getStatus().equals(OrderState.ORDER_ADDITIONAL_TIME_DENIED_BY_USER.getText())) {
                    binding.rewardsLayout.setVisibility(View.GONE);
                } else if (data.getOrder().getStatus().equals(OrderState.ORDER_CHECK_TIMEOUT.getText())) {
                    binding.rewardsLayout.setVisibility(View.GONE);
                }


                binding.statusText.setText(OrderStatusMessages.getOrderStatusMessage(data.getOrder().getStatus(), data.getOrder().getDeliveryType()));

                binding.earnedPointsText.setText("+" + data.getOrder().getEarnedPoints() + " eCoins");
                binding.totalPriceText.setText(totalPrice);
                binding.subTotalText.setText(PriceFormat.formatPound(data.getOrder().getSubTotal().doubleValue()));
                binding.deliveryFeeText.setText(PriceFormat.formatPound(data.getOrder().getDeliveryFee().doubleValue()));
                // The pattern "0.#" keeps at most one decimal and drops a zero fraction. For
                // example, 3.0 used points shows "-3 eCoins" and 12.5 shows "-12.5 eCoins".
                DecimalFormat formatter = new DecimalFormat("0.#");
                binding.usedPointsText.setText("-" + formatter.format(data.getOrder().getUsedPoints()) + " eCoins");
                binding.promoAmountText.setText(PriceFormat.formatPound(data.getOrder().getTotalPromoCodeAmount().doubleValue()));


                if (data.getOrder().getStatus().equals(OrderState.ORDER_DENIED.getText()) || data.getOrder().getStatus().equals(OrderState.ORDER_CHECK_TIMEOUT.getText()) || data.getOrder().getStatus().equals(OrderState.ORDER_CANCELED_AND_FULL_REFUND_BEFORE_COMPLETED.getText())) {
                    binding.rewardsLayout.setVisibility(View.GONE);
                }

                // number of reward sources; with a single one no total row is shown
                int count = 0;
                if (data.getOrder().getEarnedPoints() > 0) {
                    count = count + 1;
                }
                // Example: earned 20, review 0 and completion reward 0 gives count 1, so the total
                // row is hidden and the title changes. With counts 0, 2 or 3 both stay as in the
                // layout.
                if (data.getOrder().getReview().pointsEarned() > 0) {
                    count = count + 1;
                }
                if (data.getOrder().getOrderCompletedRewardPoints() > 0) {
                    count = count + 1;
                }

                if (count == 1) {
                    binding.totalRewardsLayout.setVisibility(View.GONE);
                    binding.rewardsTitleText.setText("Local eCoins Earned");
                }

                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.earnedPointsText.getLayoutParams();
                // This margin is assigned directly in pixels. It does not go through DensityUtil
                // like the margins above.
                params.leftMargin = 10;
                binding.earnedPointsText.setLayoutParams(params);

                if (data.getOrder().getReview().pointsEarned() > 0) {
                    binding.reviewPointsText.setText("+" + data.getOrder().getReview().pointsEarned() + " eCoins");
                    binding.reviewPointsLayout.setVisibility(View.VISIBLE);
                } else {
                    binding.reviewPointsLayout.setVisibility(View.GONE);
                }

                if (data.getOrder().getOrderCompletedRewardPoints() > 0) {
                    binding.completedRewardText.setText("+" + data.getOrder().getOrderCompletedRewardPoints() + " eCoins");
                    binding.completedRewardLayout.setVisibility(View.VISIBLE);
                } else {
                    binding.completedRewardLayout.setVisibility(View.GONE);
                }

                if (data.getOrder().getUsedPoints() == 0) {
                    binding.usedPointsLayout.setVisibility(View.GONE);
                } else {
                    binding.usedPointsLayout.setVisibility(View.VISIBLE);
                }

                if (data.getOrder().getTotalPromoCodeAmount() == 0) {
                    binding.promoLayout.setVisibility(View.GONE);
                } else {
                    binding.promoLayout.setVisibility(View.VISIBLE);
                }

                // A zero refund hides both the refund row and its divider. A non-zero refund shows
                // the row but leaves the divider at its layout visibility.
                if (data.getOrder().getRefund().getAmount() != 0) {
                    binding.refundText.setText(PriceFormat.formatPound(data.getOrder().getRefund().getAmount().doubleValue()));
                    binding.refundLayout.setVisibility(View.VISIBLE);
                } else {
                    binding.refundLayout.setVisibility(View.GONE);
                    binding.refundDivider.setVisibility(View.GONE);
                }

                // Any delivery type other than "DELIVERY" takes the collection branch.
                if (data.getOrder().getDeliveryType().equals("DELIVERY")) {
                    // A non-empty saved address title is quoted, for example `Delivery to "Home"`.
                    // A null or empty title falls back to the first address line.
                    if (data.getOrder().getAddress().getTitle() != null && !data.getOrder().getAddress().getTitle().equals("")) {
                        String title = "Delivery to \"" + data.getOrder().getAddress().getTitle() + "\"";
                        binding.locationTitleText.setText(title);
                    } else {
                        String title = "Delivery to " + data.getOrder().getAddress().addressLine1();
                        binding.locationTitleText.setText(title);
                    }

                    binding.locationAddressText.setText(data.getOrder().getAddress().addressLine1() + " " + data.getOrder().getAddress().getAddressLine2());
                    binding.locationCard.setBackground(getResources().getDrawable(R.drawable.bg_restaurant_details_delivery_info));
                    binding.estimateText.setText(formatEstimate(data.getOrder()));
                } else {
                    binding.deliveryFeeLayout.setVisibility(View.GONE);
                    binding.locationTitleText.setText("Directions to " + restaurantName);
                    binding.locationAddressText.setText(data.getOrder().getRestaurant().address().addressLine1());
                    binding.locationCard.setBackground(getResources().getDrawable(R.drawable.bg_restaurant_details_collection_info));
                    // Tapping the card starts turn-by-turn navigation to the restaurant
                    // coordinates, restricted to the Google Maps package.
                    binding.locationCard.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Uri gmmIntentUri = Uri.parse("google.navigation:q=" + data.getOrder().getRestaurant().address().lat() + "," + data.getOrder().getRestaurant().address().lon());
                            Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                            mapIntent.setPackage("com.google.android.apps.maps");
                            // resolveActivity returns null when no installed app handles the
                            // intent. In that case nothing starts and startActivity cannot throw
                            // ActivityNotFoundException.
                            if (mapIntent.resolveActivity(getPackageManager()) != null) {
                                startActivity(mapIntent);
                            }
                        }
                    });
                    binding.estimateText.setText(formatEstimate(data.getOrder()));
                }

                if (data.getOrder().getSmallAmountFee() > 0) {
                    binding.smallOrderFeeText.setText(PriceFormat.formatPound(data.getOrder().getSmallAmountFee().doubleValue()));
                    binding.smallOrderFeeLayout.setVisibility(View.VISIBLE);
                } else {
                    binding.smallOrderFeeLayout.setVisibility(View.GONE);
                }

                if (data.getOrder().getUserCanCall()) {
                    // Only the restaurant number is stored here. The contact dialog reads the
                    // driver numbers from the order itself.
                    contactPhone = data.getOrder().getRestaurant().contactMobileNumber();
                    binding.contactButton.setVisibility(View.VISIBLE);
                    binding.contactButton.setOnClickListener(v -> onContactPressed(data, v));
                } else {
                    // INVISIBLE rather than GONE keeps the button's space, so neighbouring views
                    // do not shift.
                    binding.contactButton.setVisibility(View.INVISIBLE);
                }

                binding.extraInfoLayout.setVisibility(View.GONE);
                // Always uses the order's address, even for collection orders, whose card points
                // to the restaurant instead.
                destination = new LatLng(data.getOrder().getAddress().lat(), data.getOrder().getAddress().lon());
                loadMap();
            }

            // The handler methods below are thin adapters, so the button listeners can use method
            // references or short lambdas that carry the response data.
            private void onRatePressed(View view) {
                openReviewScreen();
            }

            private void onContactPressed(OrderQuery.Data data, View view) {
                showContactDialog(data.getOrder());
            }

            private void onReorderButtonPressed(OrderQuery.Data data, View view) {
                showReorderDialog(data.getOrder());
            }

            private void onReorderPressed(OrderQuery.Data data, View view) {
                showReorderDialog(data.getOrder());
            }

            private void openReviewFromRate(View view) {
                openReviewScreen();
            }

            private void openTrackingFromButton(OrderQuery.Data data, View view) {
                openOrderTracking(data.getOrder());
            }
        });
    }

    /**
     * Passes the values stored by the last successful load. Request code 9999 is the one
     * onActivityResult checks for a points result.
     */
    private void openReviewScreen() {
        final Intent in = new Intent(OrderDetailActivity.this, OrderReviewActivity.class);
        in.putExtra("orderId", orderId);
        in.putExtra("userCanTip", userCanTip);
        in.putExtra("driverName", driverName);
        in.putExtra("orderDate", orderDate);
        in.putExtra("restaurantName", restaurantName);
        in.putExtra("totalPrice", totalPrice);

        startActivityForResult(in, 9999);
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in. The user still has to place the
     * call.
     */
    private void dialPhone(String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + phone));
        startActivity(intent);
    }

    /**
     * Needs the fragment found in onCreate. It is reached only from populateOrder, after
     * destination is set.
     */
    private void loadMap() {
        mapFragment.getMapAsync(this);
    }

    /**
     * Opens a messaging app addressed to the number through an "smsto:" URI.
     */
    private void sendSms(String phone) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("smsto:" + phone));
        startActivity(intent);
    }

    /**
     * True only when tracking is enabled in preferences, the order is not "COLLECTION", and the
     * status is accepted, preparing, prepared or with the driver. For example, an enabled DELIVERY
     * order in ORDER_PREPARING is trackable, while the same order in ORDER_COMPLETED is not.
     */
    public boolean isTrackable(OrderQuery.Order order) {
        if (!AppPreferences.getInstance().isOrderTrackingEnabled()) {
            return false;
        }
        if (order.getDeliveryType().equals("COLLECTION")) {
            return false;
        }
        final String status = order.getStatus();
        return status.equals(OrderState.ORDER_ACCEPTED.getText()) || status.equals(OrderState.ORDER_PREPARING.getText()) || status.equals(OrderState.ORDER_PREPARED.getText()) || status.equals(OrderState.ORDER_IN_DRIVER.getText());
    }

    /**
     * For finished, refused or just-paid orders, it shows the order time rather than a window. All
     * times are read as UTC and converted to the device zone.
     */
    public String formatEstimate(OrderQuery.Order order) {
        final String status = order.getStatus();
        final String type = order.getDeliveryType();
        if (status.equals(OrderState.ORDER_DENIED.getText()) || status.equals(OrderState.PAYMENT_SUCCESSFUL.getText())
                || status.equals(OrderState.ORDER_COMPLETED.getText()) || status.equals(OrderState.ORDER_CHECK_TIMEOUT.getText()) || status.equals(OrderState.ORDER_ADDITIONAL_TIME_DENIED_BY_USER.getText()) || status.equals(OrderState.ORDER_CANCELED_AND_FULL_REFUND_BEFORE_COMPLETED.getText())) {
            DateTime orderDate = new DateTime(order.getOrderDate(), DateTimeZone.UTC);
            DateTime converted = orderDate.withZone(DateTimeZone.getDefault());
            return "Ordered: " + converted.toString("MMM d, yyyy HH:mm");
        }

        boolean isDelivery = type.equals("DELIVERY");
        // Delivery orders use the delivery deadlines and others use the preparing deadlines. For
        // example, a start of 12:30 and an end of 12:50 UTC on a device at UTC+1 fill the string
        // as "13:30" and "13:50".
        DateTime startTime = new DateTime(isDelivery ? order.getOrderEarliestDeliveryDeadline() : order.getOrderEarliestPreparingDeadline(), DateTimeZone.UTC);
        startTime = startTime.withZone(DateTimeZone.getDefault());
        DateTime endTime = new DateTime(isDelivery ? order.getOrderLatestDeliveryDeadline() : order.getOrderLatestPreparingDeadline(), DateTimeZone.UTC);
        endTime = endTime.withZone(DateTimeZone.getDefault());
        if (isDelivery) {
            return String.format(getString(R.string.your_estimated_delivery_is_x_y), startTime.toString("HH:mm"), endTime.toString("HH:mm"));
        }

        return String.format(getString(R.string.your_estimated_pick_up_time_is_x_y), startTime.toString("HH:mm"), endTime.toString("HH:mm"));
    }

    public void showReorderDialog(OrderQuery.Order order) {
        // Compares the order's address id with the saved delivery address id to pick the message
        // for reordering to the same or a new address. The saved id also goes to the listener, so
        // the reorder callback can decide whether to switch the saved address.
        int currentAddrId = AppPreferences.getInstance().getDeliveryDetails().getAddressId();
        final ErrorInfo error = ErrorMessages.getInstance().getDialog(
                (order.getAddress().getId() == currentAddrId) ? ErrorCodes.REORDER_SAME_ADDRESS : ErrorCodes.REORDER_NEW_ADDRESS);

        final DescriptionContent description = new DescriptionContent();
        description.setDescription(error.getMessage());
        getActivityContext();
        final CustomModalBottomSheet sheet = new CustomModalBottomSheet(this, description);
        sheet.setTitleText(error.getTitle());
        sheet.setPositiveText(getString(R.string.reorder));
        sheet.setNegativeText(getString(R.string.cancel));
        // The listener keeps the sheet so the reorder callback can dismiss it when the mutation
        // answers.
        sheet.setActionListener(new ReorderConfirmListener(this, order, currentAddrId, sheet));
        sheet.show();
    }

    public void showContactDialog(OrderQuery.Order order) {
        // The list always holds three entries. Without a driver, the two driver rows get empty
        // tags, which match no branch in the click handler below, so tapping them does nothing.
        ArrayList<FilterTag> sortItems = new ArrayList<>();
        sortItems.add(new FilterTag("call_restaurant", " Call Restaurant"));
        if (order.getDeliveryDriver() != null) {
            sortItems.add(new FilterTag("call_driver", "Call Driver"));
            sortItems.add(new FilterTag("message_driver", "Message Driver"));
        } else {
            sortItems.add(new FilterTag("", ""));
            sortItems.add(new FilterTag("", ""));
        }

        final BottomSheetDialog sheet = new BottomSheetDialog(this);

        final View view = getLayoutInflater().inflate(R.layout.dialog_sort_listing, null);

        final BaseAdapter sortAdapter = new ListingAdapter(this, position -> {
            if (sortItems.get(position).getTag().equals("call_restaurant")) {
                dialPhone(order.getRestaurant().contactMobileNumber());
                sheet.dismiss();
            } else if (sortItems.get(position).getTag().equals("call_driver")) {
                dialPhone(order.getDeliveryDriver().mobileNumber());
                sheet.dismiss();
            } else if (sortItems.get(position).getTag().equals("message_driver")) {
                sendSms(order.getDeliveryDriver().mobileNumber());
                sheet.dismiss();
            }

        });

        final RecyclerView sortList = view.findViewById(R.id.sortItemsRecyclerView);
        RecyclerView.ItemAnimator itemAnimator = sortList.getItemAnimator();
        // Turning off change animations stops the default cross-fade when a row is rebound.
        if (itemAnimator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }
        sortList.setLayoutManager(new LinearLayoutManager(this));
        sortList.setAdapter(sortAdapter);
        sortAdapter.setItems(sortItems);

        view.findViewById(R.id.cancelButton).setOnClickListener(view1 -> sheet.dismiss());

        sheet.setContentView(view);

        sheet.show();
    }

    /**
     * Opens tracking with the order uid and the restaurant's delivery type as extras.
     */
    public void openOrderTracking(OrderQuery.Order order) {
        Intent i = new Intent(OrderDetailActivity.this, OrderTrackingActivity.class);
        i.putExtra("orderId", order.getUid());
        i.putExtra("deliveryType", order.getRestaurantDeliveryType());
        startActivity(i);
    }

    @Override
    public void onMapReady(GoogleMap map) {
        // Centres on destination at street-level zoom 16 and turns off the map toolbar and zoom
        // buttons.
        map.moveCamera(com.google.android.gms.maps.CameraUpdateFactory.newLatLngZoom(destination, 16.0F));
        map.getUiSettings().setMapToolbarEnabled(false);
        map.getUiSettings().setZoomControlsEnabled(false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 9999 from openReviewScreen, with result code 1000, is handled. The
        // "points" extra replaces "[:par1]" in the message, and the order is reloaded so the new
        // review points appear.
        if (requestCode == 9999) {
            if (resultCode == 1000) {
                final ErrorInfo error = ErrorMessages.getInstance().getDialog(ErrorCodes.REVIEW_POINTS_EARNED);
                getActivityContext();
                DialogUtil.showMessageDialog(this, error.getTitle(),
                        error.getMessage().replace("[:par1]", data.getStringExtra("points")));
                loadOrderDetail();
            }
        }
    }

}
