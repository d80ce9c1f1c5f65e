/*
 * Shows the status screen for one order, opened with an orderUid extra and a numeric type extra
 * that selects one of seven layouts on a single shared binding. onCreate binds the layout,
 * subscribes to the application event stream, then requests the order status and starts two
 * background syncs that only update stored preferences and analytics. The status result is moved
 * to the UI thread, where showOrderStatus fills the binding by type; the declined layout also
 * fetches suggested restaurants whose rows open restaurant details. Failures of the status query
 * and of both additional-time mutations go to handleError, and the event subscription is disposed
 * in onDestroy.
 */
package locale.android.activity.checkout;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import locale.android.R;
import locale.android.activity.BaseActivity;
import locale.android.activity.MainActivity;
import locale.android.activity.RestaurantDetailsActivity;
import locale.android.activity.help.HelpActivity;
import locale.android.activity.order.OrderDetailActivity;
import locale.android.adapter.SuggestionRestaurantAdapter;
import locale.android.itemdecoration.SpacingItemDecoration;
import locale.android.base.EventStream;
import locale.android.base.LocaleApplication;
import locale.android.binding.AccountBindingBase;
import locale.android.binding.ConfirmDialogBinding;
import locale.android.bus.AnalyticsTracker;
import locale.android.event.CodeHolder;
import locale.android.event.TimeoutHolder;
import locale.android.graphql.AcceptOrderAdditionalTimeMutation;
import locale.android.graphql.CheckoutNotificationOrderQuery;
import locale.android.graphql.DeclineOrderAdditionalTimeMutation;
import locale.android.graphql.GraphqlClient;
import locale.android.graphql.OrderSuggestionRestaurantsQuery;
import locale.android.graphql.OrdersQuery;
import locale.android.graphql.PromoCodesQuery;
import locale.android.model.RestaurantInfo;
import locale.android.util.ApolloCodeCallback;
import locale.android.util.ApolloErrorCallback;
import locale.android.util.AppPreferences;
import locale.android.util.DateUtil;
import locale.android.util.DialogUtil;
import locale.android.util.ErrorInfo;
import locale.android.util.ErrorMessages;
import locale.android.util.EventCodes;
import locale.android.util.PriceFormat;
import locale.android.util.ThreadUtil;
import locale.android.widget.dialog.CustomModalBottomSheet;
import locale.android.widget.dialog.DescriptionContent;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

import io.reactivex.disposables.Disposable;

public class CheckoutNotificationsActivity extends BaseActivity {
    /**
     * Order id read from the intent in onCreate; every query and mutation, the toolbar title and
     * the error sheet's follow-up screen use it.
     */
    private String orderUid;
    private Toolbar toolbar;
    /**
     * Set in onCreate before any request starts, so every callback that reaches the UI thread can
     * write to these views.
     */
    private AccountBindingBase binding;

    /**
     * Stays null until the status query succeeds, so an error handled before that passes null on
     * to OrderDetailActivity.
     */
    private String restaurantName;

    /**
     * Held only so onDestroy can dispose it and stop events reaching a finished activity.
     */
    private Disposable eventSubscription;

    /*
     * Loading
     */

    @SuppressWarnings("ConstantConditions")
    private void loadOrderStatus() {
        // The status query is built for orderUid; both callback outcomes are posted to the UI
        // thread because showOrderStatus and handleError touch views.
        GraphqlClient.getInstance().getApolloClient().d(
                CheckoutNotificationOrderQuery.builder()
                        .orderUid(orderUid)
                        .build()
        ).a(new ApolloErrorCallback<CheckoutNotificationOrderQuery.Data>() {
            @Override
            public void onSuccess(final CheckoutNotificationOrderQuery.Data data) {
                ThreadUtil.runOnUiThread(() -> showOrderStatus(data));
            }

            @Override
            public void onErrorDetails(final int code, final String errorCode, final String errorMessage) {
                ThreadUtil.runOnUiThread(() -> handleError(code, errorCode, errorMessage));
            }
        });
    }

    @SuppressWarnings("ConstantConditions")
    private void loadSimilarRestaurants() {
        // Only the declined layout requests this; errors are ignored, so the similar-restaurants
        // area is simply never made visible.
        GraphqlClient.getInstance().getApolloClient().d(
                OrderSuggestionRestaurantsQuery.builder()
                    .orderUid(orderUid)
                        .build()
        ).a(new ApolloErrorCallback<OrderSuggestionRestaurantsQuery.OrderSuggestionRestaurantsData>() {
            @Override
            public void onSuccess(final OrderSuggestionRestaurantsQuery.OrderSuggestionRestaurantsData data) {
                ThreadUtil.runOnUiThread(() -> showSimilarRestaurants(data));
            }

            @Override
            public void onErrorDetails(final int code, final String errorCode, final String errorMessage) {
                // Silent fail
            }
        });
    }

