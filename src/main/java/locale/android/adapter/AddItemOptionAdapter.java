/*
 * Lists the choices for one option group of an item being added: CartItem rows that the user taps
 * to select or count up, and String rows shown as a skip entry. Taps change each CartItem's
 * quantity in place, apply the group cap maxQuantity across all rows, refresh the touched rows and
 * then tell the AddItemOptionListener. The listener can read the new quantities from the shared
 * items.
 */
package locale.android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import locale.android.R;
import locale.android.base.holder.BaseAdapter;
import locale.android.base.holder.ListItemViewHolder;
import locale.android.base.holder.PositionListener;
import locale.android.binding.AddItemOptionBinding;
import locale.android.binding.OptionSkipBinding;
import locale.android.model.CartItem;
import locale.android.util.PriceFormat;

public class AddItemOptionAdapter extends BaseAdapter<Object, AddItemOptionAdapter.AddItemOptionListener, ListItemViewHolder<Object, AddItemOptionAdapter.AddItemOptionListener>> {

    /**
     * These callbacks fire after the CartItem's quantity has already been stored and its row
     * refreshed, each with the tapped adapter position. onSkip comes from a String row and carries
     * no position.
     */
    public interface AddItemOptionListener extends PositionListener {

        void onQuantityDecreased(int position);

        void onQuantityChanged(int position);

        void onSkip();
    }

    /**
     * Cap for the group. A value of 1 makes the options mutually exclusive, a value above 1 limits
     * the summed quantity of all options, and 0 or less applies no group check.
     */
    private int maxQuantity;

    public AddItemOptionAdapter(Context context, int maxQuantity, AddItemOptionListener listener) {
        super(context, listener);
        this.maxQuantity = maxQuantity;
    }

    @Override
    public int getItemViewType(int position) {

        // The layout resource id doubles as the view type, so onCreateViewHolder can switch on it
        // directly. Any item that is not a String is treated as a CartItem option.
        if (getItem(position) instanceof String) {
            return R.layout.item_add_item_option_skip;
        } else {
            return R.layout.item_add_item_option;
        }
    }

    @Override
    public ListItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case R.layout.item_add_item_option:
                return new AddItemOptionViewHolder(inflate(R.layout.item_add_item_option, parent), getListener());

