/*
 * Shows one option of an order item selection and toggles its detail area. The constructor wires
 * the top row's click to flip bottomLayout between visible and gone and then notify the listener;
 * bindItem stores the item and fills the option name and the chosen value. getCurrentBasketItem
 * hands the stored item back, and the listener is optional and can be set before or after binding.
 */
package locale.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import locale.android.R;
import locale.android.binding.SelectionListBinding;
import locale.android.model.OrderItemSelection;

/**
 * An option of an edited basket item: custom_item_option_view bound into this view. A tap on the
 * top row opens or closes the list below it and reports action 0 with the new expanded state.
 */
public class CustomItemOptionView extends FrameLayout {
    private final SelectionListBinding binding;
    private OptionActionListener listener;
    /**
     * Stays null until bindItem runs, so getCurrentBasketItem returns null before then.
     */
    private OrderItemSelection currentBasketItem;

    public CustomItemOptionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.custom_item_option_view, this, true);
        binding.topLayout.setOnClickListener(v -> {
            // State is read from the current visibility, so a list left INVISIBLE counts as
            // collapsed and the next tap shows it.
            boolean expanded = binding.bottomLayout.getVisibility() != View.VISIBLE;
            binding.bottomLayout.setVisibility(expanded ? View.VISIBLE : View.GONE);
            if (listener != null) {
                // The boolean is boxed into the Object parameter, so listeners must cast it to
                // Boolean.
                listener.onOptionAction(0, expanded);
            }
        });
    }

    /**
     * Shows the option at optionPosition of the edited item: its name and the values chosen.
     */
    public void bindItem(OrderItemSelection item, int optionPosition) {
        currentBasketItem = item;
        // optionPosition must be valid both for the item's options list and for its selected-names
        // array, or the list or array access throws.
        binding.textView1.setText(item.getItem().getOptions().get(optionPosition).getName());
        binding.textView2.setText(item.getSelectedOptionNames()[optionPosition]);
    }

    public OrderItemSelection getCurrentBasketItem() {
        return currentBasketItem;
    }

    public void setListener(OptionActionListener listener) {
        this.listener = listener;
    }

    public interface OptionActionListener {
        void onOptionAction(int id, Object value);
    }
}
