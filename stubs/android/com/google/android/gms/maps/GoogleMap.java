// Stand-in for Play services maps (served, but it needs Google Play services, which no machine
// here has): the map's camera, markers and lines, drawn by SupportMapFragment's view. Each camera
// move tells the idle listener once it is done, on the main thread, as the real map does.
package com.google.android.gms.maps;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public final class GoogleMap {
    private static final double TILE_SIZE = 256;
    final List<Marker> markers = new ArrayList<>();
    final List<Polyline> polylines = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    private final View view;
    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), 2);
    private OnCameraIdleListener onCameraIdleListener;
    private boolean myLocationEnabled;
    private MapStyleOptions style;

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    GoogleMap(View view) {
        this.view = view;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, view::invalidate);
        markers.add(marker);
        view.invalidate();
        return marker;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(options, polylines, view::invalidate);
        polylines.add(polyline);
        view.invalidate();
        return polyline;
    }

    public void moveCamera(CameraUpdate update) {
        if (update.bounds == null) {
            camera = new CameraPosition(update.target, update.zoom);
        } else {
            double west = x(update.bounds.southwest.longitude, 0);
            double east = x(update.bounds.northeast.longitude, 0);
            double north = y(update.bounds.northeast.latitude, 0);
            double south = y(update.bounds.southwest.latitude, 0);
            // Before layout the view size clamps to 1 pixel instead of failing, whereas the real
            // map throws for a bounds update before the map has been laid out.
            double width = Math.max(1, view.getWidth() - 2 * update.padding);
            double height = Math.max(1, view.getHeight() - 2 * update.padding);
            double zoom = Math.log(Math.min(width / Math.max(east - west, 1e-9), height / Math.max(south - north, 1e-9))) / Math.log(2);
            camera = new CameraPosition(new LatLng((update.bounds.southwest.latitude + update.bounds.northeast.latitude) / 2,
                    (update.bounds.southwest.longitude + update.bounds.northeast.longitude) / 2), (float) Math.max(0, Math.min(21, zoom)));
        }
        view.invalidate();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (onCameraIdleListener != null) {
                onCameraIdleListener.onCameraIdle();
            }
        });
    }

    /**
     * Jumps with no animation, unlike the real map; the idle listener still fires after the move.
     */
    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    /**
     * Only records the flag; unlike the real map, no location dot or button is drawn.
     */
    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public void setOnCameraIdleListener(OnCameraIdleListener listener) {
        onCameraIdleListener = listener;
    }

    /**
     * Always reports success; the real map returns false when the style cannot be parsed.
     */
    public boolean setMapStyle(MapStyleOptions style) {
        this.style = style;
        return true;
    }

    /** Web Mercator pixel x of a longitude at the given zoom. */
    static double x(double longitude, double zoom) {
        return (longitude + 180) / 360 * TILE_SIZE * Math.pow(2, zoom);
    }

    /** Web Mercator pixel y of a latitude at the given zoom. */
    static double y(double latitude, double zoom) {
        double sin = Math.sin(Math.toRadians(latitude));
        return (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * TILE_SIZE * Math.pow(2, zoom);
    }

    /** Screen x of a point: the camera target sits in the middle of the view. */
    float screenX(LatLng point) {
        return (float) (x(point.longitude, camera.zoom) - x(camera.target.longitude, camera.zoom) + view.getWidth() / 2.0);
    }

    float screenY(LatLng point) {
        return (float) (y(point.latitude, camera.zoom) - y(camera.target.latitude, camera.zoom) + view.getHeight() / 2.0);
    }
}
