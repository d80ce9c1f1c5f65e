/*
 * Per-frame callback of the marker animation. It reads the animator's current double[] as latitude
 * at index 0 and longitude at index 1, then moves the shared marker there.
 */
package locale.android.activity.order;

import android.animation.ValueAnimator;

import com.google.android.gms.maps.model.LatLng;

class MarkerAnimationListener implements ValueAnimator.AnimatorUpdateListener {


    final MarkerAnimator markerAnimator;

    MarkerAnimationListener(MarkerAnimator markerAnimator) {
        this.markerAnimator = markerAnimator;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        double[] animatedValue = (double[]) valueAnimator.getAnimatedValue();
        markerAnimator.marker.setPosition(new LatLng(animatedValue[0], animatedValue[1]));
    }
}
