/*
 * Binds the plain list layout, which has no variables. mapBindings fills a four-slot array, the
 * private constructor casts slots 1 to 3 into the base fields and keeps slot 0 as the root, and
 * dirtyFlags only tracks whether a rebind was requested.
 */
package locale.android.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import locale.android.R;

public class RecyclerViewBindingImpl extends RecyclerViewBinding
{
    private static final ViewDataBinding.IncludedLayouts NO_INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;
    private final ConstraintLayout rootContainer;
    private long dirtyFlags;
    
    public RecyclerViewBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        // Slots: 0 root container and 1 appBar, neither listed in VIEWS_WITH_IDS, then toolbar at
        // 2 and recyclerView at 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, RecyclerViewBindingImpl.NO_INCLUDES, RecyclerViewBindingImpl.VIEWS_WITH_IDS));
    }
    
    /**
     * Nothing to bind, so it only clears the flag under the lock that hasPendingBindings and
     * invalidateAll also take.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    private RecyclerViewBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The base order is appBar, recyclerView, toolbar, hence slots 1, 3, 2.
        super(bindingComponent, root, 0, (AppBarLayout)bindings[1], (RecyclerView)bindings[3], (View)bindings[2]);
        // invalidateAll() at the end of this constructor overwrites this with 1, so hasPendingBindings() returns true until executeBindings()
        // clears it.
        this.dirtyFlags = -1L;
        this.appBar.setTag(null);
        this.rootContainer = (ConstraintLayout)bindings[0];
        this.rootContainer.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }
    
    // Maps view ids to their index in the bindings array.
    static {
        NO_INCLUDES = null;
        (VIEWS_WITH_IDS = new SparseIntArray()).put(R.id.toolbar, 2);
        RecyclerViewBindingImpl.VIEWS_WITH_IDS.put(R.id.recyclerView, 3);
    }
}
