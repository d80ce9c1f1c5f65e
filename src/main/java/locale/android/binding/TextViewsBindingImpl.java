/*
 * Builds the binding for the three-text layout. mapBindings places the root in slot 0 and the
 * LinearLayout and three TextViews in slots 1 to 4 by id. The private constructor passes those
 * slots to the parent in order, then tags the root and marks itself dirty. dirtyFlags is the only
 * state, since no variables are bound.
 */
package locale.android.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import locale.android.R;

public class TextViewsBindingImpl extends TextViewsBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout1, 1);
        sViewsWithIds.put(R.id.textView1, 2);
        sViewsWithIds.put(R.id.textView2, 3);
        sViewsWithIds.put(R.id.textView3, 4);
    }

    private final ConstraintLayout rootLayout;

    private long dirtyFlags = -1L;

    public TextViewsBindingImpl(DataBindingComponent bindingComponent, View root_) {
        // 5 is the highest slot, textView3 at 4, plus one for the root.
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

    /**
     * Slots pass through in ascending order, which matches the parent's parameter order here, so
     * each TextView lands in the field of the same name.
     */
    private TextViewsBindingImpl(DataBindingComponent bindingComponent, View root_, Object[] bindings) {
        super(bindingComponent, root_, 0 , (android.widget.LinearLayout) bindings[1], (android.widget.TextView)
            bindings[2], (android.widget.TextView) bindings[3], (android.widget.TextView)
            bindings[4]);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root_);
        invalidateAll();
    }

}
