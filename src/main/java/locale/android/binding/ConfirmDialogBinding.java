/*
 * The base binding for the cancel order dialog. It holds its close image and its two buttons, each
 * set once through the constructor.
 */
package locale.android.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the buttons of the cancel order dialog, each set once in the constructor.
 */
public abstract class ConfirmDialogBinding extends ViewDataBinding {
    public final android.widget.ImageView cancelButton;
    public final android.widget.Button negativeButton;
    public final android.widget.Button positiveButton;

    /**
     * The arguments are stored in order, and _localFieldCount goes up to ViewDataBinding
     * unchanged.
     */
    protected ConfirmDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView cancelButton, android.widget.Button negativeButton, android.widget.Button positiveButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.negativeButton = negativeButton;
        this.positiveButton = positiveButton;
    }
}
