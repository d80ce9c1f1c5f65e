/*
 * Latitude and longitude pair with getters only; both read 0.0 unless assigned outside this class.
 */
package locale.android.model;

public class GeoLocation {
    private double lat;
    private double lon;

    public GeoLocation() {
    }

    public double getLat() {
        return lat;
    }

    public double getLon() {
        return lon;
    }
}
