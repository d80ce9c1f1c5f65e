/*
 * Holds typed references to a form screen's app bar, text inputs, icon, title, subtitle, footer
 * and divider, for subclasses to fill. A subclass passes the views in a fixed positional order,
 * and the constructor assigns eleven public final fields that callers read directly. No state is
 * kept beyond these references, and nothing is bound here.
 */
package locale.android.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class AddPhoneFormBinding extends ViewDataBinding {
    public final AppBarLayout appBarLayout;
    public final TextInputEditText firstInputEditText;
    public final ImageView iconImageView;
    public final ConstraintLayout rootLayout;
    public final TextInputEditText secondInputEditText;
    public final TextInputEditText thirdInputEditText;
    public final TextView titleTextView;
    public final TextInputEditText fourthInputEditText;
    public final TextView subtitleTextView;
    public final TextView footerTextView;
    public final View dividerView;

    /**
     * Argument order is the contract. Types repeat (four TextInputEditText, several ImageView and
     * TextView), so a swapped argument still compiles but wires the wrong view to a field.
     */
    protected AddPhoneFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarLayout appBarLayout, ImageView flagImageView, TextInputEditText firstInputEditText,
            TextInputLayout firstInputLayout, ImageView iconImageView, ImageView secondImageView,
            ImageView thirdImageView, ImageView fourthImageView, ImageView fifthImageView,
            ConstraintLayout rootLayout, TextInputEditText secondInputEditText,
            TextInputLayout secondInputLayout, TextInputEditText thirdInputEditText,
            TextInputLayout thirdInputLayout, TextView titleTextView, TextInputEditText fourthInputEditText,
            TextView subtitleTextView, TextView footerTextView, TextView hintTextView, View dividerView) {
        // The base class is built first, and each field below is then set exactly once.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.firstInputEditText = firstInputEditText;
        this.iconImageView = iconImageView;
        this.rootLayout = rootLayout;
        this.secondInputEditText = secondInputEditText;
        this.thirdInputEditText = thirdInputEditText;
        this.titleTextView = titleTextView;
        this.fourthInputEditText = fourthInputEditText;
        this.subtitleTextView = subtitleTextView;
        this.footerTextView = footerTextView;
        this.dividerView = dividerView;
    }
}
