/*
 * Lets the user pick delivery or collection and an address, stores the choice in AppPreferences
 * and returns RESULT_OK. onCreate reads the stored delivery details, wires the two mode toggles
 * and the address list, then calls loadAddresses. That fills the list with a current-location row
 * followed by the saved addresses, starts a location fix and checks that the stored saved address
 * still exists. A fix is turned into an address by AddressService, whose answer comes back through
 * the inner ResultReceiver. onConfirm stores the choice, first clearing a basket whose order is in
 * the same mode, and sends SetBasketAddressMutation when an order exists and a saved address is
 * chosen.
 */
package locale.android.activity;

import androidx.core.content.ContextCompat;
import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import f.a.a.b;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import locale.android.R;
import locale.android.activity.account.SelectAddressFromMapActivity;
import locale.android.activity.splash.SelectDeliveryLocationActivity;
import locale.android.adapter.AddressSelectionAdapter;
import locale.android.base.AddressService;
import locale.android.base.LocaleApplication;
import locale.android.binding.ToolbarContentBinding;
import locale.android.event.EmptyModel;
import locale.android.event.EmptyRecord;
import locale.android.graphql.ClearBasketMutation;
import locale.android.graphql.GraphqlClient;
import locale.android.graphql.SetBasketAddressMutation;
import locale.android.graphql.UserAddressesQuery;
import locale.android.bus.AnalyticsTracker;
import locale.android.model.AddressDraft;
import locale.android.model.AddressRow;
import locale.android.model.DeliveryAddress;
import locale.android.util.ApolloCodeCallback;
import locale.android.util.ApolloErrorCallback;
import locale.android.util.AppPreferences;
import locale.android.util.ErrorCodes;
import locale.android.util.ErrorInfo;
import locale.android.util.ErrorMessages;
import locale.android.util.ThreadUtil;
import locale.android.widget.dialog.CustomModalBottomSheet;
import locale.android.widget.dialog.DescriptionContent;

public class DeliveryDetailsActivity extends BaseActivity {

    private ToolbarContentBinding binding;
    private AddressSelectionAdapter addressAdapter;
    /**
     * Address resolved from the latest location fix. It stays null until the ResultReceiver first
     * reports, so onConfirm only uses its postcode once a fix has resolved.
     */
    private AddressDraft currentLocation;
    /**
     * The details being edited and later stored by onConfirm; they are re-read from AppPreferences
     * whenever a row is picked or a map address comes back. Id 0 marks the current-location row,
     * and onConfirm and selectNearestAddress treat ids 0 and -1 as not a saved address.
     */
    private DeliveryAddress selectedAddress;
    /**
     * Passed to AddressService with each lookup; it is created in onCreate, ahead of every call
     * that can start a lookup.
     */
    private ResultReceiver locationReceiver;
    /**
     * Set by the first startAddressLookup call and not reset anywhere in this class. Both the last
     * known location and the update callback call startAddressLookup, so at most one lookup runs
     * per activity instance.
     */
    private final AtomicBoolean locationRequested = new AtomicBoolean(false);
    /**
     * Holds "DELIVERY" or "COLLECTION"; onCreate sets it from the stored details and the two
     * toggles switch it.
     */
    private String how = "DELIVERY";
    /**
     * Distance stored with the choice. A stored 0 is replaced in onCreate by the default search
     * distance.
     */
    private float maxDistance;
    /**
     * Set by selectNearestAddress when the user has no saved addresses, so the next resolved
     * location is written straight into the stored delivery details.
     */
    private boolean awaitingLocation = false;

    /**
     * Request code for SelectAddressFromMapActivity, matched in onActivityResult.
     */
    public static int SELECT_ADDRESS_REQUEST = 1999;


