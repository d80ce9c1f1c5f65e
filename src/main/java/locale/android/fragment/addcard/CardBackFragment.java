/*
 * Inflates the back-of-card view and hands its CVV text view to the activity's CVV fragment, which
 * can then write the entered code onto it. The host must be an AddCreditCardActivity, and its
 * cvvFragment must be set before this view is created.
 */
package locale.android.fragment.addcard;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import locale.android.R;
import locale.android.activity.account.AddCreditCardActivity;
import locale.android.fragment.addcard.card.CardTypefaceProvider;

public class CardBackFragment extends Fragment {

    AddCreditCardActivity activity;

    CvvFragment cvvFragment;
    TextView cvvTextView;

    CardTypefaceProvider typefaces;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_card_back, container, false);
        cvvTextView = (TextView) rootView.findViewById(R.id.tv_cvv);
        typefaces = new CardTypefaceProvider(getActivity());
        cvvTextView.setTypeface(typefaces.getTypeface(1));
        activity = (AddCreditCardActivity) getActivity();
        cvvFragment = activity.cvvFragment;
        cvvFragment.setCvvTextView(cvvTextView);
        // This restores a code that was already entered when the view is recreated. An empty or
        // null code leaves the layout's own text.
        if (!TextUtils.isEmpty(cvvFragment.getCvv()))
            cvvTextView.setText(cvvFragment.getCvv());
        return rootView;
    }

}
