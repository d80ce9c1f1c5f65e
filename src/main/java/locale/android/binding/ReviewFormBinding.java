/*
 * Keeps twelve of the twenty-five views it receives, each in the field of the same name. These
 * include the three rating RadioGroups, the comment ReviewEditText and the submit LoadingButton.
 * Not stored are the nine RadioButton parameters, the three ConstraintLayouts named linearLayout5
 * to linearLayout7, and commentLinearLayout.
 */
package locale.android.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import locale.android.widget.LoadingButton;
import locale.android.widget.ReviewEditText;

public abstract class ReviewFormBinding extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final LoadingButton submitButton;
    public final TextView titleTextView;
    public final TextView subtitleTextView;
    public final RadioGroup ratingGroupOne;
    public final RadioGroup ratingGroupTwo;
    public final RadioGroup ratingGroupThree;
    public final TextView questionTextView;
    /**
     * ReviewEditText is this app's own widget type, from locale.android.widget, not a platform
     * EditText.
     */
    public final ReviewEditText commentEditText;
    public final ConstraintLayout container;
    public final View divider;
    public final TextView footerTextView;
    
    /**
     * Several parameter names do not match their types, such as the RadioButtons named toolbar,
     * toolbar2, linearLayout and textView. Arguments bind by position, so callers must follow this
     * exact order.
     */
    protected ReviewFormBinding(final Object component, final View root, final int localFieldCount, final AppBarLayout appBar, final RadioButton constraintLayout3, final RadioButton constraintLayout4, final RadioButton constraintLayout5, final ConstraintLayout linearLayout5, final ConstraintLayout linearLayout6, final ConstraintLayout linearLayout7, final LoadingButton submitButton, final RadioButton toolbar, final RadioButton toolbar2, final RadioButton linearLayout, final TextView titleTextView, final RadioButton textView, final RadioButton textView2, final RadioButton textView3, final TextView subtitleTextView, final RadioGroup ratingGroupOne, final RadioGroup ratingGroupTwo, final RadioGroup ratingGroupThree, final TextView questionTextView, final ReviewEditText commentEditText, final LinearLayout commentLinearLayout, final ConstraintLayout container, final View divider, final TextView footerTextView) {
        super(component, root, localFieldCount);
        this.appBar = appBar;
        this.submitButton = submitButton;
        this.titleTextView = titleTextView;
        this.subtitleTextView = subtitleTextView;
        this.ratingGroupOne = ratingGroupOne;
        this.ratingGroupTwo = ratingGroupTwo;
        this.ratingGroupThree = ratingGroupThree;
        this.questionTextView = questionTextView;
        this.commentEditText = commentEditText;
        this.container = container;
        this.divider = divider;
        this.footerTextView = footerTextView;
    }
}
