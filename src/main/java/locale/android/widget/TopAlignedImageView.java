/*
 * Image view that scales its drawable to cover the whole view while keeping aspect ratio, centres
 * it horizontally and pins its top edge, so any overflow is cropped at the bottom or sides. The
 * matrix is rebuilt when the frame size changes and when a new image is set, once a first layout
 * has happened.
 */
package locale.android.widget;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

public class TopAlignedImageView extends AppCompatImageView {
    private Matrix imageMatrix = new Matrix();
    private boolean frameLaidOut = false;

    public TopAlignedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public TopAlignedImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    // Scales the drawable to cover the frame, centred horizontally and aligned to the top
    private void updateImageMatrix(int frameWidth, int frameHeight) {
        // Before the first layout, getWidth and getHeight are still zero, so the image setters
        // would work from a zero frame; waiting for setFrame avoids that.
        if (!frameLaidOut)
            return;
        Drawable drawable = getDrawable();
        if (drawable == null)
            return;
        Matrix matrix = imageMatrix;
        int drawableWidth = drawable.getIntrinsicWidth();
        int drawableHeight = drawable.getIntrinsicHeight();

        float scaleFactorHeight = frameHeight / (float) drawableHeight;
        float scaleFactorWidth = frameWidth / (float) drawableWidth;
        // The larger factor makes the image cover both dimensions. A 100x200 drawable in a 300x300
        // frame gives 1.5 and 3, so 3 is used; after shifting by -50, scaling, then moving by 150,
        // it spans x 0 to 300 and y 0 to 600.
        float scaleFactor = Math.max(scaleFactorHeight, scaleFactorWidth);

        float dx = -drawableWidth / 2.0f;

        matrix.setTranslate(dx, 0);
        matrix.postScale(scaleFactor, scaleFactor, 0, 0);
        matrix.postTranslate(frameWidth / 2.0f, 0);
        setImageMatrix(matrix);
    }

    @Override
    protected boolean setFrame(int l, int t, int r, int b) {
        boolean changed = super.setFrame(l, t, r, b);
        if (changed) {
            frameLaidOut = true;
            updateImageMatrix(r - l, b - t);
        }
        return changed;
    }

    @Override
    public void setImageDrawable(@Nullable Drawable drawable) {
        super.setImageDrawable(drawable);
        updateImageMatrix(getWidth(), getHeight());
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        updateImageMatrix(getWidth(), getHeight());
    }

    @Override
    public void setImageURI(@Nullable Uri uri) {
        super.setImageURI(uri);
        updateImageMatrix(getWidth(), getHeight());
    }
}
