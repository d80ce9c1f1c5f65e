/*
 * Loads one text style resource into button appearance values at construction, then copies them
 * onto buttons through apply. Attributes are read from StyleableIds.TEXT_STYLE by position, and
 * the TypedArray is recycled once all five are read, so apply depends only on the cached fields.
 */
package locale.android.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.widget.Button;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.ViewCompat;

import locale.android.R;
import locale.android.StyleableIds;

public class ButtonTextStyle {
    private final Drawable background;
    private final int textSize;
    private final ColorStateList textColor;
    private ColorStateList tintColor;
    private Typeface typeface;

    /**
     * Index 0 is read as a pixel size, 1 as a colour list, 2 as a drawable, 3 as a font reference
     * and 4 as a background tint list.
     */
    public ButtonTextStyle(Context context, int id) {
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
        textSize = attrValues.getDimensionPixelSize(0,
                resources.getDimensionPixelSize(R.dimen.font_size_15sp));

        attrValues.recycle();
    }


    /**
     * Text size is given in pixel units because getDimensionPixelSize already converted it;
     * typeface and tint are left untouched when the style set none.
     */
    public void apply(Button button) {
        if (tintColor != null)
            ViewCompat.setBackgroundTintList(button, tintColor);
        button.setBackground(background);
        button.setTextColor(textColor);
        button.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        if (typeface != null)
            button.setTypeface(typeface);
    }
}
