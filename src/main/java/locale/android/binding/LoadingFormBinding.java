/*
 * Keeps typed references to the views of one inflated layout so callers can reach them without
 * looking them up by id. A concrete subclass maps the inflated view tree and passes each view to
 * the protected constructor. That constructor forwards the binding component, root and
 * observable-field count to ViewDataBinding, then stores the views in final public fields.
 */
package locale.android.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the email verification screen, each set once in the constructor.
 */
public abstract class LoadingFormBinding extends ViewDataBinding {
    public final androidx.cardview.widget.CardView cardView7;
    public final android.widget.TextView titleTextView;
    public final android.widget.ImageView iconImageView;
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout20;
    public final android.widget.ImageView imageView;
    public final android.widget.TextView messageTextView;
    public final android.widget.ProgressBar progressBar;
    /**
     * Typed as plain View, so only the View API is available on it without a cast.
     */
    public final android.view.View progressOverlayContainer;
    public final locale.android.widget.LoadingButton submitButton;
    public final android.widget.TextView forgotTextView;
    public final android.widget.TextView signUpTextView;
    public final androidx.constraintlayout.widget.ConstraintLayout textInputContainer;
    public final android.widget.TextView textView20;

    /**
     * Views arrive by position, so a subclass must pass them in exactly this order. titleTextView,
     * messageTextView, forgotTextView, signUpTextView and textView20 are all TextViews, and
     * iconImageView and imageView are both ImageViews, so a swapped pair still compiles and
     * silently stores the wrong view.
     */
    protected LoadingFormBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.cardview.widget.CardView cardView7, android.widget.TextView titleTextView, android.widget.ImageView iconImageView, androidx.constraintlayout.widget.ConstraintLayout constraintLayout20, android.widget.ImageView imageView, android.widget.TextView messageTextView, android.widget.ProgressBar progressBar, android.view.View progressOverlayContainer, locale.android.widget.LoadingButton submitButton, android.widget.TextView forgotTextView, android.widget.TextView signUpTextView, androidx.constraintlayout.widget.ConstraintLayout textInputContainer, android.widget.TextView textView20) {
        // ViewDataBinding receives the count of observable fields the subclass tracks; each final
        // field below then gets its one assignment.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView7 = cardView7;
        this.titleTextView = titleTextView;
        this.iconImageView = iconImageView;
        this.constraintLayout20 = constraintLayout20;
        this.imageView = imageView;
        this.messageTextView = messageTextView;
        this.progressBar = progressBar;
        this.progressOverlayContainer = progressOverlayContainer;
        this.submitButton = submitButton;
        this.forgotTextView = forgotTextView;
        this.signUpTextView = signUpTextView;
        this.textInputContainer = textInputContainer;
        this.textView20 = textView20;
    }
}
