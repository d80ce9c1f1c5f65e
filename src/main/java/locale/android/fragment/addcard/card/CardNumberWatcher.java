/*
 * Formats a card number field as the user types, adding a space after each group of four digits
 * and removing it on backspace. After each edit it reports the detected card type to a listener
 * and mirrors the formatted text into an optional label. onTextChanged records whether the last
 * edit removed characters, and afterTextChanged reads that flag to choose between inserting and
 * deleting.
 */
package locale.android.fragment.addcard.card;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

public class CardNumberWatcher implements TextWatcher {
    private EditText editText;
    private TextView label;
    private ImageView cardLogo;
    private boolean deleting;
    OnCardTypeListener listener;

    public interface OnCardTypeListener {
        void onCardTypeChanged(int cardType);
    }

    public CardNumberWatcher(EditText editText, TextView label, ImageView cardLogo, OnCardTypeListener listener) {
        super();
        this.editText = editText;
        this.label = label;
        this.cardLogo = cardLogo;
        this.listener = listener;

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // An edit that replaces or removes any characters counts as deleting, even when new
        // characters arrive in the same edit.
        deleting = before != 0;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String input = s.toString();
        int length = input.length();
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(input);

        // Lengths 5, 10, 15 and so on mark where a space belongs. Typing "12345" becomes "1234 5",
        // and backspacing "1234 5" to "1234 " drops the trailing space to give "1234". setText
        // runs this watcher again, but the new length is no longer a multiple of five, so the
        // recursion stops.
        if (length > 0 && length % 5 == 0) {
            if (deleting) {
                stringBuilder.deleteCharAt(length - 1);
            } else {
                stringBuilder.insert(length - 1, " ");
            }
            this.editText.setText(stringBuilder);
            // Moves the cursor to the end after the text is replaced.
            this.editText.setSelection(this.editText.getText().length());
        }
        // With fewer than four characters the listener is told type 0.
        if(length >= 4 && listener!= null) {
            listener.onCardTypeChanged(CardTypeDetector.detectCardType(input.trim()));
        }else if(listener != null){
            listener.onCardTypeChanged(0);
        }
        if(label!=null){
            if(length == 0){
                label.setText("");
            }else{
                label.setText(stringBuilder);
            }
        }
        if(this.cardLogo!=null){
            if(length == 0){
                this.cardLogo.setImageResource(android.R.color.transparent);
            }
        }
    }
}
