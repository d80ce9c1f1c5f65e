// Stand-in for Google Places compat (not served): the Places server can't be had, so the
// client answers from the device's android.location.Geocoder instead.
package com.google.android.libraries.places.compat;

import android.content.Context;

public class Places {
    public static GeoDataClient getGeoDataClient(Context context) {
        return new GeoDataClient(context);
    }
}
