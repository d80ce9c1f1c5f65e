/*
 * Gives callers typed handles to a layout of an app bar, a toolbar, a card and a RecyclerView; the
 * constructor stores all four views it takes as public final fields.
 */
package locale.android.binding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public abstract class ToolbarRecyclerBinding extends ViewDataBinding {

    public final AppBarLayout appBarLayout;

    public final CardView cardView7;

    public final RecyclerView recyclerView;

    protected ToolbarRecyclerBinding(Object bindingComponent, View root_, int localFieldCount
        , AppBarLayout appBarLayout, CardView cardView7, RecyclerView recyclerView, View toolbar) {
        super(bindingComponent, root_, localFieldCount);
        this.appBarLayout = appBarLayout;
        this.cardView7 = cardView7;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
    /**
     * Declared after the constructor yet still a blank final that the constructor must assign. It
     * is typed as a plain View, so callers need a cast for toolbar methods.
     */
    public final View toolbar;

}
