/*
 * Fills a checkout dialog list that mixes promo codes, wrapped in SelectableItem2, with String
 * items that show an "add new" row. The view type is the row's layout id. Tapping a promo row
 * selects it inside the adapter and does not notify the listener; tapping the add-new row passes
 * its position to the listener. Selection lives in each item's isSelected flag, so it survives
 * rebinding and scrolling.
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
import locale.android.binding.ImageTextBinding;
import locale.android.model.PromoCodeType;
import locale.android.model.PromoRewardType;
import locale.android.model.PromoTiming;
import locale.android.model.SelectableItem2;
import locale.android.util.PriceFormat;

public class PromoCodeAdapter2 extends BaseAdapter<Object, PositionListener, ListItemViewHolder<Object, PositionListener>> {
    /**
     * Kept for the string resources used when building a promo's primary text.
     */
    private Context context;

    public PromoCodeAdapter2(Context context, PositionListener listener) {
        super(context, listener);
        this.context = context;
    }


    public class PromoCodeViewHolder extends ListItemViewHolder<SelectableItem2, PositionListener> {

        public ImageTextBinding binding;

        public PromoCodeViewHolder(View itemView, PositionListener listener) {
            super(itemView, listener);
            binding = DataBindingUtil.bind(itemView);

            binding.getRoot().setOnClickListener(this::onItemClicked);
        }

        private void onItemClicked(View view) {
            // Promo taps change only local selection state; the listener is not called.
            selectItem(getAdapterPosition());
        }

        // Single selection: clears every other item before marking the clicked one
        private void selectItem(int selectedItemPosition) {
            // Items that are not SelectableItem2, such as the add-new String, are skipped.
            for (Object item : PromoCodeAdapter2.this.getItems()) {
                if (item instanceof SelectableItem2) {
                    ((SelectableItem2) item).isSelected = false;
                }
            }
            if (PromoCodeAdapter2.this.getItem(selectedItemPosition) instanceof SelectableItem2) {
                ((SelectableItem2) PromoCodeAdapter2.this.getItem(selectedItemPosition)).isSelected = true;
            }
            // A full refresh is needed because the previously selected row can be anywhere in the
            // list and must hide its mark.
            PromoCodeAdapter2.this.notifyDataSetChanged();
        }

        @Override
        public void bind(SelectableItem2 item) {
            // The type of gain picks the text. AMOUNT shows pounds, using the before-gain amount
            // when the stage is BEFORE_AFTER. PERCENT shows 15.5 as "%15" after truncation.
            // FREE_DELIVERY shows a string resource. POINTS shows 50.0 as "50 eCoins". Any other
            // gain type shows the referral-code label for REF_CODE codes, and otherwise the raw
            // amount, such as "10.0".
            String primary = item.item.getGainType().equals(PromoRewardType.AMOUNT.getText()) ?
                    item.item.getGainStage().equals(PromoTiming.BEFORE_AFTER.getText()) ? PriceFormat.formatPound(item.item.getBeforeGainAmount()) :
                            PriceFormat.formatPound(item.item.getGainAmount()) :
                    item.item.getGainType().equals(PromoRewardType.PERCENT.getText()) ? "%" + (int) item.item.getGainAmount() :
                            item.item.getGainType().equals(PromoRewardType.FREE_DELIVERY.getText()) ? context.getString(R.string.free_delivery) :
                                    item.item.getGainType().equals(PromoRewardType.POINTS.getText()) ? (int) item.item.getGainAmount() + " eCoins" :
                                            item.item.getType().equals(PromoCodeType.REF_CODE.getText()) ? context.getString(R.string.user_reference_code) :
                                                    item.item.getGainAmount() + "";
            binding.secondaryTextView.setText("#" + item.item.getCode());
            binding.primaryTextView.setText(primary);
            // INVISIBLE rather than GONE keeps the mark's space, so the text does not shift when
            // selection changes.
            binding.imageView.setVisibility(item.isSelected ? View.VISIBLE : View.INVISIBLE);
        }
    }

    public class AddNewViewHolder extends ListItemViewHolder<String, PositionListener> {
        public AddNewViewHolder(View itemView, PositionListener listener) {
            super(itemView, listener);
            // The listener is attached without a null check, so this adapter needs a non-null
            // listener for the add-new row.
            itemView.setOnClickListener(this::onItemClicked);
        }

        private void onItemClicked(View view) {
            getListener().onPositionSelected(getAdapterPosition());
        }

        /**
         * The add-new row's layout is static, so nothing is bound from the item.
         */
        @Override
        public void bind(String item) {
        }
    }

    @Override
    public int getItemViewType(int position) {
        Object item = getItem(position);
        // Returning layout ids lets onCreateViewHolder switch on them directly. Strings map to the
        // add-new row and everything else to a promo row.
        return item instanceof String ? R.layout.item_checkout_dialog_add_new : R.layout.item_checkout_dialog_promo_code;

    }

    @Override
    public ListItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType returns only the two ids handled here.
        switch (viewType) {
            case R.layout.item_checkout_dialog_promo_code:
                return new PromoCodeViewHolder(inflate(R.layout.item_checkout_dialog_promo_code, parent), getListener());
            case R.layout.item_checkout_dialog_add_new:
                return new AddNewViewHolder(inflate(R.layout.item_checkout_dialog_add_new, parent), getListener());

        }
        return null;
    }

}
