/*
 * Stands in for Android's Geocoder under Robolectric, so that every Geocoder the app creates
 * answers from one static address list. A test fills the list with answer, and the resetter
 * empties it between tests. isPresent always reports a geocoder. Reverse lookups ignore the
 * coordinates and return the first entries of the list. Name lookups keep the addresses whose
 * address line, postcode or locality contains the query, ignoring case.
 */
package locale.android;

import android.location.Address;
import android.location.Geocoder;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

/**
 * The device's geocoding service, as a Robolectric shadow of Geocoder: every Geocoder the app
 * creates answers from the addresses a test or the start gives (Robolectric's own ShadowGeocoder
 * keeps them per instance, out of reach of the app's instances). A name lookup matches the
 * address line, postcode or locality.
 */
@Implements(Geocoder.class)
public class DeviceGeocoder {
    /**
     * Static, so every shadowed instance reads the same list; it is replaced wholesale rather than
     * changed in place.
     */
    private static List<Address> addresses = new ArrayList<>();

    public static void answer(List<Address> known) {
        // Copies the caller's list, so later changes to that list don't reach the lookups.
        addresses = new ArrayList<>(known);
    }

    @Resetter
    public static void reset() {
        addresses = new ArrayList<>();
    }

    @Implementation
    protected static boolean isPresent() {
        return true;
    }

    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
        // Coordinates play no part: with three addresses and maxResults 2, the first two come
        // back, in a new list the caller may change.
        return new ArrayList<>(addresses.subList(0, Math.min(maxResults, addresses.size())));
    }

    @Implementation
    protected List<Address> getFromLocationName(String locationName, int maxResults) {
        List<Address> found = new ArrayList<>();
        String name = locationName.toLowerCase(Locale.UK);
        for (Address address : addresses) {
            // Joins the three fields with spaces and lowercases them, so a query such as "road"
            // matches "High Road" in the line or a locality of the same text.
            String text = (address.getAddressLine(0) + " " + address.getPostalCode() + " " + address.getLocality()).toLowerCase(Locale.UK);
            // The loop runs over every address, but adding stops once maxResults matches are held;
            // order follows the list.
            if (found.size() < maxResults && text.contains(name))
                found.add(address);
        }
        return found;
    }
}