    /*
     * Actions
     */

    private void onAcknowledgeClick(final View view) {
        // Used as the positive button of the cancel-order confirmation sheet, so confirming sends
        // the decline-additional-time mutation.
        acknowledgeOrder();
    }

    private void onBackClick(final View view) {
        finish();
    }

    private void onOpenHomeClick(final View view) {
        final Intent intent = new Intent(CheckoutNotificationsActivity.this, MainActivity.class);
        // FLAG_ACTIVITY_CLEAR_TOP closes the activities above an existing MainActivity in the task
        // instead of stacking a new one; this screen is also finished explicitly afterwards.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("goPage", 3);
        startActivity(intent);

        finish();
    }

    private void onPointsLabelClick(final View view) {
        // Only records the analytics event; the card has no other effect.
        logEvent("Order Submitted Points Label Click");
    }

    private void onCancelOrderClick(final View view) {
        cancelOrder();
    }

    private void showCancelOrderDialog(final View view) {
        // Not cancelable, so only its buttons close it: cancel and negative dismiss it, while
        // positive starts the mutation without dismissing and relies on finish() after success.
        final BottomSheetDialog bottomSheet = new BottomSheetDialog(this);

        // This local ConfirmDialogBinding shadows the activity's binding field inside the method.
        final ConfirmDialogBinding binding = DataBindingUtil.bind(getLayoutInflater().inflate(R.layout.dialog_cancel_order, null));
        binding.cancelButton.setOnClickListener(view1 -> bottomSheet.dismiss());
        binding.negativeButton.setOnClickListener(view1 -> bottomSheet.dismiss());
        binding.positiveButton.setOnClickListener(this::onAcknowledgeClick);

        bottomSheet.setContentView(binding.getRoot());
        bottomSheet.setCancelable(false);
        bottomSheet.show();
    }

    private void onHelpClick(final View view) {
        final Intent intent = new Intent(CheckoutNotificationsActivity.this, HelpActivity.class);
        startActivity(intent);

        finish();
    }

    /*
     * View Holders
     */

    @SuppressWarnings("ConstantConditions")
    private void openRestaurant(final OrderSuggestionRestaurantsQuery.OrderSuggestionRestaurantsData data, final int position) {
        // position is the adapter index, and the adapter holds this same restaurant list, so the
        // index lines up with the row that was tapped.
        final OrderSuggestionRestaurantsQuery.SuggestedRestaurant restaurant = data.getOrderSuggestionRestaurants().getRestaurants().get(position);

        final Intent intent = new Intent(CheckoutNotificationsActivity.this, RestaurantDetailsActivity.class);
        intent.putExtra("restaurantData", new RestaurantInfo(restaurant.getFragments().getSearchFragment()));
        // Tags the details screen with where the user came from.
        intent.putExtra("_source", "Push Notification");
        startActivity(intent);
    }

    /*
     * Helpers
     */

