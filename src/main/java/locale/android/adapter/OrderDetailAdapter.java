/*
 * Shows the lines of an order. Each holder builds a "quantity x name" label followed by small
 * icons for recognised type codes, the line total formatted as pounds, and a comma-separated
 * summary of the chosen option values. The summary view is hidden when there is nothing to list.
 * Rows report taps by position when a listener is present.
 */
package locale.android.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.util.List;

import locale.android.R;
import locale.android.base.holder.BaseAdapter;
import locale.android.base.holder.ListItemViewHolder;
import locale.android.base.holder.PositionListener;
import locale.android.graphql.OrderQuery;
import locale.android.util.PriceFormat;

public class OrderDetailAdapter extends BaseAdapter<OrderQuery.Item, PositionListener, OrderDetailAdapter.OrderDetailViewHolder> {

    /**
     * Needed to build the ImageSpans inside the holders.
     */
    private Context context;

    public OrderDetailAdapter(Context context, PositionListener listener) {
        super(context, listener);
        this.context = context;
    }

    /**
     * Adds nothing to the base-class binding.
     */
    @Override
    public void onBindViewHolder(@NonNull OrderDetailViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

    }

    @NonNull
    @Override
    public OrderDetailViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return new OrderDetailViewHolder(inflate(R.layout.item_order_detail, parent), getListener());
    }


    public class OrderDetailViewHolder extends ListItemViewHolder<OrderQuery.Item, PositionListener> {

        private TextView nameAndCountTextView;
        private TextView priceTextView;
        private TextView descriptionTextView;

        public OrderDetailViewHolder(@NonNull View itemView, PositionListener listener) {
            super(itemView, listener);
            nameAndCountTextView = (TextView) itemView.findViewById(R.id.itemNameAndCountTextView);
            priceTextView = (TextView) itemView.findViewById(R.id.itemPriceTextView);
            descriptionTextView = (TextView) itemView.findViewById(R.id.itemDescriptionTextView);

            // Without a listener, rows get no click handler.
            if (getListener() != null) {
                itemView.setOnClickListener(v -> onItemClick(v));
            }

        }

        private void onItemClick(View view) {
            getListener().onPositionSelected(getAdapterPosition());
        }

        /**
         * Flattens every value of every option into one list, prefixing the quantity only when it
         * is above 1. For example, values (2, Cheese) and (1, Ham) give "2x Cheese, Ham", and an
         * empty option list returns an empty string.
         */
        public String formatItems(List<OrderQuery.Option> options) {
            StringBuilder stringBuilder = new StringBuilder();
            for(OrderQuery.Option option : options) {
                for(OrderQuery.Value value : option.getValues()) {
                    stringBuilder.append((value.getQuantity() > 1) ? value.getQuantity()+"x " : "");
                    stringBuilder.append(value.getName());
                    stringBuilder.append(", ");
                }
            }

            // Drop the trailing ", "
            if(stringBuilder.length() > 1) {
                // Any non-empty result ends with ", ", so cutting two characters always leaves the
                // text before that separator.
                stringBuilder = new StringBuilder(stringBuilder.substring(0, stringBuilder.length() - 2));
            }

            return stringBuilder.toString();
        }


        @Override
        public void bind(OrderQuery.Item item) {

            SpannableStringBuilder itemString = new SpannableStringBuilder(item.getQuantity() + "x " + item.getName());

            if(item.getTypes().size() > 0) {
                // Each recognised type code appends two spaces with an ImageSpan over the second
                // one, so the icon is drawn in place of that character with a space before it.
                // With types E and V, "2x Soup" becomes "2x Soup", a space, the E icon, a space,
                // and the V icon. Codes other than E, DF, GF, V and VE add nothing.
                for(OrderQuery.Type type: item.getTypes()) {
                    if(type.getName().equals("E")) {
                        SpannableString imageString = new SpannableString("  ");
                        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text appended later from being drawn
                        // inside the span.
                        imageString.setSpan(new ImageSpan(context, R.drawable.ic_e), imageString.length()-1, imageString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        itemString.append(imageString);
                    } else if(type.getName().equals("DF")) {
                        SpannableString imageString = new SpannableString("  ");
                        imageString.setSpan(new ImageSpan(context, R.drawable.ic_df), imageString.length()-1, imageString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        itemString.append(imageString);
                    } else if(type.getName().equals("GF")) {
                        SpannableString imageString = new SpannableString("  ");
                        imageString.setSpan(new ImageSpan(context, R.drawable.ic_gf), imageString.length()-1, imageString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        itemString.append(imageString);
                    } else if(type.getName().equals("V")) {
                        SpannableString imageString = new SpannableString("  ");
                        imageString.setSpan(new ImageSpan(context, R.drawable.ic_v), imageString.length()-1, imageString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        itemString.append(imageString);
                    } else if(type.getName().equals("VE")) {
                        SpannableString imageString = new SpannableString("  ");
                        imageString.setSpan(new ImageSpan(context, R.drawable.ic_ve), imageString.length()-1, imageString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        itemString.append(imageString);
                    }
                }
            }

            nameAndCountTextView.setText(itemString);
            priceTextView.setText(PriceFormat.formatPound(item.getTotalAmount().doubleValue()));
            String itemsString = formatItems(item.getOptions());
            // GONE when there are no option values, so the row takes no space for an empty line;
            // both branches set visibility because holders are recycled.
            if(itemsString.length() == 0) {
                descriptionTextView.setVisibility(View.GONE);
            } else {
                descriptionTextView.setVisibility(View.VISIBLE);
            }
            descriptionTextView.setText(itemsString);

        }


    }

}
