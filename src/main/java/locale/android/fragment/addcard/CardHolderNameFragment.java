/*
 * Collects the card holder's name as step 1 of the add-card flow. Typing copies the text onto the
 * card front's name view and tells the activity whether step 1 may go on. The Done key triggers
 * the activity's next action, and the back key goes back. The activity's cardFrontFragment view
 * must exist before this view is created.
 */
package locale.android.fragment.addcard;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import locale.android.R;
import locale.android.activity.account.AddCreditCardActivity;
import locale.android.widget.CreditCardEditText;

public class CardHolderNameFragment extends Fragment {

    AddCreditCardActivity activity;

    TextView cardHolderNameTextView;
    CreditCardEditText cardHolderNameEditText;
    CardFrontFragment cardFrontFragment;

    /**
     * Returns the trimmed name, or null before the view exists.
     */
    public String getCardHolderName() {
        if (cardHolderNameEditText != null)
            return cardHolderNameEditText.getText().toString().trim();
        else
            return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_ccname, container, false);
        cardHolderNameEditText = rootView.findViewById(R.id.cardHolderNameEditText);
        activity = (AddCreditCardActivity) getActivity();
        cardFrontFragment = activity.cardFrontFragment;
        cardHolderNameTextView = cardFrontFragment.getCardHolderNameTextView();
        cardHolderNameEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Blank input disables Next but does not clear the card front, because the text is
                // copied only when it is non-blank. For example, typing "A" and then deleting it
                // leaves "A" on the card. The copied text is not trimmed.
                if (cardHolderNameTextView != null)
                    if (TextUtils.isEmpty(s.toString().trim())) {
                        activity.updateNextButton(1, false);
                    } else {
                        cardHolderNameTextView.setText(s.toString());
                        activity.updateNextButton(1, true);
                    }
            }
        });
        cardHolderNameEditText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE && activity != null) {
                activity.triggerNextClick();
                // Returning true consumes the Done action so it is not handled any further.
                return true;
            }
            return false;
        });
        cardHolderNameEditText.setOnBackButtonListener(() -> {
            if (activity != null)
                activity.onBackPressed();
        });
        return rootView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Re-evaluates Next from the current text each time the page becomes visible. The activity
        // is null until onCreateView runs, so earlier calls do nothing.
        if (isVisibleToUser && activity != null)
            if (cardHolderNameEditText != null && !TextUtils.isEmpty(cardHolderNameEditText.getText().toString().trim()))
                activity.updateNextButton(1, true);
            else
                activity.updateNextButton(1, false);
    }

}
