/*
 * Lists saved payment cards plus an "add new" row, and keeps at most one card marked as selected.
 * Items are plain Objects: a String item becomes the add-new row and any other item a credit card
 * row, with the layout ids used as view types. Tapping a card flips the isSelected flags in the
 * shared item list and redraws every row; tapping the add-new row passes its position to the
 * listener.
 */
package locale.android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import locale.android.R;
import locale.android.base.holder.BaseAdapter;
import locale.android.base.holder.ListItemViewHolder;
import locale.android.base.holder.PositionListener;
import locale.android.binding.CreditCardBinding;
import locale.android.model.SelectableItem;

/**
 * Adapter class for payment card list
 */
public class PaymentCardAdapter extends BaseAdapter<Object, PositionListener, ListItemViewHolder<Object, PositionListener>> {
    public PaymentCardAdapter(Context context, PositionListener listener) {
        super(context, listener);
    }

    @Override
    public ListItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType only returns these two layout ids, so for items of this adapter the null
        // below is not reached.
        switch (viewType) {
            case R.layout.item_checkout_dialog_add_new:
                View addNewCardView = inflate(R.layout.item_checkout_dialog_add_new, parent);
                return new AddNewCardViewHolder(addNewCardView, getListener());

            case R.layout.item_checkout_dialog_credit_card:
                View creditCardView = inflate(R.layout.item_checkout_dialog_credit_card, parent);
                return new CreditCardViewHolder(creditCardView, getListener());
        }
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        // For example items ["Add", card1, card2] give the add-new row at 0 and card rows at 1 and
        // 2.
        if (getItem(position) instanceof String) {
            return R.layout.item_checkout_dialog_add_new;
        } else {
            return R.layout.item_checkout_dialog_credit_card;
        }
    }

    public class CreditCardViewHolder extends ListItemViewHolder<SelectableItem, PositionListener> {
        public CreditCardBinding binding;

        public CreditCardViewHolder(View itemView, final PositionListener listener) {
            super(itemView, listener);
            binding = DataBindingUtil.bind(itemView);
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Card taps change the selection in place and are not reported to the
                    // listener.
                    selectCard(getAdapterPosition());
                }
            });
        }

        /**
         * Clears every flag first so at most one card stays selected, then marks the item at i;
         * notifyDataSetChanged redraws all rows so the old checkmark goes away.
         */
        private void selectCard(int i) {
            for(Object item : PaymentCardAdapter.this.getItems()) {
                if(item instanceof SelectableItem) {
                    ((SelectableItem) item).isSelected = false;
                }
            }

            if(PaymentCardAdapter.this.getItem(i) instanceof SelectableItem) {
                ((SelectableItem) PaymentCardAdapter.this.getItem(i)).isSelected = true;
            }

            PaymentCardAdapter.this.notifyDataSetChanged();
        }

        @Override
        public void bind(SelectableItem item) {
            binding.cardTypeImage.setImageResource(getCardIconRes(item.item.getMethod()));
            // Only the last four digits are shown, after a fixed mask.
            binding.creditCardNumberText.setText("**** **** **** " + item.item.getLast4());
            binding.creditCardHolderText.setText(item.item.getHolderName());
            // Joins month and year with a slash; values 4 and 2027 give "Expires 4/2027".
            binding.creditExpireDateText.setText("Expires " + item.item.getExpMonth() + "/" + item.item.getExpYear());
            binding.okImage.setVisibility(item.isSelected ? View.VISIBLE : View.INVISIBLE);
        }
    }

    public class AddNewCardViewHolder extends ListItemViewHolder<String, PositionListener> {

        public AddNewCardViewHolder(View itemView, final PositionListener listener) {
            super(itemView, listener);
            // Unlike the other holders, this one sets its click handler without checking for a
            // listener, so the adapter needs a non-null listener whenever an add-new item is
            // present.
            itemView.setOnClickListener(v -> onItemClick(v));
        }

        private void onItemClick(View v) {
            getListener().onPositionSelected(getAdapterPosition());
        }

        @Override
        public void bind(String s) {
            // NOP
        }
    }

    /**
     * Lowercases the brand before matching, so "Visa" and "VISA" both map to the Visa icon; any
     * brand not listed returns R.color.white.
     */
    private int getCardIconRes(String cardBrand) {
        switch (cardBrand.toLowerCase()) {
            case "visa":
                return R.drawable.ic_credit_card_visa;

            case "mastercard":
                return R.drawable.ic_credit_card_mastercard;

            case "american express":
                return R.drawable.ic_credit_card_american_express;

            case "diners club":
                return R.drawable.ic_credit_card_diners_club;

            case "discover":
                return R.drawable.ic_credit_card_discover;

            case "jcb":
                return R.drawable.ic_credit_card_jcb;

            case "unionpay":
                return R.drawable.ic_credit_card_union_pay;
        }
        return R.color.white;
    }
}
