/*
 * Builds the points-screen binding. mapBindings walks the root into an eighteen-slot array, and
 * the private constructor casts sixteen slots into the parent while keeping the root and an inner
 * content layout for itself. It then clears three binding tags and marks itself dirty. dirtyFlags
 * is the only binding state, since the layout binds no variables; invalidateAll sets it and
 * executeBindings clears it.
 */
package locale.android.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import locale.android.R;

public class PointsBindingImpl extends PointsBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 0 to 2 (root, content layout and app bar) have no id entry and are found by
        // binding tag, so ids start at 3.
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.loadingView, 4);
        sViewsWithIds.put(R.id.scrollView, 5);
        sViewsWithIds.put(R.id.constraintLayout9, 6);
        sViewsWithIds.put(R.id.imageView10, 7);
        sViewsWithIds.put(R.id.pointsTextView, 8);
        sViewsWithIds.put(R.id.cardView13, 9);
        sViewsWithIds.put(R.id.textView15, 10);
        sViewsWithIds.put(R.id.lineLayout, 11);
        sViewsWithIds.put(R.id.pointsToExpireRecyclerView, 12);
        sViewsWithIds.put(R.id.cardView14, 13);
        sViewsWithIds.put(R.id.textView16, 14);
        sViewsWithIds.put(R.id.latestTransactionsRecyclerView, 15);
        sViewsWithIds.put(R.id.seeMoreTextView, 16);
        sViewsWithIds.put(R.id.doneButton, 17);
    }

    private final ConstraintLayout rootLayout;

    /**
     * Slot 1, held only so its binding tag can be cleared; the parent never receives it.
     */
    private final ConstraintLayout contentLayout;

    private long dirtyFlags = -1L;

    public PointsBindingImpl(DataBindingComponent bindingComponent, View root_) {
        // 18 is the highest slot, doneButton at 17, plus one.
        this(bindingComponent, root_, mapBindings(bindingComponent, root_, 18, includes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    /**
     * True from construction until the first executeBindings, since invalidateAll leaves the flag
     * at 1.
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

    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    private PointsBindingImpl(DataBindingComponent bindingComponent, View root_, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example, slot 15 goes
        // before slot 11 because latestTransactionsRecyclerView precedes lineLayout there.
        super(bindingComponent, root_, 0 , (com.google.android.material.appbar.AppBarLayout)
            bindings[2], (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[13], (androidx.constraintlayout.widget.ConstraintLayout)
            bindings[6], (locale.android.widget.LoadingButton) bindings[17],
            (android.widget.ImageView) bindings[7], (androidx.recyclerview.widget.RecyclerView)
            bindings[15], (android.widget.LinearLayout) bindings[11]
            , (android.view.View) bindings[4], (android.widget.TextView) bindings[8],
            (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[5], (android.widget.TextView)
            bindings[16], (android.widget.TextView) bindings[10], (android.widget.TextView)
            bindings[14]
            , (android.view.View) bindings[3]);
        this.appBarLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        setRootTag(root_);
        // Called last, so the rebind it requests finds every field assigned.
        invalidateAll();
    }

}
