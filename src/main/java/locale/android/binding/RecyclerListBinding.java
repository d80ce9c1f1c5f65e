/*
 * Fills RecyclerListBaseBinding from an inflated list screen. A single mapBindings pass fills a
 * four-slot array, with the root in slot 0 and the three id-mapped views in slots 1 to 3. The
 * casts reorder these into the base constructor's order. The root ConstraintLayout is kept
 * privately, and since no variables are bound, the flag methods only report and clear a pending
 * rebind.
 */
package locale.android.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import locale.android.R;

public class RecyclerListBinding extends RecyclerListBaseBinding  {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1L;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.textView1, 1);
        viewsWithIds.put(R.id.linearLayout1, 2);
        viewsWithIds.put(R.id.recyclerView, 3);
    }

    public RecyclerListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    private RecyclerListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1, the view with id textView1, is passed last and becomes titleTextView, while slot
        // 3 becomes recyclerView.
        super(bindingComponent, root, 0
            ,(LinearLayout) bindings[2]
            ,(RecyclerView) bindings[3]
            ,(TextView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The tag is cleared once mapping is done, and setRootTag then records this binding on the
        // root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
