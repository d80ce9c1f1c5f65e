/*
 * Binds the info sheet layout into an eight-slot array and hands the typed views to its
 * superclass, with the dirty flag, guarded by the instance lock, as the only per-instance state.
 * Slots 0 to 2 have no entry in sViewsWithIds, so mapBindings finds the root, the app bar and the
 * footer layout through their tags. The constructor clears those tags once it holds the views.
 */
package locale.android.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import locale.android.R;

public class InfoSheetBindingImpl extends AppBarBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.footer, 4);
        sViewsWithIds.put(R.id.titleTextView, 5);
        sViewsWithIds.put(R.id.linearLayout1, 6);
        sViewsWithIds.put(R.id.contentTextView, 7);
    }
    /**
     * Starts as all ones. After the constructor's invalidateAll() it is 0x1 until executeBindings() sets it to 0.
     */
    private long mDirtyFlags = -1L;
    /**
     * Slots 0 and 2 are held in private fields; neither is passed to the superclass.
     */
    private final ConstraintLayout rootLayout;
    private final LinearLayout footerLayout;

    public InfoSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private InfoSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[1]
            , (TextView) bindings[7]
            , (View) bindings[4]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[5]
            , (View) bindings[3]
            );
        this.appBarLayout.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // This slot-2 layout is a different view from the one with id footer, which sits in slot 4
        // and goes to the superclass.
        this.footerLayout = (LinearLayout) bindings[2];
        this.footerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                // No expressions are bound, so executing only marks the binding clean.
                mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
