/*
 * Holds typed references to seven views of one layout. A subclass's constructor fills them by
 * position and hands the binding component, root and observable-field count on to ViewDataBinding.
 */
package locale.android.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the pick-on-map screen, each set once in the constructor.
 */
public abstract class LocationSelectBinding extends ViewDataBinding {
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    public final android.widget.TextView addManuallyTextView;
    public final android.widget.TextView addressTextView;
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout17;
    public final android.widget.ImageView currentLocationButton;
    public final android.widget.ImageView imageView25;
    /**
     * Declared as plain View, so callers must cast before using any toolbar-specific API.
     */
    public final android.view.View toolbar;

    /**
     * Parameter order is the contract with subclasses: LocationSelectBindingImpl passes
     * bindings[1] through bindings[7] here in this sequence, so reordering the parameters means
     * reordering its casts too.
     */
    protected LocationSelectBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.appbar.AppBarLayout appBarLayout, android.widget.TextView addManuallyTextView, android.widget.TextView addressTextView, androidx.constraintlayout.widget.ConstraintLayout constraintLayout17, android.widget.ImageView currentLocationButton, android.widget.ImageView imageView25, android.view.View toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.addManuallyTextView = addManuallyTextView;
        this.addressTextView = addressTextView;
        this.constraintLayout17 = constraintLayout17;
        this.currentLocationButton = currentLocationButton;
        this.imageView25 = imageView25;
        this.toolbar = toolbar;
    }
}
