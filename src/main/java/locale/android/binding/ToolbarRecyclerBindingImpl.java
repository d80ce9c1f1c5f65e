/*
 * Builds the toolbar-and-list binding. mapBindings walks the root into a five-slot array, with the
 * root in slot 0 and the app bar in slot 1 found by binding tag, and the other three views placed
 * by id. The private constructor casts the slots into the parent, clears the two binding tags,
 * tags the root with the binding and marks itself dirty.
 */
package locale.android.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import locale.android.R;

public class ToolbarRecyclerBindingImpl extends ToolbarRecyclerBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        // Starts at slot 2 because slots 0 and 1, the root and the app bar, are not keyed by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.cardView7, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
    }

    private final ConstraintLayout rootLayout;

    private long dirtyFlags = -1L;

    public ToolbarRecyclerBindingImpl(DataBindingComponent bindingComponent, View root_) {
        // 5 is the highest slot, recyclerView at 4, plus one.
        this(bindingComponent, root_, mapBindings(bindingComponent, root_, 5, includes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    private ToolbarRecyclerBindingImpl(DataBindingComponent bindingComponent, View root_, Object[] bindings) {
        super(bindingComponent, root_, 0 , (com.google.android.material.appbar.AppBarLayout)
            bindings[1], (androidx.cardview.widget.CardView) bindings[3],
            (androidx.recyclerview.widget.RecyclerView) bindings[4], (android.view.View) bindings[2]);
        // Clears the app bar's binding tag, so getTag on it returns null afterwards.
        this.appBarLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root_);
        invalidateAll();
    }

}
