/*
 * Shows a restaurant menu as one list of section headers, section descriptions, item cards and an
 * allergy footer, each row's layout picked from its OrderListRow. A separate list of basket
 * entries, replaced through setBasketItems, is matched to item rows by item id. This match drives
 * the per-item counts and decides which rows can be removed. Removal is offered by swiping a
 * basket row left or long-pressing it, both ending in OrderItemListener.onItemRemove; the adapter
 * itself never changes the rows. The ItemTouchHelper from getItemTouchHelper has to be attached to
 * the RecyclerView for swiping to take effect.
 */
package locale.android.adapter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

import locale.android.R;
import locale.android.base.holder.BaseAdapter;
import locale.android.base.holder.ListItemViewHolder;
import locale.android.base.holder.PositionListener;
import locale.android.graphql.RestaurantQuery;
import locale.android.api.promo.BasketFragment.BasketItem;
import locale.android.model.OrderListRow;
import locale.android.util.DensityUtil;
import locale.android.util.PriceFormat;

public class OrderListAdapter extends BaseAdapter<OrderListRow, OrderListAdapter.OrderItemListener, ListItemViewHolder<OrderListRow, OrderListAdapter.OrderItemListener>> {

    /**
     * Basket entries for the current order. Several entries may share one item id, and their
     * quantities are summed per item wherever a count is needed.
     */
    List<BasketItem> items = new ArrayList<>();

    private Context context;

    public interface OrderItemListener extends PositionListener {
        void onItemRemove(OrderListRow item);
    }

    /**
     * Swipes only the inner card of item rows to the left. The callback decides per row whether
     * swiping is allowed at all.
     */
    private ItemTouchHelper itemTouchHelper;

    public OrderListAdapter(Context context, OrderItemListener listener) {
        super(context, listener);
        this.context = context;

        // Drag directions are 0, so rows never move by dragging. Only LEFT swipes are configured,
        // and getSwipeDirs below can narrow that to none.
        itemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.SimpleCallback(0, (ItemTouchHelper.LEFT)) {
            @Override
            public boolean onMove(
                    RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                    RecyclerView.ViewHolder target) {
                return false;
            }

            @Override
            public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                // Resetting only cardInnerContainer matches onChildDraw, which moves only that
                // view; the rest of the item layout stays in place.
                if (viewHolder != null && viewHolder instanceof OrderListAdapter.ItemViewHolder) {
                    final ItemViewHolder holder = (ItemViewHolder) viewHolder;
                    final View foregroundView = holder.cardInnerContainer;
                    ItemTouchHelper.Callback.getDefaultUIUtil().clearView(foregroundView);
                }
            }

            @Override
            public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
                if (viewHolder != null && viewHolder instanceof OrderListAdapter.ItemViewHolder) {
                    final ItemViewHolder holder = (ItemViewHolder) viewHolder;
                    final View foregroundView = holder.cardInnerContainer;
                    // Passing the inner container instead of the whole row makes the default
                    // drawing translate just the card by dX, leaving the row's other views still.
                    ItemTouchHelper.Callback.getDefaultUIUtil().onDraw(c, recyclerView, foregroundView, dX, dY, actionState, isCurrentlyActive);
                }
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
                if (viewHolder instanceof ItemViewHolder) {
                    // A completed swipe only reports the row. Removing it from the basket and
                    // updating the counts is left to the listener.
                    listener.onItemRemove(getItem(viewHolder.getAdapterPosition()));
                }
            }

