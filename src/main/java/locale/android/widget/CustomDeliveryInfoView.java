/*
 * Inflates its layout with data binding and attaches it to itself; each setter writes one string
 * into one bound text view, with no formatting and no state kept.
 */
package locale.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import locale.android.R;
import locale.android.binding.InfoTextBinding;

/**
 * The delivery info card: custom_delivery_info_view bound into this view, showing how the order
 * comes (delivery or collection), where, and when.
 */
public class CustomDeliveryInfoView extends FrameLayout {
    private final InfoTextBinding binding;

    public CustomDeliveryInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.custom_delivery_info_view, this, true);
    }

    public void setyType(String type) {
        // setyType fills textView1, setLocationName fills textView2 and setTimeAndAddress fills
        // textView3; the setters are independent and can run in any order.
        binding.textView1.setText(type);
    }

    public void setLocationName(String locationName) {
        binding.textView2.setText(locationName);
    }

    public void setTimeAndAddress(String timeAndAddress) {
        binding.textView3.setText(timeAndAddress);
    }
}
