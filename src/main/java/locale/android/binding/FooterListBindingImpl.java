/*
 * Binds the footer list layout. mapBindings fills a seven-slot array from the root. The private
 * constructor casts slots 1 and 3 to 6 into the base fields and keeps slots 0 and 2 as private
 * containers. With no variables, rebinding only resets dirtyFlags.
 */
package locale.android.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import locale.android.R;

public class FooterListBindingImpl extends FooterListBinding
{
    private static final ViewDataBinding.IncludedLayouts NO_INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;
    private long dirtyFlags;
    private final ConstraintLayout rootContainer;
    /**
     * The LinearLayout at bindings[2]; it is not in VIEWS_WITH_IDS and has no public field, but
     * its tag is cleared like the root's.
     */
    private final LinearLayout linearLayout;
    
    public FooterListBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        // 7 slots: 0 root, 1 appBar, 2 linearLayout, then toolbar, footer, loadingView and
        // recyclerView at 3 to 6 from VIEWS_WITH_IDS.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, FooterListBindingImpl.NO_INCLUDES, FooterListBindingImpl.VIEWS_WITH_IDS));
    }
    
    /**
     * Nothing to bind, so only the pending flag is cleared, under the lock shared with
     * hasPendingBindings and invalidateAll.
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
    
    private FooterListBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The base order is appBar, footer, loadingView, recyclerView, toolbar, so toolbar's slot
        // 3 is passed last.
        super(bindingComponent, root, 0, (AppBarLayout)bindings[1], (View)bindings[4], (View)bindings[5], (RecyclerView)bindings[6], (View)bindings[3]);
        // invalidateAll() at the end of this constructor replaces this with 1, so hasPendingBindings() returns true until executeBindings()
        // clears it.
        this.dirtyFlags = -1L;
        this.appBar.setTag(null);
        this.rootContainer = (ConstraintLayout)bindings[0];
        this.rootContainer.setTag(null);
        this.linearLayout = (LinearLayout)bindings[2];
        this.linearLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }
    
    // Maps view ids to their index in the bindings array.
    static {
        NO_INCLUDES = null;
        (VIEWS_WITH_IDS = new SparseIntArray()).put(R.id.toolbar, 3);
        FooterListBindingImpl.VIEWS_WITH_IDS.put(R.id.footer, 4);
        FooterListBindingImpl.VIEWS_WITH_IDS.put(R.id.loadingView, 5);
        FooterListBindingImpl.VIEWS_WITH_IDS.put(R.id.recyclerView, 6);
    }
}
