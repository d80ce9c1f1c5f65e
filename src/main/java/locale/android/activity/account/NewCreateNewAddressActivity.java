/*
 * Runs a form with a map for adding a delivery address. Moving the map reverse-geocodes its centre
 * into the postcode, building number and address-line fields, and typing in those fields
 * forward-geocodes them back onto the map. onCreate wires the views, the icon picker, a UK-locale
 * Geocoder and a background HandlerThread, then asks for the map; onMapReady centres it on a
 * location passed in the intent or on the device's last known location. Camera-idle events and the
 * text watchers share the volatile addressEdited flag, so a camera move caused by typing does not
 * overwrite the typed fields. A saved address is written to AppPreferences, announced on the event
 * bus and returned to the caller as an addressId extra.
 */
package locale.android.activity.account;

import androidx.core.content.ContextCompat;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.textfield.TextInputLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import locale.android.R;
import locale.android.activity.BaseActivity;
import locale.android.adapter.AddressIconAdapter;
import locale.android.itemdecoration.SpacingItemDecoration;
import locale.android.base.LocaleApplication;
import locale.android.base.holder.PositionListener;
import locale.android.binding.AddressEditBinding;
import locale.android.event.EmptyRecord;
import locale.android.fragment.MySupportMapFragment;
import locale.android.graphql.AddUserAddressMutation;
import locale.android.graphql.GraphqlClient;
import locale.android.model.AddressIcon;
import locale.android.model.DeliveryAddress;
import locale.android.util.ApolloErrorCallback;
import locale.android.util.AppPreferences;
import locale.android.util.DensityUtil;
import locale.android.util.DialogUtil;
import locale.android.util.ErrorInfo;
import locale.android.util.ErrorMessages;
import locale.android.util.TextInputHelper;
import locale.android.util.ThreadUtil;
import locale.android.widget.LoadingButton;

/**
 * Registered as the map's ready callback through getMapAsync in onCreate, and as its camera-idle
 * listener in onMapReady.
 */
public class NewCreateNewAddressActivity extends BaseActivity implements OnMapReadyCallback, GoogleMap.OnCameraIdleListener {

    /**
     * Set on the UI thread by a text watcher when an edit in a focused field triggers geocoding.
     * Cleared by a runnable on the geocode thread 1300 ms after each camera idle. It is volatile
     * so each thread sees the other's write. While it is true, onCameraIdle skips reverse
     * geocoding.
     */
    private volatile boolean addressEdited;

    /**
     * Becomes true only when checkLocationPermission finds fine location already granted, or when
     * onRequestPermissionsResult sees it granted. It gates moveToCurrentLocation and the
     * my-location layer.
     */
    private boolean hasLocationPermission;

    private com.google.android.gms.location.FusedLocationProviderClient locationClient;

    /**
     * Null until onMapReady stores the map, so map calls made earlier would fail;
     * updateMyLocationLayer checks for this.
     */
    GoogleMap map;
    /**
     * Last fix returned by the fused client; cleared in updateMyLocationLayer when permission is
     * missing.
     */
    private Location lastLocation;
    /**
     * Camera target used only when the last-location request fails.
     */
    private final LatLng defaultLocation = new LatLng(51.509865, -0.118092);

    AddressIconAdapter iconAdapter;

    private AddressEditBinding binding;

    /**
     * Used both on the UI thread (onMapReady, text watchers) and on the geocode thread
     * (camera-idle and current-location lookups).
     */
    private Geocoder geocoder;
    /**
     * Bound to geocodeThread's looper in onCreate, so work posted here runs off the UI thread, in
     * posting order.
     */
    Handler handler;
    private HandlerThread geocodeThread;

    /**
     * One-based id of the chosen icon, sent as addressIconID. It starts at 1, the id of the first
     * icon built in onCreate, and the picker stores position + 1, so list position 0 maps to id 1.
     */
    int selectedIconIndex = 1;

