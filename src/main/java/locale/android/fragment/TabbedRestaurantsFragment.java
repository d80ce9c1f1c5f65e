/*
 * Hosts the delivery and collection restaurant lists in two tabs under a header showing the basket
 * count, the delivery address and the eCoins balance. onActivityCreated wires the pager, header
 * and tab listener, then sends GraphQL queries for the balance, saved addresses, basket and
 * announcements, whose callbacks update AppPreferences and the view on the UI thread. When the
 * user has no saved address, the device location is fetched and sent to AddressService, whose
 * answer reaches ResultReceiver and becomes the delivery address. A second path, through
 * ResultReceiverForAddressCheck, compares the device location with a saved address and warns when
 * the user is far from it. Selecting a tab that does not match the basket's order type asks
 * whether to clear the basket.
 */
package locale.android.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.graphics.PorterDuff;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import locale.android.R;
import locale.android.activity.DeliveryDetailsActivity;
import locale.android.activity.checkout.CheckoutActivity;
import locale.android.activity.splash.SelectDeliveryLocationActivity;
import locale.android.adapter.DeliveryCollectionPagerAdapter;
import locale.android.base.AddressService;
import locale.android.base.LocaleApplication;
import locale.android.binding.MainActivityBinding;
import locale.android.bus.AnalyticsTracker;
import locale.android.event.EmptyModel;
import locale.android.event.EmptyRecord;
import locale.android.event.TimeoutHolder;
import locale.android.graphql.AnnouncementsQuery;
import locale.android.graphql.BasketQuery;
import locale.android.graphql.ClearBasketMutation;
import locale.android.graphql.GraphqlClient;
import locale.android.graphql.UserAddressesQuery;
import locale.android.graphql.UserQuery;
import locale.android.api.promo.PromoCodeFragment;
import locale.android.model.AddressRow;
import locale.android.model.DeliveryAddress;
import locale.android.model.PromoRewardType;
import locale.android.model.PromoTiming;
import locale.android.util.ApolloCodeCallback;
import locale.android.util.ApolloErrorCallback;
import locale.android.util.AppPreferences;
import locale.android.util.DecimalUtil;
import locale.android.util.DensityUtil;
import locale.android.util.ErrorCodes;
import locale.android.util.ErrorInfo;
import locale.android.util.ErrorMessages;
import locale.android.util.ShadowDrawables;
import locale.android.util.ThreadUtil;
import locale.android.widget.dialog.AwayFromAddressDialog;
import locale.android.widget.dialog.CustomModalBottomSheet;
import locale.android.widget.dialog.DescriptionContent;

/*
This is the view for the initial restaurants which provides the basket. It is a tabbed view for delivery and collection
 */
public class TabbedRestaurantsFragment extends BaseFragment {
    /**
     * Tracks the status of the address request for location updates.
     */
    private final AtomicBoolean addressCheckRunning = new AtomicBoolean(false);
    /**
     * Tracks the status of the address request for location updates.
     */
    private final AtomicBoolean addressServiceRunning = new AtomicBoolean(false);
    /**
     * Inflated once in onCreateView and kept across view re-creation, so onActivityCreated may
     * wire the same views twice; that is why the tab listeners are cleared there before new ones
     * are added.
     */
    private MainActivityBinding binding;
    /**
     * The receiver for set location process.
     */
    private ResultReceiver locationReceiver;

    /**
     * The receiver for location updates and address check.
     */
    private ResultReceiverForAddressCheck addressCheckReceiver;

    /**
     * Holds the two RestaurantsFragment pages in tab order: index 0 is built with true and treated
     * as delivery, index 1 as collection, the mapping that onTabSelected and the cancel path of
     * showTabChangeDialog rely on.
     */
    DeliveryCollectionPagerAdapter pagerAdapter;

    public TabbedRestaurantsFragment() {
        //required empty constructor
    }

    /**
     * Runs ClearBasketMutation and, on success, drops the stored order and posts EmptyModel on the
     * UI thread; error codes are ignored and leave the stored order as it was.
     */
    private void clearAddress() {
        GraphqlClient.getInstance().getApolloClient().mutate(ClearBasketMutation.builder().build()).enqueue(new ApolloCodeCallback<ClearBasketMutation.ClearBasketData>() {
            @Override
            public void onSuccess(final ClearBasketMutation.ClearBasketData data) {
                ThreadUtil.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        AppPreferences.getInstance().setOrder(null);
                        LocaleApplication.getInstance().getEventStream().post(new EmptyModel());
                    }
                });
            }

