/*
 * Turns an inflated view tree into an AddressBinding. The public constructor has mapBindings
 * collect four views into slots, and the private one casts those slots into the superclass fields
 * and clears the tags it no longer needs. A single dirty bit, guarded by synchronizing on the
 * binding, records whether a rebind is pending, and executeBindings just clears it since nothing
 * is bound to data.
 */
package locale.android.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import locale.android.R;

public class AddressBindingImpl extends AddressBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        // Keys are view ids and values are slots in the bindings array; slots 0 and 1 are not
        // listed, so the root and app bar are found through their binding tags instead.
        viewIdMap.put(R.id.toolbar, 2);
        viewIdMap.put(R.id.addressRecyclerView, 3);
    }
    /**
     * -1 sets every bit dirty until the constructor's invalidateAll narrows it to bit 0; zero
     * means no rebind is pending.
     */
    private long mDirtyFlags = -1L;
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public AddressBindingImpl(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewIdMap));
    }
    private AddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.appBarLayout.setTag(null);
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
