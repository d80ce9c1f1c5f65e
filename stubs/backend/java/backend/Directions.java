/*
 * Backend stand-in: the directions call, GET /directions/json?origin=lat,lon&destination=lat,lon[&waypoints=lat,lon],
 * answered in the shape of a maps directions response: one leg per stretch, straight lines, encoded polylines.
 */
package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Unlike the maps directions service, which follows roads and accepts place names, this stub
 * parses only lat,lon pairs, draws each leg as a straight six-point line with one step, and times
 * it at a fixed 250 metres a minute.
 */
final class Directions {
    private static final int POINTS_PER_LEG = 5;

    static Map<String, Object> route(String origin, String waypoints, String destination) {
        // A missing origin or destination throws here rather than returning an INVALID_REQUEST
        // status.
        if (origin == null || destination == null)
            throw new ApiError(1000, "Bad request", "origin and destination are required");
        List<double[]> stops = new ArrayList<>();
        stops.add(point(origin));
        if (waypoints != null)
            for (String waypoint : waypoints.split("\\|"))
                stops.add(point(waypoint));
        stops.add(point(destination));
        List<Object> legs = new ArrayList<>();
        List<double[]> all = new ArrayList<>();
        for (int i = 0; i + 1 < stops.size(); i++) {
            double[] from = stops.get(i), to = stops.get(i + 1);
            List<double[]> line = new ArrayList<>();
            for (int k = 0; k <= POINTS_PER_LEG; k++)
                line.add(new double[] {from[0] + (to[0] - from[0]) * k / POINTS_PER_LEG, from[1] + (to[1] - from[1]) * k / POINTS_PER_LEG});
            all.addAll(i == 0 ? line : line.subList(1, line.size()));
            int metres = (int) Math.round(Store.km(from[0], from[1], to[0], to[1]) * 1000);
            Map<String, Object> step = new LinkedHashMap<>();
            step.put("distance", Store.map("text", metres + " m", "value", metres));
            step.put("duration", Store.map("text", (metres / 250 + 1) + " mins", "value", metres * 60 / 250));
            step.put("start_location", latLng(from));
            step.put("end_location", latLng(to));
            step.put("polyline", Store.map("points", encode(line)));
            Map<String, Object> leg = new LinkedHashMap<>(step);
            leg.remove("polyline");
            leg.put("steps", List.of(step));
            legs.add(leg);
        }
        Map<String, Object> route = new LinkedHashMap<>();
        route.put("legs", legs);
        route.put("overview_polyline", Store.map("points", encode(all)));
        return Store.map("status", "OK", "routes", List.of(route));
    }

    private static double[] point(String text) {
        String[] parts = text.split(",");
        return new double[] {Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim())};
    }

    private static Map<String, Object> latLng(double[] p) {
        return Store.map("lat", p[0], "lng", p[1]);
    }

    /** The encoded polyline format: each coordinate as a delta of 1e-5 degrees in 5-bit chunks. */
    static String encode(List<double[]> points) {
        StringBuilder out = new StringBuilder();
        long lastLat = 0, lastLng = 0;
        for (double[] p : points) {
            long lat = Math.round(p[0] * 1e5), lng = Math.round(p[1] * 1e5);
            chunk(out, lat - lastLat);
            chunk(out, lng - lastLng);
            lastLat = lat;
            lastLng = lng;
        }
        return out.toString();
    }

    private static void chunk(StringBuilder out, long value) {
        long v = value < 0 ? ~(value << 1) : value << 1;
        while (v >= 0x20) {
            out.append((char) ((0x20 | (v & 0x1f)) + 63));
            v >>= 5;
        }
        out.append((char) (v + 63));
    }
}
