/*
 * Collects a card security code on one page of the add-card flow and tells AddCreditCardActivity
 * whether enough characters have been entered. onCreateView inflates the layout, keeps the
 * activity and the edit text, and wires three listeners. Each text change is mirrored into an
 * optional TextView given through setCvvTextView and sent as updateNextButton(3, ...), the done
 * key triggers the activity's next click, and the widget's back callback calls onBackPressed.
 * setUserVisibleHint repeats the same length check when the page becomes visible.
 */
package locale.android.fragment.addcard;

import android.os.Bundle;
import android.text.Editable;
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

public class CvvFragment extends Fragment {

    AddCreditCardActivity activity;

    TextView cvvTextView;
    CreditCardEditText cvvEditText;

    /**
     * Returns null before onCreateView has assigned cvvEditText; otherwise it returns the trimmed
     * text, so " 12 " becomes "12".
     */
    public String getCvv() {
        if (cvvEditText != null)
            return cvvEditText.getText().toString().trim();
        else
            return null;
    }

    public void setCvvTextView(TextView cvvTextView) {
        this.cvvTextView = cvvTextView;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_cvv, container, false);
        cvvEditText = rootView.findViewById(R.id.cvvEditText);
        activity = (AddCreditCardActivity) getActivity();
        cvvEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The mirrored text is untrimmed, while the check below trims.
                if (cvvTextView != null)
                    cvvTextView.setText(s.toString());
                // The test uses trimmed length: "123" gives true, and "12 " trims to "12" and
                // gives false.
                activity.updateNextButton(3, s.toString().trim().length() >= 3);
            }
        });
        cvvEditText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE && activity != null) {
                activity.triggerNextClick();
                // Returning true marks the done action as handled, so the keyboard's default
                // action does not also run.
                return true;
            }
            return false;
        });
        cvvEditText.setOnBackButtonListener(() -> {
            if (activity != null)
                activity.onBackPressed();
        });
        return rootView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This hint can arrive before onCreateView, while activity is still null, which the check
        // covers; getCvv is tested for null before its already-trimmed length is read.
        if (isVisibleToUser && activity != null)
            activity.updateNextButton(3, getCvv() != null && getCvv().length() >= 3);
    }

}