    private void showOrderStatus(final CheckoutNotificationOrderQuery.Data data) {
        // Saved for handleError, which forwards it to the order detail screen.
        this.restaurantName = data.getOrder().getRestaurant().getName();

        // A missing type defaults to 1, the submitted layout; values outside 1 to 7 match no
        // branch, and only the shared button wiring at the end runs.
        final int type = getIntent().getIntExtra("type", 1);
        // An exact string match, so any other delivery type, including a different case, is
        // treated as pick-up.
        final boolean isDelivery = data.getOrder().deliveryType().equals("DELIVERY");

        // Type 1 shows points earned for the order and the user's new total, e.g. 120 earned
        // becomes "120" through the x_points format.
        if(type == 1) {
            logEvent("Order Submitted Screen");

            binding.firstCardView.setOnClickListener(view -> onPointsLabelClick(view));

            binding.statusTextView.setText(R.string.order_submitted);
            binding.priceTextView.setText(Html.fromHtml(String.format(getString(R.string.you_order_with_x_has_been_placed), restaurantName)));
            binding.nameTextView.setText(getString(R.string.you_will_earn));
            binding.emailTextView.setText(String.format(getString(R.string.x_points), data.getOrder().getEarnedPoints() + ""));
            binding.phoneTextView.setText(String.format(getString(R.string.your_new_total_x_points), data.getUser().getPoints() + ""));
            binding.avatarImageView.setVisibility(View.VISIBLE);
            binding.badgeImageView.setVisibility(View.VISIBLE);

            // Broadcast the new points total
            LocaleApplication.getInstance().getEventStream().post(new TimeoutHolder(data.getUser().getPoints()));
        } else if(type == 2) {
            // Delivery orders use the delivery deadlines, others the preparing deadlines. Each
            // timestamp is parsed as UTC and shown in the device zone as HH:mm, e.g. 17:45 UTC on
            // a UTC+1 device shows 18:45.
            final String orderTimeStart = isDelivery ? data.getOrder().orderEarliestDeliveryDeadline() : data.getOrder().orderEarliestPreparingDeadline();
            final String displayTimeStart = new DateTime(orderTimeStart, DateTimeZone.UTC)
                    .withZone(DateTimeZone.getDefault())
                    .toString("HH:mm");

            final String orderTimeEnd = isDelivery ? data.getOrder().orderLatestDeliveryDeadline() : data.getOrder().orderLatestPreparingDeadline();
            final String displayTimeEnd = new DateTime(orderTimeEnd, DateTimeZone.UTC)
                    .withZone(DateTimeZone.getDefault())
                    .toString("HH:mm");

            binding.iconImageView.setImageResource(R.drawable.ic_checkout_new_time);

            binding.statusTextView.setText(R.string.new_time);
            // Produces a window such as "18:45 - 19:15".
            binding.subtitleTextView.setText(displayTimeStart + " - " + displayTimeEnd);

            // The new-time layout hides the points card, total and footer and shows the subtitle,
            // count and content area in their place.
            binding.priceTextView.setVisibility(View.GONE);
            binding.firstCardView.setVisibility(View.GONE);
            binding.totalTextView.setVisibility(View.GONE);
            binding.footerLayout.setVisibility(View.GONE);

            binding.subtitleTextView.setVisibility(View.VISIBLE);
            binding.countTextView.setVisibility(View.VISIBLE);
            binding.contentLayout.setVisibility(View.VISIBLE);

            // The card sends the accept-additional-time mutation straight away, while the primary
            // button asks for confirmation first.
            binding.secondCardView.setOnClickListener(view -> onCancelOrderClick(view));
            binding.primaryButton.setOnClickListener(view -> showCancelOrderDialog(view));
        } else if(type == 3) {
            binding.iconImageView.setImageResource(R.drawable.ic_checkout_preparing);
            binding.statusTextView.setText(R.string.order_being_prepared);

            // Same deadline choice and UTC-to-local conversion as the new-time layout.
            final String orderTimeStart = isDelivery ? data.getOrder().orderEarliestDeliveryDeadline() : data.getOrder().orderEarliestPreparingDeadline();
            final String displayTimeStart = new DateTime(orderTimeStart, DateTimeZone.UTC)
                    .withZone(DateTimeZone.getDefault())
                    .toString("HH:mm");

            final String orderTimeEnd = isDelivery ? data.getOrder().orderLatestDeliveryDeadline() : data.getOrder().orderLatestPreparingDeadline();
            final String displayTimeEnd = new DateTime(orderTimeEnd, DateTimeZone.UTC)
                    .withZone(DateTimeZone.getDefault())
                    .toString("HH:mm");

            binding.priceTextView.setText(Html.fromHtml(String.format(getString(R.string.x_is_preparing_your_food), restaurantName)));
            // The estimate goes on its own line after the HTML preparing message, with wording
            // that depends on delivery or pick-up.
            binding.priceTextView.append("\n");
            if(isDelivery) {
                binding.priceTextView.append(String.format(getString(R.string.your_estimated_delivery_is_x_y), displayTimeStart, displayTimeEnd));
            } else {
                binding.priceTextView.append(String.format(getString(R.string.your_estimated_pick_up_time_is_x_y), displayTimeStart, displayTimeEnd));
            }
            binding.nameTextView.setText(getString(R.string.you_earned));
            binding.emailTextView.setText(String.format(getString(R.string.x_points), data.getOrder().getEarnedPoints() + ""));
            binding.phoneTextView.setText(Html.fromHtml(String.format(getString(R.string.your_total_x_points), data.getUser().getPoints() + "")));

            binding.avatarImageView.setImageResource(R.drawable.ic_particle_yellow_left);
            binding.badgeImageView.setImageResource(R.drawable.ic_particle_yellow_right);

            binding.avatarImageView.setVisibility(View.VISIBLE);
            binding.badgeImageView.setVisibility(View.VISIBLE);

            // Broadcast the new points total
            LocaleApplication.getInstance().getEventStream().post(new TimeoutHolder(data.getUser().getPoints()));
        } else if(type == 4) {
            // Reads the driver's first name from the order, so this layout expects a driver to be
            // assigned.
            binding.iconImageView.setImageResource(R.drawable.ic_checkout_delivery);
            binding.statusTextView.setText(R.string.food_on_its_way);
            binding.priceTextView.setText(String.format(getString(R.string.your_driver_x_has_picked_up_your_food_and_is_now_on_their_way), data.getOrder().deliveryDriver().firstName()));
            // Only the label changes; the shared wiring below still points this button at
            // onOpenHomeClick.
            binding.cancelButton.setText(R.string.track_order);
            binding.firstCardView.setVisibility(View.GONE);
        } else if(type == 5) {
            binding.iconImageView.setImageResource(R.drawable.ic_checkout_cancel);
            binding.statusTextView.setText(R.string.order_cancelled);
            // The refund amount is turned into a double and formatted as pounds before going into
            // the HTML message.
            binding.priceTextView.setText(Html.fromHtml(String.format(getString(R.string.your_order_has_been_cancelled_you_have_been_refunded_x), PriceFormat.formatPound(data.getOrder().refund().amount().doubleValue()))));
            binding.firstCardView.setVisibility(View.GONE);
        } else if(type == 6) {
            binding.iconImageView.setImageResource(R.drawable.ic_checkout_cancel);
            binding.statusTextView.setText(R.string.order_declined);

            // The generic decline text is the default; only the three reasons matched below
            // replace it, and a null or unknown reason keeps it.
            Spanned descriptionText = Html.fromHtml(String.format(getString(R.string.declined_description), restaurantName));
            if (data.getOrder() != null && data.getOrder().orderDeclineReason() != null) {
                final String cancelReason = data.getOrder().orderDeclineReason();
                if (cancelReason.equals("DO_NOT_HAVE_AVAILABLE_DRIVER")) {
                    descriptionText = Html.fromHtml(String.format(getString(R.string.declined_description_no_driver), restaurantName));
                } else if(cancelReason.equals("ITEM_NO_STOCK")) {
                    descriptionText = Html.fromHtml(String.format(getString(R.string.declined_description_no_stock), restaurantName));
                } else if(cancelReason.equals("WE_ARE_TOO_BUSY")) {
                    descriptionText = Html.fromHtml(String.format(getString(R.string.declined_description_too_busy), restaurantName));
                }
            }
            binding.priceTextView.setText(descriptionText);

            binding.firstCardView.setVisibility(View.GONE);
            binding.declinedLayout.setVisibility(View.VISIBLE);
            binding.suggestionsLayout.setVisibility(View.VISIBLE);
            binding.footerLayout.setVisibility(View.GONE);

            // Suggestions are only fetched for declined orders and fill the list once they arrive.
            loadSimilarRestaurants();
        } else if(type == 7) {
            binding.iconImageView.setImageResource(R.drawable.ic_checkout_collection);
            binding.statusTextView.setText(R.string.order_ready_for_collection);
            binding.priceTextView.setText(String.format(getString(R.string.your_order_from_x_is_ready_for_collection), restaurantName));
            binding.nameTextView.setText(getString(R.string.you_earned));
            binding.emailTextView.setText(String.format(getString(R.string.x_points), data.getOrder().getEarnedPoints() + ""));
            binding.phoneTextView.setText(Html.fromHtml(String.format(getString(R.string.your_total_x_points), data.getUser().getPoints() + "")));

            // Broadcast the new points total
            LocaleApplication.getInstance().getEventStream().post(new TimeoutHolder(data.getUser().getPoints()));
        }

        // Runs for every type, including unknown ones, so the help and home buttons are always
        // wired once the status has loaded.
        binding.secondaryButton.setOnClickListener(this::onHelpClick);
        binding.cancelButton.setOnClickListener(this::onOpenHomeClick);

        binding.dividerView.setVisibility(View.GONE);
    }

