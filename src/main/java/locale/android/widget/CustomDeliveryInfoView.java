package locale.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import locale.android.R;

/**
 * The delivery info card: custom_delivery_info_view bound into this view.
 */
public class CustomDeliveryInfoView extends FrameLayout {
    public CustomDeliveryInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.custom_delivery_info_view, this, true);
    }
}
