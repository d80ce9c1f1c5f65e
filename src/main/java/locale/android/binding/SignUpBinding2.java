/*
 * Gives callers the sign-up screen's text views (the about, help, version, sign-up and
 * already-have-an-account texts) as public final fields. The constructor takes eight views by
 * position and keeps those five.
 */
package locale.android.binding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SignUpBinding2 extends ViewDataBinding {

    public final TextView aboutTextView;

    public final TextView alreadyHaveAccountTextView;

    public final TextView helpTextView;

    /**
     * Typed as TextView rather than Button, so clicks attach through View-level listeners.
     */
    public final TextView signUpButton;

    public final TextView versionTextView;

    protected SignUpBinding2(Object bindingComponent, View root_, int localFieldCount
        , TextView aboutTextView, TextView alreadyHaveAccountTextView, CardView cardView
        , ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, TextView
        helpTextView, TextView signUpButton, TextView versionTextView) {
        super(bindingComponent, root_, localFieldCount);
        this.aboutTextView = aboutTextView;
        this.alreadyHaveAccountTextView = alreadyHaveAccountTextView;
        this.helpTextView = helpTextView;
        this.signUpButton = signUpButton;
        this.versionTextView = versionTextView;
    }
}
