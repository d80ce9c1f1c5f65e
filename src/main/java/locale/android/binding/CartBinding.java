/*
 * The base binding for the basket item edit screen. Besides plain views it holds the binding of an
 * included note card, so that card's views are reached through a second binding object.
 */
package locale.android.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the basket item edit screen and the binding of its included note card.
 */
public abstract class CartBinding extends ViewDataBinding {
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    public final locale.android.widget.ItemCounterView itemCounterView;
    /**
     * Typed only as View, so the caller decides how the empty state is shown.
     */
    public final android.view.View emptyStateView;
    /**
     * A nested binding, not a view. Its own fields give access to the note card's views.
     */
    public final locale.android.binding.NoteCardBaseBinding toolbarLayout;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final locale.android.widget.LoadingButton loadingButton;
    public final android.widget.TextView titleTextView;
    public final android.view.View toolbar;

    /**
     * Every argument is stored as given. _localFieldCount goes to ViewDataBinding unchanged.
     */
    protected CartBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.appbar.AppBarLayout appBarLayout, locale.android.widget.ItemCounterView itemCounterView, android.view.View emptyStateView, locale.android.binding.NoteCardBaseBinding toolbarLayout, androidx.recyclerview.widget.RecyclerView recyclerView, locale.android.widget.LoadingButton loadingButton, android.widget.TextView titleTextView, android.view.View toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.itemCounterView = itemCounterView;
        this.emptyStateView = emptyStateView;
        this.toolbarLayout = toolbarLayout;
        this.recyclerView = recyclerView;
        this.loadingButton = loadingButton;
        this.titleTextView = titleTextView;
        this.toolbar = toolbar;
    }
}
