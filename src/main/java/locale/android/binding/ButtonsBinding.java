/*
 * Abstract holder exposing ten views as public final fields: two buttons, an edit text, three
 * image views and four text views. Subclasses pass in views already found in an inflated tree, and
 * the constructor stores them once. No data is bound here.
 */
package locale.android.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonsBinding extends ViewDataBinding {

    /**
     * buttonsLayout, inputLayout, contentLayout and emptyView are accepted but never stored, so
     * they only hold their place in the argument list. firstRowLayout and secondRowLayout are
     * stored as TextViews.
     */
    protected ButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount, Button positiveButton, Button negativeButton, ConstraintLayout buttonsLayout, EditText inputEditText, ImageView firstImageView, ImageView secondImageView, ImageView thirdImageView, LinearLayout inputLayout, LinearLayout contentLayout, TextView emptyView, TextView firstRowLayout, TextView secondRowLayout, TextView titleTextView, TextView footerTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.inputEditText = inputEditText;
        this.firstImageView = firstImageView;
        this.secondImageView = secondImageView;
        this.thirdImageView = thirdImageView;
        this.firstRowLayout = firstRowLayout;
        this.secondRowLayout = secondRowLayout;
        this.titleTextView = titleTextView;
        this.footerTextView = footerTextView;
    }

    public final Button positiveButton;

    public final Button negativeButton;

    public final EditText inputEditText;

    public final ImageView firstImageView;

    public final ImageView secondImageView;

    public final ImageView thirdImageView;

    public final TextView firstRowLayout;

    public final TextView secondRowLayout;

    public final TextView titleTextView;

    public final TextView footerTextView;
}
