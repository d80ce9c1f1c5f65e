/*
 * Resolves a text style resource once into a cached background, text colour, pixel text size,
 * optional tint and optional font, then applies them to any TextView. Values come from
 * StyleableIds.TEXT_STYLE by index, and the TypedArray is recycled at the end of the constructor,
 * so it must not be used afterwards.
 */
package locale.android.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.ViewCompat;

import locale.android.R;
import locale.android.StyleableIds;

public class TextViewTextStyle {
    private final Drawable background;
    private final int textSize;
    private final ColorStateList textColor;
    private ColorStateList tintColor;
    private Typeface typeface;

    public TextViewTextStyle(Context context, int id) {
        final TypedArray attrValues = context.obtainStyledAttributes(id,
                StyleableIds.TEXT_STYLE);
        Resources resources = context.getResources();
        background = attrValues.getDrawable(2);
        int typefaceId;
        if (attrValues.hasValue(typefaceId = 3))
            typeface = ResourcesCompat.getFont(context,
                    attrValues.getResourceId(typefaceId, -1));
        textColor = attrValues.getColorStateList(1);
        if (attrValues.hasValue(4)) {
            tintColor = attrValues.getColorStateList(4);
        }
        // If the style gives no size, the font_size_15sp dimension from resources is used; both
        // come back as whole pixels.
        textSize = attrValues.getDimensionPixelSize(0,
                resources.getDimensionPixelSize(R.dimen.font_size_15sp));

        attrValues.recycle();
    }


    /**
     * The tint list is set before the background. A style with no font keeps the view's current
     * typeface instead of resetting it.
     */
    public void apply(TextView button) {
        if (tintColor != null)
            ViewCompat.setBackgroundTintList(button, tintColor);
        button.setBackground(background);
        button.setTextColor(textColor);
        button.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        if (typeface != null)
            button.setTypeface(typeface);
    }
}
