package locale.android.adapter;

import android.content.Context;
import android.graphics.Canvas;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import locale.android.R;
import locale.android.api.promo.BasketFragment.BasketItem;
import locale.android.api.promo.BasketFragment.ItemKind;
import locale.android.api.promo.BasketFragment.ItemOptionGroup;
import locale.android.api.promo.BasketFragment.OptionValue;
import locale.android.base.holder.BaseAdapter;
import locale.android.base.holder.ListItemViewHolder;
import locale.android.base.holder.PositionListener;
import locale.android.binding.ItemDetailBindingBase;
import locale.android.util.PriceFormat;

/**
 * Items are held as Object, but the only holder ever created binds BasketItem. Every item must
 * therefore be a BasketItem.
 */
public class CheckoutOrderAdapter extends BaseAdapter<Object, CheckoutOrderAdapter.CheckoutOrderListener, ListItemViewHolder<Object, CheckoutOrderAdapter.CheckoutOrderListener>> {

    /**
     * Rows can be swiped left only; dragDirs 0 turns off drag. Callers attach this through
     * getTouchHelper().attachToRecyclerView.
     */
    private ItemTouchHelper touchHelper = new ItemTouchHelper(new ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {
        @Override
        public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
            // Reordering is not supported.
            return false;
        }

        @Override
        public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
            // This only reports the position. The listener must remove or rebind the item, or the
            // swiped row stays off-screen.
            getListener().onItemSwiped(viewHolder.getAdapterPosition());
        }

        @Override
        public void onSelectedChanged(@Nullable RecyclerView.ViewHolder viewHolder, int actionState) {
            if (viewHolder != null) {
                if (viewHolder instanceof CheckoutOrderViewHolder) {
                    // Only layoutContainer follows the finger. The rest of the row stays put and
                    // shows through during the swipe.
                    final View foregroundView = ((CheckoutOrderViewHolder) viewHolder).binding.layoutContainer;
                    ItemTouchHelper.Callback.getDefaultUIUtil().onSelected(foregroundView);
                }
            }
        }

