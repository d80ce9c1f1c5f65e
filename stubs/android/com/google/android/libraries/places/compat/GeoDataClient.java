// Stand-in for Google Places compat's GeoDataClient (not served): predictions are the
// Geocoder's addresses for the typed text (the bounds only bias Places' answers), and a place id is "lat,lng".
package com.google.android.libraries.places.compat;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;

public class GeoDataClient {
    private final Context context;

    GeoDataClient(Context context) {
        this.context = context;
    }

    public Task<AutocompletePredictionBufferResponse> getAutocompletePredictions(String query, LatLngBounds bounds, AutocompleteFilter filter) {
        try {
            // The Geocoder lookup blocks the caller's thread before the task is returned, already
            // complete, where Places answers asynchronously.
            List<Address> addresses = new Geocoder(context).getFromLocationName(query, 5);
            List<AutocompletePrediction> predictions = new ArrayList<>();
            for (Address address : addresses) {
                if (address.hasLatitude() && address.hasLongitude()) {
                    predictions.add(new AutocompletePrediction(address));
                }
            }
            return Tasks.forResult(new AutocompletePredictionBufferResponse(predictions));
        } catch (Exception e) {
            return Tasks.forException(e);
        }
    }

    public Task<PlaceBufferResponse> getPlaceById(String... placeIds) {
        try {
            List<Place> places = new ArrayList<>();
            for (String id : placeIds) {
                String[] parts = id.split(",");
                places.add(new Place(new LatLng(Double.parseDouble(parts[0]), Double.parseDouble(parts[1]))));
            }
            return Tasks.forResult(new PlaceBufferResponse(places));
        } catch (RuntimeException e) {
            return Tasks.forException(e);
        }
    }
}
