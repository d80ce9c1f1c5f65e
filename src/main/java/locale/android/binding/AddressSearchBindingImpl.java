/*
 * Binds the address search layout in three steps: a static table maps view ids to slots,
 * mapBindings walks the inflated root once to fill a 19-slot array, and the private constructor
 * casts those slots into the superclass's view parameters. No expressions or observed fields are
 * bound, so the dirty flag is the only per-instance state. invalidateAll sets that flag and
 * schedules a rebind, executeBindings clears it, and hasPendingBindings reports whether it is
 * still set.
 */
package locale.android.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import locale.android.R;
import locale.android.widget.LoadingButton;

public class AddressSearchBindingImpl extends ToolbarContentBinding {

    /**
     * null means no included layouts are mapped into this binding's slots.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 0 and 1 have no entry here, so mapBindings fills them, the root and the app bar, from
     * the views' tags instead of their ids.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.loadingView, 3);
        sViewsWithIds.put(R.id.scrollView, 4);
        sViewsWithIds.put(R.id.whereCardView, 5);
        sViewsWithIds.put(R.id.searchResultsRecyclerView, 6);
        sViewsWithIds.put(R.id.addNewAddress, 7);
        sViewsWithIds.put(R.id.imageView11, 8);
        sViewsWithIds.put(R.id.howCardView, 9);
        sViewsWithIds.put(R.id.howTitle, 10);
        sViewsWithIds.put(R.id.howDescription, 11);
        sViewsWithIds.put(R.id.linearLayout3, 12);
        sViewsWithIds.put(R.id.deliveryContainer, 13);
        sViewsWithIds.put(R.id.deliveryCheck, 14);
        sViewsWithIds.put(R.id.collectionContainer, 15);
        sViewsWithIds.put(R.id.textView23, 16);
        sViewsWithIds.put(R.id.collectionCheck, 17);
        sViewsWithIds.put(R.id.doneButton, 18);
    }
    /**
     * All bits are set until invalidateAll() in the constructor narrows this to 0x1. hasPendingBindings() stays true until executeBindings()
     * clears it.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout rootLayout2;

    public AddressSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 19 is one more than the highest slot in sViewsWithIds (18); a new id given slot 19 needs
        // this count raised, or the array is too short for it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private AddressSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[7]
            , (AppBarLayout) bindings[1]
            , (ImageView) bindings[17]
            , (ConstraintLayout) bindings[15]
            , (ImageView) bindings[14]
            , (ConstraintLayout) bindings[13]
            , (LoadingButton) bindings[18]
            , (CardView) bindings[9]
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            , (ImageView) bindings[8]
            , (LinearLayout) bindings[12]
            , (View) bindings[3]
            , (NestedScrollView) bindings[4]
            , (RecyclerView) bindings[6]
            , (TextView) bindings[16]
            , (View) bindings[2]
            , (CardView) bindings[5]
            );
        // Clears the tag that let mapBindings place the app bar in slot 1, leaving the view's tag
        // free again.
        this.appBarLayout.setTag(null);
        this.rootLayout2 = (ConstraintLayout) bindings[0];
        this.rootLayout2.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Sets the flag to 0x1 and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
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
