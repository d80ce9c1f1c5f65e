// Stand-in for Google Places compat's place buffer (not served).
package com.google.android.libraries.places.compat;

import java.util.List;

public class PlaceBufferResponse {
    private final List<Place> places;

    PlaceBufferResponse(List<Place> places) {
        this.places = places;
    }

    public Place get(int position) {
        return places.get(position);
    }

    /**
     * Does nothing here; the places stay readable.
     */
    public void release() {
    }
}