    /**
     * Runs after the user confirms the active-order dialog. On success it drops the stored order
     * and posts EmptyModel, then clicks submit again, so onConfirm reruns with no order and takes
     * its plain save path. An error code changes nothing, leaving the screen open.
     */
    private void clearBasket() {
        GraphqlClient.getInstance().getApolloClient().b(ClearBasketMutation.builder().build()).a(new ApolloCodeCallback<ClearBasketMutation.ClearBasketData>() {
            @Override
            public void onSuccess(ClearBasketMutation.ClearBasketData data) {
                // The UI thread runs the follow-up because it touches views and clicks the submit
                // button.
                ThreadUtil.runOnUiThread(() -> onBasketCleared());
            }

            private void onBasketCleared(){
                AppPreferences.getInstance().setOrder(null);
                LocaleApplication.getInstance().getBus().post(new EmptyModel());

                // submit again now that the basket is empty
                binding.submitButton.getButton().callOnClick();
            }

            @Override
            public void onErrorCode(int code) {
            }
        });
    }

    private void scrollToCollection(){
        binding.scrollView.fullScroll(View.FOCUS_DOWN);

    }
    /**
     * Only a ResolvableApiException is acted on, by starting the system location-settings prompt
     * with request code 1. Other failures, and a prompt that cannot be sent, are dropped silently.
     */
    private void handleLocationSettingsError(Exception exception) {
        if (exception instanceof ResolvableApiException) {
            try {
                ((ResolvableApiException) exception).startResolutionForResult(this,1);
            } catch (IntentSender.SendIntentException sendEx) {
            }
        }
    }

    /**
     * On RESULT_OK, onActivityResult re-reads the stored details and reloads the list.
     */
    private void openAddressPicker(View view) {
        Intent intent = new Intent(this, SelectAddressFromMapActivity.class);
        startActivityForResult(intent, SELECT_ADDRESS_REQUEST);
    }

    /**
     * Logs only when the mode actually changes, then shows the delivery indicator.
     */
    private void onDeliverySelected(View view){
        if (!how.equals("DELIVERY"))
            logEvent("How Options Change",new String[][] {{"_how","Delivery"}});

        binding.arrowImageView.setVisibility(View.VISIBLE);
        binding.imageView.setVisibility(View.INVISIBLE);
        binding.titleTextView.setText("Delivery");
        how = "DELIVERY";

    }

    /**
     * Logs the distance as text as well, e.g. a maxDistance of 5 is logged as "5.0".
     */
    private void onCollectionSelected(View view){

        if (!how.equals("COLLECTION"))
            logEvent("How Options Change",new String[] {"_how","Collection"}, new String[] {"_distance",""+maxDistance});

        binding.arrowImageView.setVisibility(View.INVISIBLE);
        binding.imageView.setVisibility(View.VISIBLE);
        how = "COLLECTION";
        binding.titleTextView.setText("Collection");

        // Posted so the scroll runs after the visibility and text changes above are laid out,
        // which brings the collection section into view.
        binding.scrollView.post(() -> scrollToCollection());

    }

