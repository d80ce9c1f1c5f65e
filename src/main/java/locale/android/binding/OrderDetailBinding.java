/*
 * Holds eighteen view references, assigned by position from twenty-two constructor arguments, and
 * most argument names differ from the fields they fill. imageView4, payoutInfoLinearLayout,
 * textView2 and textView3 are taken but dropped, and everything is stored after ViewDataBinding's
 * setup.
 */
package locale.android.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import locale.android.widget.LoadingButton;

public abstract class OrderDetailBinding extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final TextView mobileNumberLabel;
    public final TextView termsText;
    public final View toolbar;
    public final TextInputEditText emailInput;
    public final TextInputLayout emailLayout;
    public final TextInputEditText passwordInput;
    public final TextInputLayout passwordLayout;
    public final TextView dialCodeText;
    public final TextInputEditText mobileNumberInput;
    public final ImageView countryFlagImage;
    public final LoadingButton registerButton;
    public final TextInputEditText surnameInput;
    public final TextInputLayout surnameLayout;
    public final TextInputEditText nameInput;
    public final TextInputLayout nameLayout;
    public final TextView signInButton;
    public final MaterialButton facebookButton;
    
    /**
     * Fields are matched by position, not by name. signInButton takes textView, countryFlagImage takes
     * the ImageView firstLayout2, and facebookButton takes the MaterialButton textInputLayout.
     * imageView4, payoutInfoLinearLayout, textView2 and textView3 are passed in but not stored.
     */
    protected OrderDetailBinding(final Object component, final View root, final int localFieldCount, final TextView textView, final AppBarLayout appBar, final ImageView imageView4, final ConstraintLayout payoutInfoLinearLayout, final TextInputEditText firstEditText, final TextInputLayout firstLayout, final ImageView firstLayout2, final TextInputEditText secondEditText, final TextInputLayout secondLayout, final TextInputEditText thirdEditText, final TextInputLayout thirdLayout, final TextInputEditText fourthEditText, final TextInputLayout fourthLayout, final TextView labelTextView, final TextInputEditText inputEditText, final LoadingButton submitButton, final MaterialButton textInputLayout, final TextView textView2, final TextView textView3, final TextView amountTextView, final TextView dateTextView, final View divider) {
        super(component, root, localFieldCount);
        this.signInButton = textView;
        this.appBar = appBar;
        // The numbered edit text and layout pairs map in order: first to email, second to surname,
        // third to name, fourth to password.
        this.emailInput = firstEditText;
        this.emailLayout = firstLayout;
        this.countryFlagImage = firstLayout2;
        this.surnameInput = secondEditText;
        this.surnameLayout = secondLayout;
        this.nameInput = thirdEditText;
        this.nameLayout = thirdLayout;
        this.passwordInput = fourthEditText;
        this.passwordLayout = fourthLayout;
        // labelTextView becomes dialCodeText, inputEditText becomes mobileNumberInput and
        // submitButton becomes registerButton.
        this.dialCodeText = labelTextView;
        this.mobileNumberInput = inputEditText;
        this.registerButton = submitButton;
        this.facebookButton = textInputLayout;
        // amountTextView and dateTextView fill mobileNumberLabel and termsText, and the View named
        // divider fills toolbar.
        this.mobileNumberLabel = amountTextView;
        this.termsText = dateTextView;
        this.toolbar = divider;
    }
}
