/*
 * Lets the user pick a delivery point by panning a map: when the camera settles, the point under
 * the map's centre is reverse-geocoded on a background thread and shown as a tappable address
 * label. The map arrives asynchronously in onMapReady, which starts the permission check, the
 * location UI and the jump to the device's last known location; the permission answer comes back
 * through onRequestPermissionsResult. Geocoding is serialised on one HandlerThread whose handler
 * is shared by onCameraIdle and getDeviceLocation, and label updates are sent back to the UI
 * thread. Tapping the label or the manual option opens the address form, and a RESULT_OK from it
 * is passed on to this screen's caller.
 */
package locale.android.activity.account;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.Locale;

import locale.android.R;
import locale.android.activity.BaseActivity;
import locale.android.activity.DeliveryDetailsActivity;
import locale.android.binding.LocationSelectBinding;

public class SelectAddressFromMapActivity extends BaseActivity
        implements OnMapReadyCallback, GoogleMap.OnCameraIdleListener {

    /**
     * Null until onMapReady; onCameraIdle, getDeviceLocation and the address label's click handler
     * all read it, and updateLocationUi checks it before use.
     */
    GoogleMap map;

    private Geocoder geocoder;
    /**
     * Bound to geocodeThread's looper in onCreate, so posted runnables run off the UI thread, one
     * at a time in the order they are due.
     */
    Handler handler;
    private HandlerThread geocodeThread;

    /**
     * Camera target used only when the last-location task fails.
     */
    private final LatLng defaultLocation = new LatLng(51.509865, -0.118092);
    /**
     * Set by getLocationPermission or onRequestPermissionsResult; getDeviceLocation does nothing
     * while it is false.
     */
    private boolean locationPermissionGranted;
    /**
     * Cleared by updateLocationUi whenever permission is missing.
     */
    private Location lastKnownLocation;
    private FusedLocationProviderClient fusedLocationClient;


    LocationSelectBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_address_from_map);
        setupToolbar(binding.toolbar, "Add New Address");

        // Geocoder results are requested in the UK locale regardless of the device's language
        // setting.
        geocoder = new Geocoder(getApplicationContext(), Locale.UK);
        // Geocoder lookups block, so they run on this dedicated thread, which onDestroy quits.
        geocodeThread = new HandlerThread("geocode");
        geocodeThread.start();
        handler = new Handler(geocodeThread.getLooper());


        SupportMapFragment mapFragment =
                (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        // Map setup continues in onMapReady once the fragment's map is available.
        mapFragment.getMapAsync(this);

        fusedLocationClient =
                LocationServices.getFusedLocationProviderClient(this);


        binding.currentLocationButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Does nothing unless location permission has already been granted.
                getDeviceLocation();
            }
        });


        binding.addressTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The current map centre is handed to the form as a Parcelable LatLng under the
                // "location" key; the manual option below sends no location.
                LatLng location = map.getCameraPosition().target;
                Intent i = new Intent(SelectAddressFromMapActivity.this, NewCreateNewAddressActivity.class);
                i.putExtra("location", location);
                // Both entries use the same request code, which onActivityResult checks before
                // closing this screen.
                startActivityForResult(i, DeliveryDetailsActivity.SELECT_ADDRESS_REQUEST);
            }
        });
        binding.addManuallyTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(SelectAddressFromMapActivity.this, NewCreateNewAddressActivity.class);
                startActivityForResult(i, DeliveryDetailsActivity.SELECT_ADDRESS_REQUEST);
            }
        });

    }


    /**
     * Prompts the user for permission to use the device location.
     */
    private void getLocationPermission() {
    /*
     * Request location permission, so that we can get the location of the
     * device. The result of the permission request is handled by a callback,
     * onRequestPermissionsResult.
     */
        if (ContextCompat.checkSelfPermission(getApplicationContext(),
                android.Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
            locationPermissionGranted = true;
        } else {
            // The request code 1 here must match the check in onRequestPermissionsResult.
            ActivityCompat.requestPermissions(this,
                    new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION},
                    1);
        }
    }


    /**
     * Handles the result of the request for location permissions.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // Starts from false, so any other request code or a cancelled request (empty result
        // arrays) leaves permission off.
        locationPermissionGranted = false;
        if (requestCode == 1) {
            // If request is cancelled, the result arrays are empty.
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                locationPermissionGranted = true;
            }
        }
        // Nothing here fetches the device location; after a grant the current-location button, now
        // visible, is what calls getDeviceLocation.
        updateLocationUi();
    }


    @Override
    public void onMapReady(GoogleMap googleMap) {
        map = googleMap;
        // Registered before any camera move, so the settle after getDeviceLocation moves the
        // camera also triggers a lookup.
        map.setOnCameraIdleListener(this);

        // If permission has to be requested, locationPermissionGranted is still false for the next
        // two calls, so the map keeps its initial position until the user answers and taps the
        // current-location button.
        getLocationPermission();
        updateLocationUi();
        getDeviceLocation();
    }

    /**
     * Shows the address at the map's centre once the camera has been still for a moment.
     */
    @Override
    public void onCameraIdle() {
        // Any camera settle hides this panel if it is showing.
        if(binding.constraintLayout17.getVisibility() == View.VISIBLE){
            binding.constraintLayout17.setVisibility(View.INVISIBLE);
        }
        // The target is read on the UI thread and captured, so the background runnable uses the
        // position at idle time rather than a later one.
        LatLng target = map.getCameraPosition().target;
        // Cancels a lookup still waiting out its delay, which debounces panning: settles at 0 ms
        // and 800 ms give one lookup, at about 2100 ms, for the second position. It also drops a
        // lookup posted by getDeviceLocation that has not started.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    // Asks for at most one result; an empty list makes get(0) throw, which the
                    // catch below swallows, leaving the label as it was.
                    Address address = geocoder.getFromLocation(target.latitude, target.longitude, 1).get(0);
                    EditAddressActivity.logAddress(address);
                    if (address != null) {

                        // Parts are joined in the order house number, sub-locality, street,
                        // sub-admin area, skipping nulls; e.g. "10", null, "Main Street", "Kent"
                        // gives "10 Main Street, Kent".
                        String addressStr = "";
                        if (address.getSubThoroughfare() != null)
                            addressStr += address.getSubThoroughfare() + " ";
                        if (address.getSubLocality() != null)
                            addressStr += address.getSubLocality() + ", ";
                        if (address.getThoroughfare() != null)
                            addressStr += address.getThoroughfare() + ", ";
                        if (address.getSubAdminArea() != null)
                            addressStr += address.getSubAdminArea();

                        String fullAddress = addressStr;

                        // The handler runs on a background looper, so the label is updated on the
                        // UI thread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                binding.addressTextView.setVisibility(View.VISIBLE);
                                binding.imageView25.setVisibility(View.VISIBLE);
                                binding.addressTextView.setText(fullAddress);
                            }
                        });
                    }
                } catch (Exception e) {
                    // Geocoder I/O failures and the empty-result case end here with only a stack
                    // trace.
                    e.printStackTrace();
                }
            }
        }, 1300);
    }

    private void getDeviceLocation() {
    /*
     * Get the best and most recent location of the device, which may be null in rare
     * cases when a location is not available.
     */
        try {
            // Without permission both the button tap and the call from onMapReady return without
            // doing anything.
            if (locationPermissionGranted) {
                Task<Location> locationResult = fusedLocationClient.getLastLocation();
                locationResult.addOnCompleteListener(this, new OnCompleteListener() {
                    @Override
                    public void onComplete(Task task) {
                        // A successful task can still yield null when no location is cached, and
                        // then the camera stays where it is; only a failed task falls back to
                        // defaultLocation.
                        if (task.isSuccessful()) {
                            // Set the map's camera position to the current location of the device.
                            lastKnownLocation = (Location) task.getResult();
                            if (lastKnownLocation != null) {
                                // Jumps without animation to zoom 18, the same level used for the
                                // fallback.
                                map.moveCamera(
                                        CameraUpdateFactory.newLatLngZoom(new LatLng(lastKnownLocation.getLatitude(),
                                                lastKnownLocation.getLongitude()), 18));

                                // Posted with no delay and without clearing the queue; a following
                                // onCameraIdle call removes it if it has not started yet.
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            // Reads lastKnownLocation on the background thread,
                                            // using the value set just above.
                                            Address address = geocoder.getFromLocation(lastKnownLocation.getLatitude(), lastKnownLocation.getLongitude(), 1).get(0);
                                            EditAddressActivity.logAddress(address);

                                            if (address != null) {

                                                String addressStr = "";
                                                if (address.getSubThoroughfare() != null)
                                                    addressStr += address.getSubThoroughfare() + " ";
                                                if (address.getSubLocality() != null)
                                                    addressStr += address.getSubLocality() + ", ";
                                                if (address.getThoroughfare() != null)
                                                    addressStr += address.getThoroughfare() + ", ";
                                                if (address.getSubAdminArea() != null)
                                                    addressStr += address.getSubAdminArea();

                                                String fullAddress = addressStr;


                                                // Unlike onCameraIdle, this update shows the label
                                                // but leaves imageView25's visibility unchanged.
                                                runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        binding.addressTextView.setVisibility(View.VISIBLE);
                                                        binding.addressTextView.setText(fullAddress);
                                                    }
                                                });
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
            Log.e("Exception: %s", e.getMessage());
        }
    }


    private void updateLocationUi() {
        // onRequestPermissionsResult can run before the map exists; the early return leaves the
        // map to onMapReady, which calls this again.
        if (map == null) {
            return;
        }
        try {
            if (locationPermissionGranted) {
                // The my-location layer is on, but the map's built-in button stays off in both
                // branches; the layout's own currentLocationButton takes its place.
                map.setMyLocationEnabled(true);
                map.getUiSettings().setMyLocationButtonEnabled(false);
                binding.currentLocationButton.setVisibility(View.VISIBLE);
            } else {
                map.setMyLocationEnabled(false);
                map.getUiSettings().setMyLocationButtonEnabled(false);
                // Without permission the custom button, the address label and its image are hidden
                // and the cached location is dropped.
                binding.currentLocationButton.setVisibility(View.INVISIBLE);
                binding.addressTextView.setVisibility(View.INVISIBLE);
                binding.imageView25.setVisibility(View.INVISIBLE);
                lastKnownLocation = null;
            }
        } catch (SecurityException e) {
            Log.e("Exception: %s", e.getMessage());
        }
    }




    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Quitting the looper drops geocode runnables still waiting in the queue.
        geocodeThread.quit();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only an OK result from the address form closes this screen with RESULT_OK; a cancel
        // leaves the map open for another choice.
        if (requestCode == DeliveryDetailsActivity.SELECT_ADDRESS_REQUEST && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }



}
