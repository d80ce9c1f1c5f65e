/*
 * Builds its three children in code: two buttons whose clicks go through step, and a weighted text
 * view between them. step checks the bound, then stores and shows the value, then reports it;
 * setValue only stores and shows, so changes made from code never reach the listener.
 */
package locale.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Quantity stepper: "-", the value and "+". The value stays between 1 (0 when allowZero is set)
 * and the max, and each step is reported to the listener.
 */
public class ItemCounterView extends LinearLayout {
    /**
     * Public and read on every step, so changing it takes effect on the next minus tap.
     */
    public boolean allowZero;
    private final TextView valueTextView;
    private int value = 1;
    /**
     * Integer.MAX_VALUE by default, so plus has no practical bound until setMax is called.
     */
    private int max = Integer.MAX_VALUE;
    private CounterListener listener;

    public ItemCounterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        Button minusButton = new Button(context);
        minusButton.setText("-");
        minusButton.setOnClickListener(v -> step(-1));
        valueTextView = new TextView(context);
        valueTextView.setGravity(Gravity.CENTER);
        Button plusButton = new Button(context);
        plusButton.setText("+");
        plusButton.setOnClickListener(v -> step(1));
        addView(minusButton);
        // Width 0 with weight 1 gives the text view all the room left between the two buttons.
        addView(valueTextView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(plusButton);
        // Shows the starting value of 1 before any caller sets one.
        setValue(value);
    }

    private void step(int delta) {
        int next = value + delta;
        // Minus checks only the lower bound and plus only the upper; for example at 1 with
        // allowZero false, minus gives 0, which is below 1, so the tap is ignored and nothing is
        // reported.
        if (delta < 0 ? next < (allowZero ? 0 : 1) : next > max) {
            return;
        }
        setValue(next);
        if (listener != null) {
            listener.onQuantityChanged(next);
        }
    }

    public void setValue(int value) {
        this.value = value;
        valueTextView.setText(String.valueOf(value));
    }

    /**
     * A current value above the new max is kept; plus is then refused while minus still works.
     */
    public void setMax(int max) {
        this.max = max;
    }

    public void setListener(CounterListener listener) {
        this.listener = listener;
    }

    public interface CounterListener {
        void onQuantityChanged(int quantity);
    }
}
