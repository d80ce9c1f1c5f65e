/*
 * Fills AnnouncementItemBaseBinding from an inflated announcement item by mapping its views by id
 * into a five-slot array. Slot 0 is the root layout, and slots 1 to 4 come from the id table. No
 * variables are bound, so dirtyFlags only records whether a rebind is pending, and executeBindings
 * just clears it.
 */
package locale.android.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import locale.android.R;

public class AnnouncementItemBinding extends AnnouncementItemBaseBinding  {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    private long dirtyFlags = -1L;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.announcementBackgroundView, 1);
        viewsWithIds.put(R.id.announcementTitleTextView, 2);
        viewsWithIds.put(R.id.announcementDescriptionTextView, 3);
        viewsWithIds.put(R.id.arrowRight, 4);
    }

    public AnnouncementItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    private AnnouncementItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not slot order. For example,
        // the description text in slot 3 is passed second.
        super(bindingComponent, root, 0
            ,(ConstraintLayout) bindings[1]
            ,(TextView) bindings[3]
            ,(TextView) bindings[2]
            ,(ImageView) bindings[4]
            ,(ConstraintLayout) bindings[0]
            );
        // rootLayout here is slot 0, the root itself. Its tag is cleared after mapping, and
        // setRootTag then stores this binding on the root under its own key.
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
