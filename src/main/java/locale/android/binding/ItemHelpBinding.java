/*
 * Abstract holder exposing a container layout, a RecyclerView and a title text as public final
 * fields. It adds static bind methods that get the binding for an existing view. bind(View)
 * supplies the default binding component and delegates to bind(View, Object), which asks
 * ViewDataBinding.bind for the binding under R.layout.item_help.
 */
package locale.android.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import locale.android.R;

public abstract class ItemHelpBinding extends ViewDataBinding {

    protected ItemHelpBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout containerLayout, RecyclerView helpRecyclerView, TextView titleTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
        this.helpRecyclerView = helpRecyclerView;
        this.titleTextView = titleTextView;
    }

    public final LinearLayout containerLayout;

    public final RecyclerView helpRecyclerView;

    public final TextView titleTextView;

    /**
     * Short form that passes the value of androidx.databinding.DataBindingUtil.getDefaultComponent() as the binding component.
     */
    public static ItemHelpBinding bind(View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHelpBinding bind(View view, Object bindingComponent) {
        // The result is cast, so a view whose binding is not an ItemHelpBinding throws
        // ClassCastException.
        return (ItemHelpBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_help);
    }
}