    private void onConfirm(View view){
        // The logged postcode is the selected address's own, except on the current-location row
        // (id 0) once a fix has resolved, where currentLocation's postcode is used. A null
        // postcode is logged as an empty string.
        String postalCode = selectedAddress.getPostalCode();
        if (selectedAddress.getAddressId() == 0 && currentLocation!= null)
            postalCode = currentLocation.getPostalCode();
        logEvent("Change Delivery Details",
                new String[] {"_postCode", postalCode==null ? "" : postalCode},
                new String[] {"_how",how},
                new String[] {"_distance",""+maxDistance});

        // an existing order in the matching mode has to be cleared from the basket first
        if (AppPreferences.getInstance().getOrder() != null) {
            // Example: a stored order whose isDelivery() is true gives isCollection false. With
            // how "DELIVERY" the dialog is shown and nothing is stored yet; with how "COLLECTION"
            // the save goes on.
            boolean isCollection = !AppPreferences.getInstance().getOrder().isDelivery();
            if (isCollection && how.equals("COLLECTION") || !isCollection && how.equals("DELIVERY")) {
                // The restaurant name fills the dialog's placeholder.
                confirmAddressChange(AppPreferences.getInstance().getOrder().getRestaurant().getName());
                return;
            }
        }

        // Mode and distance are copied into the address before either save path stores it.
        selectedAddress.setHow(how);
        selectedAddress.setMaxDistance(maxDistance);

        // Only a saved address with an existing order goes through the server. Example: id 42
        // sends SetBasketAddressMutation with userAddressId 42, while id 0 or no stored order
        // stores the choice locally at once.
        if (AppPreferences.getInstance().getOrder() != null && selectedAddress.getAddressId()!=0 && selectedAddress.getAddressId()!=-1) {
            b requestSingle = GraphqlClient.getInstance().getApolloClient();
            SetBasketAddressMutation.Builder builder = SetBasketAddressMutation.builder();
            builder.userAddressId(selectedAddress.getAddressId());
            requestSingle.b(builder.build()).a(new ApolloErrorCallback<SetBasketAddressMutation.SetBasketAddressData>() {

                @Override
                public void onSuccess(SetBasketAddressMutation.SetBasketAddressData data) {
                    ThreadUtil.runOnUiThread(() -> onAddressSet(data));

                }

                private void onAddressSet(SetBasketAddressMutation.SetBasketAddressData data){
                    // A false status does nothing, so the screen stays open with the choice
                    // unsaved.
                    if (data.getSetBasketAddress().getStatus()) {
                        AppPreferences.getInstance().setDeliveryDetails(selectedAddress);
                        LocaleApplication.getInstance().getBus().post(new EmptyRecord());
                        // The result is set before finish so the caller receives RESULT_OK.
                        setResult(Activity.RESULT_OK, new Intent());
                        finish();
                    }

                }

                @Override
                public void onErrorDetails(int code, String details, String message) {
                    ThreadUtil.runOnUiThread(() -> showErrorDialog(code, details, message));

                }

                // Builds the error sheet from ErrorMessages for the returned code, with "Clear
                // Basket" as the way forward.
                private void showErrorDialog(int code, String details, String message){
                    ErrorInfo errorInfo = ErrorMessages.getInstance().getError(code, details, message);

                    DescriptionContent descriptionContent = new DescriptionContent();
                    descriptionContent.setDescription(errorInfo.getMessage());
                    CustomModalBottomSheet dialog = new CustomModalBottomSheet(DeliveryDetailsActivity.this, descriptionContent);
                    dialog.setTitleText(errorInfo.getTitle());
                    dialog.setNegativeText("No");
                    dialog.setPositiveText("Clear Basket");
                    dialog.setCloseListener(new CustomModalBottomSheet.CloseListener() {
                        @Override
                        public void close() {
                            // Closing the sheet without a token still stores the choice locally
                            // and posts EmptyRecord, but does not finish the screen.
                            if (!AppPreferences.getInstance().hasToken()) {
                                AppPreferences.getInstance().setDeliveryDetails(selectedAddress);
                                LocaleApplication.getInstance().getBus().post(new EmptyRecord());
                            }
                        }
                    });
                    dialog.setActionListener(new CustomModalBottomSheet.ActionListener() {
                        @Override
                        public void onConfirm() {
                            // Clearing the basket from this sheet stores the choice and finishes
                            // directly instead of rerunning onConfirm; an error code leaves
                            // everything unchanged.
                            GraphqlClient.getInstance().getApolloClient().b(ClearBasketMutation.builder().build()).a(new ApolloCodeCallback<ClearBasketMutation.ClearBasketData>() {
                                @Override
                                public void onSuccess(ClearBasketMutation.ClearBasketData data) {
                                    ThreadUtil.runOnUiThread(() -> onBasketClearedAndFinish());
                                }

                                private void onBasketClearedAndFinish(){
                                    AppPreferences.getInstance().setOrder(null);
                                    LocaleApplication.getInstance().getBus().post(new EmptyModel());
                                    AppPreferences.getInstance().setDeliveryDetails(selectedAddress);
                                    LocaleApplication.getInstance().getBus().post(new EmptyRecord());
                                    setResult(Activity.RESULT_OK, new Intent());
                                    finish();
                                }

                                @Override
                                public void onErrorCode(int code) {
                                }
                            });
                        }

                        @Override
                        public void cancel() {
                            // Cancelling behaves like closing: without a token the choice is
                            // stored and EmptyRecord posted, and the screen stays.
                            if (!AppPreferences.getInstance().hasToken()) {
                                AppPreferences.getInstance().setDeliveryDetails(selectedAddress);
                                LocaleApplication.getInstance().getBus().post(new EmptyRecord());
                            }
                        }
                    });
                    dialog.show();

                }
            });

        } else {
            // Local path used when there is no order or the address is not a saved one: store,
            // notify, finish, then update the analytics user profile.
            AppPreferences.getInstance().setDeliveryDetails(selectedAddress);
            LocaleApplication.getInstance().getBus().post(new EmptyRecord());
            setResult(Activity.RESULT_OK, new Intent());
            finish();
            AnalyticsTracker.getInstance().trackUserProfile();
        }
    }

