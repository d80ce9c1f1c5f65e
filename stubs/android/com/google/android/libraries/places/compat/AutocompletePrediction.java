// Stand-in for Google Places compat's AutocompletePrediction (not served): one Geocoder address;
// the primary text is its first address line, the secondary its locality and postal code.
package com.google.android.libraries.places.compat;

import android.location.Address;
import android.text.TextUtils;
import android.text.style.CharacterStyle;

import com.google.android.gms.common.data.Freezable;

public class AutocompletePrediction implements Freezable<AutocompletePrediction> {
    private final String placeId;
    private final String primaryText;
    private final String secondaryText;

    AutocompletePrediction(Address address) {
        placeId = address.getLatitude() + "," + address.getLongitude();
        primaryText = address.getAddressLine(0) != null ? address.getAddressLine(0) : address.getFeatureName();
        String locality = address.getLocality() == null ? "" : address.getLocality();
        String postalCode = address.getPostalCode() == null ? "" : address.getPostalCode();
        secondaryText = TextUtils.isEmpty(postalCode) ? locality : (locality + " " + postalCode).trim();
    }

    public String getPlaceId() {
        return placeId;
    }

    /**
     * The style is ignored here and the text comes back plain, while Places applies the style to
     * the parts that match the query.
     */
    public CharSequence getFullText(CharacterStyle style) {
        return TextUtils.isEmpty(secondaryText) ? primaryText : primaryText + ", " + secondaryText;
    }

    public CharSequence getPrimaryText(CharacterStyle style) {
        return primaryText;
    }

    public CharSequence getSecondaryText(CharacterStyle style) {
        return secondaryText;
    }

    @Override
    public AutocompletePrediction freeze() {
        return this;
    }

    @Override
    public boolean isDataValid() {
        return true;
    }
}
