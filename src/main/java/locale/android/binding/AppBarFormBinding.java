/*
 * Abstract holder that exposes four views of a form with an app bar as public final fields, set
 * once by subclasses through the constructor.
 */
package locale.android.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;

import locale.android.widget.LoadingButton;

public abstract class AppBarFormBinding extends ViewDataBinding {

    /**
     * inputLayout, innerLayout and submitTextView are accepted but not stored, so subclasses must
     * still pass them in their positions.
     */
    protected AppBarFormBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBarLayout, LoadingButton submitButton, TextInputEditText inputEditText, LinearLayout inputLayout, LinearLayout innerLayout, TextView submitTextView, View dividerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.submitButton = submitButton;
        this.inputEditText = inputEditText;
        this.dividerView = dividerView;
    }

    public final AppBarLayout appBarLayout;

    public final LoadingButton submitButton;

    public final TextInputEditText inputEditText;

    public final View dividerView;
}
