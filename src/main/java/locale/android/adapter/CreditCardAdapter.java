/*
 * Shows a user's saved credit cards as a RecyclerView list, one row per card from the cards query,
 * with a masked number, holder name, expiry, a default-method marker and a brand icon. Tapping a
 * row reports its adapter position to the PositionListener. A left swipe, handled by the
 * ItemTouchHelper built in the constructor, hands the swiped card to that same listener as a
 * CreditCardListener. Swipes work only after a caller attaches getTouchHelper() to the
 * RecyclerView, and the swipe animation moves each row's inner container rather than the whole
 * row.
 */
package locale.android.adapter;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import locale.android.R;
import locale.android.base.holder.BaseAdapter;
import locale.android.base.holder.ListItemViewHolder;
import locale.android.base.holder.PositionListener;
import locale.android.graphql.UserCreditCardsQuery;

public class CreditCardAdapter extends BaseAdapter<UserCreditCardsQuery.CreditCard, PositionListener, CreditCardAdapter.CreditCardViewHolder> {

    /**
     * Built once per adapter in the constructor; its callback reads this adapter's items and
     * listener, so attach it only to the RecyclerView that shows this adapter.
     */
    ItemTouchHelper touchHelper;

    public CreditCardAdapter(Context context, PositionListener listener) {
        super(context, listener);

        // Zero drag flags and LEFT as the only swipe direction, so rows can be swiped leftwards
        // but never reordered.
        touchHelper = new ItemTouchHelper(new ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {
            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                return false;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
                // The constructor's listener is cast to CreditCardListener here, so a swipe throws
                // ClassCastException unless that listener implements it; the adapter's own list is
                // left unchanged by this step.
                if (viewHolder instanceof CreditCardViewHolder) {
                    ((CreditCardListener)listener).onCardSelected(getItem(viewHolder.getAdapterPosition()));
                }
            }

            @Override
            public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                if (viewHolder != null && viewHolder instanceof CreditCardViewHolder) {
                    CreditCardViewHolder holder = (CreditCardViewHolder) viewHolder;
                    // Resets only the container that onChildDraw moved, so a row reused after a
                    // swipe returns to its resting place.
                    getDefaultUIUtil().clearView(holder.container);
                }
            }

            @Override
            public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
                if (viewHolder != null && viewHolder instanceof CreditCardViewHolder) {
                    CreditCardViewHolder holder = (CreditCardViewHolder) viewHolder;
                    // Translates the inner container by dX instead of the whole item view, so
                    // parts of the row outside it stay still while the card slides.
                    getDefaultUIUtil().onDraw(c, recyclerView, holder.container, dX, dY, actionState, isCurrentlyActive);
                }
            }
        });
    }

    /**
     * Callers attach this with attachToRecyclerView; until then the swipe callback above never
     * runs.
     */
    public ItemTouchHelper getTouchHelper() {
        return touchHelper;
    }

    @Override
    public void onBindViewHolder(CreditCardViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }

    @Override
    public CreditCardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CreditCardViewHolder(inflate(R.layout.item_credit_card, parent), getListener());
    }


    public static class CreditCardViewHolder extends ListItemViewHolder<UserCreditCardsQuery.CreditCard, PositionListener> {

        /**
         * The view the swipe callbacks move and reset; the enclosing adapter can read it although
         * it is private, because the holder is nested in the adapter.
         */
        private ConstraintLayout container;
        private ImageView cardTypeImage;
        private TextView numberText;
        private TextView holderText;
        private TextView expiryText;
        private TextView defaultText;

        public CreditCardViewHolder(View itemView, PositionListener listener) {
            super(itemView, listener);

            container = itemView.findViewById(R.id.containerLayout);
            cardTypeImage = itemView.findViewById(R.id.cardTypeImageView);
            numberText = itemView.findViewById(R.id.creditCardNumberTextView);
            holderText = itemView.findViewById(R.id.creditCardHolderTextView);
            expiryText = itemView.findViewById(R.id.creditExpireDateTextView);
            defaultText = itemView.findViewById(R.id.defaultPaymentMethodTextView);

            // The click handler is attached only when a listener exists, so onItemClick never
            // meets a null listener.
            if (getListener() != null) {
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onItemClick(v);
                    }
                });
            }
        }

        private void onItemClick(View v) {
            // getAdapterPosition() returns RecyclerView.NO_POSITION (-1) when the row is no longer
            // bound to a position, and that value is passed on unchanged.
            getListener().onPositionSelected(getAdapterPosition());
        }

        @Override
        public void bind(UserCreditCardsQuery.CreditCard creditCard) {
            // Only the last four digits appear: a card ending 4242 reads "**** **** **** 4242".
            numberText.setText("**** **** **** " + creditCard.getLast4());
            holderText.setText(creditCard.getHolderName());
            // Month and year are joined as returned, so 12 and 2027 give "Expires 12/2027".
            expiryText.setText("Expires " + creditCard.getExpMonth() + "/" + creditCard.getExpYear());

            // Both branches set visibility because rows are recycled; INVISIBLE keeps the label's
            // space, so the row layout does not shift between default and other cards.
            if (creditCard.isDefault()) {
                defaultText.setVisibility(View.VISIBLE);
            }
            else {
                defaultText.setVisibility(View.INVISIBLE);
            }

            // The brand is matched case-insensitively, so "VISA" and "Visa" both pick the Visa
            // icon; a value matching none of the seven names sets no image here.
            if (creditCard.getMethod().toLowerCase().equals("visa")) {
                cardTypeImage.setImageResource(R.drawable.ic_credit_card_visa);
            }
            else if (creditCard.getMethod().toLowerCase().equals("mastercard")) {
                cardTypeImage.setImageResource(R.drawable.ic_credit_card_mastercard);
            }
            else if (creditCard.getMethod().toLowerCase().equals("american express")) {
                cardTypeImage.setImageResource(R.drawable.ic_credit_card_american_express);
            }
            else if (creditCard.getMethod().toLowerCase().equals("discover")) {
                cardTypeImage.setImageResource(R.drawable.ic_credit_card_discover);
            }
            else if (creditCard.getMethod().toLowerCase().equals("jcb")) {
                cardTypeImage.setImageResource(R.drawable.ic_credit_card_jcb);
            }
            else if (creditCard.getMethod().toLowerCase().equals("diners club")) {
                cardTypeImage.setImageResource(R.drawable.ic_credit_card_diners_club);
            }
            else if (creditCard.getMethod().toLowerCase().equals("unionpay")) {
                cardTypeImage.setImageResource(R.drawable.ic_credit_card_union_pay);
            }

        }
    }


    /**
     * onSwiped casts the adapter's listener to this type; taps still go through onPositionSelected
     * from the parent interface.
     */
    public interface CreditCardListener extends PositionListener {
        void onCardSelected(UserCreditCardsQuery.CreditCard creditCard);
    }
}
