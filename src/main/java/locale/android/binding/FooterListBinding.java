/*
 * Holds five view references for a list screen: app bar, footer, loading view, recycler view and
 * toolbar. Each is set once in the protected constructor after ViewDataBinding's own setup;
 * footer, loadingView and toolbar are typed as plain View.
 */
package locale.android.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public abstract class FooterListBinding extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final View footer;
    public final View loadingView;
    public final RecyclerView recyclerView;
    public final View toolbar;
    
    protected FooterListBinding(final Object component, final View root, final int localFieldCount, final AppBarLayout appBar, final View footer, final View loadingView, final RecyclerView recyclerView, final View toolbar) {
        super(component, root, localFieldCount);
        this.appBar = appBar;
        this.footer = footer;
        this.loadingView = loadingView;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
}
