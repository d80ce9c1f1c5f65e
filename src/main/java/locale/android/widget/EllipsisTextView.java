/*
 * Text view that forces single-line mode and end truncation in its constructor, after the XML
 * attributes are applied, so it overrides any singleLine or ellipsize set there.
 */
package locale.android.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * One-line text view that ends a text too long for it with an ellipsis.
 */
public class EllipsisTextView extends AppCompatTextView {
    public EllipsisTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.END);
    }
}
