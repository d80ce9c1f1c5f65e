/*
 * Builds the row binding in two steps. The public constructor walks the root view once with
 * mapBindings into a seven-slot array. The private one then casts each slot into the parent's
 * fields, tags the root and marks everything dirty. With no variables to bind, dirtyFlags is the
 * only state: invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it,
 * all under the instance lock.
 */
package locale.android.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import locale.android.R;

public class AddItemOptionBindingImpl extends AddItemOptionBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Maps each view id to its array slot; slot 0 is kept for the root layout and gets no entry.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayoutBar, 1);
        sViewsWithIds.put(R.id.imageViewTick, 2);
        sViewsWithIds.put(R.id.textViewQuantityAble, 3);
        sViewsWithIds.put(R.id.textViewName, 4);
        sViewsWithIds.put(R.id.textViewAmount, 5);
        sViewsWithIds.put(R.id.imageViewTrash, 6);
    }

    private final ConstraintLayout rootLayout;

    private long dirtyFlags = -1L;

    public AddItemOptionBindingImpl(DataBindingComponent bindingComponent, View root_) {
        // The count of 7 is the largest slot here, 6, plus one for the root; a smaller count would
        // leave imageViewTrash no place in the array.
        this(bindingComponent, root_, mapBindings(bindingComponent, root_, 7, includes, sViewsWithIds));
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

    private AddItemOptionBindingImpl(DataBindingComponent bindingComponent, View root_, Object[] bindings) {
        super(bindingComponent, root_, 0 , (android.widget.ImageView) bindings[2], (android.widget.ImageView)
            bindings[6], (android.widget.LinearLayout) bindings[1], (android.widget.TextView)
            bindings[5], (android.widget.TextView) bindings[4], (android.widget.TextView)
            bindings[3]);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root_);
        invalidateAll();
    }

}
