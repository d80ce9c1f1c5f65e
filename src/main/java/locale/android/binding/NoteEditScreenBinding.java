/*
 * Fills NoteAddBinding with the note editing screen's views. mapBindings fills an eight-slot
 * array: slot 0 is the root ConstraintLayout, slot 1 is a tagged view passed as the app bar, and
 * slots 2 to 7 come from the id table. The private constructor casts the slots into
 * NoteAddBinding's order, clears the tags on the two tagged views and stores the root. No
 * variables are bound, so executeBindings only resets the dirty flag.
 */
package locale.android.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import locale.android.R;
import locale.android.widget.LoadingButton;
import locale.android.widget.NoteEditText;

public class NoteEditScreenBinding extends NoteAddBinding  {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    private final ConstraintLayout rootLayout;
    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 0x1L, and both
     * values count as pending.
     */
    private long dirtyFlags = -1L;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.toolbar, 2);
        viewsWithIds.put(R.id.loadingView, 3);
        viewsWithIds.put(R.id.bottomLayout, 4);
        viewsWithIds.put(R.id.linearLayout1, 5);
        viewsWithIds.put(R.id.noteEditText, 6);
        viewsWithIds.put(R.id.doneButton, 7);
    }

    public NoteEditScreenBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }

    private NoteEditScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The loadingView from slot 3 and the toolbar from slot 2 go in as plain View, so any View
        // subclass in the layout passes the cast.
        super(bindingComponent, root, 0
            ,(AppBarLayout) bindings[1]
            ,(ConstraintLayout) bindings[4]
            ,(LoadingButton) bindings[7]
            ,(LinearLayout) bindings[5]
            ,(View) bindings[3]
            ,(NoteEditText) bindings[6]
            ,(View) bindings[2]
            );
        this.appBarLayout.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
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
