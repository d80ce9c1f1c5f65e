/*
 * Inflates its layout through data binding attached to this FrameLayout and keeps the binding, so
 * setBasketInfo can write both strings straight into the bound text views.
 */
package locale.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import locale.android.R;
import locale.android.binding.TextViewsBinding;

/**
 * The current basket bar: custom_current_basket_info_view bound into this view, showing the item
 * count and the total.
 */
public class CustomCurrentBasketInfoView extends FrameLayout {
    private final TextViewsBinding binding;

    public CustomCurrentBasketInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.custom_current_basket_info_view, this, true);
    }

    public void setBasketInfo(String itemCount, String total) {
        // The item count goes to textView1 and the total to textView3; the layout's other views
        // stay as inflated.
        binding.textView1.setText(itemCount);
        binding.textView3.setText(total);
    }
}
