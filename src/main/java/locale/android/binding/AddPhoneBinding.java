/*
 * Binds the phone entry screen's views into the fields of ProfileEditBinding. The public
 * constructor walks the root once with ViewDataBinding.mapBindings into a ten-slot array, and the
 * private constructor casts each slot into ProfileEditBinding's parameter order. No variables are
 * bound, so the dirty flag only records whether a rebind is pending: the constructor sets it and
 * executeBindings clears it.
 */
package locale.android.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;

import locale.android.R;
import locale.android.widget.LoadingButton;

public class AddPhoneBinding extends ProfileEditBinding  {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1L;

    static {
        // Slot 0 is the root and slot 1 is the tagged app bar, so ids start at 2. For example,
        // R.id.phoneEditText lands in slot 8 and is cast to TextInputEditText.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.toolbar, 2);
        viewsWithIds.put(R.id.constraintLayout3, 3);
        viewsWithIds.put(R.id.textView4, 4);
        viewsWithIds.put(R.id.flagImageView, 5);
        viewsWithIds.put(R.id.arrow, 6);
        viewsWithIds.put(R.id.phoneCodeTextView, 7);
        viewsWithIds.put(R.id.phoneEditText, 8);
        viewsWithIds.put(R.id.saveButton, 9);
    }

    public AddPhoneBinding(DataBindingComponent bindingComponent, View root) {
        // Ten covers slots 0 to 9, and a view absent from the layout leaves its slot null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
    }

    private AddPhoneBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            ,(AppBarLayout) bindings[1]
            ,(ImageView) bindings[6]
            ,(ConstraintLayout) bindings[3]
            ,(ImageView) bindings[5]
            ,(TextView) bindings[7]
            ,(TextInputEditText) bindings[8]
            ,(LoadingButton) bindings[9]
            ,(TextView) bindings[4]
            ,(View) bindings[2]
            );
        // Clears the tag that mapBindings matched on this view.
        this.appBarLayout.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root so it can be looked up from that view later.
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
