/*
 * Fades a view in or out with its property animator and applies the requested visibility only when
 * the fade ends.
 */
package locale.android.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public class ViewAnimator {

    public static void fadeView(final View view, final int visibility, float visibleAlpha, int duration) {
        final boolean appearing = visibility == View.VISIBLE;

        if (appearing) {
            // Appearing starts from alpha 0 and fades up to visibleAlpha.
            view.setAlpha(0.0f);
        }
        // The view is made visible first even when hiding, so a fade to GONE or INVISIBLE is
        // actually seen before the end listener hides it.
        view.setVisibility(View.VISIBLE);

        view.animate().setDuration(duration)
                .alpha(appearing ? visibleAlpha : 0.0f)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        view.setVisibility(visibility);
                    }
                });
    }
}
