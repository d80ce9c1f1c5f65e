package locale.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import locale.android.R;

/**
 * The current basket bar: custom_current_basket_info_view bound into this view.
 */
public class CustomCurrentBasketInfoView extends FrameLayout {
    public CustomCurrentBasketInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.custom_current_basket_info_view, this, true);
    }
}
