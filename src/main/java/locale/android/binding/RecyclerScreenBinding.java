/*
 * Holds typed references to the app bar, loading view, list and toolbar of one layout, set through
 * the protected constructor by a subclass that passes them in declaration order.
 */
package locale.android.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the app bar, loading view, list and toolbar of a list screen.
 */
public abstract class RecyclerScreenBinding extends ViewDataBinding {
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    /**
     * loadingView and toolbar are plain View, so callers cast before using anything beyond the
     * View API.
     */
    public final android.view.View loadingView;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final android.view.View toolbar;

    protected RecyclerScreenBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.appbar.AppBarLayout appBarLayout, android.view.View loadingView, androidx.recyclerview.widget.RecyclerView recyclerView, android.view.View toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.loadingView = loadingView;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
}
