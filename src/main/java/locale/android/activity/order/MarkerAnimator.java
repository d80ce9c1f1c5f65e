/*
 * Animates a map marker from its current position to a fixed target. run reads the start position
 * when it executes and interpolates latitude and longitude as a two-element double array.
 * MarkerAnimationListener then moves the marker on each frame. animateMarker posts it to the main
 * looper.
 */
package locale.android.activity.order;

import android.animation.ValueAnimator;
import android.view.animation.DecelerateInterpolator;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

import locale.android.base.DoubleArrayEvaluator;

class MarkerAnimator implements Runnable {


    final Marker marker;
    final LatLng target;

    MarkerAnimator(OrderTrackingActivity orderTrackingActivity, Marker marker, LatLng toPosition) {
        this.marker = marker;
        this.target = toPosition;
    }

    @Override
    public void run() {
        double[] startValues = new double[]{marker.getPosition().latitude, marker.getPosition().longitude};
        double[] endValues = new double[]{target.latitude, target.longitude};


        ValueAnimator latLngAnimator = ValueAnimator.ofObject(new DoubleArrayEvaluator(), startValues, endValues);


        // 600 ms; the decelerate interpolator makes the marker slow down as it arrives.
        latLngAnimator.setDuration(600);


        latLngAnimator.setInterpolator(new DecelerateInterpolator());


        latLngAnimator.addUpdateListener(new MarkerAnimationListener(this));


        latLngAnimator.start();
    }
}
