/*
 * Lists the items of an order, each row showing the item name and its quantity. Holders are
 * inflated from the rate-order row layout and report taps by position, but only when a listener
 * was supplied.
 */
package locale.android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import locale.android.R;
import locale.android.base.holder.BaseAdapter;
import locale.android.base.holder.ListItemViewHolder;
import locale.android.base.holder.PositionListener;
import locale.android.api.promo.OrderFragment;

/**
 * Adapter to Order list.
 */
public class RateOrderAdapter extends BaseAdapter<OrderFragment.Item, PositionListener, RateOrderAdapter.RateOrderViewHolder>{
    public RateOrderAdapter(Context context, PositionListener listener) {
        super(context, listener);
    }

    @Override
    public void onBindViewHolder(RateOrderViewHolder holder, int position) {
        // Only delegates to the base binding, which hands the item to the holder's bind.
        super.onBindViewHolder(holder, position);
    }

    @Override
    public RateOrderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflate(R.layout.item_rate_order_dialog, parent);
        return new RateOrderViewHolder(view, getListener());
    }

    public class RateOrderViewHolder extends ListItemViewHolder<OrderFragment.Item, PositionListener> {
        private TextView nameAndCountView;
        private TextView priceView;


        public RateOrderViewHolder(View itemView, final PositionListener listener) {
            super(itemView, listener);
            nameAndCountView = itemView.findViewById(R.id.itemNameAndCountTextView);
            priceView = itemView.findViewById(R.id.itemPriceTextView);

            // Without a listener the row gets no click handler, so onItemClick never runs with a
            // null listener.
            if (getListener() != null) {
                itemView.setOnClickListener(v -> onItemClick(v));
            }
        }

        private void onItemClick(View v) {
            getListener().onPositionSelected(getAdapterPosition());
        }

        @Override
        public void bind(OrderFragment.Item item) {
            nameAndCountView.setText(item.getName());
            // The price view shows the quantity after an "x", e.g. quantity 3 gives "x3".
            priceView.setText("x"+ item.getQuantity());
        }
    }
}
