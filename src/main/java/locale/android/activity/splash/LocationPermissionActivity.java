/*
 * Obtains the device location after the user taps continue and turns it into the saved delivery
 * address, falling back to manual address selection on refusal or failure. onContinueClicked
 * starts requestLocationUpdates, which asks for the fine-location permission when needed and is
 * called again from onRequestPermissionsResult once granted. With permission, a one-shot update
 * request and a last-known-location lookup race, and resolveAddressFromLocation lets only the
 * first start AddressService. The service answers through the inner ResultReceiver, which stores
 * the address and opens MainActivity.
 */
package locale.android.activity.splash;

import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;

import java.util.concurrent.atomic.AtomicBoolean;

import locale.android.R;
import locale.android.activity.BaseActivity;
import locale.android.activity.MainActivity;
import locale.android.base.AddressService;
import locale.android.binding.ContinueBinding;
import locale.android.model.DeliveryAddress;
import locale.android.util.AppPreferences;
import locale.android.widget.LoadingButton;

public class LocationPermissionActivity extends BaseActivity {
  /**
   * Set by the first location passed to resolveAddressFromLocation, so the update callback and the
   * last-location lookup cannot both start the address service.
   */
  final private AtomicBoolean locationDelivered = new AtomicBoolean(false);
  private ContinueBinding binding;
  private FusedLocationProviderClient locationClient;
  private ResultReceiver resultReceiver;
  private LocationCallback locationCallback;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    logEvent("Location Permission Screen");
    locationClient = new FusedLocationProviderClient(this);
    // The Handler is created on the thread running onCreate, so address results reach
    // onReceiveResult on that thread.
    resultReceiver = new ResultReceiver(new Handler());
    binding = DataBindingUtil.setContentView(this, R.layout.activity_location_permission);
    setupToolbar(binding.toolbar, "Location Permission");
    getSupportActionBar().setDisplayHomeAsUpEnabled(false);
    getSupportActionBar().setHomeAsUpIndicator(null);
    binding.continueButton.setOnClickListener(view -> onContinueClicked(view));
  }

  /**
   * A null last-known location triggers a settings check; only a failed check leads on, while a
   * passing one leaves the pending update request to supply the location.
   */
  private void handleLocation(final LocationRequest request, Location location) {
    if (location != null) {
      resolveAddressFromLocation(location);
    } else {
      // no known location yet, check the location settings and offer a resolution
      LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
      builder.addLocationRequest(request);
      LocationServices.getSettingsClient(this)
          .checkLocationSettings(builder.build())
          .addOnFailureListener(e -> showLocationSettingsResolution(e));
    }
  }

  private void requestLocationUpdates() {
    // Without the permission, asks for it under request code 1 and returns;
    // onRequestPermissionsResult calls this method again once it is granted.
    if (ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") != 0) {
      ActivityCompat.requestPermissions(this, new String[]{"android.permission.ACCESS_FINE_LOCATION"}, 1);
    } else {
      final LocationRequest request = new LocationRequest();
      request.setInterval(10000);
      request.setFastestInterval(5000);
      request.setPriority(102);

      // The callback removes itself on its first result so at most one update is handled, and is
      // kept so onDestroy can unregister it if none ever arrives.
      locationClient.requestLocationUpdates(request, locationCallback = new LocationCallback() {
        @Override
        public void onLocationResult(LocationResult result) {
          locationClient.removeLocationUpdates(this);
          if (result != null)
            resolveAddressFromLocation(result.getLastLocation());
          else openSelectDeliveryLocation();
        }
      }, null);

      locationClient
          .getLastLocation()
          .addOnSuccessListener(this, location -> handleLocation(request, location));
    }
  }

  /**
   * Finishing here keeps the back button from returning to the permission screen after manual
   * selection opens.
   */
  private void openSelectDeliveryLocation() {
    Intent intent = new Intent(this, SelectDeliveryLocationActivity.class);
    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    startActivity(intent);
    finish();
  }

  private void resolveAddressFromLocation(Location location) {
    if (!locationDelivered.getAndSet(true)) {
      AppPreferences.getInstance().setLocationCoordinates(location.getLatitude(), location.getLongitude());
      Intent intent = new Intent(this, AddressService.class);
      intent.putExtra("locale.android.RECEIVER", resultReceiver);
      intent.putExtra("locale.android.LOCATION_DATA_EXTRA", location);
      startService(intent);
    }
  }

  /**
   * Below API 19 a non-empty allowed-provider list counts as enabled; from 19 on, a mode read that
   * throws is treated as off.
   */
  private boolean isLocationEnabled() {
    boolean enabled = true;

    if (Build.VERSION.SDK_INT < 19) {
      String provider_list = Settings.Secure.getString(getContentResolver(), Settings.Secure.LOCATION_PROVIDERS_ALLOWED);
      enabled = !TextUtils.isEmpty(provider_list);
    } else {
      int mode = Settings.Secure.LOCATION_MODE_OFF;
      try {
        mode = Settings.Secure.getInt(getContentResolver(),
            Settings.Secure.LOCATION_MODE);
      } catch (Exception ignored) {
      }
      enabled = (mode != Settings.Secure.LOCATION_MODE_OFF);
    }

    return enabled;
  }

  /**
   * A resolvable failure opens the system dialog under request code 1, answered in
   * onActivityResult; any other failure, or a dialog that cannot start, goes to manual selection.
   */
  private void showLocationSettingsResolution(Exception e) {
    if (e instanceof ResolvableApiException) {
      try {
        // Show the dialog by calling startResolutionForResult(),
        // and check the result in onActivityResult().
        ResolvableApiException resolvable = (ResolvableApiException) e;
        resolvable.startResolutionForResult(this, 1);
      } catch (IntentSender.SendIntentException sendEx) {
        sendEx.printStackTrace();
        openSelectDeliveryLocation();
      }
    } else {
      openSelectDeliveryLocation();
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    switch (requestCode) {
      case 1:
        // Any other result leaves the pending update request to deliver a location.
        if (resultCode == 0) {
          openSelectDeliveryLocation();
        }
        break;
    }
  }

  private void onContinueClicked(View view) {
    logEvent("Location Permission Screen Continue Click");
    // Only before Lollipop is the setting checked up front; the user is sent to system settings
    // and the button stays active for another tap.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
      if (!isLocationEnabled()) {
        //Opening Phone location settings directly.
        startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
        return;
      }
    }
    // Disabled and in progress so a second tap cannot start another request.
    binding.continueButton.setEnabled(false);
    binding.continueButton.setButtonState(LoadingButton.ButtonState.PROGRESS);
    requestLocationUpdates();
  }

  @Override
  public void onDestroy() {
    if (locationCallback != null) locationClient.removeLocationUpdates(locationCallback);
    super.onDestroy();
  }

  @Override
  public void onBackPressed() {
    // When this preference is set, back is swallowed and the user must leave through this screen's
    // own paths.
    if(!AppPreferences.getInstance().isNoBackForLocationPermission())  super.onBackPressed();
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    // An empty result array, as when the request is interrupted, counts as a denial.
    boolean grantedPermission = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
    logEvent("Location Permission System", new String[][]{{"_allow", String.valueOf(grantedPermission)}});
    if (grantedPermission) {
      requestLocationUpdates();
    } else
      openSelectDeliveryLocation();
  }

  private class ResultReceiver extends android.os.ResultReceiver {

    ResultReceiver(Handler handler) {
      super(handler);
    }

    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {

      // A failure from the address service falls back to manual selection.
      if (resultCode == 0) {
        openSelectDeliveryLocation();
        return;
      }

      // A code other than 0 or 1 keeps the generic current-location label as the address text.
      String addressResponse = getString(R.string.current_location);

      if (resultCode == 1) {
        addressResponse = resultData.getString("locale.android.RESULT_DATA_KEY");
      }

      // The saved delivery details are overwritten with address id 0, the same text as title and
      // address, and the postal code from the result bundle.
      DeliveryAddress deliveryAddress = AppPreferences.getInstance().getDeliveryDetails();
      deliveryAddress.setAddressId(0);
      deliveryAddress.setAddressTitle(addressResponse);
      deliveryAddress.setAddress(addressResponse);
      deliveryAddress.setPostalCode(resultData.getString("locale.android.POSTAL_CODE_DATA_EXTRA"));
      AppPreferences.getInstance().setDeliveryDetails(deliveryAddress);

      getActivityContext();
      Intent intent = new Intent(LocationPermissionActivity.this, MainActivity.class);
      intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
      startActivity(intent);
      finish();
    }
  }
}