    /**
     * Handles the last known location. Null means none is cached, so the location settings are
     * checked against the same request, and a resolvable failure brings up the system prompt. The
     * update callback started alongside can still deliver a fix.
     */
    private void onLocationAvailable(LocationRequest request, Location location){
        if (location != null)
            startAddressLookup(location);
        else {
            LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
            builder.addLocationRequest(request);
            LocationServices.getSettingsClient(this).checkLocationSettings(builder.build())
                    .addOnFailureListener(ex -> handleLocationSettingsError(ex));
        }
    }

    /**
     * Permission is requested before the sheet is dismissed; the answer arrives in
     * onRequestPermissionsResult.
     */
    private void onLocationPermissionAccepted(BottomSheetDialog dialog, View view){
        requestLocationPermission();
        dialog.dismiss();
    }
    /**
     * Does nothing without fine-location permission. Two sources feed startAddressLookup: an
     * update callback that removes itself on its first result, and the last known location. The
     * guard in startAddressLookup lets only the first through.
     */
    private void startLocationUpdates() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            LocationRequest request = new LocationRequest();
            // Intervals are in milliseconds: 10 s normally and 5 s at the fastest.
            request.setInterval(10000L);
            request.setFastestInterval(5000L);
            request.setPriority(102);
            final FusedLocationProviderClient fusedLocationClient = new FusedLocationProviderClient(this);
            final LocationCallback locationCallback = new LocationCallback() {
                @Override
                public void onLocationResult(LocationResult locationResult) {
                    fusedLocationClient.removeLocationUpdates(this);

                    if (locationResult != null)
                        startAddressLookup(locationResult.getLastLocation());

                }
            };
            fusedLocationClient.requestLocationUpdates(request, locationCallback, null);

