/*
 * Abstract holder exposing a title and a value text as public final fields. Its static bind
 * methods get the binding for an existing view: the one-argument form supplies the default
 * component, and the two-argument form passes R.layout.item_help_row to ViewDataBinding.bind.
 */
package locale.android.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import locale.android.R;

public abstract class ItemHelpRowBinding extends ViewDataBinding {

    protected ItemHelpRowBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleTextView, TextView valueTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleTextView = titleTextView;
        this.valueTextView = valueTextView;
    }

    public final TextView titleTextView;

    public final TextView valueTextView;

    /**
     * Short form that passes the value of androidx.databinding.DataBindingUtil.getDefaultComponent() as the binding component.
     */
    public static ItemHelpRowBinding bind(View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHelpRowBinding bind(View view,
                                             Object bindingComponent) {
        // The cast throws ClassCastException if the binding found for view is of another type.
        return (ItemHelpRowBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_help_row);
    }
}