    @SuppressWarnings("ConstantConditions")
    private void showSimilarRestaurants(final OrderSuggestionRestaurantsQuery.OrderSuggestionRestaurantsData data) {
        // The click callback captures this response, so openRestaurant indexes the same list the
        // adapter shows.
        final SuggestionRestaurantAdapter adapter = new SuggestionRestaurantAdapter(this, position -> {
            openRestaurant(data, position);
        });
        adapter.setItems(data.getOrderSuggestionRestaurants().getRestaurants());

        // With no suggestions the title, list and container are left untouched and stay as laid
        // out.
        if(adapter.getItemCount() > 0) {
            // A blank or whitespace-only title, e.g. "  ", trims to length 0 and falls back to the
            // generic "close to you" text.
            String addressTitle = AppPreferences.getInstance().getDeliveryDetails().getAddressTitle();

            binding.titleTextView.setText(addressTitle.trim().length() > 0 ?
                    Html.fromHtml(String.format(getString(R.string.similar_restaurants_close_to_x), addressTitle))
                    : getString(R.string.similar_restaurants_close_to_you));
            binding.itemsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            binding.itemsRecyclerView.addItemDecoration(new SpacingItemDecoration(20));
            binding.itemsRecyclerView.setAdapter(adapter);

            binding.similarRestaurantsLayout.setVisibility(View.VISIBLE);
        }
    }

