/*
 * Turns a directions JSON response into point lists. parse wraps readRoutes, which walks routes,
 * then legs, then steps and flattens every step's decoded polyline into one list per route.
 * decodePoly turns each encoded string into coordinate pairs, and readRoutes turns those into
 * string maps. parse always returns a non-null list, which may be empty.
 */
package locale.android.util.directions;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Reads a directions response: one list of points per route, each point a map with "lat" and
 * "lng" as decimal strings, taken from the encoded polylines of the route's steps. A malformed
 * response gives the routes read before the fault.
 */
public class DirectionsParser {

    public List<List<HashMap<String, String>>> parse(JSONObject jObject) {
        List<List<HashMap<String, String>>> routes = new ArrayList<>();
        try {
            readRoutes(jObject, routes);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return routes;
    }

    private void readRoutes(JSONObject jObject, List<List<HashMap<String, String>>> routes) throws JSONException {
        // getJSONArray throws JSONException when "routes" is missing; parse catches it and returns
        // an empty list.
        JSONArray jRoutes = jObject.getJSONArray("routes");
        for (int i = 0; i < jRoutes.length(); i++) {
            List<HashMap<String, String>> path = new ArrayList<>();
            JSONArray jLegs = jRoutes.getJSONObject(i).getJSONArray("legs");
            for (int j = 0; j < jLegs.length(); j++) {
                JSONArray jSteps = jLegs.getJSONObject(j).getJSONArray("steps");
                for (int k = 0; k < jSteps.length(); k++) {
                    String polyline = jSteps.getJSONObject(k).getJSONObject("polyline").getString("points");
                    // Points of consecutive steps and legs are appended in order, so each route
                    // becomes one continuous path.
                    for (double[] point : decodePoly(polyline)) {
                        HashMap<String, String> hm = new HashMap<>();
                        hm.put("lat", Double.toString(point[0]));
                        hm.put("lng", Double.toString(point[1]));
                        path.add(hm);
                    }
                }
            }
            routes.add(path);
        }
    }

    private List<double[]> decodePoly(String encoded) {
        List<double[]> poly = new ArrayList<>();
        // lat and lng are running totals across the whole string: each encoded pair is a delta
        // from the previous point.
        int index = 0, lat = 0, lng = 0;
        while (index < encoded.length()) {
            int[] value = new int[2];
            for (int n = 0; n < 2; n++) {
                int b, shift = 0, result = 0;
                do {
                    // Each character minus 63 is a chunk; its low five bits are payload, placed
                    // least significant first, and a set 0x20 bit means another chunk follows.
                    b = encoded.charAt(index++) - 63;
                    result |= (b & 0x1f) << shift;
                    shift += 5;
                } while (b >= 0x20);
                // The low bit carries the sign: odd results are negated through ~(result >> 1).
                // For example '@' gives chunk 1, so -1; 'A' gives chunk 2, so 1.
                value[n] = ((result & 1) != 0 ? ~(result >> 1) : (result >> 1));
            }
            lat += value[0];
            lng += value[1];
            // Totals are in units of 1e-5 degrees: the string "A@" decodes to deltas 1 and -1,
            // which give the point (0.00001, -0.00001).
            poly.add(new double[] {lat / 1E5, lng / 1E5});
        }
        return poly;
    }
}
