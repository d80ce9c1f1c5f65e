/*
 * Mutable holder for a new address: a line, a title, a flat number, a postal code, tips and a
 * coordinate pair, all set one by one after the empty constructor. Only the postal code, latitude
 * and longitude have getters; the other fields are written but never read in this class.
 */
package locale.android.model;

public class AddressDraft {
    private String addressLine;
    private String addressTitle;
    private String flatNumber;
    private String postalCode;
    private String tips;
    /**
     * Latitude and longitude stay 0.0 until their setters run.
     */
    private double latitude;
    private double longitude;

    public AddressDraft() {
    }

    public void setAddressLine(String addressLine) {
        this.addressLine = addressLine;
    }

    public void setAddressTitle(String addressTitle) {
        this.addressTitle = addressTitle;
    }

    public void setFlatNumber(String flatNumber) {
        this.flatNumber = flatNumber;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
