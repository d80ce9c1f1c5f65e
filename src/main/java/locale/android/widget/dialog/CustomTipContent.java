/*
 * Supplies a tip-amount input for a CustomModalBottomSheet. attach() inflates an edit field into
 * the sheet and starts the positive button as INVALID. A text watcher keeps a £ prefix on the
 * entry and switches the button to VALID only for amounts above zero. When the positive button is
 * tapped, confirm() passes the parsed amount to the TipListener and dismisses the sheet.
 */
package locale.android.widget.dialog;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import locale.android.R;
import locale.android.widget.LoadingButton;

public class CustomTipContent implements DialogContent {
    TipListener listener;
    EditText input;
    CustomModalBottomSheet dialog;

    @Override
    public void confirm() {
        // Acts only while the button is VALID, and the watcher sets VALID only after this same
        // text parsed to a positive number, so parseDouble does not throw here; for example,
        // "£7.5" becomes 7.5. The listener must be set before this runs.
        if(!TextUtils.isEmpty(input.getText().toString()) && dialog.getPositiveButton().getButtonState() == LoadingButton.ButtonState.VALID){
            listener.onTipEntered(Double.parseDouble(input.getText().toString().replace("£","")));
            dialog.dismiss();
        }
    }

    @Override
    public void attach(CustomModalBottomSheet dialog) {
        this.dialog = dialog;
        View view = View.inflate(dialog.getContext(), R.layout.dialog_include_custom_tip, (ViewGroup) dialog.findViewById(R.id.contentContainer));
        dialog.getPositiveButton().setButtonState(LoadingButton.ButtonState.INVALID);
        input = view.findViewById(R.id.editText);
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String enteredAmount = s.toString();
                if(enteredAmount.isEmpty()) {
                    return;
                }

                // The watcher is detached while setText rewrites the field, because setText would
                // otherwise call afterTextChanged again and recurse.
                input.removeTextChangedListener(this);

                String currencySymbol = "£";

                // Strips any existing £ and puts one in front: a bare "3" becomes "£3", and "£25"
                // edited to "£253" stays "£253".
                String updatedText = currencySymbol + enteredAmount.replace(currencySymbol, "");

                input.setText(updatedText);
                input.setSelection(updatedText.length());

                input.addTextChangedListener(this);

                // A lone symbol (length 1) counts as invalid. Otherwise "£0", or text that fails
                // to parse such as "£.", gives 0 and INVALID, while "£4" gives 4 and VALID.
                if(updatedText.length()>1) {
                    double amount;
                    try {
                        amount = Double.parseDouble(enteredAmount.replace("£", ""));
                    } catch (NumberFormatException e) {
                        amount = 0;
                    }
                    if (amount > 0) {
                        dialog.getPositiveButton().setButtonState(LoadingButton.ButtonState.VALID);
                    } else {
                        dialog.getPositiveButton().setButtonState(LoadingButton.ButtonState.INVALID);
                    }
                }else{
                    dialog.getPositiveButton().setButtonState(LoadingButton.ButtonState.INVALID);
                }
            }
        });
    }

    @Override
    public void cancel() {

    }

    public interface TipListener {
        void onTipEntered(double tip);
    }

    public void setListener(TipListener listener) {
        this.listener = listener;
    }
}
