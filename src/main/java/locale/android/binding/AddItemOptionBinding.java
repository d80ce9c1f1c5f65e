/*
 * Gives callers typed handles to the six views of the add-item option row, held as public final
 * fields that a subclass fills once through the protected constructor. The static bind methods
 * attach to a row that is already inflated rather than inflating one, and they resolve the
 * concrete binding through the item_add_item_option layout id.
 */
package locale.android.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import locale.android.R;

public abstract class AddItemOptionBinding extends ViewDataBinding {

    public final ImageView imageViewTick;

    public final ImageView imageViewTrash;

    public final LinearLayout linearLayoutBar;

    public final TextView textViewAmount;

    protected AddItemOptionBinding(Object bindingComponent, View root_, int localFieldCount
        , ImageView imageViewTick, ImageView imageViewTrash, LinearLayout linearLayoutBar
        , TextView textViewAmount, TextView textViewName, TextView textViewQuantityAble) {
        super(bindingComponent, root_, localFieldCount);
        this.imageViewTick = imageViewTick;
        this.imageViewTrash = imageViewTrash;
        this.linearLayoutBar = linearLayoutBar;
        this.textViewAmount = textViewAmount;
        this.textViewName = textViewName;
        this.textViewQuantityAble = textViewQuantityAble;
    }
    public final TextView textViewName;

    public final TextView textViewQuantityAble;

    /**
     * Uses DataBindingUtil's default component, so a caller holding only the row's root view needs
     * nothing else.
     */
    public static AddItemOptionBinding bind(View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AddItemOptionBinding bindWithComponent(View view, Object component) {
        // The cast succeeds only for a view inflated from item_add_item_option, since the base
        // bind looks up the binding class by that layout id.
        return (AddItemOptionBinding)bind(component, view, R.layout.item_add_item_option);
    }
}
