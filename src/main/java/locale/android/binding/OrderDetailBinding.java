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
    public final TextView amountTextView;
    public final TextView dateTextView;
    public final View divider;
    public final TextInputEditText firstEditText;
    public final TextInputLayout firstLayout;
    public final TextInputEditText fourthEditText;
    public final TextInputLayout fourthLayout;
    public final TextView labelTextView;
    public final TextInputEditText inputEditText;
    public final ImageView imageView;
    public final LoadingButton submitButton;
    public final TextInputEditText secondEditText;
    public final TextInputLayout secondLayout;
    public final TextInputEditText thirdEditText;
    public final TextInputLayout thirdLayout;
    public final TextView titleTextView;
    public final MaterialButton materialButton;
    
    /**
     * Fields are matched by position, not by name. titleTextView takes textView, imageView takes
     * the ImageView firstLayout2, and materialButton takes the MaterialButton textInputLayout.
     * imageView4, payoutInfoLinearLayout, textView2 and textView3 are passed in but not stored.
     */
    protected OrderDetailBinding(final Object component, final View root, final int localFieldCount, final TextView textView, final AppBarLayout appBar, final ImageView imageView4, final ConstraintLayout payoutInfoLinearLayout, final TextInputEditText firstEditText, final TextInputLayout firstLayout, final ImageView firstLayout2, final TextInputEditText secondEditText, final TextInputLayout secondLayout, final TextInputEditText thirdEditText, final TextInputLayout thirdLayout, final TextInputEditText fourthEditText, final TextInputLayout fourthLayout, final TextView labelTextView, final TextInputEditText inputEditText, final LoadingButton submitButton, final MaterialButton textInputLayout, final TextView textView2, final TextView textView3, final TextView amountTextView, final TextView dateTextView, final View divider) {
        super(component, root, localFieldCount);
        this.titleTextView = textView;
        this.appBar = appBar;
        this.firstEditText = firstEditText;
        this.firstLayout = firstLayout;
        this.imageView = firstLayout2;
        this.secondEditText = secondEditText;
        this.secondLayout = secondLayout;
        this.thirdEditText = thirdEditText;
        this.thirdLayout = thirdLayout;
        this.fourthEditText = fourthEditText;
        this.fourthLayout = fourthLayout;
        this.labelTextView = labelTextView;
        this.inputEditText = inputEditText;
        this.submitButton = submitButton;
        this.materialButton = textInputLayout;
        this.amountTextView = amountTextView;
        this.dateTextView = dateTextView;
        this.divider = divider;
    }
}
