/*
 * Collects the card number as step 0 of the add-card flow. A CardNumberWatcher reads the input,
 * updates the card front's number view and logo, and reports a type code. A nonzero code marks the
 * number valid and enables Next. The Done key triggers the next action and hides the keyboard, and
 * the back key goes back. The card front's view must already exist when this view is created.
 */
package locale.android.fragment.addcard;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import locale.android.R;
import locale.android.activity.account.AddCreditCardActivity;
import locale.android.fragment.addcard.card.CardNumberWatcher;
import locale.android.widget.CreditCardEditText;

public class CardNumberFragment extends Fragment {

    /**
     * Set only from the reported card type, and true when that type is nonzero. Both
     * isCardNumberValid and the visibility hook report this value.
     */
    boolean cardNumberValid = false;

    TextView cardNumberTextView;
    CreditCardEditText cardNumberEditText;
    TextView hintTextView;
    AddCreditCardActivity activity;

    CardFrontFragment cardFrontFragment;

    public void requestInputFocus() {
        if (cardNumberEditText != null)
            cardNumberEditText.requestFocus();
    }

    /**
     * Returns the trimmed number text, or null before the view exists.
     */
    public String getCardNumber() {
        if (cardNumberEditText != null)
            return cardNumberEditText.getText().toString().trim();
        else
            return null;
    }

    public TextView getHintTextView() {
        return hintTextView;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, final Bundle savedInstanceState) {
        final View rootView = inflater.inflate(R.layout.fragment_ccnumber, container, false);
        hintTextView = rootView.findViewById(R.id.textView22);
        cardNumberEditText = rootView.findViewById(R.id.et_number);
        // Posting the request defers focus until the view is attached to its window.
        cardNumberEditText.post(new Runnable() {
            @Override
            public void run() {
                cardNumberEditText.requestFocus();
            }
        });
        activity = (AddCreditCardActivity) getActivity();
        cardFrontFragment = activity.cardFrontFragment;
        cardNumberTextView = cardFrontFragment.getCardNumberTextView();
        cardNumberEditText.addTextChangedListener(new CardNumberWatcher(cardNumberEditText, cardNumberTextView,
                cardFrontFragment.getCardTypeImageView(), new CardNumberWatcher.OnCardTypeListener() {
            @Override
            public void onCardTypeChanged(int type) {
                cardFrontFragment.setCardType(type);
                // Type 0 means no recognised brand, so the number counts as invalid and Next is
                // disabled.
                cardNumberValid = type != 0;
                activity.updateNextButton(0, type != 0);
                // Every type change also resets the hint to its default colour and card-number
                // text.
                hintTextView.setTextColor(getResources().getColor(R.color.slate));
                hintTextView.setText(getResources().getText(R.string.card_number));
            }
        }));

        cardNumberEditText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE && activity != null) {
                activity.triggerNextClick();
                // Hide keyboard
                InputMethodManager imm =
                        (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(rootView.getWindowToken(), 0);
                return true;
            }
            return false;
        });
        cardNumberEditText.setOnBackButtonListener(() -> {
            if (activity != null)
                activity.onBackPressed();
        });

        return rootView;
    }

    public boolean isCardNumberValid() {
        return cardNumberValid;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The activity is null until onCreateView runs, so visibility changes before then do
        // nothing.
        if (isVisibleToUser && activity != null) {
            activity.updateNextButton(0, cardNumberValid);
        }
    }

    public void reset() {

    }

}
