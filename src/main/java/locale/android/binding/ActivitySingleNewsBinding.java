/*
 * The base binding for the single news screen. It exposes the screen's views as public final
 * fields, which a subclass supplies once through the constructor. The loading view and the toolbar
 * are typed only as View.
 */
package locale.android.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the single news screen, each set once in the constructor.
 */
public abstract class ActivitySingleNewsBinding extends ViewDataBinding {
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    public final android.widget.TextView dateTextView;
    public final android.widget.TextView contentTextView;
    public final android.widget.ImageView imageView;
    public final android.widget.TextView badgeView;
    public final android.view.View loadingView;
    public final android.widget.TextView titleTextView;
    /**
     * Typed as View, so toolbar-specific methods need a cast by the caller.
     */
    public final android.view.View toolbar;

    /**
     * _localFieldCount is passed up to ViewDataBinding. The views must arrive in the same order as
     * the parameters, because each one is stored as given.
     */
    protected ActivitySingleNewsBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.appbar.AppBarLayout appBarLayout, android.widget.TextView dateTextView, android.widget.TextView contentTextView, android.widget.ImageView imageView, android.widget.TextView badgeView, android.view.View loadingView, android.widget.TextView titleTextView, android.view.View toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.dateTextView = dateTextView;
        this.contentTextView = contentTextView;
        this.imageView = imageView;
        this.badgeView = badgeView;
        this.loadingView = loadingView;
        this.titleTextView = titleTextView;
        this.toolbar = toolbar;
    }
}
