/*
 * Runs AddressService once per lookup, with a location and a ResultReceiver in the intent, while
 * DeviceGeocoder shadows the platform geocoder. Each test first sets what the geocoder returns
 * through DeviceGeocoder.answer. The receiver then records what the service reports: the result
 * code and three strings, in a fixed order.
 */
package locale.android.base;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.location.Address;
import android.location.Location;
import android.os.Bundle;
import android.os.ResultReceiver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import locale.android.DeviceGeocoder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** AddressService turns a location into an address line, flat number and postcode. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = DeviceGeocoder.class)
public class AddressServiceTest {

    private static List<Object> lookUp(double lat, double lon) {
        // Filled in order: result code, address line, flat number, postcode, so the test can
        // compare one four-element list.
        List<Object> got = new ArrayList<>();
        Location location = new Location("gps");
        location.setLatitude(lat);
        location.setLongitude(lon);
        // The extra keys must match the ones the service reads; a missing location or receiver
        // leaves nothing to report.
        Intent intent = new Intent().putExtra("locale.android.LOCATION_DATA_EXTRA", location)
                .putExtra("locale.android.RECEIVER", new ResultReceiver(null) {
                    @Override
                    protected void onReceiveResult(int resultCode, Bundle data) {
                        got.add(resultCode);
                        got.add(data.getString("locale.android.RESULT_DATA_KEY"));
                        got.add(data.getString("locale.android.FLAT_NO_DATA_EXTRA"));
                        got.add(data.getString("locale.android.POSTAL_CODE_DATA_EXTRA"));
                    }
                });
        // handleIntent runs onHandleIntent synchronously on this thread, so the result is complete
        // when lookUp returns.
        Robolectric.buildIntentService(AddressService.class, intent).create().handleIntent().destroy();
        return got;
    }

    @Test
    public void foundAddressIsJoinedFromItsPartsAndNoAddressReportsFailure() {
        Address address = new Address(Locale.UK);
        address.setSubLocality("Riverside");
        address.setThoroughfare("High Street");
        address.setSubAdminArea("Lowtown");
        address.setSubThoroughfare("12");
        address.setPostalCode("LC1 1AA");
        DeviceGeocoder.answer(Collections.singletonList(address));
        // Sub-locality, thoroughfare and sub-admin area are joined with ", " into the line; the
        // sub-thoroughfare becomes the flat number; success reports code 1.
        assertEquals(List.of(1, "Riverside, High Street, Lowtown", "12", "LC1 1AA"), lookUp(51.501, -0.12));

        DeviceGeocoder.answer(Collections.emptyList());
        // An empty geocoder answer reports code 0 with empty strings, not nulls.
        assertEquals(List.of(0, "", "", ""), lookUp(51.501, -0.12));
    }
}
