/*
 * Builds an InfoTextBinding from an inflated view tree. mapBindings fills five slots, and the
 * private constructor casts slots 1 to 4 into the superclass and keeps slot 0 as the root layout.
 * The dirty flag starts fully set, becomes bit 0 after invalidateAll and drops to zero in
 * executeBindings, which binds nothing else.
 */
package locale.android.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import locale.android.R;

public class InfoTextBindingImpl extends InfoTextBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        // Every child view is found by id in slots 1 to 4; only the root in slot 0 relies on its
        // binding tag, which is why only rootLayout gets setTag(null).
        viewIdMap.put(R.id.imageView1, 1);
        viewIdMap.put(R.id.textView1, 2);
        viewIdMap.put(R.id.textView2, 3);
        viewIdMap.put(R.id.textView3, 4);
    }
    /**
     * Every read and write of the flag synchronizes on this binding, so invalidateAll,
     * hasPendingBindings and executeBindings see a consistent value.
     */
    private long mDirtyFlags = -1L;
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public InfoTextBindingImpl(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewIdMap));
    }
    private InfoTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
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
