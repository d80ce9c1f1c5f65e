/*
 * A picker dialog built on the pickerview library's BasePickerView. It inflates the options layout
 * into the base content container, styles the Cancel and Submit buttons, and hands the wheel
 * columns to OptionsWheelHelper. Callers supply the lists through setItems before touching the
 * selection, font or cyclic settings, because the helper finds its wheels only inside setData. On
 * Submit, the three wheel indices go to the listener and the dialog is dismissed; on Cancel it is
 * only dismissed.
 */
package locale.android.widget.picker;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.bigkoo.pickerview.view.BasePickerView;

import java.util.ArrayList;

import locale.android.R;

// options picker dialog box
public class OptionsPickerView<T> extends BasePickerView implements View.OnClickListener {
    /**
     * Receives the selected indices on submit. When it is null, submitting only dismisses the
     * dialog.
     */
    private OnOptionsSelectListener listener;
    private TextView titleView;
    /**
     * Owns the wheel columns inside the options layout. Its wheels stay unset until setItems runs.
     */
    OptionsWheelHelper wheels;

    public OptionsPickerView(Context context, Typeface font) {
        super(context);

        // The options layout must be inflated into this.contentContainer before the buttons and wheels below are
        // looked up.
        LayoutInflater.from(context).inflate(locale.android.R.layout.pickerview_options, this.contentContainer);
        this.setSubmitButton((Button) findViewById(locale.android.R.id.btnSubmit));
        // The tags "submit" and "cancel" are how onClick tells the two buttons apart, since both
        // share this view as their click listener.
        this.getSubmitButton().setTag("submit");
        this.setCancelButton((Button) findViewById(locale.android.R.id.btnCancel));
        this.getCancelButton().setTag("cancel");
        this.getSubmitButton().setOnClickListener(this);
        this.getCancelButton().setOnClickListener(this);
        ((Button)this.getCancelButton()).setText("Cancel");
        ((Button)this.getCancelButton()).setTypeface(font);
        ((Button)this.getCancelButton()).setAllCaps(false);
        ((Button)this.getCancelButton()).setTextSize(17f);
        ((Button)this.getSubmitButton()).setText("Submit");
        ((Button)this.getSubmitButton()).setTypeface(font);
        ((Button)this.getSubmitButton()).setAllCaps(false);
        ((Button)this.getSubmitButton()).setTextSize(17f);

        titleView = (TextView) findViewById(R.id.tvTitle);
        final View optionspickerview = this.findViewById(R.id.optionspicker);

        this.wheels = new OptionsWheelHelper(optionspickerview);
    }

    @Override
    public void onClick(View view) {
        // Any clicked view whose tag is not "cancel" is treated as Submit.
        String tag = (String)view.getTag();
        if (tag.equals("cancel")) {
            this.dismiss();
        } else {
            if (this.listener != null) {
                // setItems never passes a third list, so currentItems[2] comes from a hidden third
                // wheel.
                int[] currentItems = this.wheels.getCurrentItems();
                this.listener.onOptionsSelect(currentItems[0], currentItems[1], currentItems[2]);
            }
            this.dismiss();
        }
    }
    /**
     * It only works after setItems, which is where the helper looks up its wheels.
     */
    public void setTypeface2(Typeface font) {
        wheels.setTypeface(font);
    }

    public void setCyclic(boolean cyclic) {
        wheels.setCyclic(cyclic);
    }

    public void setOnOptionsSelectListener(OnOptionsSelectListener listener) {
        this.listener = listener;
    }

    /**
     * The third list is always null, so at most two columns show. When linked is true, a change on
     * the first wheel rebuilds the second.
     */
    public void setItems(ArrayList<T> items1, ArrayList<T> items2, boolean linked) {
        this.wheels.setData(items1, items2,null, linked);
    }

    /**
     * The third index is fixed at 0. Call this after setItems so that the wheels exist.
     */
    public void setSelectedOptions(int position, int currentItem2) {
        this.wheels.setCurrentItems(position, currentItem2, 0);
    }

    public void setTitleText(String text) {
        titleView.setText(text);
    }

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int option1, int option2, int option3);
    }
}