    private void handleError(final int code, final String errorCode, final String error) {
        // Converts the numeric code, error code and message into a title and message pair for
        // display.
        final ErrorInfo errorInfo = ErrorMessages.getInstance().getError(code, errorCode, error);

        // This code gets a sheet that cannot be dismissed and has only a positive action, which
        // opens the order detail screen and closes this one; every other code hides loading and
        // shows a plain message dialog.
        if(code == EventCodes.code6002) {
            final DescriptionContent content = new DescriptionContent();
            content.setDescription(errorInfo.getMessage());

            final CustomModalBottomSheet bottomSheet = new CustomModalBottomSheet(this, content);
            bottomSheet.setTitleText(errorInfo.getTitle());
            bottomSheet.setPositiveText(getString(R.string.call_from_order_page));
            bottomSheet.hideNegative();
            bottomSheet.makeNonCancelable();
            bottomSheet.setActionListener(new CustomModalBottomSheet.ActionListener() {
                @Override
                public void onConfirm() {
                    final Intent intent = new Intent(CheckoutNotificationsActivity.this, OrderDetailActivity.class);
                    // The detail screen gets the same order id and whatever restaurant name has
                    // been stored so far.
                    intent.putExtra("orderId", orderUid);
                    intent.putExtra("restaurantName", restaurantName);
                    startActivity(intent);

                    finish();
                }

                @Override
                public void cancel() {

                }
            });
            bottomSheet.show();
        } else {
            hideLoading();
            DialogUtil.showMessageDialog(this, errorInfo.getTitle(), errorInfo.getMessage());
        }
    }

    /*
     * API
     */

    @Override
    public void onCreate(final Bundle bundle) {
        // Calling finish() below does not leave onCreate, so the rest of setup still runs with a
        // null orderUid.
        super.onCreate(bundle);

        this.orderUid = getIntent().getStringExtra("orderUid");
        if(orderUid == null) {
            finish();
        }

        // Subscribing before the layout is set lets close events arrive from the start; stream
        // errors are only printed. onEvent may throw because the RxJava consumer allows checked
        // exceptions.
        eventSubscription = LocaleApplication.getInstance().getEventStream().observe().subscribe(obj -> {
            onEvent(obj);
        }, Throwable::printStackTrace);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_checkout_notifications);

        // overlayView is cast straight to Toolbar, so the layout's overlay view must be a Toolbar
        // or this throws ClassCastException.
        setSupportActionBar((androidx.appcompat.widget.Toolbar) binding.overlayView.findViewById(R.id.toolbar));
        toolbar = (Toolbar) binding.overlayView;
        toolbar.findViewById(R.id.toolbarButtonBack).setOnClickListener(this::onBackClick);

        TextView title = toolbar.findViewById(R.id.toolbarTitle);
        title.setText(String.format(getString(R.string.order_x), orderUid));

        // Must come after the binding is set, because its callback writes to the binding's views.
        loadOrderStatus();

