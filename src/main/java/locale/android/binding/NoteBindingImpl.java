/*
 * Builds a NoteBinding from an inflated view tree. mapBindings fills four slots, and the private
 * constructor casts slots 1 to 3 into the superclass fields and keeps slot 0 as the root. A
 * one-bit dirty flag tracks pending rebinds, and executeBindings only clears it.
 */
package locale.android.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import locale.android.R;

public class NoteBindingImpl extends NoteBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        // Slots 1 to 3 are found by id, leaving slot 0 for the root; mapBindings is sized 4 to
        // match.
        viewIdMap.put(R.id.textView1, 1);
        viewIdMap.put(R.id.linearLayout1, 2);
        viewIdMap.put(R.id.noteEditText1, 3);
    }
    private long mDirtyFlags = -1L;
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public NoteBindingImpl(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewIdMap));
    }
    private NoteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 comes first because the superclass takes the linear layout before the edit text
        // (slot 3) and text view (slot 1).
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (locale.android.widget.NoteEditText) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }


    @Override
    protected void executeBindings(){
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
