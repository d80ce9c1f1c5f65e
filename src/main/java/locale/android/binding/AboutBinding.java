/*
 * Binds an inflated view tree to typed view fields, with no data expressions behind them. The
 * public constructor has ViewDataBinding.mapBindings collect 15 views into an array, placing each
 * view with an id at the slot given by the static table. The private constructor passes those
 * slots, cast, to the parent constructor and keeps slots 0 and 1 as its own layouts. dirtyFlags is
 * shared by executeBindings(), hasPendingBindings() and invalidateAll() under the instance lock.
 */
package locale.android.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import locale.android.R;

public class AboutBinding extends HomeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    /**
     * Table from view id to array slot. Slots 0 to 2 have no entry, so mapBindings must reach
     * those views by their tags. Every slot listed must stay below the array size of 15.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.loadingView, 4);
        sViewsWithIds.put(R.id.aboutCardView, 5);
        sViewsWithIds.put(R.id.textView15, 6);
        sViewsWithIds.put(R.id.line, 7);
        sViewsWithIds.put(R.id.aboutTextView, 8);
        sViewsWithIds.put(R.id.cardView14, 9);
        sViewsWithIds.put(R.id.textView16, 10);
        sViewsWithIds.put(R.id.line2, 11);
        sViewsWithIds.put(R.id.openingHoursRecyclerView, 12);
        sViewsWithIds.put(R.id.imageView21, 13);
        sViewsWithIds.put(R.id.doneButton, 14);
    }

    /**
     * Starts at -1 so hasPendingBindings() is true until executeBindings() first clears it.
     */
    private long dirtyFlags = -1L;

    // views
    private final ConstraintLayout rootLayout;
    private final ConstraintLayout contentLayout;

    // bind
    public AboutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // A constructor cannot compute a local before super(), so the array is built here and
        // handed on through this(...). The size 15 covers slots 0 to 14, the highest being
        // doneButton at 14.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private AboutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent constructor's parameter order, not slot order. For example, slot
        // 14 (doneButton) goes in as a LoadingButton and slot 4 (loadingView) as a plain View. A
        // view of any other type throws ClassCastException.
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[5]
                , (android.widget.TextView) bindings[8]
                , (com.google.android.material.appbar.AppBarLayout) bindings[2]
                , (androidx.cardview.widget.CardView) bindings[9]
                , (locale.android.widget.LoadingButton) bindings[14]
                , (android.widget.ImageView) bindings[13]
                , (ConstraintLayout) bindings[7]
                , (ConstraintLayout) bindings[11]
                , (android.view.View) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[12]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[10]
                , (android.view.View) bindings[3]
        );
        this.appBarLayout.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        // Runs only once rootLayout and contentLayout are assigned. The invalidateAll() that
        // follows sets dirtyFlags to 1 and requests the first rebind.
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
     * Reads the flag under the same lock that executeBindings() and invalidateAll() use when writing it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending: -1 before the first invalidateAll() and 1 after
            // it. Only executeBindings() writes 0.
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
        // Called after the lock is released, so the monitor is not held while the rebind is
        // scheduled.
        requestRebind();
    }
}