    /**
     * Centres the map on the device's last known location, and does nothing without permission.
     * The request is asynchronous and its listener is tied to this activity, so it runs on the UI
     * thread and is dropped once the activity stops.
     */
    private void moveToCurrentLocation() {
        try {

            if (hasLocationPermission) {
                locationClient.getLastLocation()
                        .addOnCompleteListener(this, new OnCompleteListener() {
                            @Override
                            public void onComplete(Task task) {
                                // A successful task can still carry a null location; the camera
                                // then stays where it is. Only a failed task falls back to
                                // defaultLocation at zoom 18 and turns off the built-in location
                                // button.
                                if (task.isSuccessful()) {
                                    // Set the map's camera position to the current location of the device.
                                    lastLocation = (Location) task.getResult();
                                    if (lastLocation != null) {
                                        map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(lastLocation.getLatitude(), lastLocation.getLongitude()), 18));


                                        // This runs on the shared background handler, so a
                                        // removeCallbacksAndMessages(null) in g() before it runs
                                        // cancels it.
                                        handler.post(new Runnable() {
                                            public void run() {
                                                try {

                                                    // If the geocoder returns an empty list, get(0)
                                                    // throws and the catch below absorbs it.
                                                    Address address = geocoder.getFromLocation(lastLocation.getLatitude(), lastLocation.getLongitude(), 1).get(0);

                                                    EditAddressActivity.logAddress(address);


                                                    if (address != null) {
                                                        String fullAddress = "";
                                                        if (address.getSubThoroughfare() != null) {
                                                            fullAddress += address.getSubThoroughfare() + " ";
                                                        }
                                                        if (address.getSubLocality() != null) {
                                                            fullAddress += address.getSubLocality() + ", ";
                                                        }

                                                        if (address.getThoroughfare() != null) {
                                                            fullAddress += address.getThoroughfare() + ", ";
                                                        }

                                                        if (address.getSubAdminArea() != null) {
                                                            fullAddress += address.getSubAdminArea();
                                                        }
                                                    }

                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            }

                                        });

                                    }
                                } else {
                                    map.moveCamera(CameraUpdateFactory.newLatLngZoom(defaultLocation, 18));
                                    map.getUiSettings().setMyLocationButtonEnabled(false);
                                }
                            }
                        });
            }
        } catch (SecurityException e) {
            // Raised by the location call when permission is missing at call time; it is only
            // logged.
            Log.e("Exception: %s", e.getMessage());
        }

    }

    /**
     * Sets hasLocationPermission immediately only if fine location is already granted. Otherwise
     * it asks with request code 1, and the answer arrives later in onRequestPermissionsResult.
     * Code that reads the flag right after this call therefore still sees false until then.
     */
    private void checkLocationPermission() {
        if (ContextCompat.checkSelfPermission(getApplicationContext(), "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED) {
            hasLocationPermission = true;
        } else {
            androidx.core.app.ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION}, 1);
        }
    }

    /**
     * Logs the submission, puts the done button into its progress state, then sends
     * AddUserAddressMutation built from the field texts and selectedIconIndex. Both outcomes
     * arrive through the callback. An error is shown in a dialog on the UI thread and the button
     * goes back to VALID. A positive id updates the stored delivery address and closes the
     * activity with that id.
     */
    private void submitAddress() {

        // _title is "true" or "false" depending on whether a name was typed. _source depends only
        // on whether the address line has text.
        logEvent("Add New Address",
                new String[]{"_addressChange", (binding.addressLineEditText.getText().toString()
                        .startsWith(binding.flatNumberEditText.getText().toString()) == false) + ""},
                new String[]{"_title", (binding.addressNameEditText.getText().length() > 0) + "" + ""},
                new String[]{"_source",
                        (binding.addressLineEditText.getText().length() > 0) ?
                                "Address Added (Search Result)" :
                                "Address Added (Add Manually)"},

                new String[]{"_postCode", binding.postcodeEditText.getText().toString()});

        // While the button is in PROGRESS, onSubmitClicked does not see VALID, so presses do not
        // send another request until a watcher or the error callback sets VALID again.
        binding.doneButton.setButtonState(LoadingButton.ButtonState.PROGRESS);

        f.a.a.b apolloClient = GraphqlClient.getInstance().getApolloClient();

        // addressLine2 is always empty; the building number and address line go in separate
        // fields.
        AddUserAddressMutation.Builder u = AddUserAddressMutation.builder();

        u.addressIconID(selectedIconIndex);
        u.addressLine1(binding.addressLineEditText.getText().toString());
        u.addressLine2("");
        // Sends the stored name as fullName, or the literal "local" when the stored name is empty.
        u.fullName(AppPreferences.getInstance().getNameSurname().equals("") ? "local" : AppPreferences.getInstance().getNameSurname());
        u.title(binding.addressNameEditText.getText().toString());
        u.flatNumber(binding.flatNumberEditText.getText().toString());
        u.postalCode(binding.postcodeEditText.getText().toString());
        u.tips(binding.noteEditText.getText().toString());


        apolloClient
                .b(u.build())
                .a(new ApolloErrorCallback<AddUserAddressMutation.Data>() {

                    @Override
                    public void onErrorDetails(int errorCode, String errorIdentifier, String errorMessage) {
                        ThreadUtil.runOnUiThread(() -> {
                                    ErrorInfo errorInfo = ErrorMessages.getInstance()
                                            .getError(errorCode, errorIdentifier, errorMessage);
                                    NewCreateNewAddressActivity.this.hideLoading();
                                    DialogUtil.showMessageDialog(NewCreateNewAddressActivity.this, errorInfo.getTitle(), errorInfo.getMessage());

                                    binding.doneButton.setButtonState(LoadingButton.ButtonState.VALID);
                                }

                        );

                    }

                    @Override
                    public void onSuccess(AddUserAddressMutation.Data response) {

                        // Only a positive id counts as saved; for any other id this callback
                        // changes nothing.
                        if (response.getAddUserAddress().id() > 0) {

                            // update current address in app preferences
                            DeliveryAddress deliveryAddress = AppPreferences.getInstance().getDeliveryDetails();

                            deliveryAddress.setAddressId(response.getAddUserAddress().id());
                            deliveryAddress.setLatLong(response.getAddUserAddress().lat(), response.getAddUserAddress().lon());
                            deliveryAddress.setPostalCode(binding.postcodeEditText.getText().toString());
                            deliveryAddress.setAddressTitle(binding.addressNameEditText.getText().toString());
                            deliveryAddress.setAddress(binding.flatNumberEditText.getText().toString() + " " + binding.addressLineEditText.getText().toString());

                            AppPreferences.getInstance().setLocationCoordinates(response.getAddUserAddress().lat(), response.getAddUserAddress().lon());
                            AppPreferences.getInstance().setDeliveryDetails(deliveryAddress);

                            // Posted after preferences are written, so subscribers reacting to
                            // this empty event read the new address.
                            LocaleApplication.getInstance().getEventBus().post(new EmptyRecord());

                            // The caller receives the new id under the "addressId" extra.
                            NewCreateNewAddressActivity.this.setResult(RESULT_OK, new Intent().putExtra("addressId", response.getAddUserAddress().id()));
                            NewCreateNewAddressActivity.this.finish();

                        }
                    }


                });

    }

    /**
     * The note is not typed here. Label padding is first updated from the focus state and whether
     * the field has text. On gaining focus, the field gives focus up and opens AddressNoteActivity
     * with the current text under request code 1, and onActivityResult writes the edited note
     * back.
     */
    private void onNoteFocusChanged(View v, boolean focused) {
        boolean hasText = binding.noteEditText.getText() != null && !binding.noteEditText.getText().toString().equals("");
        TextInputHelper.updateLabelPadding(focused, hasText, false, binding.noteEditText, binding.noteTextInputLayout);
        if (focused) {
            binding.noteEditText.clearFocus();

            Intent intent = new Intent(this, AddressNoteActivity.class);
            intent.putExtra("noteText", binding.noteEditText.getText().toString());
            startActivityForResult(intent, 1);

        }
    }

    /**
     * A VALID button submits. Any other state shows an error on each field that fails the same
     * length rules as isFormValid, so several errors can appear at once.
     */
    private void onSubmitClicked(View v) {

        if (binding.doneButton.getButtonState() == LoadingButton.ButtonState.VALID) {

            ThreadUtil.runOnUiThread(() -> {
                        submitAddress();
                    }
            );


        } else {

            if (binding.postcodeEditText.getText().toString().length() < 2) {
                showFieldError(binding.postcodeTextInputLayout, "Please enter a valid postcode");
            }
            if (binding.flatNumberEditText.getText().toString().length() < 1) {
                showFieldError(binding.flatNumberTextInputLayout, "Please enter building name / building number");
            }
            if (binding.addressLineEditText.getText().toString().length() < 3) {
                showFieldError(binding.addressLineTextInputLayout, "Please enter address detail");
            }
        }
    }

    /**
     * Does nothing until onMapReady has set map, so a permission result arriving earlier only
     * changes the flag. The map's own location button is always off; the layout's
     * currentLocationButton takes its place and is visible only with permission.
     */
    private void updateMyLocationLayer() {
        if (map == null) {
            return;
        }
        try {
            if (hasLocationPermission) {
                map.setMyLocationEnabled(true);
                map.getUiSettings().setMyLocationButtonEnabled(false);
                binding.currentLocationButton.setVisibility(View.VISIBLE);
            } else {
                map.setMyLocationEnabled(false);
                map.getUiSettings().setMyLocationButtonEnabled(false);
                binding.currentLocationButton.setVisibility(View.INVISIBLE);
                // Losing permission also drops the stored fix.
                lastLocation = null;
            }
        } catch (SecurityException e) {
            Log.e("Exception: %s", e.getMessage());
        }
    }

    /**
     * Shows the message both as the error and as the floating hint. A watcher restores the normal
     * hint when that field changes while unfocused.
     */
    public void showFieldError(TextInputLayout textInputLayout, String hint) {
        textInputLayout.setErrorEnabled(true);
        textInputLayout.setError(hint);
        textInputLayout.setHint(hint);
    }


    /**
     * Forward-geocodes free text with the UK-locale Geocoder, asking for up to five matches and
     * using only the first. It returns null when the geocoder gives null or an empty list, or
     * throws IOException, so callers must check for null before moving the camera.
     */
    public LatLng geocodeAddress(String address) {

        LatLng latLng = null;

        try {
            List<Address> addressList = geocoder.getFromLocationName(address, 5);
            if (addressList == null) {
                return null;
            }

            if (addressList.size() > 0) {
                Address location = addressList.get(0);

                latLng = new LatLng(location.getLatitude(), location.getLongitude());


            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return latLng;

    }

    /**
     * Writes a reverse-geocoded address into the form: the postcode, a line built from
     * sub-locality, thoroughfare and sub-admin area, and the sub-thoroughfare as the building
     * number. Each field's focus is cleared right after its text is set. Any text change reaches
     * the watchers, which branch on focus.
     */
    public void fillAddressFields(Address address) {

        binding.postcodeEditText.setText(address.getPostalCode());
        binding.postcodeEditText.clearFocus();

        // Parts are appended only when present, each but the last followed by ", ". For example, a
        // null sub-locality, thoroughfare "High Street" and sub-admin area "Greater London" give
        // "High Street, Greater London". A missing sub-admin area leaves a trailing ", ".
        String account = "";

        if (address.getSubLocality() != null) {
            account = address.getSubLocality() + ", ";
        }
        if (address.getThoroughfare() != null) {
            account += address.getThoroughfare() + ", ";
        }

        if (address.getSubAdminArea() != null) {
            account += address.getSubAdminArea();
        }


        binding.addressLineEditText.setText(account);
        binding.addressLineEditText.clearFocus();

        binding.flatNumberEditText.setText(address.getSubThoroughfare());
        binding.flatNumberEditText.clearFocus();

        binding.postcodeEditText.setPadding(0, 0, 0, 0);
        binding.addressLineEditText.setPadding(0, 0, 0, 0);
        binding.flatNumberEditText.setPadding(0, 0, 0, 0);

    }


    /**
     * Adds one watcher each to the address line, building number and postcode, all with the same
     * logic. A change in the focused field counts as typing: if the form is valid, it sets
     * addressEdited and geocodes the three fields joined by spaces. If that finds a match, it
     * shows the map there and marks the button VALID. A change in an unfocused field only
     * recomputes the button state and clears that field's error.
     */
    public void addTextWatchers() {

        binding.addressLineEditText.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

            public void afterTextChanged(Editable s) {

                // Focus separates the user's typing from text set on an unfocused field, such as a
                // fill from fillAddressFields.
                if (getCurrentFocus() == binding.addressLineEditText) {
                    if (isFormValid()) {
                        // Set before the camera move below, so the camera-idle event that move
                        // causes does not reverse-geocode over the typed text.
                        addressEdited = true;

                        // Joins building number, address line and postcode with spaces; "12",
                        // "High Street" and "NW1" give "12 High Street NW1".
                        String fullAddress = binding.flatNumberEditText.getText().toString() + " " +
                                binding.addressLineEditText.getText().toString() + " " + binding.postcodeEditText.getText().toString();

                        LatLng latLng = geocodeAddress(fullAddress);
                        if (latLng != null) {
                            ThreadUtil.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    binding.mapLayout.setVisibility(View.VISIBLE);
                                    binding.centerLocationImageView.setVisibility(View.VISIBLE);
                                    map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 18));
                                }
                            });

                            // With no geocoding match, the button state is left as it was even
                            // though the form is valid.
                            binding.doneButton.setButtonState(LoadingButton.ButtonState.VALID);

                        }


                    } else {

                        binding.doneButton.setButtonState(LoadingButton.ButtonState.INVALID);
                    }
                } else {


                    if (isFormValid()) {

                        binding.doneButton.setButtonState(LoadingButton.ButtonState.VALID);
                    } else {
                        binding.doneButton.setButtonState(LoadingButton.ButtonState.INVALID);
                    }

                    // Removes any error set by showFieldError and restores the address line's own
                    // hint.
                    binding.addressLineTextInputLayout.setErrorEnabled(false);
                    binding.addressLineTextInputLayout.setError(null);
                    binding.addressLineTextInputLayout.setHint(getString(R.string.address_line_hint));

                }
            }
        });

        // Same logic as the address-line watcher, applied to the building number field.
        binding.flatNumberEditText.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

            public void afterTextChanged(Editable s) {
                if (getCurrentFocus() == binding.flatNumberEditText) {
                    if (isFormValid()) {
                        // Same flag as in the address-line watcher, for the same camera-idle
                        // reason.
                        addressEdited = true;

                        String fullAddress = binding.flatNumberEditText.getText().toString() + " " +
                                binding.addressLineEditText.getText().toString() + " " + binding.postcodeEditText.getText().toString();

                        LatLng latLng = geocodeAddress(fullAddress);
                        if (latLng != null) {
                            ThreadUtil.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    binding.mapLayout.setVisibility(View.VISIBLE);
                                    binding.centerLocationImageView.setVisibility(View.VISIBLE);
                                    map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 18));
                                }
                            });

                            binding.doneButton.setButtonState(LoadingButton.ButtonState.VALID);

                        }


                    } else {

                        binding.doneButton.setButtonState(LoadingButton.ButtonState.INVALID);
                    }

                } else {

                    if (isFormValid()) {

                        binding.doneButton.setButtonState(LoadingButton.ButtonState.VALID);
                    } else {
                        binding.doneButton.setButtonState(LoadingButton.ButtonState.INVALID);
                    }

                    // Clears this field's error and restores its own hint.
                    binding.flatNumberTextInputLayout.setErrorEnabled(false);
                    binding.flatNumberTextInputLayout.setError(null);
                    binding.flatNumberTextInputLayout.setHint(getString(R.string.flat_number_hint));
                }
            }
        });

        // Same logic again, applied to the postcode field.
        binding.postcodeEditText.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable s) {

                if (getCurrentFocus() == binding.postcodeEditText) {
                    if (isFormValid()) {

                        // Set before geocoding, as in the other two watchers.
                        addressEdited = true;

                        String fullAddress = binding.flatNumberEditText.getText().toString() + " " +
                                binding.addressLineEditText.getText().toString() + " " + binding.postcodeEditText.getText().toString();

                        LatLng latLng = geocodeAddress(fullAddress);
                        if (latLng != null) {
                            ThreadUtil.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    binding.mapLayout.setVisibility(View.VISIBLE);
                                    binding.centerLocationImageView.setVisibility(View.VISIBLE);
                                    map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 18));
                                }
                            });

                            binding.doneButton.setButtonState(LoadingButton.ButtonState.VALID);

                        }


                    } else {

                        binding.doneButton.setButtonState(LoadingButton.ButtonState.INVALID);
                    }

                } else {


                    if (isFormValid()) {

                        binding.doneButton.setButtonState(LoadingButton.ButtonState.VALID);
                    } else {
                        binding.doneButton.setButtonState(LoadingButton.ButtonState.INVALID);
                    }

                    // Clears the postcode error and restores its hint.
                    binding.postcodeTextInputLayout.setErrorEnabled(false);
                    binding.postcodeTextInputLayout.setError(null);
                    binding.postcodeTextInputLayout.setHint(getString(R.string.postcode_hint));
                }
            }
        });

    }

    /**
     * Checks minimum lengths only: postcode at least 2 characters, building number at least 1,
     * address line at least 3. So "E1", "5" and "Elm" pass, while "El" as the address line fails.
     */
    public boolean isFormValid() {

        return binding.postcodeEditText.getText().toString().length() >= 2 &&
                binding.flatNumberEditText.getText().toString().length() >= 1
                && binding.addressLineEditText.getText().toString().length() >= 3;
    }

    /**
     * Runs once the map fragment delivers the map. The permission check and layer update come
     * before any camera move. A "location" extra takes priority: the camera jumps there at zoom
     * 18, the map is shown, and that point is reverse-geocoded on this thread to prefill the form.
     * Without the extra, moveToCurrentLocation is tried, which needs permission already granted at
     * this point.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {

        // The idle listener is set before any camera move below, so those moves also reach
        // onCameraIdle.
        googleMap.setOnCameraIdleListener(this);
        map = googleMap;
        checkLocationPermission();
        updateMyLocationLayer();


        if (getIntent().hasExtra("location")) {

            LatLng latLng = getIntent().getParcelableExtra("location");

            map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 18));

            binding.mapLayout.setVisibility(View.VISIBLE);
            binding.centerLocationImageView.setVisibility(View.VISIBLE);

            try {
                // An empty result makes get(0) throw; the catch leaves the form unfilled.
                Address address = geocoder.getFromLocation(latLng.latitude, latLng.longitude, 1).get(0);

                if (address != null) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            fillAddressFields(address);

                        }
                    });

                }

            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {

            moveToCurrentLocation();

        }

    }

    // Reverse-geocodes the map centre after a delay, unless the user is editing the address fields.
    @Override
    public void onCameraIdle() {

        // Read here on the UI thread. The runnable below uses this captured target instead of
        // reading the map from the geocode thread.
        LatLng latLng = map.getCameraPosition().target;


        if (!addressEdited) {
            // Drops every pending runnable on the geocode handler, including an earlier lookup and
            // an earlier addressEdited reset. A burst of camera moves therefore ends in one
            // lookup, 1300 ms after the last idle.
            handler.removeCallbacksAndMessages(null);

            handler.postDelayed(
                    new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // An empty result throws at get(0) and is caught below.
                                Address address = geocoder.getFromLocation(latLng.latitude, latLng.longitude, 1).get(0);

                                EditAddressActivity.logAddress(address);


                                if (address != null) {

                                    String fullAddress = "";
                                    if (address.getSubThoroughfare() != null) {
                                        fullAddress += address.getSubThoroughfare() + " ";
                                    }
                                    if (address.getSubLocality() != null) {
                                        fullAddress += address.getSubLocality() + ", ";
                                    }

                                    if (address.getThoroughfare() != null) {
                                        fullAddress += address.getThoroughfare() + ", ";
                                    }

                                    if (address.getSubAdminArea() != null) {
                                        fullAddress += address.getSubAdminArea();
                                    }

                                    // Switches to the UI thread, because this runnable runs on the
                                    // geocode thread and views must be updated on the UI thread.
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {

                                            fillAddressFields(address);

                                        }
                                    });

                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    },
                    1300);
        }

        // Posted on every idle, whether or not a lookup was scheduled. It has the same delay but
        // is queued after that lookup, so it runs after it. A camera move caused by typing
        // therefore suppresses reverse geocoding only for its own idle event.
        handler.postDelayed(
                new Runnable() {
                    @Override
                    public void run() {
                        addressEdited = false;
                    }
                },
                1300);

    }

    /**
     * Request code 1 here is the note editor started in onNoteFocusChanged. A cancelled result
     * leaves the note unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 1 && resultCode == RESULT_OK) {

            binding.noteEditText.setText(data.getStringExtra("noteText"));
        }
    }

    /**
     * Logs which entry path was used, based on a "place_id" extra, and binds the layout. It then
     * builds the icon picker and floating labels, creates the location client, Geocoder and
     * geocode thread, and finally requests the map. The handler must exist before getMapAsync,
     * because onMapReady and the idle events it enables post to it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        logEvent("New Address Form",
                new String[][]{{"_source", getIntent().hasExtra("place_id") ? "Select Delivery Location Address Search" : "Add manually"}});

        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_create_new_adress);


        setupToolbar(binding.toolbar, "Add New Address");
        // The icon button and its opened copy act as a toggle: one shows the opened button and the
        // icon grid, the other hides both.
        binding.iconButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.iconButtonOpened.setVisibility(View.VISIBLE);
                binding.iconsContainerOpened.setVisibility(View.VISIBLE);

            }
        });

        binding.iconButtonOpened.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.iconButtonOpened.setVisibility(View.INVISIBLE);
                binding.iconsContainerOpened.setVisibility(View.INVISIBLE);

            }
        });

        binding.iconsRecyclerView.setLayoutManager(new GridLayoutManager(this, 5));
        // Picking an icon hides the grid, shows the icon on both buttons and stores its one-based
        // id; position 2 (the bag) becomes id 3.
        iconAdapter = new AddressIconAdapter(this, new PositionListener() {
            @Override
            public void onPositionSelected(int position) {
                binding.iconButtonOpened.setVisibility(View.INVISIBLE);
                binding.iconsContainerOpened.setVisibility(View.INVISIBLE);

                binding.iconImageView.setImageResource(iconAdapter.getItem(position).getResId());
                binding.iconOpenedImageView.setImageResource(iconAdapter.getItem(position).getResId());

                selectedIconIndex = position + 1;
            }
        });

        // Fifteen icons with ids 1 to 15 in list order, matching the position + 1 rule above. The
        // five-column grid lays them out in three rows.
        ArrayList<AddressIcon> addressIcons = new ArrayList<>();
        addressIcons.add(new AddressIcon(R.drawable.ic_house, 1));
        addressIcons.add(new AddressIcon(R.drawable.ic_sun, 2));
        addressIcons.add(new AddressIcon(R.drawable.ic_bag, 3));
        addressIcons.add(new AddressIcon(R.drawable.ic_love, 4));
        addressIcons.add(new AddressIcon(R.drawable.ic_locate, 5));
        addressIcons.add(new AddressIcon(R.drawable.ic_pizza, 6));
        addressIcons.add(new AddressIcon(R.drawable.ic_pineapple, 7));
        addressIcons.add(new AddressIcon(R.drawable.ic_doughnut, 8));
        addressIcons.add(new AddressIcon(R.drawable.ic_lollipop, 9));
        addressIcons.add(new AddressIcon(R.drawable.ic_soda, 10));
        addressIcons.add(new AddressIcon(R.drawable.ic_pia_colada, 11));
        addressIcons.add(new AddressIcon(R.drawable.ic_umbrella, 12));
        addressIcons.add(new AddressIcon(R.drawable.ic_medal, 13));
        addressIcons.add(new AddressIcon(R.drawable.ic_juice, 14));
        addressIcons.add(new AddressIcon(R.drawable.ic_watermelon, 15));

        iconAdapter.setItems(addressIcons);


        // Converts 10 dp of spacing to pixels for the current screen density.
        binding.iconsRecyclerView.addItemDecoration(new SpacingItemDecoration((int) DensityUtil.dpToPx(10)), 0);
        binding.iconsRecyclerView.setAdapter(iconAdapter);


        TextInputHelper.setupFloatingLabel(binding.addressNameEditText, binding.addressNameTextInputLayout);
        TextInputHelper.setupFloatingLabel(binding.postcodeEditText, binding.postcodeTextInputLayout);
        TextInputHelper.setupFloatingLabel(binding.flatNumberEditText, binding.flatNumberTextInputLayout);
        TextInputHelper.setupFloatingLabel(binding.addressLineEditText, binding.addressLineTextInputLayout);

        TextInputHelper.setupFloatingLabel(binding.noteEditText, binding.noteTextInputLayout);

        locationClient = LocationServices.getFusedLocationProviderClient(this);

        // Locale.UK is used for both forward and reverse geocoding.
        geocoder = new Geocoder(getApplicationContext(), Locale.UK);

        // Background handler shared by the debounced reverse geocoding, the current-location
        // lookup and the addressEdited reset, so geocoding does not block the UI thread.
        geocodeThread = new HandlerThread("geocode");
        // The thread must be started before getLooper gives a usable looper for the handler.
        geocodeThread.start();
        handler = new Handler(geocodeThread.getLooper());


        MySupportMapFragment mapFragment = (MySupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        if (mapFragment != null) {
            // Stops the enclosing scroll view from taking the touch when the map is touched, so
            // drags pan the map instead of scrolling the form.
            mapFragment.setListener(new MySupportMapFragment.MapTouchListener() {
                @Override
                public void onTouch() {
                    binding.scrollView.requestDisallowInterceptTouchEvent(true);
                }
            });
        }
        mapFragment.getMapAsync(this);


        // Re-centres on the device location; it has no effect without permission.
        binding.currentLocationButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                moveToCurrentLocation();
            }
        });

        binding.noteEditText.setOnFocusChangeListener((v, hasFocus) -> onNoteFocusChanged(v, hasFocus));

        binding.doneButton.setOnClickListener(v -> onSubmitClicked(v));

        // Watchers are added last, after every field and its label is set up.
        addTextWatchers();

    }

    /**
     * Starts from false, so a denial or a cancelled request (empty arrays) clears the flag. Only
     * request code 1 with its first result granted sets it. The my-location layer is refreshed in
     * every case.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions,
                                           int[] grantResults) {
        hasLocationPermission = false;
        switch (requestCode) {
            // If request is cancelled, the result arrays are empty.
            case 1: {
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    hasLocationPermission = true;
                }
            }
        }
        updateMyLocationLayer();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Quitting the geocode thread discards runnables still waiting in its queue, such as a
        // pending lookup or addressEdited reset.
        geocodeThread.quit();
    }


}
