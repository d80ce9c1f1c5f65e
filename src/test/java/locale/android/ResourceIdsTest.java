/*
 * Checks that the literal attribute ids in StyleableIds equal appcompat's colorPrimary and
 * fontFamily. Under AppTheme, the theme array's first entry must resolve to the app's dark colour.
 */
package locale.android;

import static org.junit.Assert.assertEquals;

import android.content.res.TypedArray;
import android.util.TypedValue;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourceIdsTest {

    @Test
    public void literalAttrIdsResolveInTheAppTheme() {
        assertEquals(StyleableIds.styleableTheme[0], androidx.appcompat.R.attr.colorPrimary);
        assertEquals(StyleableIds.styleableCustom[0], androidx.appcompat.R.attr.fontFamily);
        android.content.Context context = RuntimeEnvironment.getApplication();
        context.setTheme(R.style.AppTheme);
        // obtainStyledAttributes reads the listed attributes from the theme set just before. Index
        // 0 is colorPrimary, and 0 is the fallback when it is absent.
        TypedArray a = context.obtainStyledAttributes(StyleableIds.styleableTheme);
        assertEquals(context.getColor(R.color.dark), a.getColor(0, 0));
        // recycle hands the TypedArray back for reuse; it must not be read afterwards.
        a.recycle();
    }
}
