/*
 * Binds a view tree with four cards, their text rows, a code text and a button to typed fields,
 * with no data expressions. The public constructor has mapBindings fill a 16-slot array, using the
 * static table for slots 2 to 15. The private constructor passes those slots, cast, to the parent
 * and keeps slot 0 as the root. dirtyFlags is read by hasPendingBindings() and written by
 * invalidateAll() and executeBindings() under the instance lock.
 */
package locale.android.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import locale.android.R;

public class ReferralBinding extends SummaryBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    /**
     * Slots 0 and 1, the root and the app bar, have no entry and are found by tag. The highest
     * slot, 15 for R.id.button, makes the array size 16.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.cardView1, 3);
        sViewsWithIds.put(R.id.textView1, 4);
        sViewsWithIds.put(R.id.rowTextView1, 5);
        sViewsWithIds.put(R.id.cardView2, 6);
        sViewsWithIds.put(R.id.textView2, 7);
        sViewsWithIds.put(R.id.rowTextView2, 8);
        sViewsWithIds.put(R.id.cardView3, 9);
        sViewsWithIds.put(R.id.textView3, 10);
        sViewsWithIds.put(R.id.rowTextView3, 11);
        sViewsWithIds.put(R.id.cardView4, 12);
        sViewsWithIds.put(R.id.textView4, 13);
        sViewsWithIds.put(R.id.refCodeTextView, 14);
        sViewsWithIds.put(R.id.button, 15);
    }

    /**
     * Starts at -1 so hasPendingBindings() is true until executeBindings() first clears it.
     */
    private long dirtyFlags = -1L;

    // views
    private final ConstraintLayout rootLayout;

    // bind
    public ReferralBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array is computed in the argument list of this(...) because a constructor cannot run
        // code before super().
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ReferralBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the parent's parameters, not slot order. For example, slot 15
        // (R.id.button) is passed second as a Button, and slot 14 (refCodeTextView) seventh as a
        // TextView. Any view of the wrong type throws ClassCastException here.
        super(bindingComponent, root, 0
                , (com.google.android.material.appbar.AppBarLayout) bindings[1]
                , (android.widget.Button) bindings[15]
                , (androidx.cardview.widget.CardView) bindings[3]
                , (androidx.cardview.widget.CardView) bindings[6]
                , (androidx.cardview.widget.CardView) bindings[9]
                , (androidx.cardview.widget.CardView) bindings[12]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[13]
                , (android.view.View) bindings[2]
        );
        // The app bar came from slot 1 with no id entry, so the tag mapBindings found it by is
        // cleared, as for the root below.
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
     * Any nonzero value means pending: -1 before the constructor's invalidateAll(), then 1 until
     * executeBindings() writes 0.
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
        // Called after leaving the synchronized block, so the monitor is released before the
        // rebind is requested.
        requestRebind();
    }
}
