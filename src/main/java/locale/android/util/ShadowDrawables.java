/*
 * Builds a drawable for a view: a filled shape with square top corners and rounded bottom corners,
 * colored from a resource, wrapped in a LayerDrawable. The shape casts a shadow whose vertical
 * shift depends on gravity. Building it also switches the given view to a software layer.
 */
package locale.android.util;

import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.view.Gravity;
import android.view.View;

import androidx.core.content.ContextCompat;

public class ShadowDrawables {

    /**
     * color and shadowColor are color resource ids, resolved through the view's context.
     */
    public static Drawable createShadowDrawable(final View iconView, final int color, final int topRadius, final int shadowColor, final int inset, final int gravity) {
        final int shadowColor_ = ContextCompat.getColor(iconView.getContext(), shadowColor);
        final int color_ = ContextCompat.getColor(iconView.getContext(), color);
        float[] outerRadius = new float[]{
        /* top left radius  */0, 0,
        /* top right radius */0, 0,
        /* bot left radius  */topRadius, topRadius,
        /* bot right radius */topRadius, topRadius};

        Paint shadowPaint = new Paint();
        shadowPaint.setStyle(Paint.Style.FILL);
        shadowPaint.setShadowLayer(topRadius, 0, 0, 0);

        Rect rect = new Rect();
        rect.left = inset;
        rect.right = inset;

        int topOffset = 0;
        // TOP pads more above and shifts the shadow up by a third of inset, CENTER pads evenly
        // with no shift, and anything else pads only below and shifts down. Integer division
        // truncates, so inset 10 gives a shift of 3.
        switch (gravity) {
            case Gravity.TOP:
                rect.top = inset * 2;
                rect.bottom = inset;
                topOffset = inset * -1 / 3;
                break;
            case Gravity.CENTER:
                rect.top = inset;
                rect.bottom = inset;
                topOffset = 0;
                break;
            default:
                rect.top = 0;
                rect.bottom = inset * 2;
                topOffset = inset / 3;
        }

        ShapeDrawable rectShadowDrawable = new ShapeDrawable();
        rectShadowDrawable.setPadding(rect);

        rectShadowDrawable.getPaint().setColor(color_);
        // The blur radius is a third of topRadius, so 12 gives 4.
        rectShadowDrawable.getPaint().setShadowLayer(topRadius / 3.0f, 0, topOffset, shadowColor_);

        // Shadow layers on non-text drawing need software rendering on older Android versions, so
        // the view draws in a software layer with this paint.
        iconView.setLayerType(View.LAYER_TYPE_SOFTWARE, rectShadowDrawable.getPaint());
        rectShadowDrawable.setShape(new RoundRectShape(outerRadius, null, null));

        LayerDrawable ld = new LayerDrawable(new Drawable[]{rectShadowDrawable});
        // The layer inset is the same for every gravity: inset on both sides, none on top, and
        // twice inset below.
        ld.setLayerInset(0, inset, 0, inset, inset * 2);

        return ld;
    }
}
