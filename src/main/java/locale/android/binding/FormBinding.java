/*
 * Abstract holder exposing eleven views of a form as public final fields: an app bar, two
 * label/edit text/input layout groups, a LoadingButton, a MaterialButton, a footer text and a
 * divider. Subclasses fill them once through the constructor. No data is bound here.
 */
package locale.android.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import locale.android.widget.LoadingButton;

public abstract class FormBinding extends ViewDataBinding {

    /**
     * Every view argument except textView is stored. The following argument, textView3, is the one
     * kept as footerTextView.
     */
    protected FormBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBarLayout, TextView firstLabelTextView, TextInputEditText firstEditText, TextInputLayout firstInputLayout, TextView secondLabelTextView, TextInputEditText secondEditText, TextInputLayout secondInputLayout, LoadingButton submitButton, MaterialButton cancelButton, TextView textView, TextView textView3, View dividerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.firstLabelTextView = firstLabelTextView;
        this.firstEditText = firstEditText;
        this.firstInputLayout = firstInputLayout;
        this.secondLabelTextView = secondLabelTextView;
        this.secondEditText = secondEditText;
        this.secondInputLayout = secondInputLayout;
        this.submitButton = submitButton;
        this.cancelButton = cancelButton;
        // Swapping textView and textView3 in a subclass call would put a different view behind
        // footerTextView without any compile error, since both are TextViews.
        this.footerTextView = textView3;
        this.dividerView = dividerView;
    }

    public final AppBarLayout appBarLayout;

    public final TextView firstLabelTextView;

    public final TextInputEditText firstEditText;

    public final TextInputLayout firstInputLayout;

    public final TextView secondLabelTextView;

    public final TextInputEditText secondEditText;

    public final TextInputLayout secondInputLayout;

    /**
     * submitButton is a LoadingButton while cancelButton is a MaterialButton, so the two buttons
     * have different types.
     */
    public final LoadingButton submitButton;

    public final MaterialButton cancelButton;

    public final TextView footerTextView;

    public final View dividerView;
}
