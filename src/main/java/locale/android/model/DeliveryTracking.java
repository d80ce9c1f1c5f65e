/*
 * Groups a delivery's current location, its driver and a status string, and renders them as nested
 * JSON through Gson. The no-argument constructor leaves all three null.
 */
package locale.android.model;

import com.google.gson.GsonBuilder;

public class DeliveryTracking {
    private GeoLocation location;
    private Driver driver;
    private String status;

    public DeliveryTracking() {
    }

    public DeliveryTracking(GeoLocation location, Driver driver, String status){
        this.location = location;
        this.driver = driver;
        this.status = status;
    }

    public Driver getDriver() {
        return driver;
    }

    public GeoLocation getLocation() {
        return location;
    }

    public String getStatus() {
        return status;
    }

    @Override
    public String toString() {
        return new GsonBuilder().create().toJson(this, DeliveryTracking.class);
    }
}
