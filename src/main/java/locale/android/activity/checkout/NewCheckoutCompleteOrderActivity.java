/*
 * Runs the second checkout step. It shows the basket summary, lets the user choose a saved card or
 * add one, and submits the order. On start, `onCreate` fetches checkout info. `bindCheckoutInfo`
 * then fills the screen, centres the map on the basket address and may start a one-off location
 * check. That check goes through `AddressService` and returns via `ResultReceiverForAddressCheck`,
 * which shows or hides a far-away warning. Placing an order moves the button from VALID to
 * PROGRESS and calls `submitOrder`. The result either finishes the activity through
 * `onOrderSuccess`, detours through a 3D Secure screen that reports back in `onActivityResult`, or
 * returns the button to VALID.
 */
package locale.android.activity.checkout;

import androidx.core.content.ContextCompat;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicBoolean;

import locale.android.R;
import locale.android.activity.BaseActivity;
import locale.android.activity.account.AddCreditCardActivity;
import locale.android.adapter.PaymentCardAdapter;
import locale.android.base.AddressService;
import locale.android.base.LocaleApplication;
import locale.android.bus.AnalyticsTracker;
import locale.android.binding.CheckoutBinding;
import locale.android.binding.ItemCardBinding;
import locale.android.event.EmptyModel;
import locale.android.event.TimeoutHolder;
import locale.android.fragment.MySupportMapFragment;
import locale.android.graphql.CheckoutCompleteOrder;
import locale.android.graphql.CheckoutCompleteQuery;
import locale.android.graphql.CreditCardsQuery;
import locale.android.graphql.GraphqlClient;
import locale.android.graphql.PointsToExpireQuery;
import locale.android.graphql.PromoCodesQuery;
import locale.android.api.promo.PromoCodeFragment;
import locale.android.model.PromoTiming;
import locale.android.model.SelectableItem;
import locale.android.util.ApolloCodeCallback;
import locale.android.util.ApolloErrorCallback;
import locale.android.util.AppPreferences;
import locale.android.util.DateUtil;
import locale.android.util.DialogUtil;
import locale.android.util.ErrorCodes;
import locale.android.util.ErrorInfo;
import locale.android.util.ErrorMessages;
import locale.android.util.PriceFormat;
import locale.android.util.ThreadUtil;
import locale.android.widget.LoadingButton;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

public class NewCheckoutCompleteOrderActivity extends BaseActivity implements OnMapReadyCallback {

    /**
     * Created in `onCreate` before any other view access; every view update in this class goes
     * through this binding.
     */
    private CheckoutBinding binding;
    private Toolbar toolbar;
    private PaymentCardAdapter cardAdapter;
    /**
     * Token of the chosen saved card, sent with the order. It stays empty until `selectSavedCard`
     * finds a selected item, which is the case on the points-only path where no cards are loaded.
     */
    private String selectedCardId = "";
    /**
     * `orderAmount` is the basket total from the checkout query, used for display, purchase totals
     * and analytics. `total` comes from the launching intent, and a value of exactly 0 switches
     * the screen to the points-only payment path.
     */
    private double orderAmount, total;
    private int usedPoints;
    private BottomSheetDialog paymentDialog;
    private ResultReceiverForAddressCheck addressCheckReceiver;
    /**
     * True while an `AddressService` request is outstanding. It is set in `startAddressLookup` and
     * cleared only when the receiver gets a result, so overlapping location fixes start at most
     * one lookup.
     */
    private final AtomicBoolean addressLookupRunning = new AtomicBoolean(false);
    /**
     * Null until `bindCheckoutInfo` runs, which keeps `isOutsideDeliveryRange` answering false for
     * any result that arrives earlier.
     */
    private LatLng deliveryLatLng;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Logs the screen view with the previous screen as the source attribute.
        logEvent("Checkout 2 Screen", new String[][]{{"_source", "Checkout Screen"}});

        // The Handler is built on the UI thread inside `onCreate`, so the receiver's callbacks are
        // posted to the main looper.
        addressCheckReceiver = new ResultReceiverForAddressCheck(new Handler());

