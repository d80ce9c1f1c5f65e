/*
 * Builds the sign-up binding. mapBindings walks the root into a nine-slot array, one slot per id
 * plus the root. The private constructor casts each slot into the parent's parameters, clears the
 * root's binding tag, registers itself on the root and marks itself dirty. With no bound
 * variables, executeBindings only clears dirtyFlags.
 */
package locale.android.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import locale.android.R;

public class SignUpBindingImpl extends SignUpBinding2 {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // constraintLayout2 takes slot 1 and constraintLayout takes slot 2. The constructor passes
        // slot 2 then slot 1, matching the parent's constraintLayout then constraintLayout2
        // parameters, so the names line up despite the reversed slots.
        sViewsWithIds.put(R.id.constraintLayout2, 1);
        sViewsWithIds.put(R.id.constraintLayout, 2);
        sViewsWithIds.put(R.id.alreadyHaveAccountTextView, 3);
        sViewsWithIds.put(R.id.signUpButton, 4);
        sViewsWithIds.put(R.id.cardView, 5);
        sViewsWithIds.put(R.id.helpTextView, 6);
        sViewsWithIds.put(R.id.aboutTextView, 7);
        sViewsWithIds.put(R.id.versionTextView, 8);
    }

    private final ConstraintLayout rootLayout;

    private long dirtyFlags = -1L;

    public SignUpBindingImpl(DataBindingComponent bindingComponent, View root_) {
        // 9 is the highest slot, versionTextView at 8, plus one for the root.
        this(bindingComponent, root_, mapBindings(bindingComponent, root_, 9, includes, sViewsWithIds));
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

    /**
     * Sets one dirty bit and asks for a rebind; since executeBindings only clears the flag, no
     * view changes as a result.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    private SignUpBindingImpl(DataBindingComponent bindingComponent, View root_, Object[] bindings) {
        super(bindingComponent, root_, 0 , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3], (androidx.cardview.widget.CardView)
            bindings[5], (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root_);
        invalidateAll();
    }

}
