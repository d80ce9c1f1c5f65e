/*
 * Binds a view tree holding four card views and a toolbar view to typed fields, with no data
 * expressions. The public constructor has mapBindings fill a 7-slot array, using the static table
 * for slots 2 to 6. The private constructor passes those slots, cast, to the parent and keeps slot
 * 0 as the root layout. invalidateAll() sets dirtyFlags to 1, executeBindings() sets it to 0, and
 * hasPendingBindings() reads it, all under the instance lock.
 */
package locale.android.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import locale.android.R;

public class CardGridBinding2 extends CardGridBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    /**
     * Slots 0 and 1 have no entry, so mapBindings finds those views by their tags. The highest
     * slot, 6 for cardView4, sets the array size of 7 used below.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.cardView1, 3);
        sViewsWithIds.put(R.id.cardView2, 4);
        sViewsWithIds.put(R.id.cardView3, 5);
        sViewsWithIds.put(R.id.cardView4, 6);
    }

    /**
     * Starts at -1 so hasPendingBindings() is true until executeBindings() first clears it.
     */
    private long dirtyFlags = -1L;

    // views
    private final ConstraintLayout rootLayout;

    // bind
    public CardGridBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array is built before this(...) because no local can be computed ahead of a super()
        // call.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private CardGridBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the parent's parameters: the app bar from slot 1, then
        // cardView1 to cardView4 from slots 3 to 6, then the toolbar from slot 2 as a plain View.
        super(bindingComponent, root, 0
                , (com.google.android.material.appbar.AppBarLayout) bindings[1]
                , (androidx.cardview.widget.CardView) bindings[3]
                , (androidx.cardview.widget.CardView) bindings[4]
                , (androidx.cardview.widget.CardView) bindings[5]
                , (androidx.cardview.widget.CardView) bindings[6]
                , (android.view.View) bindings[2]
        );
        this.appBarLayout.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Called after rootLayout is set. invalidateAll() follows so the binding starts out dirty.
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

    /**
     * Returns true for any nonzero flag, so both the initial -1 and the 1 set by invalidateAll()
     * count as pending. The lock makes this read see the latest write from either method.
     */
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
        // Called outside the lock, so scheduling happens without holding this binding's monitor.
        requestRebind();
    }
}
