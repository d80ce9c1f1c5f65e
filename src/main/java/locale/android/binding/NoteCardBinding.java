/*
 * Fills NoteCardBaseBinding from an inflated note card whose root is a CardView. One mapBindings
 * pass puts the root in slot 0 and the seven id-mapped views in slots 1 to 7. The private
 * constructor casts these into the base order and keeps the root in rootCardView. With no
 * variables, the flag methods only track whether an empty rebind is still pending.
 */
package locale.android.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import locale.android.R;
import locale.android.widget.NoteEditText;

public class NoteCardBinding extends NoteCardBaseBinding  {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    /**
     * The root is held only here, because the base class has no field for it.
     */
    private final CardView rootCardView;
    private long dirtyFlags = -1L;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.topLayout, 1);
        viewsWithIds.put(R.id.textView1, 2);
        // Slot 3 holds textView2, which reaches the base as its secondTextView argument.
        viewsWithIds.put(R.id.textView2, 3);
        viewsWithIds.put(R.id.imageView1, 4);
        viewsWithIds.put(R.id.bottomLayout, 5);
        viewsWithIds.put(R.id.linearLayout1, 6);
        viewsWithIds.put(R.id.noteEditText, 7);
    }

    public NoteCardBinding(DataBindingComponent bindingComponent, View root) {
        // Eight covers the root plus the seven ids above, slots 0 to 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }

    private NoteCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            ,(ConstraintLayout) bindings[5]
            ,(ImageView) bindings[4]
            ,(LinearLayout) bindings[6]
            ,(NoteEditText) bindings[7]
            ,(TextView) bindings[2]
            ,(TextView) bindings[3]
            ,(ConstraintLayout) bindings[1]
            );
        this.rootCardView = (CardView) bindings[0];
        // Cleared after mapping. setRootTag then attaches the binding itself to the root.
        this.rootCardView.setTag(null);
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
