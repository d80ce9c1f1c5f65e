/*
 * Holds the app bar, recycler view and toolbar of a plain list layout, set once in the protected
 * constructor after ViewDataBinding's setup; toolbar is typed as View.
 */
package locale.android.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public abstract class RecyclerViewBinding extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final RecyclerView recyclerView;
    public final View toolbar;
    
    protected RecyclerViewBinding(final Object component, final View root, final int localFieldCount, final AppBarLayout appBar, final RecyclerView recyclerView, final View toolbar) {
        super(component, root, localFieldCount);
        this.appBar = appBar;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
}
