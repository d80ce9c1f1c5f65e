/*
 * Stores a postal code with its coordinates and prints itself as JSON through Gson.
 */
package locale.android.model;

import com.google.gson.GsonBuilder;

public class DeliveryLocation {
    private String postalCode;
    private double latitude;
    private double longitude;

    /**
     * Leaves the postal code null and both coordinates at 0.0.
     */
    public DeliveryLocation() {
    }

    public DeliveryLocation(String postalCode, double latitude, double longitude){
        // A null postal code is stored as an empty string, so this constructor never leaves it
        // null.
        this.postalCode = postalCode ==null ? "" : postalCode;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getPostalCode() {
        return postalCode;
    }

    @Override
    public String toString() {
        return new GsonBuilder().create().toJson(this, DeliveryLocation.class);
    }
}