            // Only rows that are already in the basket can be swiped away
            @Override
            public int getSwipeDirs(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                if (viewHolder != null && viewHolder instanceof OrderListAdapter.ItemViewHolder) {
                    int position = viewHolder.getAdapterPosition();
                    OrderListRow row = getItem(position);

                    // Rows without an item, and rows whose summed basket quantity is 0, return 0
                    // so they cannot be swiped. For example, basket entries of 2 and 1 for the
                    // row's item id sum to 3 and allow the LEFT swipe.
                    if (row.getItem() == null) {
                        return 0;
                    } else {
                        int count = 0;
                        for (BasketItem item : items) {
                            if ((row.getItem().getId()) == (item.getItemId())) {
                                count += item.getQuantity();
                            }
                        }
                        if (count == 0) {
                            return 0;
                        } else {
                            return super.getSwipeDirs(recyclerView, viewHolder);
                        }
                    }
                } else {
                    return 0;
                }
            }
        });
    }

    /**
     * Each row's type is the layout resource id it inflates, so onCreateViewHolder switches on it
     * and throws IllegalArgumentException for any other value. The footer layout is returned for a
     * position equal to getItemCount().
     */
    public int getItemViewType(int position) {
        if (position == getItemCount()) {
            return R.layout.item_order_list_footer_item;
        } else {
            return getItem(position).getItemType();
        }
    }

    /**
     * Empties only the basket entries, not the menu rows. Every item row then rebinds without a
     * count badge, and swiping is disabled.
     */
    public void clearItems() {
        items.clear();
        notifyDataSetChanged();
    }

    public ItemTouchHelper getItemTouchHelper() {
        return itemTouchHelper;
    }

    @Override
    public ListItemViewHolder<OrderListRow, OrderItemListener> onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case R.layout.item_order_list_header:
                return new HeaderViewHolder(inflate(R.layout.item_order_list_header, parent), getListener());
            case R.layout.item_order_list_description:
                return new HeaderDescriptionViewHolder(inflate(R.layout.item_order_list_description, parent), getListener());
            case R.layout.item_order_list_item:
                return new ItemViewHolder(inflate(R.layout.item_order_list_item, parent), getListener());
            case R.layout.item_order_list_footer_item:
                return new AllergyViewHolder(inflate(R.layout.item_order_list_footer_item, parent), getListener());
        }
        throw new IllegalArgumentException("Unexpected view type " + viewType);
    }

    /**
     * Copies the entries into a new ArrayList, so later additions or removals in the caller's list
     * do not alter the counts. All rows are rebound, since any item's count may have changed.
     */
    public void setBasketItems(List<BasketItem> list) {
        items = new ArrayList<>(list);
        notifyDataSetChanged();
    }

    public class HeaderViewHolder extends ListItemViewHolder<OrderListRow, OrderItemListener> {

        private TextView nameTextView;

        public HeaderViewHolder(View itemView, OrderItemListener listener) {
            super(itemView, listener);
            nameTextView = itemView.findViewById(R.id.headerNameTextView);
            if (getListener() != null) {
                itemView.setOnClickListener(v -> onItemClicked(v));
            }
        }

        private void onItemClicked(View view) {
            getListener().onPositionSelected(getAdapterPosition());
        }

        @Override
        public void bind(OrderListRow item) {
            nameTextView.setText(item.getMenu().getName());
        }
    }

    public class HeaderDescriptionViewHolder extends ListItemViewHolder<OrderListRow, OrderItemListener> {

        private TextView descriptionTextView;

        public HeaderDescriptionViewHolder(View itemView, OrderItemListener listener) {
            super(itemView, listener);
            descriptionTextView = itemView.findViewById(R.id.headerDescriptionTextView);
            if (getListener() != null) {
                itemView.setOnClickListener(v -> onItemClicked(v));
            }
        }

        private void onItemClicked(View view) {
            getListener().onPositionSelected(getAdapterPosition());
        }

        @Override
        public void bind(OrderListRow item) {
            descriptionTextView.setText(item.getMenu().getDescription());
            // An empty description hides the view with GONE, so the row takes no space.
            if (item.getMenu().getDescription().length() == 0) {
                descriptionTextView.setVisibility(View.GONE);
            } else {
                descriptionTextView.setVisibility(View.VISIBLE);
            }
        }
    }

    public class AllergyViewHolder extends ListItemViewHolder<OrderListRow, OrderItemListener> {

        TextView allergyTextView;

        public AllergyViewHolder(View itemView, OrderItemListener listener) {
            super(itemView, listener);
            allergyTextView = itemView.findViewById(R.id.allergyTextView);
            // Only the allergy text is clickable here, not the whole row, and it reports the
            // footer's adapter position.
            if (getListener() != null) {
                allergyTextView.setOnClickListener(v -> onItemClicked(v));
            }
        }


        private void onItemClicked(View view) {
            getListener().onPositionSelected(getAdapterPosition());
        }

        /**
         * Nothing here depends on the row's data, so bind leaves the footer as inflated.
         */
        @Override
        public void bind(OrderListRow item) {
        }
    }

    public class ItemViewHolder extends ListItemViewHolder<OrderListRow, OrderItemListener> {

        private TextView nameTextView;
        private TextView basketCountTextView;
        private TextView descriptionTextView;
        private TextView priceTextView;
        private TextView oldPriceTextView;
        private ImageView itemImageView;
        /**
         * Package-private so the swipe callback in the adapter can reach it; it is the only view
         * that moves during a swipe.
         */
        ConstraintLayout cardInnerContainer;
        private ConstraintLayout deleteBackground;

        public ItemViewHolder(View itemView, OrderItemListener listener) {
            super(itemView, listener);

            cardInnerContainer = itemView.findViewById(R.id.cardInnerContainer);

            nameTextView = itemView.findViewById(R.id.itemNameTextView);
            basketCountTextView = itemView.findViewById(R.id.basketItemCount);
            descriptionTextView = itemView.findViewById(R.id.itemDescriptionTextView);

            priceTextView = itemView.findViewById(R.id.itemPriceTextView);
            oldPriceTextView = itemView.findViewById(R.id.itemOldPriceTextView);
            deleteBackground = itemView.findViewById(R.id.deleteBackground);

            // The strike-through is set once here, and bind only shows or hides this view. Its
            // paint flags are also the base that bind uses for the name and description.
            oldPriceTextView.setPaintFlags(oldPriceTextView.getPaintFlags() |
                    Paint.STRIKE_THRU_TEXT_FLAG);

            ConstraintLayout underBg = itemView.findViewById(R.id.cardView);

            itemImageView = itemView.findViewById(R.id.itemImageView);
            if (getListener() != null) {
                // Both handlers are set only when a listener exists, since each one calls
                // getListener() directly.
                itemView.setOnClickListener(v -> onItemClicked(v));
                itemView.setOnLongClickListener(v -> onItemLongClicked(v));
            }
        }

        private void onItemClicked(View view) {
            getListener().onPositionSelected(getAdapterPosition());
        }

        /**
         * A long press removes only items that are in the basket, using the same per-id sum as
         * getSwipeDirs. Returning false leaves the long press unconsumed, so normal click handling
         * can still follow when the finger lifts.
         */
        private boolean onItemLongClicked(View view) {

            OrderListRow row = getItem(getAdapterPosition());

            int count = 0;
            for (BasketItem item : items) {
                if ((row.getItem().getId()) == (item.getItemId())) {
                    count += item.getQuantity();
                }
            }

            if (count > 0) {
                getListener().onItemRemove(row);
            }

            return false;
        }

        @Override
        public void bind(OrderListRow item) {

            // isBadSum becomes true once any basket entry matches the item id, so a matching entry
            // with quantity 0 still shows "x0". For example, matching quantities 2 and 1 show
            // "x3".
            int count = 0;
            boolean isBadSum = false;
            for (BasketItem cItem : items) {
                if ((item.getItem().getId()) == (cItem.getItemId())) {
                    count += cItem.getQuantity();
                    isBadSum = true;
                }
            }
            if (isBadSum == false) {
                basketCountTextView.setVisibility(View.GONE);
            } else {
                basketCountTextView.setVisibility(View.VISIBLE);
                basketCountTextView.setText("x" + count);
            }

            if (item.getItem().getDescription().length() > 0) {
                descriptionTextView.setText(item.getItem().getDescription());
                descriptionTextView.setVisibility(View.VISIBLE);
            } else {
                descriptionTextView.setVisibility(View.GONE);
            }

            // An item counts as free only when it has a freebie and a new amount of 0; it is then
            // labelled "Free" in blue. Otherwise its new amount is formatted in the dark colour.
            if(item.getItem().getFreebie() != null && item.getItem().getNewAmount() == 0) {
                priceTextView.setText("Free");
                priceTextView.setTextColor(context.getResources().getColor(R.color.bright_sky_blue));

            } else {
                priceTextView.setText(PriceFormat.formatPound(item.getItem().getNewAmount()));
                priceTextView.setTextColor(context.getResources().getColor(R.color.dark));

            }
            // A non-zero old amount is shown beside the price, already struck through by the
            // constructor.
            if (item.getItem().getOldAmount() != 0) {
                oldPriceTextView.setVisibility(View.VISIBLE);
                oldPriceTextView.setText(PriceFormat.formatPound(item.getItem().getOldAmount()));
            } else {
                oldPriceTextView.setVisibility(View.GONE);
            }

            // Available means no disabledUntil and enabled. The name and description take
            // oldPriceTextView's paint flags, with strike-through cleared here or set below, so a
            // recycled row never keeps the other state.
            if (item.getItem().getDisabledUntil() == null && item.getItem().getEnabled()) {
                nameTextView.setPaintFlags(oldPriceTextView.getPaintFlags() &
                        (~Paint.STRIKE_THRU_TEXT_FLAG));
                descriptionTextView.setPaintFlags(oldPriceTextView.getPaintFlags() &
                        (~Paint.STRIKE_THRU_TEXT_FLAG));
                nameTextView.setTextColor(context.getResources().getColor(R.color.dark_two));
                descriptionTextView.setTextColor(context.getResources().getColor(R.color.blue_grey));

            } else {
                nameTextView.setPaintFlags(oldPriceTextView.getPaintFlags() |
                        Paint.STRIKE_THRU_TEXT_FLAG);
                descriptionTextView.setPaintFlags(oldPriceTextView.getPaintFlags() |
                        Paint.STRIKE_THRU_TEXT_FLAG);
                nameTextView.setTextColor(context.getResources().getColor(R.color.silver));
                descriptionTextView.setTextColor(context.getResources().getColor(R.color.silver));
                // Runs after the price was set above, so "Sold Out" replaces "Free" or the amount
                // for unavailable items, while the colour chosen above stays.
                priceTextView.setText("Sold Out");
            }

            // Dietary icons are appended after the item name
            SpannableStringBuilder builder = new SpannableStringBuilder(item.getItem().getName());

            if (item.getItem().getTypes().size() > 0) {
                for (RestaurantQuery.Type2 itemType : item.getItem().getTypes()) {
                    if (itemType.getName().equals("E")) {
                        // Each known type adds two spaces with the icon drawn over the second, so
                        // the first acts as a gap before it. Type names other than E, DF, GF, V
                        // and VE add nothing.
                        SpannableString spannableString = new SpannableString("  " );
                        spannableString.setSpan(new ImageSpan(context, R.drawable.ic_e), spannableString.length() - 1, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        builder.append(spannableString);
                    } else if (itemType.getName().equals("DF")) {
                        SpannableString spannableString = new SpannableString("  ");
                        spannableString.setSpan(new ImageSpan(context, R.drawable.ic_df), spannableString.length() - 1, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        builder.append(spannableString);
                    } else if (itemType.getName().equals("GF")) {
                        SpannableString spannableString = new SpannableString("  ");
                        spannableString.setSpan(new ImageSpan(context, R.drawable.ic_gf), spannableString.length() - 1, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        builder.append(spannableString);
                    } else if (itemType.getName().equals("V")) {
                        SpannableString spannableString = new SpannableString("  ");
                        spannableString.setSpan(new ImageSpan(context, R.drawable.ic_v), spannableString.length() - 1, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        builder.append(spannableString);
                    } else if (itemType.getName().equals("VE")) {
                        SpannableString spannableString = new SpannableString("  ");
                        spannableString.setSpan(new ImageSpan(context, R.drawable.ic_ve), spannableString.length() - 1, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        builder.append(spannableString);
                    }
                }
            }

            nameTextView.setText(builder);

            // Needs a following row to compare against. For the last row in the list, the
            // backgrounds are left as they were.
            if (getAdapterPosition()+1 < getItems().size()) {
                int currentItemType = getItem(getAdapterPosition()).getItemType();
                int nextItemType = getItem(getAdapterPosition()+1).getItemType();

                // The last item before a header gets rounded bottom corners
                if (getItem(getAdapterPosition()+1).getItemType() == R.layout.item_order_list_header) {
                    // The card and deleteBackground get matching rounded-bottom shapes. Any other
                    // following row gives them square white and orangey red fills.
                    cardInnerContainer.setBackgroundResource(R.drawable.bg_rounded_bottom_white_10dp);
                    deleteBackground.setBackgroundResource(R.drawable.bg_rounded_bottom_orangey_red_10dp);
                } else {
                    cardInnerContainer.setBackgroundResource(R.color.white);
                    deleteBackground.setBackgroundColor(context.getResources().getColor(R.color.orangey_red));
                }
            }

            if (item.getItem().getPictures().size() > 0) {
                // The first picture's URL is a template whose [WIDTH] and [HEIGHT] placeholders
                // are set to 500 before loading.
                String path = item.getItem().getPictures().get(0).getUrl().replace("[WIDTH]", "500").replace("[HEIGHT]", "500");
                RequestOptions options;
                // Center-crop runs before the rounding, so the corners are cut from the cropped
                // image. The 5 dp radius is converted to pixels for the current screen density.
                options = new RequestOptions().transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new RoundedCorners((int)DensityUtil.dpToPx(5)));
                RequestBuilder<Drawable> requestBuilder = Glide.with(context).load(path).apply(options);
                requestBuilder.transition(DrawableTransitionOptions.withCrossFade());
                requestBuilder.into(itemImageView);
                itemImageView.setVisibility(View.VISIBLE);
            } else {
                // Items without pictures hide the image view with GONE, so the card closes up.
                itemImageView.setVisibility(View.GONE);
            }
        }
    }
}