            case R.layout.item_add_item_option_skip:
                return new SkipViewHolder(inflate(R.layout.item_add_item_option_skip, parent), getListener());
        }
        return null;
    }

    public class AddItemOptionViewHolder extends ListItemViewHolder<CartItem, AddItemOptionListener> {

        private AddItemOptionBinding binding;

        public AddItemOptionViewHolder(View itemView, AddItemOptionListener listener) {
            super(itemView, listener);
            binding = AddItemOptionBinding.bind(itemView);
            binding.getRoot().setOnClickListener(view  -> onIncrementClicked(view));
            binding.imageViewTrash.setOnClickListener(view -> onDecrementClicked(view));
        }

        /**
         * Runs on a tap anywhere on the row. After the group rules it either counts up a
         * multi-quantity option or toggles a single one between 0 and 1, then stores the quantity,
         * refreshes the row and reports the change.
         */
        private void adjustQuantity(int position) {
            CartItem item = (CartItem) AddItemOptionAdapter.this.getItem(position);
            int quantity = item.getQuantity();

            // A single-choice option clears every other selected option
            if (AddItemOptionAdapter.this.maxQuantity == 1) {
                int len = AddItemOptionAdapter.this.getItemCount();
                for (int i = 0; i < len; i++) {

                    if (AddItemOptionAdapter.this.getItem(i) instanceof CartItem) {
                        CartItem optionItem = (CartItem) AddItemOptionAdapter.this.getItem(i);
                        if (optionItem.getQuantity() > 0 && i != position) {
                            optionItem.setQuantity(0);
                            AddItemOptionAdapter.this.notifyItemChanged(i);
                        }
                    }
                }
            } else {
                if (AddItemOptionAdapter.this.maxQuantity > 1) {
                    int totalQuantity = 0;
                    for (Object option : AddItemOptionAdapter.this.getItems()) {
                        if (option instanceof CartItem) {
                            totalQuantity += ((CartItem) option).getQuantity();
                        }
                    }
                    // At the cap, only a selected single-quantity option may still be tapped, to
                    // deselect it. Example: maxQuantity 3 with A (quantityAble 1, quantity 1) and
                    // B (quantityAble 5, quantity 2). Tapping B or any unselected option returns
                    // early, while tapping A turns it off.
                    if (totalQuantity == AddItemOptionAdapter.this.maxQuantity && (item.getItem().getQuantityAble() > 1 || quantity == 0)) {
                        return;
                    }
                }
            }

            if (item.getItem().getQuantityAble() > 1) {
                // At its own maximum a tap changes nothing, as at the group cap above, so the
                // screen's count stays with the shown one.
                if (quantity >= item.getItem().getQuantityAble())
                    return;
                if (quantity < item.getItem().getQuantityAble()) {
                    quantity++;
                }
            } else {
                // Single-quantity options toggle: 0 becomes 1 and 1 becomes 0.
                if (quantity < 1) {
                    quantity++;
                } else {
                    quantity--;
                }
            }

            item.setQuantity(quantity);
            AddItemOptionAdapter.this.notifyItemChanged(position);

            // Reported last, so the listener sees the stored quantity and any siblings already
            // cleared.
            getListener().onQuantityChanged(position);
        }

        /**
         * Holders are recycled, so bind clears every optional view first and then shows only what
         * the current item needs.
         */
        private void resetViews() {
            binding.textViewQuantityAble.setText("");
            binding.linearLayoutBar.setVisibility(View.INVISIBLE);
            binding.imageViewTrash.setVisibility(View.INVISIBLE);
            binding.imageViewTick.setVisibility(View.INVISIBLE);
        }

        private void onIncrementClicked(View view) {
            adjustQuantity(getAdapterPosition());
        }

        private void onDecrementClicked(View view) {
            decrementQuantity(getAdapterPosition());
        }

        /**
         * Handles a trash tap: lowers the quantity by one without going below 0, and still reports
         * onQuantityDecreased when the quantity was already 0.
         */
        private void decrementQuantity(int position) {
            CartItem item = (CartItem) AddItemOptionAdapter.this.getItem(position);
            int quantity = item.getQuantity();
            if (quantity > 0) {
                quantity--;
            }
            item.setQuantity(quantity);
            AddItemOptionAdapter.this.notifyItemChanged(position);

            getListener().onQuantityDecreased(position);
        }

        @Override
        public void bind(CartItem item) {
            resetViews();

            binding.textViewName.setText(item.getItem().getName());

            // An effect type of "NONE" hides the price. Otherwise a positive amount shows as "+ "
            // followed by the formatted amount, and zero or less shows nothing.
            if (item.getItem().getAmountEffectType() != null && item.getItem().getAmountEffectType().equals("NONE")) {
                binding.textViewAmount.setText("");
            } else {
                binding.textViewAmount.setText((item.getItem().getAmount() > 0) ? "+ " + PriceFormat.formatPound(item.getItem().getAmount()): "");
            }

            if (item.getQuantity() > 0) {
                binding.linearLayoutBar.setVisibility(View.VISIBLE);
                // Selected multi-quantity options show the count, such as "2x", with the trash
                // icon for lowering it. Selected single options show only the tick.
                if (item.getItem().getQuantityAble() > 1) {
                    binding.textViewQuantityAble.setText(item.getQuantity() + "x");
                    binding.imageViewTrash.setVisibility(View.VISIBLE);
                } else {
                    binding.imageViewTick.setVisibility(View.VISIBLE);
                }
            }
        }

    }

    public class SkipViewHolder extends ListItemViewHolder<String, AddItemOptionListener> {

        private OptionSkipBinding binding;

        public SkipViewHolder(View itemView, AddItemOptionListener listener) {
            super(itemView, listener);
            binding = OptionSkipBinding.bind(itemView);

        }

        private void onSkipClicked(View view) {
            getListener().onSkip();
        }

        @Override
        public void bind(String name) {
            binding.textView1.setText(name);
            // The click handler is set again on each bind, and every skip row calls onSkip without
            // a position.
            binding.getRoot().setOnClickListener(view -> onSkipClicked(view));
        }

    }
}
