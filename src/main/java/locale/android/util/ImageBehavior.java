/*
 * Ties a view inside a CoordinatorLayout to a Toolbar. On each toolbar move it recomputes the
 * view's position and makes the view a square whose side scales with the toolbar's Y. Start values
 * are captured lazily on the first change and reused on every later one.
 */
package locale.android.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * Moves and shrinks a view towards the toolbar while the toolbar scrolls.
 */
public class ImageBehavior extends CoordinatorLayout.Behavior {

    private int toolbarY;
    private int toolbarHalfHeight;
    private int minSize;
    private int textHeight;
    private int textCenterX;
    private int minX;
    private float toolbarCenterY;

    private final Context context;

    public ImageBehavior(Context context, AttributeSet attrs) {
        this.context = context;
    }

    // Captures the start positions and sizes the first time they are needed.
    @SuppressLint("PrivateResource")
    private void ensureLayoutValues(TextView dependency, View child) {

        // Values are captured only while still zero, so a field whose real value is 0 is read
        // again on every call.
        if (toolbarY == 0) {
            toolbarY = (int) child.getY();
        }

        if (toolbarHalfHeight == 0) {
            toolbarHalfHeight = child.getHeight() / 2;
        }

        if (textHeight == 0) {
            textHeight = dependency.getHeight();
        }

        if (minSize == 0) {
            // minSize and minX are fixed at 10 pixels.
            minSize = 10;
        }

        if (textCenterX == 0) {
            textCenterX = (int) (dependency.getX() + dependency.getWidth() / 2);
        }

        if (minX == 0) {
            minX = 10;
        }

        if (toolbarCenterY == 0) {
            toolbarCenterY = child.getY() + (child.getHeight() / 2);
        }
    }

    public int getStatusBarHeight() {
        int result = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        return dependency instanceof Toolbar;
    }


    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        // The behaving view goes in as the first argument and the toolbar as the second. So
        // toolbarY and toolbarCenterY are read from the toolbar, and textHeight and textCenterX
        // from the view, which must be a TextView for the cast.
        ensureLayoutValues((TextView) child, dependency);

        int endSize = (int) (toolbarCenterY - getStatusBarHeight());

        // The fraction is not clamped. With textHeight 100, the side is 100 at 1, 100 - 90 * 0.5 =
        // 55 at 0.5, and 10 at 0; values above 1 make it larger than 100.
        float translateY = dependency.getY() / endSize;

        float offsetY = (toolbarY - toolbarHalfHeight) * (1 - translateY) + child.getHeight() / 2;
        float offsetX = (textCenterX - minX) * (1 - translateY) + (child.getWidth() / 2);
        float distanceSize = (textHeight - minSize) * (1 - translateY);

        child.setY(toolbarY - offsetY);
        child.setX(textCenterX - offsetX);

        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) child.getLayoutParams();
        // Width and height get the same value, keeping the view square.
        layoutParams.height = (int) (textHeight - distanceSize);
        layoutParams.width = (int) (textHeight - distanceSize);
        child.setLayoutParams(layoutParams);

        return true;
    }
}
