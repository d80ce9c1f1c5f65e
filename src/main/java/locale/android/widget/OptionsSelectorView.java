/*
 * Shows up to six fixed option rows from a bound layout, each with a name, a value and a selection
 * indicator, and reports row taps by index. setOptions stores the list and the showNote flag, then
 * bindOptions reveals one row per option in order and, if a row is left, an extra Note row.
 * setOptionText, setOptionsValue and setCurrent then address the same rows by index. A listener
 * must be set before rows are tapped, since both click handlers call it directly.
 */
package locale.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import java.util.List;

import locale.android.R;
import locale.android.binding.OptionsSelectorBinding;
import locale.android.graphql.RestaurantItemQuery;

public class OptionsSelectorView extends ConstraintLayout {
    private OptionsSelectorBinding binding;
    private List<RestaurantItemQuery.Option> options;
    private boolean showNote;
    private OptionSelectedListener listener;

    public OptionsSelectorView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        inflateBinding();
    }

    private void inflateBinding() {
        binding = (OptionsSelectorBinding) DataBindingUtil.inflate((LayoutInflater) getContext().getSystemService(
                Context.LAYOUT_INFLATER_SERVICE),
                R.layout.custom_options_selector_view, this, true);
    }

    /**
     * Note taps and option taps both reach the listener as a row index, so the Note row reports
     * the index just after the last option, for example 3 with three options.
     */
    private void onOptionClicked(int index, View view) {
        listener.onOptionSelected(index);
    }

    private void onNoteClicked(int index, View view) {
        listener.onOptionSelected(index);
    }

    private void bindOptions() {
        LinearLayout[] linearLayouts = {binding.optionLayout1, binding.optionLayout2, binding.optionLayout3,
                binding.optionLayout4, binding.optionLayout5, binding.optionLayout6};
        TextView[] textViews = {
                binding.optionName1,
                binding.optionName2,
                binding.optionName3,
                binding.optionName4,
                binding.optionName5,
                binding.optionName6
        };

        int i = 0;
        for (RestaurantItemQuery.Option option : options) {
            linearLayouts[i].setVisibility(VISIBLE);
            // The loop counter keeps changing, so each click lambda captures a final copy of its
            // own row index.
            final int tempIndex = i;
            linearLayouts[i].setOnClickListener(view -> onOptionClicked(tempIndex, view));
            textViews[i++].setText(option.getName());

        }
        // An extra "Note" entry follows the options when there is room for it
        if (i < 6 && showNote) {
            linearLayouts[i].setVisibility(VISIBLE);
            final int tempIndex = i;
            linearLayouts[i].setOnClickListener(view -> onNoteClicked(tempIndex, view));
            textViews[i].setText("Note");
        }
    }

    public void setOptionText(int index, String text) {
        TextView[] textViews = {
                binding.optionValue1, binding.optionValue2, binding.optionValue3,
                binding.optionValue4, binding.optionValue5, binding.optionValue6
        };
        // Indexes of 6 and above are ignored.
        if (index < 6)
            textViews[index].setText(text);
    }


    public void setOptions(List<RestaurantItemQuery.Option> options, boolean showNote) {
        this.options = options;
        this.showNote = showNote;
        bindOptions();
    }

    public void setCurrent(int index){
        LinearLayout[] linearLayouts = {binding.selectedIndicator1, binding.selectedIndicator2,
                binding.selectedIndicator3, binding.selectedIndicator4, binding.selectedIndicator5,
                binding.selectedIndicator6};
        // Hides all six indicators, then shows only the chosen one, so at most one row looks
        // selected; an index of 6 or more leaves them as they were.
        if (index < 6){
            for(int i = 0; i < 6; i++) {
                linearLayouts[i].setVisibility(INVISIBLE);
            }
            linearLayouts[index].setVisibility(VISIBLE);
        }
    }

    public void setListener(OptionSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Values fill the value views from the first row on; any beyond the sixth are counted but
     * dropped, so eight values set rows 1 to 6 only.
     */
    public void setOptionsValue(String... values) {
        TextView[] textViews = {
                binding.optionValue1, binding.optionValue2, binding.optionValue3,
                binding.optionValue4, binding.optionValue5, binding.optionValue6
        };

        int i = 0;
        for (String value : values) {
            if (i < 6)
                textViews[i].setText(value);
            i++;
        }
    }

    public interface OptionSelectedListener {
        void onOptionSelected(int index);
    }
}
