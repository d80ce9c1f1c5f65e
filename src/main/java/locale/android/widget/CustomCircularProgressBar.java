/*
 * Custom view holding one Paint and a progress value. The setters invalidate, and onDraw works out
 * the stroke width and arc bounds from the current view size on every draw.
 */
package locale.android.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Ring that fills clockwise up to a progress of 0-100, drawn in the colour set by setColor.
 */
public class CustomCircularProgressBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private int progress;

    public CustomCircularProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    public void setProgressAnimated(int progress, int duration) {
        // Animates from the current progress, not from zero, and each frame goes through
        // setProgress, so every step redraws.
        ValueAnimator animator = ValueAnimator.ofInt(this.progress, progress);
        animator.setDuration(duration);
        animator.addUpdateListener(animation -> setProgress((int) animation.getAnimatedValue()));
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Stroke is a tenth of the shorter side; for example a 100x120 view draws a 10-pixel ring.
        float stroke = Math.min(getWidth(), getHeight()) / 10f;
        paint.setStrokeWidth(stroke);
        // Insetting by half the stroke keeps the thick line inside the view; the arc fits this
        // rect, so a non-square view draws an oval.
        bounds.set(stroke / 2, stroke / 2, getWidth() - stroke / 2, getHeight() - stroke / 2);
        // Starts at -90 degrees, the top, and sweeps clockwise; progress 25 gives 360f * 25 / 100
        // = 90 degrees, computed in float.
        canvas.drawArc(bounds, -90, 360f * progress / 100, false, paint);
    }
}