        @Override
        public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
            if (viewHolder != null) {
                if (viewHolder instanceof CheckoutOrderViewHolder) {
                    final View foregroundView = ((CheckoutOrderViewHolder) viewHolder).binding.layoutContainer;
                    // Resets the foreground's translation when the gesture ends or is cancelled.
                    // Otherwise a recycled row would reappear shifted.
                    getDefaultUIUtil().clearView(foregroundView);
                }
            }
        }

        @Override
        public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
            if (viewHolder != null) {
                if (viewHolder instanceof CheckoutOrderViewHolder) {
                    final View foregroundView = ((CheckoutOrderViewHolder) viewHolder).binding.layoutContainer;
                    // Draws the swipe offset on the foreground only, instead of moving the whole
                    // item view.
                    getDefaultUIUtil().onDraw(c, recyclerView, foregroundView, dX, dY, actionState, isCurrentlyActive);
                }
            }
        }
    });

    public ItemTouchHelper getTouchHelper() {
        return touchHelper;
    }

    public interface CheckoutOrderListener extends PositionListener {
        void onItemSwiped(int adapterPosition);
        void onItemLongClick(int adapterPosition);
    }

    public CheckoutOrderAdapter(Context context, CheckoutOrderListener listener) {
        super(context, listener);
    }

    /**
     * Binds one basket line: name with dietary icons, options and note, quantity and total price.
     */
    public class CheckoutOrderViewHolder extends ListItemViewHolder<BasketItem, CheckoutOrderListener> {

        private Context context;
        private ItemDetailBindingBase binding;

        public CheckoutOrderViewHolder(View itemView, CheckoutOrderListener listener) {
            super(itemView, listener);
            context = itemView.getContext();
            // The item layout must be a data binding layout, or there is no binding to use.
            binding = DataBindingUtil.bind(itemView);

            // Listeners are set unconditionally, so the adapter must be built with a non-null
            // listener.
            binding.getRoot().setOnClickListener(this::onItemClicked);
            binding.getRoot().setOnLongClickListener(this::onItemLongClicked);
        }

        // Appends an icon for each dietary type after the item name
        private SpannableStringBuilder buildBadges(BasketItem basketItem) {
            SpannableStringBuilder builder = new SpannableStringBuilder();
            builder.append(basketItem.getName());
            if (basketItem.getTypes().size() > 0) {
                for (ItemKind type : basketItem.getTypes()) {
                    // Names are matched exactly and case-sensitively. Unrecognised types add no
                    // icon.
                    if (type.getName().equals("E")) {
                        // The icon spans only the second of the two spaces, so the first stays as
                        // a gap before the icon.
                        SpannableString string = new SpannableString("  ");
                        ImageSpan imageSpan = new ImageSpan(context, R.drawable.ic_e);
                        string.setSpan(imageSpan, string.length() - 1, string.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        builder.append(string);
                    } else if (type.getName().equals("DF")) {
                        SpannableString string = new SpannableString("  ");
                        ImageSpan imageSpan = new ImageSpan(context, R.drawable.ic_df);
                        string.setSpan(imageSpan, string.length() - 1, string.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        builder.append(string);
                    } else if (type.getName().equals("GF")) {
                        SpannableString string = new SpannableString("  ");
                        ImageSpan imageSpan = new ImageSpan(context, R.drawable.ic_gf);
                        string.setSpan(imageSpan, string.length() - 1, string.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        builder.append(string);
                    } else if (type.getName().equals("V")) {
                        SpannableString string = new SpannableString("  ");
                        ImageSpan imageSpan = new ImageSpan(context, R.drawable.ic_v);
                        string.setSpan(imageSpan, string.length() - 1, string.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        builder.append(string);
                    } else if (type.getName().equals("VE")) {
                        SpannableString string = new SpannableString("  ");
                        ImageSpan imageSpan = new ImageSpan(context, R.drawable.ic_ve);
                        string.setSpan(imageSpan, string.length() - 1, string.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        builder.append(string);
                    }
                }
            }
            return builder;
        }

        /**
         * Produces e.g. "2x Cheese, Bacon" and then the note in quotes on a new line. A quantity
         * prefix appears only above 1.
         */
        private String buildDescription(BasketItem basketItem) {
            StringBuilder stringBuilder = new StringBuilder();

            for (ItemOptionGroup group : basketItem.getOptions()) {
                for (OptionValue value : group.getValues()) {
                    stringBuilder.append(value.getQuantity() > 1 ? value.getQuantity() + "x " : "");
                    stringBuilder.append(value.getName());
                    stringBuilder.append(", ");
                }
            }
            // drop the trailing ", "
            if (stringBuilder.length() > 1) {
                stringBuilder = new StringBuilder(stringBuilder.substring(0, stringBuilder.length() - 2));
            }

            // The note must be non-null. Notes shorter than two characters are left out.
            if (basketItem.getNote().length() > 1) {
                stringBuilder.append("\n'");
                stringBuilder.append(basketItem.getNote());
                stringBuilder.append("'");
            }


            return stringBuilder.toString();
        }

        private void onItemClicked(View view) {
            getListener().onPositionSelected(getAdapterPosition());
        }

        private boolean onItemLongClicked(View view) {
            getListener().onItemLongClick(getAdapterPosition());
            // Returning true consumes the long press, so no ordinary click follows it.
            return true;
        }

        @Override
        public void bind(BasketItem item) {
            binding.itemNameTextView.setText(buildBadges(item));
            binding.itemDescriptionTextView.setText(buildDescription(item));
            // Shown as e.g. "x3".
            binding.itemCountView.setText("x" + item.getQuantity());

            // The total amount is converted to double for pound formatting.
            binding.itemPriceTextView.setText(PriceFormat.formatPound(item.getTotalAmount().doubleValue()));
        }
    }

    @NonNull
    @Override
    public ListItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // There is a single view type, so viewType is ignored.
        return new CheckoutOrderViewHolder(inflate(R.layout.item_checkout_order_item, parent), getListener());
    }
}
