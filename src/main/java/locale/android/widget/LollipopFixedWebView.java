/*
 * A WebView whose constructor swaps the given context, on API levels 21 and 22 only, for a
 * configuration context made from it before WebView receives it.
 */
package locale.android.widget;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * WebView that Android 5.0-5.1 can inflate: there, WebView fails with an AppCompat context, so it
 * gets a configuration context of its own.
 */
public class LollipopFixedWebView extends WebView {
    public LollipopFixedWebView(Context context, AttributeSet attrs) {
        super(getFixedContext(context), attrs);
    }

    private static Context getFixedContext(Context context) {
        // Every other API level passes the context through unchanged.
        if (Build.VERSION.SDK_INT == 21 || Build.VERSION.SDK_INT == 22) {
            return context.createConfigurationContext(new Configuration());
        }
        return context;
    }
}
