/*
 * Converts dp to pixels with the system display density: at 480 dpi the factor is 480 / 160 = 3,
 * so 5dp gives 15px.
 */
package locale.android.util;

import android.content.res.Resources;
import android.util.DisplayMetrics;

public class DensityUtil {
    public static float dpToPx(float inputValue) {
        return inputValue * ((float) Resources.getSystem().getDisplayMetrics().densityDpi / DisplayMetrics.DENSITY_DEFAULT);

    }
}