        // These two syncs do not depend on the status query and only update stored preferences and
        // analytics.
        syncRecentOrders();
        syncUnratedItems();
    }

    @Override
    protected void onDestroy() {
        // Null check covers teardown that happens before the subscription was created.
        if(eventSubscription != null) {
            eventSubscription.dispose();
        }
        super.onDestroy();
    }

    private void onEvent(final Object obj) throws Exception {
        // Only a CodeHolder with code 3 closes the screen; every other event object is ignored.
        if(obj instanceof CodeHolder) {
            if(((CodeHolder)obj).getCode() == 3) {
                finish();
            }
        }
    }

    private void cancelOrder() {
        // Sends the accept-additional-time mutation for orderUid; success closes the screen, and
        // errors are shown through handleError on the UI thread.
        GraphqlClient.getInstance().getApolloClient().b(
                AcceptOrderAdditionalTimeMutation.builder()
                        .orderUid(orderUid)
                        .build()
        ).a(new ApolloErrorCallback<AcceptOrderAdditionalTimeMutation.AcceptOrderAdditionalTimeData>() {
            @Override
            public void onSuccess(final AcceptOrderAdditionalTimeMutation.AcceptOrderAdditionalTimeData status) {
                finish();
            }

            @Override
            public void onErrorDetails(final int code, final String errorCode, final String errorMessage) {
                ThreadUtil.runOnUiThread(() -> handleError(code, errorCode, errorMessage));
            }
        });
    }

    private void acknowledgeOrder() {
        // Builds the decline-additional-time mutation for orderUid; success closes the screen, and
        // errors go to handleError on the UI thread.
        final DeclineOrderAdditionalTimeMutation mutation = DeclineOrderAdditionalTimeMutation.newBuilder()
                .orderUid(orderUid)
                .build();

        GraphqlClient.getInstance().getApolloClient().b(mutation).a(new ApolloErrorCallback<DeclineOrderAdditionalTimeMutation.Data>() {
            @Override
            public void onSuccess(final DeclineOrderAdditionalTimeMutation.Data response) {
                finish();
            }

            @Override
            public void onErrorDetails(final int code, final String errorCode, final String errorMessage) {
                ThreadUtil.runOnUiThread(() -> handleError(code, errorCode, errorMessage));
            }
        });
    }

    // Get recent order info from server and store the last order status
    public void syncRecentOrders() {
        // Requests up to ten orders from index 0. Each loop stores the status of its first order
        // and breaks, so the first recent order overwrites the first past order; empty lists leave
        // the stored status unchanged.
        GraphqlClient.getInstance().getApolloClient().d(
                OrdersQuery.builder()
                        .setIndex(0)
                        .setLimit(10)
                        .build()
        ).a(new ApolloCodeCallback<OrdersQuery.OrdersData>() {
            @Override
            @SuppressWarnings("ConstantConditions")
            public void onSuccess(final OrdersQuery.OrdersData data) {
                ThreadUtil.runOnUiThread(() -> {
                    for(final OrdersQuery.PastOrder order : data.getPastOrders()) {
                        AppPreferences.getInstance().setLastOrderStatus(order.getFragments().getOrderFragment().getStatus());
                        break;
                    }

                    for(final OrdersQuery.RecentOrder order : data.getRecentOrders()) {
                        AppPreferences.getInstance().setLastOrderStatus(order.getFragments().getOrderFragment().getStatus());
                        break;
                    }

                    // Runs after every successful response, even when neither list had orders.
                    AnalyticsTracker.getInstance().trackUserProfile();
                });
            }

            @Override
            public void onErrorCode(final int code) {
                // Silent fail
            }
        });
    }

    // Get promo codes info from server
    public void syncUnratedItems() {
        // An empty promo list writes nothing and skips the profile tracking. The loop does not
        // stop early, so the last promo that is unused and not expired sets the stored type; e.g.
        // used, valid, valid stores the third one's type.
        GraphqlClient.getInstance().getApolloClient().d(
                PromoCodesQuery.builder()
                        .build()
        ).a(new ApolloCodeCallback<PromoCodesQuery.Data>() {
            @Override
            @SuppressWarnings("ConstantConditions")
            public void onSuccess(final PromoCodesQuery.Data data) {
                ThreadUtil.runOnUiThread(() -> {
                    boolean isPromoApplied = false;
                    if(data.getPromoCodes().size() > 0) {
                        for (final PromoCodesQuery.PromoCode promo : data.getPromoCodes()) {
                            if(promo.getUsedAt() == null && !DateUtil.isPast(promo.getExpiryAt())) {
                                AppPreferences.getInstance().setLastPromoType(promo.getType());
                                isPromoApplied = true;
                            }
                        }

                        // False when no promo qualified, while the last stored promo type is left
                        // as it was.
                        AppPreferences.getInstance().setPromoApplied(isPromoApplied);

                        AnalyticsTracker.getInstance().trackUserProfile();
                    }
                });
            }

            @Override
            public void onErrorCode(final int code) {
                // Silent fail
            }
        });
    }
}
