/*
 * The base binding for the change password screen. It exposes three password fields, each as a
 * TextInputEditText paired with its TextInputLayout, plus the save button and toolbar. A subclass
 * passes every view once through the constructor, and the fields never change after that.
 */
package locale.android.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the change password screen, each set once in the constructor.
 */
public abstract class ChangePasswordBinding extends ViewDataBinding {
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    /**
     * The confirmation entry. It is paired with the layout below, which wraps it.
     */
    public final com.google.android.material.textfield.TextInputEditText confirmPasswordEditText;
    public final com.google.android.material.textfield.TextInputLayout confirmPasswordInputLayout;
    /**
     * Entry for the current password. Its wrapping layout follows on the next field.
     */
    public final com.google.android.material.textfield.TextInputEditText currentPasswordEditText;
    public final com.google.android.material.textfield.TextInputLayout currentPasswordInputLayout;
    /**
     * Entry for the new password, with its own wrapping layout next.
     */
    public final com.google.android.material.textfield.TextInputEditText newPasswordEditText;
    public final com.google.android.material.textfield.TextInputLayout newPasswordInputLayout;
    /**
     * A LoadingButton, so it carries a loading state as well as a click target.
     */
    public final locale.android.widget.LoadingButton saveButton;
    public final android.view.View toolbar;

    /**
     * The parameter order must match the field order, because each argument is stored as received.
     */
    protected ChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.appbar.AppBarLayout appBarLayout, com.google.android.material.textfield.TextInputEditText confirmPasswordEditText, com.google.android.material.textfield.TextInputLayout confirmPasswordInputLayout, com.google.android.material.textfield.TextInputEditText currentPasswordEditText, com.google.android.material.textfield.TextInputLayout currentPasswordInputLayout, com.google.android.material.textfield.TextInputEditText newPasswordEditText, com.google.android.material.textfield.TextInputLayout newPasswordInputLayout, locale.android.widget.LoadingButton saveButton, android.view.View toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.confirmPasswordEditText = confirmPasswordEditText;
        this.confirmPasswordInputLayout = confirmPasswordInputLayout;
        this.currentPasswordEditText = currentPasswordEditText;
        this.currentPasswordInputLayout = currentPasswordInputLayout;
        this.newPasswordEditText = newPasswordEditText;
        this.newPasswordInputLayout = newPasswordInputLayout;
        this.saveButton = saveButton;
        this.toolbar = toolbar;
    }
}
