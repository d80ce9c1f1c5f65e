/*
 * Holds public final references to a web view screen's app bar, two plain views and a
 * LollipopFixedWebView, set once by a subclass through the protected constructor. The arguments
 * after the local field count must come in field order.
 */
package locale.android.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import locale.android.widget.LollipopFixedWebView;

public abstract class WebViewBaseBinding extends ViewDataBinding {
    public final AppBarLayout appBarLayout;
    public final View firstView;
    public final View secondView;
    public final LollipopFixedWebView webView;

    protected WebViewBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarLayout appBarLayout, View firstView, View secondView, LollipopFixedWebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.firstView = firstView;
        this.secondView = secondView;
        this.webView = webView;
    }
}
