/*
 * Binds a view tree with an image, two texts, a linear layout and two buttons to typed fields,
 * with no data expressions. The public constructor has mapBindings fill a 7-slot array, using the
 * static table for slots 1 to 6. The private constructor passes those slots, cast, to the parent
 * and keeps slot 0 as the root. dirtyFlags is shared by invalidateAll(), executeBindings() and
 * hasPendingBindings() under the instance lock.
 */
package locale.android.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import locale.android.R;

public class TwoButtonBinding extends RemoveItemDialogBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    /**
     * Slot 0, the root, has no entry and is found by tag. The highest slot, 6 for button2, sets
     * the array size of 7.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView1, 1);
        sViewsWithIds.put(R.id.textView1, 2);
        sViewsWithIds.put(R.id.linearLayout1, 3);
        sViewsWithIds.put(R.id.textView2, 4);
        sViewsWithIds.put(R.id.button1, 5);
        sViewsWithIds.put(R.id.button2, 6);
    }

    /**
     * Starts at -1 so hasPendingBindings() is true until executeBindings() first clears it.
     */
    private long dirtyFlags = -1L;

    // views
    private final ConstraintLayout rootLayout;

    public TwoButtonBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array is built in the this(...) argument because no statement may run before super()
        // in the private constructor.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private TwoButtonBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the parent: the two buttons from slots 5 and 6 come first,
        // then imageView1 (1), linearLayout1 (3), textView1 (2) and textView2 (4).
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[5]
                , (android.widget.Button) bindings[6]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Runs once rootLayout is set. The invalidateAll() after it moves dirtyFlags from -1 to 1
        // and requests a rebind.
        setRootTag(root);
        // rebind root
        invalidateAll();
    }

    // No bound expressions: only the dirty flags are cleared.
    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Writing 0 is what makes hasPendingBindings() return false.
            dirtyFlags = 0x0L;
        }
    }

    /**
     * Reads the flag under the same lock that executeBindings() and invalidateAll() use when writing it.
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
        // Called after the lock is released, so the monitor is not held while the rebind is
        // scheduled.
        requestRebind();
    }
}