        // Both values are fixed by the previous step; `usedPoints` is later converted to money
        // with the points-to-pounds rate from preferences.
        total = getIntent().getDoubleExtra("total", 0);
        usedPoints = getIntent().getIntExtra("usedPoints", 0);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_checkout_complete_order);

        // The loading view stays visible until `bindCheckoutInfo` hides it after the checkout
        // query succeeds.
        binding.loadingView.setVisibility(View.VISIBLE);

        setSupportActionBar(binding.toolbarView.findViewById(R.id.toolbar));
        toolbar = (Toolbar) binding.toolbarView;
        toolbar.findViewById(R.id.toolbarButtonBack).setOnClickListener(this::onBackClick);
        ((TextView) (toolbar.findViewById(R.id.toolbarCheckoutStep))).setText(R.string.num_step_two);
        ((TextView) (toolbar.findViewById(R.id.toolbarTitleBottom))).setVisibility(View.GONE);

        // Clicks are gated in `onPlaceOrderClick` by the button state, so the button stays inert
        // until a card or the points-only path sets it to VALID.
        binding.completeOrderButton.getButton().setOnClickListener(this::onPlaceOrderClick);
        mapFragment = (MySupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        if (mapFragment != null) {
            mapFragment.setListener(new MySupportMapFragment.MapTouchListener() {
                @Override
                public void onTouch() {
                    // Stops the enclosing scroll view from taking over touch events once the map
                    // is touched, so dragging the map pans it instead of scrolling the page.
                    binding.scrollView.requestDisallowInterceptTouchEvent(true);
                }
            });
        }

        // Starts the chain that fills the screen; payment methods are only requested after this
        // query returns.
        loadCheckoutInfo();
    }

    /**
     * Receives the outcome of the `AddressService` request started in `startAddressLookup`, which
     * passes this receiver under the RECEIVER extra.
     */
    private class ResultReceiverForAddressCheck extends ResultReceiver {
        ResultReceiverForAddressCheck(final Handler handler) {
            super(handler);
        }

        // Update the view depending on this is address near the current zone or not
        @Override
        protected void onReceiveResult(final int resultCode, final Bundle resultData) {
            // Reads the Location back under the same key `startAddressLookup` used; the result
            // code is not consulted.
            final Location location = resultData.getParcelable("locale.android.LOCATION_DATA_EXTRA");
            if (isOutsideDeliveryRange(location.getLatitude(), location.getLongitude())) {
                // When the current position is too far from the basket address, the delivery
                // address id is stored as the last address before the warning is shown.
                AppPreferences.getInstance().setLastAddressId(AppPreferences.getInstance().getDeliveryDetails().getAddressId());
                System.out.println("ResultReceiverForAddressCheck");
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        binding.farAwayContainer.setVisibility(View.VISIBLE);
                    }
                });

            } else {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        binding.farAwayContainer.setVisibility(View.GONE);
                    }
                });
            }

            // Clearing the flag only after the result arrives is what lets a later location fix
            // start a new lookup.
            addressLookupRunning.set(false);
        }
    }

    /**
     * Uses the straight-line distance in metres from the basket address to the given point. For
     * example, with a configured maximum of 500 and a computed distance of 620, this returns true.
     * Equal distances count as inside.
     */
    public boolean isOutsideDeliveryRange(double lat, double lng) {
        if (deliveryLatLng == null)
            return false;

        // `distanceBetween` writes the distance into index 0 and the initial bearing into index 1;
        // only index 0 is used.
        float[] distance = new float[2];
        Location.distanceBetween(deliveryLatLng.latitude, deliveryLatLng.longitude, lat, lng, distance);
        return distance[0] > AppPreferences.getInstance().getMaxAddressCheckDistance();
    }

    private void cancelCheckout() {
        // The caller sees RESULT_CANCELED; the basket and order in preferences are left untouched.
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 0: add credit card, 1: 3D Secure verification
        if (requestCode == 0) {
            if (resultCode == RESULT_OK) {
                loadPaymentMethods();
            }
        } else if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                // Request code 1 comes from `handlePaymentResult`; success after verification
                // follows the same completion path as a direct success.
                onOrderSuccess();
            } else if (resultCode == RESULT_CANCELED) {
                ErrorInfo errorInfo = ErrorMessages.getInstance().getDialog(ErrorCodes.PAYMENT_CANCELLED);
                hideLoading();
                DialogUtil.showMessageDialog(this, errorInfo.getTitle(), errorInfo.getMessage());
                // A cancelled verification returns the button to VALID so the user can retry with
                // the same or another card.
                binding.completeOrderButton.setButtonState(LoadingButton.ButtonState.VALID);
            }
        }
    }

    private void showPaymentMethodDialog() {

        // The adapter exists only after `populateCards` has run. On the points-only path or before
        // the card query returns, the dialog does not open.
        if (cardAdapter == null)
            return;

        logEvent("Change Payment Method Dialog");

        paymentDialog = new BottomSheetDialog(this);

        // The dialog layout is bound with `ItemCardBinding`. Its icon and title act as the two
        // dismiss controls, and its subtitle applies the card currently marked selected.
        ItemCardBinding dialogBinding = DataBindingUtil.bind(getLayoutInflater().inflate(R.layout.dialog_credit_card, null));

        dialogBinding.iconImageView.setOnClickListener(view -> onCancelClick(view));
        dialogBinding.titleTextView.setOnClickListener(view -> onCloseClick(view));
        dialogBinding.subtitleTextView.setOnClickListener(view -> onCardSelected(view));

        dialogBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        dialogBinding.recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        // Reuses the same adapter instance, so selection state set in the dialog stays in the
        // adapter for `selectSavedCard` to read.
        dialogBinding.recyclerView.setAdapter(cardAdapter);

        paymentDialog.setContentView(dialogBinding.getRoot());
        // Not cancelable, so the dialog closes only through its own controls or `onDialogAction`.
        paymentDialog.setCancelable(false);
        paymentDialog.show();
    }

    /**
     * Picks one of three outcomes from the checkout response. A true status with an empty redirect
     * URL completes the order at once. A true status with a non-empty URL opens the verification
     * screen with request code 1. A false status re-enables the button without showing a message.
     */
    private void handlePaymentResult(CheckoutCompleteOrder.CheckoutData checkoutData) {
        if (checkoutData.getCheckout().getStatus()) {
            if (checkoutData.getCheckout().getRedirectUrl().equals("")) {
                onOrderSuccess();
            } else {
                Intent i = new Intent(NewCheckoutCompleteOrderActivity.this, Checkout3DSecureActivity.class);
                i.putExtra("redirectUrl", checkoutData.getCheckout().getRedirectUrl());
                // The outcome comes back through `onActivityResult`, where the button is restored
                // or the order is completed.
                startActivityForResult(i, 1);
            }
        } else {
            binding.completeOrderButton.setButtonState(LoadingButton.ButtonState.VALID);
        }


    }

    /**
     * Sends the chosen card token and the points to spend; on the points-only path the token is
     * the empty string.
     */
    private void submitOrder() {
        f.a.a.b client = GraphqlClient.getInstance().getApolloClient();

        client.b(CheckoutCompleteOrder.builder()
                        .setPaymentSourceToken(selectedCardId)
                        .setPaymentSourceType(1)
                        .setPoints(usedPoints)
                        .build())
                .a(new ApolloErrorCallback<CheckoutCompleteOrder.CheckoutData>() {
            @Override
            public void onSuccess(CheckoutCompleteOrder.CheckoutData checkoutData) {
                // Network callbacks are moved onto the UI thread before touching views or
                // finishing the activity.
                ThreadUtil.runOnUiThread(() -> onPaymentSuccess(checkoutData));
            }

            @Override
            public void onErrorDetails(int errorCode, String message, String code) {
                ThreadUtil.runOnUiThread(() -> onPaymentError(errorCode, message, code));
            }

            private void onPaymentError(int errorCode, String message, String code) {
                // Any transport or GraphQL error re-enables the button and shows the mapped error
                // dialog.
                binding.completeOrderButton.setButtonState(LoadingButton.ButtonState.VALID);
                showError(errorCode, message, code);
            }

            private void onPaymentSuccess(CheckoutCompleteOrder.CheckoutData checkoutData) {
                handlePaymentResult(checkoutData);
            }
        });
    }

    /**
     * Completes a paid order. Analytics run first, because `trackOrderCheckout` reads the basket
     * from preferences, and that basket is cleared a few lines later. The voucher and promotion
     * refreshes are only started here and finish after the activity has closed.
     */
    private void onOrderSuccess() {
        trackOrderCheckout();

        loadVouchers();
        loadPromotions();

        // Clearing the stored order and basket ends this checkout so later screens start empty.
        AppPreferences.getInstance().setOrder(null);
        AppPreferences.getInstance().setBasket(null);

        AppPreferences.getInstance().incrementCountOfPurchase();
        // Adds the basket total, not the amount after points, to the stored purchase total.
        AppPreferences.getInstance().addTotalPurchase(orderAmount);

        LocaleApplication.getInstance().getEventStream().a(new EmptyModel());
        LocaleApplication.getInstance().getEventStream().a(new TimeoutHolder());
        // Signals success to the screen that launched this step.
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Requests the basket summary for this step. Success leads to `bindCheckoutInfo`; failure
     * shows the mapped error, and the loading view is left to `hideLoading`.
     */
    private void loadCheckoutInfo() {
        GraphqlClient.getInstance().getApolloClient().d(CheckoutCompleteQuery.builder().build()).a(new ApolloErrorCallback<CheckoutCompleteQuery.Data>() {
            @Override
            public void onSuccess(CheckoutCompleteQuery.Data data) {
                ThreadUtil.runOnUiThread(() -> onCheckoutInfoSuccess(data));
            }

            @Override
            public void onErrorDetails(int errorCode, String message, String code) {
                ThreadUtil.runOnUiThread(() -> onCheckoutInfoError(errorCode, message, code));
            }

            private void onCheckoutInfoError(int errorCode, String message, String code) {
                showError(errorCode, message, code);
            }

            private void onCheckoutInfoSuccess(CheckoutCompleteQuery.Data data) {
                bindCheckoutInfo(data);
            }
        });
    }

    /**
     * Fills the summary from the basket and decides between the points-only and card payment
     * paths. It sets `deliveryLatLng` for the map and distance check, then starts location
     * tracking when a delivery address id is stored.
     */
    private void bindCheckoutInfo(CheckoutCompleteQuery.Data data) {

        // All times on this screen are shown as HH:mm in the device time zone.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
        simpleDateFormat.setTimeZone(TimeZone.getDefault());

        orderAmount = data.getBasket().getTotal();

        // Converts spent points to money. For example, a rate of 0.01 with 250 points gives 2.5,
        // so a basket total of 20.0 is displayed as 17.5.
        double pointsToPounds = AppPreferences.getInstance().getPointsToPounds() * usedPoints;

        String totalAmount = PriceFormat.formatPound(orderAmount - pointsToPounds);
        // A zero total means points cover the whole order. The screen then shows the wallet look,
        // hides the change option and enables the button without loading any cards.
        if (total == 0) {
            totalAmount = PriceFormat.formatPound(0);

            binding.cardLogoLayout.setBackgroundResource(R.drawable.bg_pay_with_wallet);
            binding.cardLogoImage.setImageResource(R.drawable.ic_wallet);
            binding.labelPayText.setVisibility(View.VISIBLE);
            binding.labelBottomText.setVisibility(View.VISIBLE);
            binding.creditCardText.setText("Local E Wallet");
            binding.changeText.setVisibility(View.INVISIBLE);
            binding.completeOrderButton.setButtonState(LoadingButton.ButtonState.VALID);

        } else {
            // Only the card path loads cards; the button stays in its initial state until
            // `populateCards` decides VALID or INVALID.
            loadPaymentMethods();

            binding.cardLogoLayout.setOnClickListener(view -> onChangePaymentClick(view));
            binding.changeText.setOnClickListener(view -> onSelectPaymentClick(view));
        }

        binding.totalText.setText("Total: " + totalAmount);

        // Shown when the basket has no pre-order time; otherwise the pre-order timestamp, stored
        // in UTC, is converted to local HH:mm.
        String orderTime = "ASAP!";
        if (data.getBasket().getPreOrder() != null) {
            orderTime = simpleDateFormat.format(new DateTime(data.getBasket().getPreOrder(), DateTimeZone.UTC).withZone(DateTimeZone.getDefault()).toDate());
        }

        String state = "";
        String line = "";
        if (data.getBasket().getDelivery()) {
            state = String.format(getString(R.string.deliver_to_x_y), data.getBasket().getAddress().getTitle(), orderTime);
            line = data.getBasket().getAddress().getAddressLine1() + " " + data.getBasket().getAddress().getFlatNumber();

            // If the address title is just the first line plus the flat number, the title adds
            // nothing. The header then becomes a plain "Deliver ASAP!", or "Deliver at HH:mm" when
            // there is a pre-order, as the next check overrides it.
            if (data.getBasket().getAddress().getTitle().equals(data.getBasket().getAddress().getAddressLine1() + " " + data.getBasket().getAddress().getFlatNumber())) {
                state = "Deliver ASAP!";
            }

            if (data.getBasket().getAddress().getTitle().equals(data.getBasket().getAddress().getAddressLine1() + " " + data.getBasket().getAddress().getFlatNumber()) && data.getBasket().getPreOrder() != null) {
                state = "Deliver at " + simpleDateFormat.format(new DateTime(data.getBasket().getPreOrder(), DateTimeZone.UTC).withZone(DateTimeZone.getDefault()).toDate());
            }
        } else {
            // The collection header includes an HTML bold tag, which is why the text is passed
            // through `Html.fromHtml` below.
            state = String.format("Collection at <b>%s</b>", getIntent().getStringExtra("restaurantName"));
            line = data.getBasket().getRestaurant().getAddress().getAddressLine1() + " " + data.getBasket().getRestaurant().getAddress().getFlatNumber();
        }

        binding.earningPointsText.setText(data.getBasket().getPointsEarned() + " eCoins");

        binding.typeText.setText(Html.fromHtml(state));
        binding.addressText.setText(line);

        DateTimeZone timeZone = DateTimeZone.UTC;

        // The estimate window arrives as UTC timestamps and is converted to the device zone. For
        // example, 12:00 and 12:30 UTC show as 13:00 and 13:30 under a UTC+1 default.
        DateTime from = new DateTime(data.getBasket().getEarliestEstimatedTime(), timeZone).withZone(DateTimeZone.getDefault());
        DateTime to = new DateTime(data.getBasket().getLatestEstimatedTime(), timeZone).withZone(DateTimeZone.getDefault());

        String time = String.format(getString(R.string.estimated_time_x_y),
                simpleDateFormat.format(from.toDate())
                , simpleDateFormat.format(to.toDate()));

        // For collection, the estimate window is replaced by a single time: the pre-order time
        // when present, otherwise the start of the window.
        if (!data.getBasket().getDelivery() && data.getBasket().getPreOrder() != null)
            time = "Collection time: " + simpleDateFormat.format(new DateTime(data.getBasket().getPreOrder(), timeZone).withZone(DateTimeZone.getDefault()).toDate());

        if (!data.getBasket().getDelivery() && data.getBasket().getPreOrder() == null)
            time = "Collection time: " + simpleDateFormat.format(from.toDate());

        binding.timeText.setText(time);
        binding.loadingView.setVisibility(View.GONE);

        // The map marker and the distance check both use the basket address coordinates. The map
        // is only requested once they exist, so `onMapReady` never sees a null position.
        deliveryLatLng = new LatLng(data.getBasket().getAddress().getLat(), data.getBasket().getAddress().getLon());
        mapFragment.getMapAsync(this);

        // Location tracking only starts when preferences hold a non-zero delivery address id.
        if (AppPreferences.getInstance().getDeliveryDetails().getAddressId() != 0)
            startLocationTracking();
    }

    /**
     * Found in `onCreate`; its touch listener and async map request rely on this field.
     */
    MySupportMapFragment mapFragment;


    @Override
    public void onMapReady(GoogleMap googleMap) {
        {
            MarkerOptions markerOptions = new MarkerOptions()
                    .position(deliveryLatLng)
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_location_home));

            googleMap.addMarker(markerOptions);

            // Zoom 16 frames the surrounding streets of the basket address.
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(deliveryLatLng, 16.0f));

            // Hides the map toolbar and zoom buttons so the map serves as a static preview inside
            // the scrolling page.
            googleMap.getUiSettings().setMapToolbarEnabled(false);
            googleMap.getUiSettings().setZoomControlsEnabled(false);
        }
    }

    private void startAddressLookup(Location location) {
        // The atomic `getAndSet` means only the first caller in a burst starts the service. Both
        // the last-known location and the live update can reach here, and the second is skipped
        // while the first is pending.
        boolean running = addressLookupRunning.getAndSet(true);

        if (!running) {
            Intent intent = new Intent(this, AddressService.class);
            // The receiver is sent with the intent so the service can return the far-away check to
            // this activity.
            intent.putExtra("locale.android.RECEIVER", addressCheckReceiver);
            intent.putExtra("locale.android.LOCATION_DATA_EXTRA", location);
            startService(intent);
        }
    }

    /**
     * Maps the code, message and code string to a title and message through `ErrorMessages`, hides
     * loading and shows a dialog. All query and order errors share this path.
     */
    private void showError(int errorCode, String message, String code) {
        ErrorInfo errorInfo = ErrorMessages.getInstance().getError(errorCode, message, code);
        hideLoading();
        DialogUtil.showMessageDialog(this, errorInfo.getTitle(), errorInfo.getMessage());
    }

    /**
     * Refreshes expiring-points data after an order. Only the first entry of the list is stored,
     * because the loop breaks after one pass. Error codes are ignored and leave preferences
     * unchanged.
     */
    public void loadPromotions() {

        GraphqlClient.getInstance().getApolloClient().d(PointsToExpireQuery.builder().build()).a(new ApolloCodeCallback<PointsToExpireQuery.Data>() {
            @Override
            public void onSuccess(PointsToExpireQuery.Data data) {

                ThreadUtil.runOnUiThread(() -> {

                    if (data.getUser().getPointsToExpire() != null && data.getUser().getPointsToExpire().size() > 0) {
                        for (PointsToExpireQuery.PointsExpire pointsExpire : data.getUser().getPointsToExpire()) {
                            AppPreferences.getInstance().setPointsExpire(pointsExpire.getPoints() + "");
                            AppPreferences.getInstance().setPointsExpireDate(pointsExpire.getExpiresAt());
                            break;
                        }
                    }

                    // The user profile is re-sent to analytics even when there are no expiring
                    // points.
                    AnalyticsTracker.getInstance().trackUserProfile();
                });

            }

            @Override
            public void onErrorCode(int errorCode) {

            }
        });
    }

    /**
     * Sets the promo-applied flag to true if any code is unused and not past its expiry. The last
     * such code in list order decides the stored promo type. An empty list changes nothing and
     * skips profile tracking.
     */
    public void loadVouchers() {

        GraphqlClient.getInstance().getApolloClient().d(PromoCodesQuery.builder().build()).a(new ApolloCodeCallback<PromoCodesQuery.Data>() {
            @Override
            public void onSuccess(PromoCodesQuery.Data data) {

                ThreadUtil.runOnUiThread(() -> {

                    boolean promoCodeApplied = false;

                    if (data.getPromoCodes().size() > 0) {
                        for (PromoCodesQuery.PromoCode promoCode : data.getPromoCodes()) {
                            if (promoCode.getUsedAt() == null && !DateUtil.isPast(promoCode.getExpiryAt())) {
                                promoCodeApplied = true;

                                AppPreferences.getInstance().setLastPromoType(promoCode.getGainStage());
                            }
                        }

                        AppPreferences.getInstance().setPromoApplied(promoCodeApplied);
                        AnalyticsTracker.getInstance().trackUserProfile();
                    }

                });
            }

            @Override
            public void onErrorCode(int errorCode) {

            }
        });
    }

    /**
     * Does nothing without fine location permission; no permission request is made here.
     */
    public void startLocationTracking() {
        if (ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED) {
            requestLocationUpdates();
        }
    }


    private void requestLocationUpdates() {
        if (ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED) {
            // Asks for updates every 10 seconds, accepting them as fast as every 5 seconds. Only
            // the first delivered result is used, because the callback removes itself.
            LocationRequest locationRequest = new LocationRequest();
            locationRequest.setInterval(10000);
            locationRequest.setFastestInterval(5000);
            locationRequest.setPriority(102);

            final FusedLocationProviderClient fusedLocationClient = new FusedLocationProviderClient(this);

            LocationCallback locationCallback = new LocationCallback() {
                @Override
                public void onLocationResult(LocationResult locationResult) {
                    // Unregistering on the first result turns the update request into a single
                    // fix.
                    fusedLocationClient.removeLocationUpdates(this);
                    if (locationResult != null) {
                        startAddressLookup(locationResult.getLastLocation());
                    }
                }

            };

            fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, null);

            // The last known location often answers sooner than the live request. When it is null,
            // the location settings are checked instead, so a resolvable failure can prompt the
            // user to turn location on.
            fusedLocationClient.getLastLocation().addOnSuccessListener(this, location -> {
                if (location != null) {
                    startAddressLookup(location);
                } else {
                    LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
                    builder.addLocationRequest(locationRequest);
                    LocationSettingsRequest locationSettingsRequest = builder.build();
                    LocationServices.getSettingsClient(this).checkLocationSettings(locationSettingsRequest).addOnFailureListener(e -> handleLocationException(e));
                }
            });
        }
    }

    /**
     * Only resolvable failures show the system dialog, with request code 2; other exceptions and a
     * failed launch are ignored.
     */
    private void handleLocationException(Exception e) {
        if (e instanceof ResolvableApiException) {
            try {
                ResolvableApiException resolvable = (ResolvableApiException) e;
                resolvable.startResolutionForResult(this, 2);
            } catch (IntentSender.SendIntentException sendEx) {

            }
        }
    }
    private void onBackClick(View view) {
        cancelCheckout();
    }

    /**
     * The state check blocks repeat submissions: the first tap moves to PROGRESS, and later taps
     * do nothing until an error or cancel restores VALID.
     */
    private void onPlaceOrderClick(View view) {
        if (binding.completeOrderButton.getButtonState() == LoadingButton.ButtonState.VALID) {
            binding.completeOrderButton.setButtonState(LoadingButton.ButtonState.PROGRESS);
            submitOrder();
        }
    }

    private void onChangePaymentClick(View view) {
        showPaymentMethodDialog();
    }

    private void onSelectPaymentClick(View view) {
        showPaymentMethodDialog();
    }

    private void onAddCardClick(View view) {
        openAddCreditCard();
    }

    /**
     * Position 0 is the "add new" row that `populateCards` inserts first. It closes the dialog
     * before opening the add-card screen, and other positions are not acted on here.
     */
    private void onDialogAction(int position) {
        if (position == 0) {
            if (paymentDialog != null)
                paymentDialog.dismiss();

            openAddCreditCard();
        }
    }

    private void onCancelClick(View view) {
        paymentDialog.dismiss();
    }

    private void onCloseClick(View view) {
        paymentDialog.dismiss();
    }

    private void onCardSelected(View view) {
        selectSavedCard();
        paymentDialog.dismiss();
    }

    /**
     * Scans the adapter for the selected card; if several are marked, the last one wins. The "add
     * new" string is skipped because it is not a `SelectableItem`. If nothing is selected, the
     * previous card id and display stay as they were.
     */
    private void selectSavedCard() {
        SelectableItem selectedItem = null;
        List items = cardAdapter.getItems();
        for (Object item : items) {
            if (item instanceof SelectableItem) {
                if (((SelectableItem) item).isSelected)
                    selectedItem = (SelectableItem) item;
            }
        }

        if (selectedItem != null) {
            selectedCardId = selectedItem.item.getUid();

            // Shows only the last four digits, with the rest masked.
            binding.creditCardText.setText("**** **** **** " + selectedItem.item.getLast4());
            binding.cardLogoImage.setImageResource(getCardIconRes(selectedItem.item.getMethod()));
        }
    }

    /**
     * Matches the card method case-insensitively, so "Visa" and "VISA" both map to the Visa icon.
     * Unknown names fall back to the white colour resource, which shows a blank image.
     */
    private int getCardIconRes(String name) {
        switch (name.toLowerCase()) {
            case "visa":
                return R.drawable.ic_credit_card_visa;
            case "mastercard":
                return R.drawable.ic_credit_card_mastercard;
            case "discover":
                return R.drawable.ic_credit_card_discover;
            case "jcb":
                return R.drawable.ic_credit_card_jcb;
            case "diners club":
                return R.drawable.ic_credit_card_diners_club;
            case "unionpay":
                return R.drawable.ic_credit_card_union_pay;
            case "american express":
                return R.drawable.ic_credit_card_american_express;
        }

        return R.color.white;
    }

    private void openAddCreditCard() {
        Intent intent = new Intent(NewCheckoutCompleteOrderActivity.this, AddCreditCardActivity.class);
        intent.putExtra("_source", "Checkout 2");
        // Request code 0 is handled in `onActivityResult` by reloading cards on success.
        startActivityForResult(intent, 0);
    }

    private void loadPaymentMethods() {
        GraphqlClient.getInstance().getApolloClient().d(CreditCardsQuery.builder().build()).a(new ApolloErrorCallback<CreditCardsQuery.Data>() {
            @Override
            public void onSuccess(CreditCardsQuery.Data data) {
                ThreadUtil.runOnUiThread(() -> onPaymentMethodsSuccess(data));
            }

            @Override
            public void onErrorDetails(int errorCode, String message, String code) {
                ThreadUtil.runOnUiThread(() -> onPaymentMethodsError(errorCode, message, code));
            }

            private void onPaymentMethodsError(int errorCode, String message, String code) {
                showError(errorCode, message, code);
            }

            private void onPaymentMethodsSuccess(CreditCardsQuery.Data data) {
                populateCards(data);
            }
        });
    }

    /**
     * Builds a fresh adapter on each call, so a reload after adding a card replaces the previous
     * list and selection.
     */
    private void populateCards(CreditCardsQuery.Data data) {
        cardAdapter = new PaymentCardAdapter(this, (position) -> {
            onDialogAction(position);
        });

        // The first row is always the "add new" label, which `onDialogAction` relies on as
        // position 0.
        cardAdapter.addItem(getString(R.string.add_new));

        for (CreditCardsQuery.CreditCard card : data.getUser().getCreditCards()) {
            cardAdapter.addItem(new SelectableItem(card));
        }

        // The count includes the label row. Two saved cards give three items and enable ordering;
        // no cards give one item, which shows the add-card view and sets the button to INVALID.
        if (cardAdapter.getItemCount() > 1) {
            binding.cardView2.setVisibility(View.VISIBLE);
            binding.cardView3.setVisibility(View.GONE);

            binding.completeOrderButton.setButtonState(LoadingButton.ButtonState.VALID);

            // Applies any card the adapter already marks as selected, so `selectedCardId` is
            // filled before the user can place the order.
            selectSavedCard();

        } else {
            binding.cardView2.setVisibility(View.GONE);
            binding.cardView3.setVisibility(View.VISIBLE);

            binding.completeOrderButton.setButtonState(LoadingButton.ButtonState.INVALID);

            binding.cardView3.setOnClickListener(view -> onAddCardClick(view));
        }
    }

    /**
     * Logs the completed order with the promo code and gain amount taken from the stored basket.
     * Gain stages ORDER and AFTER report the gain amount, and BEFORE_AFTER reports the before-gain
     * amount. Any other stage, or no basket, reports "0".
     */
    private void trackOrderCheckout() {

        PromoCodeFragment fragment = AppPreferences.getInstance().getBasket();

        String promoCurrencyType = "0";
        String promoCode = "";

        if (fragment != null) {
            promoCode = fragment.getCode();

            if (fragment.getGainStage().equals(PromoTiming.ORDER.getText()) || fragment.getGainStage().equals(PromoTiming.AFTER.getText()))
                promoCurrencyType = fragment.getGainAmount() + "";
            else if (fragment.getGainStage().equals(PromoTiming.BEFORE_AFTER.getText()))
                promoCurrencyType = fragment.getBeforeGainAmount() + "";
        }

        // The payment method is "Point" exactly when the intent total was 0, matching the wallet
        // path in `bindCheckoutInfo`.
        logEvent("Order Checkout", new String[]{"_amount", orderAmount + ""},
                new String[]{"_restaurantName", getIntent().getStringExtra("restaurantName")},
                new String[]{"_promotionCode", promoCode + ""},
                new String[]{"_promotionUsed", promoCurrencyType + ""},
                new String[]{"_pointsUsed", usedPoints + ""},
                new String[]{"_paymentMethod", total == 0 ? "Point" : "Credit Card"});
    }
}
