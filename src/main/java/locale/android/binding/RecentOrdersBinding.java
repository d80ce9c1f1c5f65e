/*
 * Holds typed references to the five views of one layout. A subclass passes them by position and
 * they are stored after the binding component, root and field count go to ViewDataBinding.
 */
package locale.android.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the orders tab, each set once in the constructor.
 */
public abstract class RecentOrdersBinding extends ViewDataBinding {
    public final locale.android.widget.LoadingButton browseRestaurants;
    /**
     * Both emptyLayout and loadingView are plain View, so whatever container the layout uses is
     * only reachable through the View API.
     */
    public final android.view.View emptyLayout;
    public final android.view.View loadingView;
    public final androidx.recyclerview.widget.RecyclerView recentOrdersRecyclerView;
    public final locale.android.widget.MySwipeToRefresh swipeRefreshLayout;

    /**
     * RecentOrdersBindingImpl passes slots 1 to 5 in exactly this parameter order.
     */
    protected RecentOrdersBinding(Object _bindingComponent, View _root, int _localFieldCount, locale.android.widget.LoadingButton browseRestaurants, android.view.View emptyLayout, android.view.View loadingView, androidx.recyclerview.widget.RecyclerView recentOrdersRecyclerView, locale.android.widget.MySwipeToRefresh swipeRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.browseRestaurants = browseRestaurants;
        this.emptyLayout = emptyLayout;
        this.loadingView = loadingView;
        this.recentOrdersRecyclerView = recentOrdersRecyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }
}
