/*
 * Keeps public final references to the ten views of a points-use dialog, so callers reach them
 * without findViewById. A subclass finds the views and passes them to the protected constructor.
 * That constructor forwards the binding component, root and local field count to ViewDataBinding,
 * then assigns each reference exactly once.
 */
package locale.android.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the use points dialog, each set once in the constructor.
 */
public abstract class UsePointsBinding extends ViewDataBinding {
    public final android.widget.Button applyButton;
    public final android.widget.TextView balanceText;
    public final android.widget.ImageView closeButton;
    public final android.widget.EditText pointsInput;
    public final android.widget.TextView rateText;
    public final android.widget.Button secondaryButton;
    public final android.widget.ImageView useAllCheck;
    public final androidx.constraintlayout.widget.ConstraintLayout useAllOption;
    public final android.widget.ImageView useAmountCheck;
    public final androidx.constraintlayout.widget.ConstraintLayout useAmountOption;

    /**
     * Arguments are positional and several share a type: two Buttons, three ImageViews and two
     * ConstraintLayouts. Passing two of the same type in swapped order still compiles, but each
     * field is then bound to the other view.
     */
    protected UsePointsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button applyButton, android.widget.TextView balanceText, android.widget.ImageView closeButton, android.widget.EditText pointsInput, android.widget.TextView rateText, android.widget.Button secondaryButton, android.widget.ImageView useAllCheck, androidx.constraintlayout.widget.ConstraintLayout useAllOption, android.widget.ImageView useAmountCheck, androidx.constraintlayout.widget.ConstraintLayout useAmountOption) {
        super(_bindingComponent, _root, _localFieldCount);
        this.applyButton = applyButton;
        this.balanceText = balanceText;
        this.closeButton = closeButton;
        this.pointsInput = pointsInput;
        this.rateText = rateText;
        this.secondaryButton = secondaryButton;
        this.useAllCheck = useAllCheck;
        this.useAllOption = useAllOption;
        this.useAmountCheck = useAmountCheck;
        this.useAmountOption = useAmountOption;
    }
}
