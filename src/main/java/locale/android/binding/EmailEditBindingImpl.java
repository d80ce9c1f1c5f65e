/*
 * Builds an EmailEditBinding from an inflated view tree. mapBindings collects eight views, and the
 * private constructor casts them into the superclass fields, clears the tags of the root and app
 * bar and attaches itself to the root. A one-bit dirty flag then reports a pending rebind until
 * executeBindings clears it, and with no variables declared, setVariable and onFieldChange always
 * return false.
 */
package locale.android.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import locale.android.R;

public class EmailEditBindingImpl extends EmailEditBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        // Ids map to slots 2 to 7; the root (slot 0) and app bar (slot 1) are not listed and come
        // from their binding tags.
        viewIdMap.put(R.id.toolbar, 2);
        viewIdMap.put(R.id.emailTextInputLayout, 3);
        viewIdMap.put(R.id.emailEditText, 4);
        viewIdMap.put(R.id.verificationInfoTextView, 5);
        viewIdMap.put(R.id.verifyButton, 6);
        viewIdMap.put(R.id.saveButton, 7);
    }
    private long mDirtyFlags = -1L;
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public EmailEditBindingImpl(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewIdMap));
    }
    private EmailEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots appear in the superclass's parameter order rather than numeric order, e.g. slot 4
        // (edit text) comes before slot 3 (its TextInputLayout).
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (locale.android.widget.LoadingButton) bindings[7]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.appBarLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and requests the first rebind, so hasPendingBindings is true until
        // executeBindings runs.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // The layout declares no variables, so none is ever used.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so a change never
        // triggers a rebind.
        return false;
    }


    @Override
    protected void executeBindings(){
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
