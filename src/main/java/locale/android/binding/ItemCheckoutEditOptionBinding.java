/*
 * The base binding for one option row of an edited basket item. It holds a single
 * CustomItemOptionView, and bind attaches it to an already inflated row.
 */
package locale.android.binding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the option view of an edited basket item.
 */
public abstract class ItemCheckoutEditOptionBinding extends ViewDataBinding {
    public final locale.android.widget.CustomItemOptionView customItemOptionView;

    protected ItemCheckoutEditOptionBinding(Object _bindingComponent, View _root, int _localFieldCount, locale.android.widget.CustomItemOptionView customItemOptionView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.customItemOptionView = customItemOptionView;
    }

    public static ItemCheckoutEditOptionBinding bind(View view) {
        // Binds with the default component, and the cast relies on the view coming from
        // item_checkout_edit_option.
        return (ItemCheckoutEditOptionBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, locale.android.R.layout.item_checkout_edit_option);
    }
}