            // Passes the request along so that, if no location is cached, the settings check can
            // use it.
            fusedLocationClient.getLastLocation().addOnSuccessListener(this, loc -> onLocationAvailable(request, loc));
        }
    }

    /**
     * Asks only when permission is not yet granted.
     */
    private void requestLocationPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
        }
    }

    /**
     * On success the list is built, location starts and the stored saved address is checked. On
     * error only the separator is hidden, so the list stays empty and no fix starts.
     */
    private void loadAddresses() {
        GraphqlClient.getInstance().getApolloClient().d(UserAddressesQuery.builder().build())
                .a(new ApolloCodeCallback<UserAddressesQuery.Data>() {
                    @Override
                    public void onSuccess(UserAddressesQuery.Data data) {
                        ThreadUtil.runOnUiThread(() -> populateAddresses(data));
                    }

                    private void populateAddresses(UserAddressesQuery.Data data) {
                        // Row 0 is always the current-location placeholder, so the saved address
                        // at index i sits at adapter position i+1. A null address list leaves only
                        // that row.
                        ArrayList<AddressRow> addresses = new ArrayList<>();
                        // first row stands for the current location
                        addresses.add(new AddressRow(""));
                        if (data.getUser().getAddresses() != null)
                            for (UserAddressesQuery.Address2 address : data.getUser().getAddresses()) {
                                AddressRow addressRow = new AddressRow(address);
                                addresses.add(addressRow);
                            }

                        addressAdapter.setItems(addresses);

                        // Highlights the saved row whose id matches the stored details. The next
                        // step overrides this with row 0 when the stored id is 0 or the selected
                        // id is -1.
                        for (AddressRow row : addresses)
                            if (row.getItemType() == 0 && row.getAddress().getId() == AppPreferences.getInstance().getDeliveryDetails().getAddressId()) {
                                addressAdapter.setSelectedPosition(addresses.indexOf(row));
                            }

                        if (AppPreferences.getInstance().getDeliveryDetails().getAddressId() == 0 || selectedAddress.getAddressId() == -1)
                            addressAdapter.setSelectedPosition(0);

                        // Location starts only after the list is set, because the ResultReceiver
                        // replaces row 0 only when the list has items.
                        startLocationUpdates();
                        binding.separatorView.setVisibility(View.GONE);

                        selectNearestAddress();
                    }

                    @Override
                    public void onErrorCode(int code) {
                        ThreadUtil.runOnUiThread(() -> hideProgress());
                    }

                    private void hideProgress(){
                        binding.separatorView.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Receives AddressService results. It records the resolved address, refreshes the first row
     * and, when awaitingLocation is set, writes the location into the stored delivery details.
     */
    private class ResultReceiver extends android.os.ResultReceiver {
        ResultReceiver(Handler handler) {
            super(handler);
        }

        @Override
        protected void onReceiveResult(int resultCode, Bundle resultData) {
            // These keys carry the fix, the address line, the flat number and the postcode from
            // AddressService.
            Location location = resultData.getParcelable("locale.android.LOCATION_DATA_EXTRA");
            String addressLine = resultData.getString("locale.android.RESULT_DATA_KEY");
            String flatNo = resultData.getString("locale.android.FLAT_NO_DATA_EXTRA");
            String postalCode = resultData.getString("locale.android.POSTAL_CODE_DATA_EXTRA");

            // With no resolved address line, the row and draft fall back to the current_location
            // string.
            if (TextUtils.isEmpty(addressLine))
                addressLine = getString(R.string.current_location);

            AddressDraft draft = new AddressDraft();
            draft.setAddressLine(addressLine);
            draft.setAddressTitle(addressLine);
            draft.setFlatNumber(flatNo);
            draft.setPostalCode(postalCode);
            draft.setTips("");
            draft.setLongitude(location.getLongitude());
            draft.setLatitude(location.getLatitude());

            currentLocation = draft;

            // The placeholder row is replaced and redrawn only once the list has been filled.
            if (addressAdapter.getItemCount() > 0) {
                addressAdapter.getItems().set(0, new AddressRow(addressLine));
                ThreadUtil.runOnUiThread(() -> refreshFirstItem());
            }

            // While the current-location row is selected, it takes the resolved text and postcode,
            // so onConfirm stores them.
            if (selectedAddress.getAddressId() == 0) {
                selectedAddress.setAddressTitle(addressLine);
                selectedAddress.setAddress(addressLine);
                selectedAddress.setPostalCode(postalCode);
            }

            if (awaitingLocation) {
                String addressTitle = getString(R.string.current_location);
                // Result code 1 uses the resolved line as title and address; any other code keeps
                // the current_location string.
                if (resultCode == 1)
                    addressTitle = resultData.getString("locale.android.RESULT_DATA_KEY");

                DeliveryAddress deliverAddress = AppPreferences.getInstance().getDeliveryDetails();
                deliverAddress.setAddressId(0);
                deliverAddress.setAddressTitle(addressTitle);
                deliverAddress.setAddress(addressTitle);
                deliverAddress.setPostalCode(resultData.getString("locale.android.POSTAL_CODE_DATA_EXTRA"));
                AppPreferences.getInstance().setDeliveryDetails(deliverAddress);
                // The fix's coordinates are stored alongside the details, and EmptyRecord tells
                // listeners they changed.
                AppPreferences.getInstance().setLocationCoordinates(location.getLatitude(), location.getLongitude());
                LocaleApplication.getInstance().getBus().post(new EmptyRecord());
            }
        }

        private void refreshFirstItem(){
            addressAdapter.notifyItemChanged(0);
        }
    }


    /**
     * Reached when a location is needed but permission is missing. It clears the stored details,
     * sets coordinates to (-1,-1) and marks no-back. It then opens SelectDeliveryLocationActivity
     * with CLEAR_TOP and finishes this screen.
     */
    private void openDeliveryLocationSelect() {
        AppPreferences.getInstance().setDeliveryDetails(null);
        AppPreferences.getInstance().setLocationCoordinates(-1,-1);
        AppPreferences.getInstance().setNoBackForLocationPermission();
        Intent intent = new Intent(this, SelectDeliveryLocationActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }


    private void startAddressLookup(Location loc) {

        // resolve the address only once
        if (!locationRequested.getAndSet(true)) {
            Intent intent = new Intent(this, AddressService.class);
            intent.putExtra("locale.android.RECEIVER", locationReceiver);
            intent.putExtra("locale.android.LOCATION_DATA_EXTRA", loc);
            startService(intent);
        }
    }

    /**
     * The parameter replaces the "[:par1]" placeholder in the ACTIVE_ORDER message. Confirm clears
     * the basket, which reruns onConfirm; cancel only dismisses the sheet.
     */
    private void confirmAddressChange(String orderNumber) {

        ErrorInfo errorInfo = ErrorMessages.getInstance().getDialog(ErrorCodes.ACTIVE_ORDER);
        DescriptionContent descriptionContent = new DescriptionContent();
        descriptionContent.setDescription(errorInfo.getMessage().replace("[:par1]", orderNumber));
        CustomModalBottomSheet dialog = new CustomModalBottomSheet(this, descriptionContent);
        dialog.setTitleText(errorInfo.getTitle());
        dialog.setPositiveText(getString(R.string.confirm));
        dialog.setNegativeText(getString(R.string.cancel));
        dialog.setActionListener(new CustomModalBottomSheet.ActionListener() {
            @Override
            public void onConfirm() {
                clearBasket();
            }

            @Override
            public void cancel() {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Shows the LOCATION_PERMISSION text. "Ok" requests permission and dismisses; "No" and the
     * cancel button only dismiss.
     */
    private void showLocationPermissionDialog() {
        ErrorInfo errorInfo = ErrorMessages.getInstance().getDialog(ErrorCodes.LOCATION_PERMISSION);

        final BottomSheetDialog dialog = new BottomSheetDialog(this);
        View selectionView = getLayoutInflater().inflate(R.layout.dialog_location_permission, null);
        TextView contentTextView = (TextView) selectionView.findViewById(R.id.contentTextView);
        TextView titleTextView = (TextView) selectionView.findViewById(R.id.titleTextView);
        contentTextView.setText(errorInfo.getMessage());
        titleTextView.setText(errorInfo.getTitle());

        TextView positiveBtn = (TextView) selectionView.findViewById(R.id.positiveButton);
        positiveBtn.setText("Ok");
        positiveBtn.setOnClickListener(view-> onLocationPermissionAccepted(dialog, view));

        TextView negativeBtn = (TextView) selectionView.findViewById(R.id.negativeButton);
        negativeBtn.setText("No");
        negativeBtn.setOnClickListener(view-> dialog.dismiss());

        selectionView.findViewById(R.id.cancelButton).setOnClickListener(view-> dialog.dismiss());

        dialog.setContentView(selectionView);
        dialog.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A missing "_source" extra is logged as an empty string.
        String source = getIntent().hasExtra("_source")? getIntent().getStringExtra("_source") : "" ;
        logEvent("Delivery Details Screen",new String[][] {{"_source",source}});

        // Built on the main thread, so the Handler delivers AddressService results there.
        locationReceiver = new ResultReceiver(new Handler());


        binding = DataBindingUtil.setContentView(this, R.layout.activity_delivery_details);
        setupToolbar(binding.dividerView, getString(R.string.delivery_details));
        // Read before the default is applied further down, so a stored 0 is replaced only after
        // the toggles are wired.
        maxDistance = AppPreferences.getInstance().getDeliveryDetails().getMaxDistance();

        // The "hideHow" extra hides the mode card; onActivityResult shows it again.
        if (getIntent().getBooleanExtra("hideHow", false))
            binding.cardView.setVisibility(View.GONE);

        selectedAddress = AppPreferences.getInstance().getDeliveryDetails();

        binding.rootLayout.setOnClickListener(this::openAddressPicker);


        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        addressAdapter = new AddressSelectionAdapter(this, new AddressSelectionAdapter.AddressSelectionListener() {
            @Override
            public void onPositionSelected(int position) {
                // The current-location row needs fine-location permission. Without it, the
                // permission sheet appears and the selection does not change.
                if (position == 0) {
                    logEvent("Address Options Change",new String[][] {{"_address","Current Location"}});

                    if (ContextCompat.checkSelfPermission(DeliveryDetailsActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                        // Coordinates are stored only if a fix has already resolved.
                        if (currentLocation!=null)
                            AppPreferences.getInstance().setLocationCoordinates(currentLocation.getLatitude(),currentLocation.getLongitude());

                        // Re-reading the stored details means fields not set here keep their
                        // stored values rather than those of the previous pick.
                        selectedAddress = AppPreferences.getInstance().getDeliveryDetails();
                        selectedAddress.setAddressId(0);
                        selectedAddress.setAddressTitle(addressAdapter.getItem(position).getAddressLine());
                        selectedAddress.setAddress(addressAdapter.getItem(position).getAddressLine());
                        addressAdapter.setSelectedPosition(position);
                    } else showLocationPermissionDialog();
                } else {
                    AddressRow address = addressAdapter.getItem(position);

                    // Only rows of item type 0 carry a saved address; taps on other rows are
                    // ignored.
                    if (address.getItemType() == 0) {

                        logEvent("Address Options Change",new String[][] {{"_address",address.getAddress().getPostalCode()}});

                        selectedAddress = AppPreferences.getInstance().getDeliveryDetails();
                        selectedAddress.setAddressId(address.getAddress().getId());
                        selectedAddress.setPostalCode(address.getAddress().getPostalCode());
                        selectedAddress.setAddressTitle(address.getAddress().getTitle());
                        selectedAddress.setAddress(address.getAddress().getAddressLine1() + " " + address.getAddress().getAddressLine2());
                        selectedAddress.setLatLong(address.getAddress().getLat(), address.getAddress().getLon());
                        System.out.println("Loca:"+address.getAddress().getLat()+","+address.getAddress().getLon());
                        AppPreferences.getInstance().setLocationCoordinates(address.getAddress().getLat(),address.getAddress().getLon());
                        addressAdapter.setSelectedPosition(position);
                    }
                }
            }

            @Override
            public void onAddressLongClick(AddressRow address) {
            }
        });
        addressAdapter.setSelectionEnabled(true);
        binding.recyclerView.setAdapter(addressAdapter);

        binding.separatorView.setVisibility(View.VISIBLE);

        // Any stored mode other than "DELIVERY" opens in collection mode.
        if (AppPreferences.getInstance().getDeliveryDetails().getHow().equals("DELIVERY")) {
            binding.arrowImageView.setVisibility(View.VISIBLE);
            binding.imageView.setVisibility(View.INVISIBLE);
            binding.titleTextView.setText("Delivery");
            how = "DELIVERY";
        } else {
            binding.arrowImageView.setVisibility(View.INVISIBLE);
            binding.imageView.setVisibility(View.VISIBLE);
            binding.titleTextView.setText("Collection");
            how = "COLLECTION";
        }
        binding.bottomLayout.setOnClickListener(this::onDeliverySelected);
        binding.contentLayout.setOnClickListener(this::onCollectionSelected);
        // A stored distance of 0 becomes the default search distance.
        if (maxDistance == 0)
            maxDistance = (float) AppPreferences.getInstance().getDefaultSearchDistance();

        binding.submitButton.getButton().setOnClickListener(this::onConfirm);

        // Starts the chain that fills the list, gets a location and checks the stored address.
        loadAddresses();
    }



    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty grantResults array, as when the request is interrupted, counts as denied.
        boolean accepted = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
        logEvent("Location Permission System", new String[][]{{"_allow", String.valueOf(accepted)}});

        if (accepted) {
            startLocationUpdates();
        }
    }

    /**
     * Used by selectNearestAddress when a location must replace a missing saved address. Without
     * permission the user is sent to pick a delivery location instead.
     */
    public void checkLocationPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            startLocationUpdates();
        } else {
            openDeliveryLocationSelect();
        }
    }

    public void selectNearestAddress() {
        int addressId = AppPreferences.getInstance().getDeliveryDetails().getAddressId();
        // Ids 0 and -1 are not saved addresses, so there is nothing to verify.
        if (addressId == 0 || addressId == -1)
            return;
        GraphqlClient.getInstance().getApolloClient().d(UserAddressesQuery.builder().build())
                .a(new ApolloCodeCallback<UserAddressesQuery.Data>() {
                    // falls back to the first saved address when the stored one no longer exists
                    private void selectAddress(UserAddressesQuery.Data data, int addressId){
                        ArrayList<AddressRow> addresses = new ArrayList<>();
                        // Set when the stored id is found, so the block below runs only when the
                        // address is absent.
                        boolean addressFound = false;
                        for (UserAddressesQuery.Address2 address : data.getUser().getAddresses()) {
                            if (address.getId()==addressId)
                                addressFound = true;

                            AddressRow addressRow = new AddressRow(address);
                            addresses.add(addressRow);
                        }
                        if (!addressFound) {
                            // Falls back to the first saved address and selects adapter position
                            // 1, because position 0 is the current-location row.
                            if (addresses.size() > 0) {
                                AddressRow selectedAddress = addresses.get(0);
                                DeliveryAddress deliverAddress = AppPreferences.getInstance().getDeliveryDetails();
                                deliverAddress.setAddressId(selectedAddress.getAddress().getId());
                                deliverAddress.setPostalCode(selectedAddress.getAddress().getPostalCode());
                                deliverAddress.setAddressTitle(selectedAddress.getAddress().getTitle());
                                deliverAddress.setLatLong(selectedAddress.getAddress().getLat(), selectedAddress.getAddress().getLon());
                                deliverAddress.setAddress(selectedAddress.getAddress().getAddressLine1() + " " + selectedAddress.getAddress().getAddressLine2());
                                AppPreferences.getInstance().setDeliveryDetails(deliverAddress);
                                LocaleApplication.getInstance().getBus().post(new EmptyRecord());
                                addressAdapter.setSelectedPosition(1);
                            } else {
                                // With no saved addresses at all, the next resolved location
                                // becomes the stored details.
                                awaitingLocation = true;
                                checkLocationPermission();
                            }
                        }
                    }

                    @Override
                    public void onSuccess(UserAddressesQuery.Data data) {
                        ThreadUtil.runOnUiThread(() -> selectAddress(data, addressId));
                        }


                    @Override
                    public void onErrorCode(int code) {
                    }
                });
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        if (requestCode == SELECT_ADDRESS_REQUEST) {
            if (resultCode == RESULT_OK) {
                // After a map pick, the mode card is shown again even if "hideHow" hid it. The
                // stored details are re-read and the list is reloaded.
                binding.recyclerView.setAdapter(addressAdapter);
                binding.cardView.setVisibility(View.VISIBLE);
                binding.titleTextView.setText("Collection");
                selectedAddress = AppPreferences.getInstance().getDeliveryDetails();
                loadAddresses();
            }
        }
    }
}
