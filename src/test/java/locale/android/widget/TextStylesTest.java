/*
 * Applies the app's style classes to fresh views and reads the results back. ButtonTextStyle must
 * set text size, text colour, background, typeface and background tint from one style, and the two
 * tip styles must differ in background and text colour.
 */
package locale.android.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.ContextThemeWrapper;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import locale.android.R;

@RunWith(RobolectricTestRunner.class)
public class TextStylesTest {

    /**
     * Views built with this context resolve their attributes under AppTheme.
     */
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    /**
     * Casts without checking, so a style that gives anything but a plain colour background throws
     * ClassCastException here.
     */
    private static int background(TextView view) {
        return ((ColorDrawable) view.getBackground()).getColor();
    }

    @Test
    public void buttonStyleAppliesEachOfItsFiveAttributes() {
        Button button = new Button(context);
        new ButtonTextStyle(context, R.style.RateEnabledButtonStyle).apply(button);

        // getTextSize is in pixels, so the dimension is compared as pixels, with zero tolerance.
        assertEquals(context.getResources().getDimensionPixelSize(R.dimen.font_size_12sp), button.getTextSize(), 0f);
        assertEquals(context.getColor(R.color.white), button.getCurrentTextColor());
        assertEquals(context.getColor(R.color.bright_sky_blue), background(button));
        // Only checks that some typeface is set, not which one.
        assertNotNull(button.getTypeface());
        assertEquals(context.getColor(R.color.bright_sky_blue), button.getBackgroundTintList().getDefaultColor());
    }

    @Test
    public void selectedAndUnselectedTipStylesTellTheTipsApart() {
        TextView selected = new TextView(context);
        TextView unselected = new TextView(context);
        new TextViewTextStyle(context, R.style.DriverTipSelected).apply(selected);
        new TextViewTextStyle(context, R.style.DriverTipUnselected).apply(unselected);

        assertNotEquals(background(selected), background(unselected));
        assertNotEquals(selected.getCurrentTextColor(), unselected.getCurrentTextColor());
        assertEquals(context.getResources().getDimensionPixelSize(R.dimen.font_size_15sp), unselected.getTextSize(), 0f);
    }
}
