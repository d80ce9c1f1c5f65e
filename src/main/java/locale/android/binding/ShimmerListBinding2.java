/*
 * Binds a list view tree to typed fields, with no data expressions: an empty view, a swipe-refresh
 * layout, a RecyclerView and two shimmer containers. The public constructor has mapBindings fill a
 * 6-slot array whose slots 1 to 5 come from the static id table. The private constructor passes
 * them, cast, to the parent and keeps slot 0 as a CoordinatorLayout root. dirtyFlags, guarded by
 * the instance lock, links invalidateAll(), executeBindings() and hasPendingBindings().
 */
package locale.android.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import locale.android.R;

public class ShimmerListBinding2 extends ShimmerListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    /**
     * Only slot 0 is missing from the table, so the root is the one view found by tag. The highest
     * slot, 5, gives the array size of 6.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.emptyLayout, 1);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.shimmerContainer, 4);
        sViewsWithIds.put(R.id.shimmer_view_container, 5);
    }

    /**
     * Starts at -1 so hasPendingBindings() is true until executeBindings() first clears it.
     */
    private long dirtyFlags = -1L;

    // views
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;

    public ShimmerListBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ShimmerListBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in parent-parameter order: slot 1 (emptyLayout) as a plain View, then slots
        // 3, 4 and 5, and last slot 2 (swipeRefreshLayout) as a MySwipeToRefresh.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (ConstraintLayout) bindings[4]
                , (com.facebook.shimmer.ShimmerFrameLayout) bindings[5]
                , (locale.android.widget.MySwipeToRefresh) bindings[2]
        );
        // The root must be a CoordinatorLayout here; any other root type makes the cast throw
        // ClassCastException.
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        // setRootTag runs once rootLayout is assigned. The invalidateAll() after it sets
        // dirtyFlags to 1 and requests the first rebind.
        setRootTag(root);
        // rebind root
        invalidateAll();
    }

    // No bound expressions: only the dirty flags are cleared.
    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0x0L;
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

    // Marks everything dirty and schedules a rebind.
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Called outside the lock, so the monitor is not held during scheduling.
        requestRebind();
    }
}
