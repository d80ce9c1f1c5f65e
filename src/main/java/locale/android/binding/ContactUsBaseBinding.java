/*
 * Abstract holder exposing five views as public final fields: an app bar, a ContactUsEditText, an
 * email TextInputEditText, a LoadingButton and a divider. Subclasses fill these once through the
 * constructor.
 */
package locale.android.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import locale.android.widget.ContactUsEditText;
import locale.android.widget.LoadingButton;

public abstract class ContactUsBaseBinding extends ViewDataBinding {

    /**
     * emailInputLayout is taken only to keep the argument order. Every other view argument is
     * stored unchanged in the field of the same name.
     */
    protected ContactUsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBarLayout, ContactUsEditText contactUsEditText, TextInputEditText emailEditText, TextInputLayout emailInputLayout, LoadingButton submitButton, View dividerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.contactUsEditText = contactUsEditText;
        this.emailEditText = emailEditText;
        this.submitButton = submitButton;
        this.dividerView = dividerView;
    }

    public final AppBarLayout appBarLayout;

    public final ContactUsEditText contactUsEditText;

    public final TextInputEditText emailEditText;

    public final LoadingButton submitButton;

    public final View dividerView;
}
