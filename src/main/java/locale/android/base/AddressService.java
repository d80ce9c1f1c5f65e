/*
 * Looks up a short address for a Location on a worker thread and replies through a ResultReceiver
 * that the caller supplies. onHandleIntent reads the receiver and location extras, asks Geocoder
 * for one address, and joins its sub-locality, thoroughfare and sub-admin area. It hands the
 * result to sendResult, which packs it into a Bundle. Result code 1 means an address was found; 0
 * covers a missing location, a failed lookup or an empty result. The receiver sits in a field that
 * is set at the start of each intent, so sendResult must only run after that assignment.
 */
package locale.android.base;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import java.util.List;
import java.util.Locale;

public class AddressService extends IntentService {

    private ResultReceiver receiver;

    public AddressService() {
        super("AddressService");
    }

    /**
     * Sends a resultCode and message to the receiver.
     */
    private void sendResult(int resultCode, Location location, String addressText, String flatNo, String postCode) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("locale.android.LOCATION_DATA_EXTRA", location);
        // Null or empty strings are stored as "", so the receiver never reads null for the three
        // text keys; the location itself may be null in the bundle.
        bundle.putString("locale.android.RESULT_DATA_KEY", TextUtils.isEmpty(addressText) ? "" : addressText);
        bundle.putString("locale.android.FLAT_NO_DATA_EXTRA", TextUtils.isEmpty(flatNo) ? "" : flatNo);
        bundle.putString("locale.android.POSTAL_CODE_DATA_EXTRA", TextUtils.isEmpty(postCode) ? "" : postCode);
        receiver.send(resultCode, bundle);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // From API 26 the service moves to the foreground with a blank notification on its own
        // channel as soon as it is created, before any intent is handled.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String NOTIFICATION_CHANNEL_ID = "my_channel_01";
            NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, "Restaurant list is loading", NotificationManager.IMPORTANCE_DEFAULT);
            NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            manager.createNotificationChannel(notificationChannel);
            NotificationCompat.Builder builder = new NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID);
            builder.setContentTitle("")
                    .setContentText("");
            Notification notification = builder.build();
            startForeground(1, notification);
        }
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        String errorMessage = "";

        receiver = intent.getParcelableExtra("locale.android.RECEIVER");

        // Get the location passed to this service through an extra.
        Location newLocation =
                intent.getParcelableExtra("locale.android.LOCATION_DATA_EXTRA");

        // Without a receiver or a location no address is looked up.
        if(receiver == null || newLocation == null)
        {
            // A missing receiver means nobody can be told, so only a missing location leads to a
            // code 0 reply, with empty strings.
            if (receiver != null) {
                sendResult(0, newLocation, errorMessage, null, null);
            }
            return;
        }

        Geocoder geocoder = new Geocoder(this, Locale.getDefault());

        // Address found using the Geocoder.
        List<Address> addresses = null;

        try {
            // Look up at most one address for the location.
            addresses = geocoder.getFromLocation(newLocation.getLatitude(), newLocation.getLongitude(), 1);
        } catch (Exception e) {
            // Catch network or other IO problems.
            e.printStackTrace();
        }// Handle case where no address was found.
        if(addresses == null || addresses.size() == 0)
        {
            sendResult(0, newLocation, errorMessage, null, null);

        } else {
            Address address = addresses.get(0);
            String addressText = "";

            // For example, sub-locality "Soho", thoroughfare "Dean Street" and sub-admin area
            // "London" give "Soho, Dean Street, London"; a part that is null is skipped together
            // with its own comma.
            if(address.getSubLocality() != null)
            {
                addressText = address.getSubLocality() + ", ";
            }

            if(address.getThoroughfare() != null) {
                addressText += address.getThoroughfare() + ", ";
            }

            if(address.getSubAdminArea() != null)
            {
                addressText += address.getSubAdminArea();
            }

            // When the three parts leave the text empty, the first full address line takes its
            // place; getMaxAddressLineIndex is -1 when the address has no lines.
            if(addressText.equals("") && address.getMaxAddressLineIndex() >=0)
            {
                addressText = address.getAddressLine(0);
            }

            // The flat number comes from getSubThoroughfare and may be null; sendResult turns a
            // null into an empty string.
            sendResult(1, newLocation, addressText, address.getSubThoroughfare(), address.getPostalCode());
        }
    }
}
