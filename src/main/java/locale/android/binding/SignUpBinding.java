/*
 * Binds a sign-up form layout with name, last name, email, password and phone inputs, two buttons
 * and several labels. Twenty-one ids take slots 2 to 22, slot 1 is a tagged view typed as
 * AppBarLayout, and slot 0 is the root, giving a 23-entry array that is cast into the base
 * binding's constructor. No variables are bound, so rebinding only clears the dirty flag.
 */
package locale.android.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import locale.android.R;

public class SignUpBinding extends OrderDetailBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.signUpWithFacebookButton, 3);
        sViewsWithIds.put(R.id.textView2, 4);
        sViewsWithIds.put(R.id.passwordTextInputLayout, 5);
        sViewsWithIds.put(R.id.passwordEditText, 6);
        sViewsWithIds.put(R.id.nameTextInputLayout, 7);
        sViewsWithIds.put(R.id.nameEditText, 8);
        sViewsWithIds.put(R.id.lastNameTextInputLayout, 9);
        sViewsWithIds.put(R.id.lastNameEditText, 10);
        sViewsWithIds.put(R.id.emailTextInputLayout, 11);
        sViewsWithIds.put(R.id.emailEditText, 12);
        sViewsWithIds.put(R.id.constraintLayout3, 13);
        sViewsWithIds.put(R.id.textView4, 14);
        sViewsWithIds.put(R.id.flagImageView, 15);
        sViewsWithIds.put(R.id.arrow, 16);
        sViewsWithIds.put(R.id.phoneCodeTextView, 17);
        sViewsWithIds.put(R.id.phoneEditText, 18);
        sViewsWithIds.put(R.id.textView3, 19);
        sViewsWithIds.put(R.id.alreadyHaveAccountTextView, 20);
        sViewsWithIds.put(R.id.textView5, 21);
        sViewsWithIds.put(R.id.signUpButton, 22);
    }
    private final ConstraintLayout rootConstraintLayout;
    // non-zero while bindings are pending
    private long mDirtyFlags = -1L;
    public SignUpBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    /**
     * The base constructor's arguments are sorted by view name, not by slot:
     * alreadyHaveAccountTextView (20) comes first, then the app bar (1), arrow (16) and
     * constraintLayout3 (13). Each TextInputEditText comes just before its TextInputLayout, for
     * example emailEditText (12) before emailTextInputLayout (11).
     */
    private SignUpBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[20]
                , (com.google.android.material.appbar.AppBarLayout) bindings[1]
                , (android.widget.ImageView) bindings[16]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
                , (com.google.android.material.textfield.TextInputEditText) bindings[12]
                , (com.google.android.material.textfield.TextInputLayout) bindings[11]
                , (android.widget.ImageView) bindings[15]
                , (com.google.android.material.textfield.TextInputEditText) bindings[10]
                , (com.google.android.material.textfield.TextInputLayout) bindings[9]
                , (com.google.android.material.textfield.TextInputEditText) bindings[8]
                , (com.google.android.material.textfield.TextInputLayout) bindings[7]
                , (com.google.android.material.textfield.TextInputEditText) bindings[6]
                , (com.google.android.material.textfield.TextInputLayout) bindings[5]
                , (android.widget.TextView) bindings[17]
                , (com.google.android.material.textfield.TextInputEditText) bindings[18]
                , (locale.android.widget.LoadingButton) bindings[22]
                , (com.google.android.material.button.MaterialButton) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[21]
                , (android.view.View) bindings[2]
        );
        // As with the root below, the tag the app bar carried for mapping is reset to null once
        // the view is in the array.
        this.appBar.setTag(null);
        this.rootConstraintLayout = (ConstraintLayout) bindings[0];
        this.rootConstraintLayout.setTag(null);
        // setRootTag ties this binding to the root view so it can be looked up from it;
        // invalidateAll then requests the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag goes to 1 inside the lock, so hasPendingBindings sees it, and
                // requestRebind then queues executeBindings.
                mDirtyFlags = 1;
        }
        requestRebind();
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
    protected void executeBindings() {
        // Only the flag is cleared; no view is written here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
