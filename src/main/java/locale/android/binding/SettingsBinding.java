/*
 * Holds typed references to twenty views of one layout, among them four Switch controls and the
 * text and container views around them. A subclass passes the views by position into the protected
 * constructor. That constructor gives the binding component, root and observable-field count to
 * ViewDataBinding and stores each view in a final public field.
 */
package locale.android.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the notification settings screen, each set once in the constructor.
 */
public abstract class SettingsBinding extends ViewDataBinding {
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    /**
     * pushSwitch, promoSwitch, switch1 and darkModeSwitch all share the Switch type, as do the
     * four numbered ConstraintLayouts and several TextViews, so the compiler cannot catch a
     * swapped argument among them.
     */
    public final android.widget.Switch pushSwitch;
    public final androidx.constraintlayout.widget.ConstraintLayout cardInnerContainer;
    public final androidx.cardview.widget.CardView cardView;
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout1;
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout2;
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout3;
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout6;
    public final android.widget.Switch promoSwitch;
    public final android.widget.TextView emailTextView;
    public final android.widget.TextView itemNameTextView;
    public final android.widget.LinearLayout linearLayout5;
    public final android.widget.LinearLayout linearLayout6;
    public final android.widget.Switch switch1;
    public final android.widget.Switch darkModeSwitch;
    public final android.widget.TextView textMessageTextView;
    public final android.widget.TextView textView10;
    public final android.widget.TextView textView11;
    public final android.widget.TextView textView9;
    /**
     * The only plain View field, so no widget class is assumed for it.
     */
    public final android.view.View dividerView;

    /**
     * Parameter order does not group views by type: pushSwitch comes second, while promoSwitch is
     * ninth, switch1 fourteenth and darkModeSwitch fifteenth, so a subclass must follow this exact
     * sequence.
     */
    protected SettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.appbar.AppBarLayout appBarLayout, android.widget.Switch pushSwitch, androidx.constraintlayout.widget.ConstraintLayout cardInnerContainer, androidx.cardview.widget.CardView cardView, androidx.constraintlayout.widget.ConstraintLayout constraintLayout1, androidx.constraintlayout.widget.ConstraintLayout constraintLayout2, androidx.constraintlayout.widget.ConstraintLayout constraintLayout3, androidx.constraintlayout.widget.ConstraintLayout constraintLayout6, android.widget.Switch promoSwitch, android.widget.TextView emailTextView, android.widget.TextView itemNameTextView, android.widget.LinearLayout linearLayout5, android.widget.LinearLayout linearLayout6, android.widget.Switch switch1, android.widget.Switch darkModeSwitch, android.widget.TextView textMessageTextView, android.widget.TextView textView10, android.widget.TextView textView11, android.widget.TextView textView9, android.view.View dividerView) {
        // Runs before any field assignment, as Java requires; each final field then gets its only
        // value below.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.pushSwitch = pushSwitch;
        this.cardInnerContainer = cardInnerContainer;
        this.cardView = cardView;
        this.constraintLayout1 = constraintLayout1;
        this.constraintLayout2 = constraintLayout2;
        this.constraintLayout3 = constraintLayout3;
        this.constraintLayout6 = constraintLayout6;
        this.promoSwitch = promoSwitch;
        this.emailTextView = emailTextView;
        this.itemNameTextView = itemNameTextView;
        this.linearLayout5 = linearLayout5;
        this.linearLayout6 = linearLayout6;
        this.switch1 = switch1;
        this.darkModeSwitch = darkModeSwitch;
        this.textMessageTextView = textMessageTextView;
        this.textView10 = textView10;
        this.textView11 = textView11;
        this.textView9 = textView9;
        this.dividerView = dividerView;
    }
}
