/*
 * Shows "people also added" suggestions on the checkout screen, each row with a name and a pound
 * price. Tapping a row passes its adapter position to the PositionListener. Every row uses the
 * same holder and layout.
 */
package locale.android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import locale.android.base.holder.BaseAdapter;
import locale.android.base.holder.ListItemViewHolder;
import locale.android.base.holder.PositionListener;

import locale.android.R;
import locale.android.api.promo.BasketFragment.PeopleAlsoAdded;
import locale.android.binding.ItemBinding;
import locale.android.util.PriceFormat;

public class PeopleAlsoAddedAdapter extends BaseAdapter<Object, PositionListener, ListItemViewHolder<Object, PositionListener>> {

    public PeopleAlsoAddedAdapter(Context context, PositionListener listener) {
        super(context, listener);
    }

    public class PeopleAlsoAddedViewHolder extends ListItemViewHolder<PeopleAlsoAdded, PositionListener> {

        private ItemBinding binding;

        public PeopleAlsoAddedViewHolder(View itemView, PositionListener listener) {
            super(itemView, listener);
            // DataBindingUtil.bind attaches the generated binding to the inflated row, and bind()
            // fills its views.
            binding = DataBindingUtil.bind(itemView);

            // The click listener is attached without a null check, so this adapter needs a
            // non-null listener.
            binding.getRoot().setOnClickListener(this::onItemClicked);
        }

        private void onItemClicked(View view) {
            getListener().onPositionSelected(getAdapterPosition());
        }

        @Override
        public void bind(PeopleAlsoAdded item) {
            binding.itemNameTextView.setText(item.getName());
            // The price shown is the item's new amount, formatted as pounds.
            binding.itemPriceTextView.setText(PriceFormat.formatPound(item.getNewAmount()));
        }
    }

    @Override
    public ListItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PeopleAlsoAddedViewHolder(inflate(R.layout.item_checkout_people_also_added, parent), getListener());
    }
}
