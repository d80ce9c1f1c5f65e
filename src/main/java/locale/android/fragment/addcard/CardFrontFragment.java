/*
 * Shows the front of a card with its number, holder name, expiry and brand logo. Other fragments
 * fetch its text views through the getters and write into them directly, and they call setCardType
 * to swap the logo. The views are assigned only in onCreateView, so this fragment's view must
 * exist before those fragments create theirs.
 */
package locale.android.fragment.addcard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import locale.android.R;
import locale.android.fragment.addcard.card.CardTypefaceProvider;

public class CardFrontFragment extends Fragment {

    ImageView cardTypeImageView;
    TextView cardNumberTextView, cardHolderNameTextView, cardValidityTextView;
    CardTypefaceProvider typefaces;

    /**
     * Each getter returns null until onCreateView has run.
     */
    public ImageView getCardTypeImageView() {
        return cardTypeImageView;
    }

    public TextView getCardHolderNameTextView() {
        return cardHolderNameTextView;
    }

    public TextView getCardNumberTextView() {
        return cardNumberTextView;
    }

    public TextView getCardValidityTextView() {
        return cardValidityTextView;
    }

    /**
     * Maps a card type code to a logo. Code 0 clears the image to transparent, 1 to 7 each pick
     * one brand drawable, and any other value leaves the current image as it is.
     */
    public void setCardType(int cardType) {
        // Returns early when the fragment is detached, because loading the drawable needs the
        // activity as its context.
        if (getActivity() == null)
            return;
        switch (cardType) {
            case 0:
                cardTypeImageView.setImageResource(android.R.color.transparent);
                break;
            case 1:
                cardTypeImageView.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.ic_visa_white));
                break;
            case 2:
                cardTypeImageView.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.ic_mastercard_white));
                break;
            case 3:
                cardTypeImageView.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.ic_discover_white));
                break;
            case 4:
                cardTypeImageView.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.ic_amex_white));
                break;
            case 5:
                cardTypeImageView.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.ic_unionpay_white));
                break;
            case 6:
                cardTypeImageView.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.ic_diners_club_white));
                break;
            case 7:
                cardTypeImageView.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.ic_jcb_white));
                break;
            default:
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_card_front, container, false);
        cardNumberTextView = rootView.findViewById(R.id.cardNumberTextView);
        cardHolderNameTextView = rootView.findViewById(R.id.cardHolderNameTextView);
        cardValidityTextView = rootView.findViewById(R.id.cardValidityTextView);
        cardTypeImageView = rootView.findViewById(R.id.cardTypeImageView);
        typefaces = new CardTypefaceProvider(getActivity());
        // The number and holder name share typeface index 3, while the expiry view keeps the
        // typeface from its layout.
        cardNumberTextView.setTypeface(typefaces.getTypeface(3));
        cardHolderNameTextView.setTypeface(typefaces.getTypeface(3));
        return rootView;
    }


}
