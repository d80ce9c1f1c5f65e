/*
 * Holds the address an order is delivered to or collected from, along with its coordinates and
 * location slugs, and prints itself as JSON through Gson. The constructor sets defaults, so a
 * fresh object reads as a delivery with zero id and zero distance and empty slugs. The address
 * text, postal code and title stay null until they are set.
 */
package locale.android.model;

import com.google.gson.GsonBuilder;

public class DeliveryAddress {
    /**
     * Possible values for how; the field starts as DELIVERY.
     */
    public static final String DELIVERY = "DELIVERY";
    public static final String COLLECTION = "COLLECTION";
    public static final String ASAP = "ASAP";
    private int addressId;
    private String address, postalCode, how, slugCityName, slugAdminWard, addressTitle;
    /**
     * Both default to 0.0 and change only together, through setLatLong.
     */
    private double latitude, longitude;
    private float maxDistance = 0;

    public DeliveryAddress() {
        super();
        this.how = DELIVERY;
        this.maxDistance = 0;
        this.slugCityName = "";
        this.slugAdminWard = "";
        this.addressId = 0;
    }

    public String getAddress() {
        return address;
    }

    public int getAddressId() {
        return addressId;
    }

    public String getAddressTitle() {
        return addressTitle;
    }

    public String getHow() {
        return how;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public float getMaxDistance() {
        return maxDistance;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public String getSlugAdminWard() {
        return slugAdminWard;
    }

    public String getSlugCityName() {
        return slugCityName;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAddressId(int addressId) {
        this.addressId = addressId;
    }

    public void setAddressTitle(String addressTitle) {
        this.addressTitle = addressTitle;
    }

    public void setHow(String how) {
        this.how = how;
    }

    public void setLatLong(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public void setMaxDistance(float maxDistance) {
        this.maxDistance = maxDistance;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public void setSlugAdminWard(String slugAdminWard) {
        this.slugAdminWard = slugAdminWard;
    }

    public void setSlugCityName(String slugCityName) {
        this.slugCityName = slugCityName;
    }

    /**
     * Gson writes only instance fields, so the three static constants never appear in the output,
     * and its default settings leave out fields that are still null.
     */
    @Override
    public String toString() {
        return new GsonBuilder().create().toJson(this, DeliveryAddress.class);
    }
}
