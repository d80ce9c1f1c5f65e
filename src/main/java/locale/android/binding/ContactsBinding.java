/*
 * The base binding for the country code list screen. It holds a fast-scroll recycler, the search
 * field with its card and icon, and an empty view, each set once through the constructor.
 */
package locale.android.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the country code list screen, each set once in the constructor.
 */
public abstract class ContactsBinding extends ViewDataBinding {
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    public final androidx.cardview.widget.CardView cardView;
    /**
     * The list uses an index fast-scroll recycler from an outside library, not the plain
     * RecyclerView.
     */
    public final in.myinnos.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView contactsRecyclerView;
    public final android.widget.ImageView imageView2;
    /**
     * A plain EditText, not a TextInputEditText like the other forms.
     */
    public final android.widget.EditText searchEditText;
    public final android.view.View emptyView;

    /**
     * Each argument is stored as received, so the order must follow the parameter list.
     */
    protected ContactsBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.appbar.AppBarLayout appBarLayout, androidx.cardview.widget.CardView cardView, in.myinnos.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView contactsRecyclerView, android.widget.ImageView imageView2, android.widget.EditText searchEditText, android.view.View emptyView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.cardView = cardView;
        this.contactsRecyclerView = contactsRecyclerView;
        this.imageView2 = imageView2;
        this.searchEditText = searchEditText;
        this.emptyView = emptyView;
    }
}