            @Override
            public void onErrorCode(int code) {
            }
        });
    }

    /**
     * Shows a dialog to resolve the settings when location service is disabled.
     *
     * @param e The exception raised on an API call.
     */
    private void resolveSettingsForWatch(Exception e) {
        // Request code 1 goes to the host activity, so the resolution result arrives there and not
        // in this fragment's onActivityResult, which only handles 1000.
        final int REQUEST_CHECK_SETTINGS = 1;

        // Only a resolvable failure can show the system dialog; other failures, and a failed
        // launch of that dialog, end the attempt without any message.
        if (e instanceof ResolvableApiException) {
            try {
                ResolvableApiException resolvable = (ResolvableApiException) e;
                resolvable.startResolutionForResult(getActivity(), REQUEST_CHECK_SETTINGS);
            } catch (IntentSender.SendIntentException sendEx) {
                // ignore error
            }
        }
    }

    /**
     * Shows a dialog to resolve the settings when location service is disabled.
     *
     * @param e The exception raised on an API call.
     */
    private void resolveSettingsForLocation(Exception e) {
        // Same handling as resolveSettingsForWatch; this one is the failure handler of the
        // delivery-address path rather than the distance-check path.
        final int REQUEST_CHECK_SETTINGS = 1;

        if (e instanceof ResolvableApiException) {
            try {
                ResolvableApiException resolvable = (ResolvableApiException) e;
                resolvable.startResolutionForResult(getActivity(), REQUEST_CHECK_SETTINGS);
            } catch (IntentSender.SendIntentException sendEx) {
                // ignore error
            }
        }
    }


    private void onPointsLabelClick(View v) {
        trackEvent("Header Points Label Click");
    }

    private void onDeliveryDetailsClick(View v) {
        trackEvent("Delivery Details Click");
        Intent intent = new Intent(getActivity(), DeliveryDetailsActivity.class);
        // Request code 1000 is the one onActivityResult matches to reload the delivery list when
        // the details screen returns RESULT_OK.
        intent.putExtra("hideHow", true);
        intent.putExtra("_source", "Restaurants Tab");
        startActivityForResult(intent, 1000);
    }

    private void onRefreshTab(View v) {
        // The selected tab index doubles as the pager index, since the adapter's pages were added
        // in tab order.
        int position = binding.tabLayout.getSelectedTabPosition();
        //should refresh the restaurants list
        RestaurantsFragment restaurantsFragment = (RestaurantsFragment) pagerAdapter.getItem(position);
        restaurantsFragment.refresh();
    }

    private void onCheckoutClick(View v) {
        Intent intent = new Intent(getContext(), CheckoutActivity.class);
        intent.putExtra("_source", "Restaurants Tab");
        startActivity(intent);
    }

    private void updateBasket() {
        // The header bar shows only when a stored order holds at least one item, and its title is
        // the item count, e.g. 3 items show 3; with no order or an empty one the bar is hidden and
        // the old count text stays.
        boolean show = false;
        if (AppPreferences.getInstance().getOrder() != null) {
            if (AppPreferences.getInstance().getOrder().getItems().size() > 0) {
                show = true;
            }
        }
        if (show) {
            binding.titleTextView.setText(String.valueOf(AppPreferences.getInstance().getOrder().getItems().size()));
        }
        // Only for guests whose order has a promo code: when that code awards points before the
        // order, a TimeoutHolder carries starting points plus the gain, e.g. 100 starting points
        // and a gain of 50.0 give 150; the int cast drops any fraction.
        if (show && !AppPreferences.getInstance().hasToken() && AppPreferences.getInstance().getOrder().getPromoCode() != null) {
            PromoCodeFragment promoCode = AppPreferences.getInstance().getOrder().getPromoCode().getFragments().getPromoCodeFragment();
            if (promoCode.getGainType().equals(PromoRewardType.POINTS.getText()) && promoCode.getGainStage().equals(PromoTiming.BEFORE.getText())) {
                //points are awarded before the order, so start the timeout with the resulting total
                LocaleApplication.getInstance().getEventStream().post(new TimeoutHolder((int)(AppPreferences.getStartingPoints() + promoCode.getGainAmount())));
            }
        }
        binding.appBarLayout.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    private void updateDeliveryInfo() {
        DeliveryAddress deliveryDetails = AppPreferences.getInstance().getDeliveryDetails();
        //ASAP is only a suggestion now. The checkout view will do the proper validation
        binding.footerTextView.setText("ASAP");
        // Only the delivery tab shows the address; on the collection tab the text keeps the
        // Collection label set by the tab listener.
        int position = binding.tabLayout.getSelectedTabPosition();
        if(position==0){
            binding.ellipsisTextView.setText(deliveryDetails.getAddress());
        }
    }

    private void updateEcoins(int points) {
        binding.badgeTextView.setText(points + " eCoins");
    }

    /**
     * Tries to fetch the address if the the location is found. Otherwise request
     * a location update.
     *
     * @param request  The location request.
     * @param location The last known location.
     */
    private void fetchAddressFromLocation(final LocationRequest request, Location location) {
        // A cached location goes straight to the address service; with none, only the location
        // settings are checked and a failure prompts the user to turn location on, while the
        // update request registered earlier in requestLocationUpdates may still deliver a fix.
        if (location != null) {
            startAddressService(location);
        } else {
            LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
            builder.addLocationRequest(request);
            LocationServices.getSettingsClient(getActivity()).checkLocationSettings(builder.build())
                    .addOnFailureListener(e -> resolveSettingsForLocation(e));
        }
    }


    /**
     * Tries to fetch the address if the the location is found. Otherwise request
     * a location update.
     *
     * @param request  The location request.
     * @param location The last known location.
     */
    private void fetchAddressForCheck(final LocationRequest request, Location location) {
        // Same flow as fetchAddressFromLocation, but a found location starts the distance check
        // instead of setting the delivery address.
        if (location != null) {
            startAddressCheckService(location);
        } else {
            LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
            builder.addLocationRequest(request);
            LocationServices.getSettingsClient(getActivity()).checkLocationSettings(builder.build())
                    .addOnFailureListener(e -> resolveSettingsForWatch(e));
        }
    }

    public static TabbedRestaurantsFragment newInstance() {
        return new TabbedRestaurantsFragment();
    }

    /**
     * Fetches the server basket, stores it as the current order and posts EmptyModel on the UI
     * thread; error codes leave the stored order untouched.
     */
    private void loadUserInfo() {
        //load the basket
        GraphqlClient.getInstance().getApolloClient().query(BasketQuery.newBuilder().build()).enqueue(new ApolloCodeCallback<BasketQuery.Data>() {
            @Override
            public void onSuccess(final BasketQuery.Data data) {
                ThreadUtil.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        AppPreferences.getInstance().setOrder(data.getBasket().getFragments().getBasketFragment());
                        LocaleApplication.getInstance().getEventStream().post(new EmptyModel());
                    }
                });
            }

            @Override
            public void onErrorCode(int code) {

            }
        });
    }

    /**
     * Creates a callback for receiving location events.
     */
    @SuppressLint("MissingPermission")
    private void requestLocationUpdates() {
        // Returns without doing anything when detached or without fine location permission, so
        // callers need not check either first.
        if (getActivity() == null) {
            return;
        }
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        // Asks for a balanced-power fix every 10 s, and no more often than every 5 s.
        LocationRequest locationRequest = new LocationRequest();
        locationRequest.setInterval(10000);
        locationRequest.setFastestInterval(5000);
        locationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);

        final FusedLocationProviderClient fusedLocationClient = new FusedLocationProviderClient(getActivity());
        // The callback removes itself on its first result, so at most one live fix is used per
        // call.
        fusedLocationClient.requestLocationUpdates(locationRequest, new LocationCallback() {

                    @Override
                    public void onLocationResult(LocationResult locationResult) {
                        //note: onLocationResult may be called multiple times if listener not de-registered.
                        //remove listener
                        fusedLocationClient.removeLocationUpdates(this);
                        if(locationResult!=null){
                            startAddressService(locationResult.getLastLocation());
                        }
                    }
                },
                null);

        // Runs alongside the update request: both the cached location and the first live fix can
        // reach startAddressService, whose flag lets only the first of them start the service.
        fusedLocationClient.getLastLocation()
                .addOnSuccessListener(getActivity(), location -> fetchAddressFromLocation(locationRequest, location));
    }


    /**
     * Creates a callback for receiving location events.
     */
    @SuppressLint("MissingPermission")
    private void requestLocationForCheck() {
        if (getActivity() == null) {
            return;
        }
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        final LocationRequest locationRequest = new LocationRequest();
        locationRequest.setInterval(10000);
        locationRequest.setFastestInterval(5000);
        locationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);

        final FusedLocationProviderClient fusedLocationClient = new FusedLocationProviderClient(getActivity());
        // Same single-fix pattern as requestLocationUpdates, but results feed
        // startAddressCheckService, whose addressCheckRunning flag keeps the cached and live fixes
        // from starting two checks.
        fusedLocationClient.requestLocationUpdates(locationRequest, new LocationCallback() {

                    @Override
                    public void onLocationResult(LocationResult locationResult) {
                        //note: onLocationResult may be called multiple times if listener not de-registered.
                        //remove listener
                        fusedLocationClient.removeLocationUpdates(this);
                        if(locationResult!=null){
                            startAddressCheckService(locationResult.getLastLocation());
                        }
                    }
                },
                null);

        fusedLocationClient.getLastLocation()
                .addOnSuccessListener(getActivity(), location -> fetchAddressForCheck(locationRequest, location));
    }

    /**
     * Starts the distance check only when permission is already granted; unlike
     * requestOrSelectLocation it never sends the user to pick a location.
     */
    private void requestLocationIfPermitted() {
        if (getActivity() == null) {
            return;
        }
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
            requestLocationForCheck();
        }
    }

    private void openSelectDeliveryLocation() {
        if (getActivity() == null) {
            return;
        }
        // Clears the stored delivery address and sets the coordinates to -1, -1 so no old location
        // remains, then opens the location picker with FLAG_ACTIVITY_CLEAR_TOP and finishes the
        // host activity.
        AppPreferences.getInstance().setDeliveryDetails(null);
        AppPreferences.getInstance().setLocationCoordinates(-1, -1);
        AppPreferences.getInstance().setNoBackForLocationPermission();
        Intent intent = new Intent(getActivity(), SelectDeliveryLocationActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        getActivity().finish();
    }

    /**
     * Creates an intent, adds location data to it as an extra, and starts the intent service for
     * fetching an address.
     */
    private void startAddressService(Location location) {
        if (getActivity() == null) {
            return;
        }
        // getAndSet tests and claims the flag in one step, so when the cached and live fixes
        // arrive together only the caller that finds it false starts AddressService.
        if (!addressServiceRunning.getAndSet(true)) {
            Intent intent = new Intent(getActivity(), AddressService.class);
            intent.putExtra("locale.android.RECEIVER", locationReceiver);
            intent.putExtra("locale.android.LOCATION_DATA_EXTRA", location);
            // From Android O on, services started while the app may be in the background go
            // through startForegroundService.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                getActivity().startForegroundService(intent);
            } else {
                getActivity().startService(intent);
            }
        }
    }

    /**
     * Creates an intent, adds location data to it as an extra, and starts the intent service for
     * fetching an address.
     */
    private void startAddressCheckService(Location location) {
        if (getActivity() == null) {
            return;
        }
        // Claims the check flag the same way; ResultReceiverForAddressCheck clears it after
        // handling a result so a later check can run.
        if (!addressCheckRunning.getAndSet(true)) {
            Intent intent = new Intent(getActivity(), AddressService.class);
            intent.putExtra("locale.android.RECEIVER", addressCheckReceiver);
            intent.putExtra("locale.android.LOCATION_DATA_EXTRA", location);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                getActivity().startForegroundService(intent);
            } else {
                getActivity().startService(intent);
            }
        }
    }

    private void showTabChangeDialog(String address) {
        final ErrorInfo errorInfo = ErrorMessages.getInstance().getDialog(ErrorCodes.ORDER_TYPE_CHANGE);
        DescriptionContent content = new DescriptionContent();
        // The description comes from ErrorMessages with the [:par1] placeholder replaced by the
        // address, e.g. the title Home in place of [:par1].
        content.setDescription(errorInfo.getDescription().replace("[:par1]", address));
        final CustomModalBottomSheet sheet = new CustomModalBottomSheet(getActivity(), content);
        sheet.setTitleText(errorInfo.getTitle());
        sheet.setPositiveText(getString(R.string.confirm));
        sheet.setNegativeText(getString(R.string.cancel));
        sheet.setActionListener(new CustomModalBottomSheet.ActionListener() {
            @Override
            public void onConfirm() {
                // Confirming clears the server basket; once its success callback empties the
                // stored order, onTabSelected no longer compares order types, because it only does
                // so when an order exists.
                clearAddress();
            }

            @Override
            public void cancel() {
                //set back to the tab that matches the order
                if (AppPreferences.getInstance().getOrder().isDelivery()) {
                    final TabLayout.Tab tab = binding.tabLayout.getTabAt(0);
                    binding.tabLayout.selectTab(tab);
                } else {
                    final TabLayout.Tab tab = binding.tabLayout.getTabAt(1);
                    binding.tabLayout.selectTab(tab);
                }
                sheet.dismiss();
            }
        });

        sheet.show();
    }

    /**
     * With permission, the device location becomes the delivery address through AddressService and
     * ResultReceiver; without it, the user is sent to the location picker and this screen closes.
     */
    private void requestOrSelectLocation() {
        if (getActivity() == null) {
            return;
        }
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
            requestLocationUpdates();
        } else {
            openSelectDeliveryLocation();
        }
    }

    public boolean isWithinDeliveryRange(double latitude, double longitude) {
        // distanceBetween writes the metres from the saved delivery point to the given point into
        // dist[0] and the initial bearing into dist[1].
        float[] dist = new float[2];
        DeliveryAddress deliveryAddress = AppPreferences.getInstance().getDeliveryDetails();
        Location.distanceBetween(deliveryAddress.getLatitude(), deliveryAddress.getLongitude(),
                latitude, longitude, dist);
        // True when the point lies farther than the stored maximum, e.g. 800 m against a maximum
        // of 500 gives true, which makes ResultReceiverForAddressCheck show its warning.
        return (dist[0] > AppPreferences.getInstance().getMaxAddressCheckDistance());
    }

    /**
     * Loads the eCoins balance of the user.
     */
    public void loadEcoinBalance() {
        GraphqlClient.getInstance().getApolloClient().query(UserQuery.builder().build()).enqueue(new ApolloErrorCallback<UserQuery.Data>() {
            @Override
            public void onErrorDetails(int code, String errorPrefix, String description) {
                ThreadUtil.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Only error code 1003 is handled: a one-button sheet where closing,
                        // confirming or cancelling each calls logout2; other codes are ignored.
                        if (code == 1003) {
                            ErrorInfo errorInfo = ErrorMessages.getInstance().getError(code, errorPrefix, description);
                            DescriptionContent content = new DescriptionContent();
                            content.setDescription(errorInfo.getDescription());
                            final CustomModalBottomSheet sheet = new CustomModalBottomSheet(getActivity(), content);
                            sheet.setTitleText(errorInfo.getTitle());
                            sheet.hideNegative();
                            sheet.setPositiveText("Ok");
                            sheet.setCloseListener(new CustomModalBottomSheet.CloseListener() {
                                @Override
                                public void close() {
                                    logout2();
                                }
                            });
                            sheet.setActionListener(new CustomModalBottomSheet.ActionListener() {
                                @Override
                                public void onConfirm() {
                                    logout2();
                                }

                                @Override
                                public void cancel() {
                                    logout2();
                                }
                            });
                            sheet.show();
                        }
                    }
                });
            }

            private void updateEcoinsText(UserQuery.Data data) {
                binding.badgeTextView.setText(data.getUser().getPoints() + " eCoins");
            }

            @Override
            public void onSuccess(final UserQuery.Data data) {
                // Only the text change goes to the UI thread; the stored total and the profile
                // tracking run on the callback's own thread.
                ThreadUtil.runOnUiThread(() -> updateEcoinsText(data));
                //need to set the total points here
                AppPreferences.getInstance().setTotalPoints("" + data.getUser().getPoints());
                //and update user profile here
                AnalyticsTracker.getInstance().trackUserProfile();
            }
        });
    }

    @Override
    public void onAccountEvent() {
        //update the basket
        ThreadUtil.runOnUiThread(() -> updateBasket());
    }


    @Override
    public void onLoginEvent() {
        ThreadUtil.runOnUiThread(() -> updateDeliveryInfo());
    }

    @Override
    public void onRefreshProfile(int points) {
        // A negative value marks a missing balance, so it is fetched from the server; any other
        // value is shown as given.
        if (points<0){
            loadEcoinBalance();//when points are missing
        } else {
            ThreadUtil.runOnUiThread(() -> updateEcoins(points));
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        binding.rootLayout.setBackground(ShadowDrawables.createShadowDrawable(binding.rootLayout, R.color.white,
                (int) DensityUtil.dpToPx(10), R.color.blue_grey_transparent, 4, Gravity.BOTTOM));

        // Handlers created here bind to the main thread's looper, so both receivers run
        // onReceiveResult on the UI thread.
        locationReceiver = new ResultReceiver(new Handler());

        addressCheckReceiver = new ResultReceiverForAddressCheck(new Handler());

        pagerAdapter =
                new DeliveryCollectionPagerAdapter(getChildFragmentManager());

        pagerAdapter.addFragment(RestaurantsFragment.newInstance(true));
        pagerAdapter.addFragment(RestaurantsFragment.newInstance(false));
        binding.viewPager.setAdapter(pagerAdapter);
        // The binding outlives a re-created view: the tab listeners of the earlier view go first.
        binding.tabLayout.clearOnTabSelectedListeners();
        // setupWithViewPager builds the tabs from the pager's pages, so it must follow setAdapter.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        loadEcoinBalance();
        // Guests have no server balance, so the badge shows the formatted starting points and the
        // same value is stored as the total.
        if(!AppPreferences.getInstance().hasToken()){
            binding.menuImageView.setVisibility(View.VISIBLE);
            //and total points
            binding.badgeTextView.setText(DecimalUtil.formatDecimal(AppPreferences.getStartingPoints()) + " eCoins");
            AppPreferences.getInstance().setTotalPoints(AppPreferences.getStartingPoints() + "");
        } else {
            binding.menuImageView.setVisibility(View.VISIBLE);
            binding.badgeTextView.setVisibility(View.VISIBLE);;

        }
        binding.badgeTextView.setOnClickListener(this::onPointsLabelClick);

        binding.contentLayout.setOnClickListener(this::onDeliveryDetailsClick);
        DeliveryAddress deliveryAddress = AppPreferences.getInstance().getDeliveryDetails();
        binding.footerTextView.setText("ASAP");
        binding.ellipsisTextView.setText(deliveryAddress.getAddress());
        binding.backImageView.setOnClickListener(this::onRefreshTab);
        //if the user is using their own location, check the distance from the delivery point
        if (!(deliveryAddress.getAddressId()==0 || deliveryAddress.getAddressId()==AppPreferences.getInstance().getLastAddressId())){
            requestLocationIfPermitted();
        }

        // loadAddresses may replace the delivery address or start a location lookup, so it runs
        // after the header shows the stored address.
        loadAddresses();

        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                DeliveryAddress deliveryAddress = AppPreferences.getInstance().getDeliveryDetails();
                if (AppPreferences.getInstance().getOrder() != null) {
                    boolean isdelivery = AppPreferences.getInstance().getOrder().isDelivery();
                    // Delivery orders belong on tab 0 and collection orders on tab 1, e.g. a
                    // delivery basket with tab 1 selected opens the dialog and returns before the
                    // header text changes.
                    if ((isdelivery && tab.getPosition() != 0) || (!isdelivery && tab.getPosition() == 0)) {
                        //current selected address no longer matches the tab type.
                        // a guest's basket has no saved address: its delivery details are the device location
                        showTabChangeDialog(AppPreferences.getInstance().getOrder().getAddress() != null
                                ? AppPreferences.getInstance().getOrder().getAddress().getTitle() : deliveryAddress.getAddress());
                        return;
                    }
                }
                // With no order, or one that matches the tab, the header shows the address on the
                // delivery tab and the word Collection on the other.
                if (tab.getPosition() == 0) {
                    binding.ellipsisTextView.setText(deliveryAddress.getAddress());
                } else {
                    binding.ellipsisTextView.setText("Collection");
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

        });

        binding.fab.setOnClickListener(this::onCheckoutClick);
        loadUserInfo();
        if (getActivity() != null) {
            int white = ContextCompat.getColor(getActivity(), R.color.white);
            binding.fab.getDrawable().setColorFilter(white, PorterDuff.Mode.SRC_IN);
        }
        final f.a.a.b apolloClient =
                GraphqlClient.getInstance().getApolloClient();
        AnnouncementsQuery.Builder builder = AnnouncementsQuery.builder();
        builder.setLat(AppPreferences.getInstance().getLocationLatitude());
        builder.lon(AppPreferences.getInstance().getLocationLongitude());
        // Address ids 0 and -1 are sent as no user address id; any other id is sent along with the
        // stored coordinates.
        Integer addressId = (AppPreferences.getInstance().getDeliveryDetails().getAddressId()==0 || AppPreferences.getInstance().getDeliveryDetails().getAddressId()==-1)? null : AppPreferences.getInstance().getDeliveryDetails().getAddressId();
        builder.userAddressId(addressId);
        apolloClient.query(builder.build()).enqueue(new ApolloCodeCallback<AnnouncementsQuery.AnnouncementsData>() {
            @Override
            public void onSuccess(final AnnouncementsQuery.AnnouncementsData data) {
                // The response may arrive after the fragment detaches, so the UI work runs only
                // while an activity is attached.
                if (getActivity() != null) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Only the first announcement is used; tapping the collapsing header
                            // shows its content in a one-button sheet, and one with no content
                            // makes the tap do nothing.
                            if(data.getAnnouncements().size()>0){
                                final AnnouncementsQuery.Announcement announcement = data.getAnnouncements().get(0);
                                binding.collapsingLayout.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        if (announcement.getContent()!=null) {
                                            DescriptionContent content = new DescriptionContent();
                                            content.setDescription(announcement.getContent());
                                            final CustomModalBottomSheet sheet = new CustomModalBottomSheet(getContext(), content);
                                            sheet.setTitleText(announcement.getTitle());
                                            sheet.setPositiveText(getString(R.string.ok));
                                            sheet.hideNegative();
                                            sheet.show();
                                        }
                                    }
                                });
                            }
                        }
                    });
                }
            }
            @Override
            public void onErrorCode(final int code) {
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1000 is the delivery-details request from onDeliveryDetailsClick; on RESULT_OK only the
        // delivery page is reloaded, and only while its tab is selected.
        if (requestCode == 1000) {
            if (resultCode == Activity.RESULT_OK) {
                DeliveryAddress deliveryDetails = AppPreferences.getInstance().getDeliveryDetails();
                binding.footerTextView.setText("ASAP");
                //need to refresh this tab, if the list tab has changed
                if (binding.tabLayout.getSelectedTabPosition() == 0) {
                    RestaurantsFragment restaurantsFragment = (RestaurantsFragment) pagerAdapter.getItem(0);
                    //should refresh the restaurants list
                    restaurantsFragment.loadRestaurants(0);
                }
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reusing the binding keeps the same view tree when the fragment's view is re-created,
        // e.g. on returning from the back stack.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_tabbed_restaurants, container, false);
        }
        return binding.getRoot();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Repeats the distance check each time the page becomes visible, under the same id rules
        // as onActivityCreated; the flag in startAddressCheckService keeps checks from
        // overlapping.
        if (isVisibleToUser && getActivity() != null) {
         DeliveryAddress deliveryAddress = AppPreferences.getInstance().getDeliveryDetails();
         if (!(deliveryAddress.getAddressId()==0 || deliveryAddress.getAddressId()==AppPreferences.getInstance().getLastAddressId())){
             requestLocationIfPermitted();
         }
        }
    }


    /**
     * Loads the user's addresses and selects the first one if the current address is not among them.
     */
    public void loadAddresses() {
        // Read before the query, so the comparison uses the address that was current when loading
        // began.
        final int addressId = AppPreferences.getInstance().getDeliveryDetails().getAddressId();
        GraphqlClient.getInstance().getApolloClient().query(UserAddressesQuery.builder().build()).enqueue(new ApolloCodeCallback<UserAddressesQuery.Data>() {
            private void handleAddresses(UserAddressesQuery.Data data) {
                ArrayList<AddressRow> addressRowArrayList = new ArrayList<>();
                boolean checkedOne = false;
                // Every saved address becomes a row, and checkedOne records whether the current
                // address id is among them.
                for (UserAddressesQuery.Address2 address : data.getUser().getAddresses()) {
                    if (address.getId() == addressId) {
                        checkedOne=true;
                    }
                    addressRowArrayList.add(new AddressRow(address));
                }
                // When the current address is not saved, the first saved one replaces it, with its
                // two address lines joined by a space, e.g. 1 Main St and Flat 2 give 1 Main St
                // Flat 2, and EmptyRecord is then posted.
                if (!checkedOne) {
                    if (addressRowArrayList.size() > 0) {
                        AddressRow row = addressRowArrayList.get(0);
                        DeliveryAddress deliveryAddress = AppPreferences.getInstance().getDeliveryDetails();
                        deliveryAddress.setAddressId(row.getAddress().getId());
                        deliveryAddress.setPostalCode(row.getAddress().getPostalCode());
                        deliveryAddress.setAddressTitle(row.getAddress().getTitle());
                        deliveryAddress.setAddress(row.getAddress().getAddressLine1() + " " + row.getAddress().getAddressLine2());
                        deliveryAddress.setLatLong(row.getAddress().getLat(), row.getAddress().getLon());
                        AppPreferences.getInstance().setDeliveryDetails(deliveryAddress);
                        LocaleApplication.getInstance().getEventStream().post(new EmptyRecord());
                    } else {
                        //look for the current address here. This is only done when the user has no addresses saved.
                        requestOrSelectLocation();
                    }
                }
            }

            @Override
            public void onSuccess(final UserAddressesQuery.Data data) {
                // Handled on the UI thread because the empty-list case may start location requests
                // or open another screen.
                ThreadUtil.runOnUiThread(() -> handleAddresses(data));
            }

            @Override
            public void onErrorCode(int code) {
            }
        });
    }

    /**
     * Receiver for temporary location result from the address service.
     */
    @SuppressLint("ParcelClassLoader")
    private class ResultReceiverForAddressCheck extends android.os.ResultReceiver {


        /**
         * Create a new ResultReceive to receive results.  Your
         * {@link #onReceiveResult} method will be called from the thread running
         * <var>handler</var> if given, or from an arbitrary thread if null.
         */
        ResultReceiverForAddressCheck(Handler handler) {
            super(handler);
        }

        @Override
        protected void onReceiveResult(int resultCode, Bundle resultData) {
            // Ignores results that arrive after the fragment has detached.
            if (getActivity() == null) {
                return;
            }
            Location location = resultData.getParcelable("locale.android.LOCATION_DATA_EXTRA");
            // Warns only when the service returned a location and it lies beyond the allowed
            // distance from the saved delivery address.
            if (location!=null && isWithinDeliveryRange(location.getLatitude(), location.getLongitude())){
                //set last address id, so that we don't show this again
                AppPreferences.getInstance().setLastAddressId(AppPreferences.getInstance().getDeliveryDetails().getAddressId());
                System.out.println("ResultReceiverForAddressCheck");
                //show alert once.
                if (getActivity() != null) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            AwayFromAddressDialog dialog = new AwayFromAddressDialog(getActivity());
                            dialog.setTitleText(getString(R.string.is_this_address_correct));
                            dialog.setDescription(getString(R.string.you_are_away));
                            dialog.setPositiveText(getString(R.string.ok));
                            dialog.hideNegative();
                            dialog.show();
                        }
                    });
                }
            }
            // Clears the flag so the next time the page becomes visible a new check can start.
            addressCheckRunning.set(false);
        }
    }

    /**
     * Receiver for temporary location result from the address service.
     */
    @SuppressLint("ParcelClassLoader")
    private class ResultReceiver extends android.os.ResultReceiver {


        /**
         * Create a new ResultReceive to receive results.  Your
         * {@link #onReceiveResult} method will be called from the thread running
         * <var>handler</var> if given, or from an arbitrary thread if null.
         */
        ResultReceiver(Handler handler) {
            super(handler);
        }

        @Override
        protected void onReceiveResult(int resultCode, Bundle resultData) {
            if (getActivity() == null) {
                return;
            }
            // resultCode 1 means the service found an address string; otherwise the
            // current-location label serves as both title and address.
            Location location = resultData.getParcelable("locale.android.LOCATION_DATA_EXTRA");
            String locationAddress = getString(R.string.current_location);

            if (resultCode == 1) {
                locationAddress = resultData.getString("locale.android.RESULT_DATA_KEY");
            }
            DeliveryAddress deliveryAddress = AppPreferences.getInstance().getDeliveryDetails();
            // Id 0 marks the address as the device location, which makes onActivityCreated and
            // setUserVisibleHint skip the distance check later.
            deliveryAddress.setAddressId(0);
            deliveryAddress.setAddressTitle(locationAddress);
            deliveryAddress.setAddress(locationAddress);
            deliveryAddress.setPostalCode(resultData.getString("locale.android.POSTAL_CODE_DATA_EXTRA"));
            AppPreferences.getInstance().setDeliveryDetails(deliveryAddress);
            // Coordinates are stored only when the service returned a location; otherwise the
            // previous ones stay.
            if (location != null) {
                AppPreferences.getInstance().setLocationCoordinates(location.getLatitude(), location.getLongitude());
            }
            // Posts EmptyRecord after saving, the same event loadAddresses posts when it replaces
            // the delivery address.
            LocaleApplication.getInstance().getEventStream().post(new EmptyRecord());
        }
    }
}
