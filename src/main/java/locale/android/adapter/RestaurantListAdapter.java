/*
 * Builds the home restaurant list from HomeListRow entries of three kinds: single restaurant
 * cards, a nested row of reward restaurants, and a titled custom list. Each row's getItemType is a
 * layout id, which serves as the view type and picks the holder in onCreateViewHolder. The nested
 * rows host their own adapters and forward inner taps to the RestaurantListListener given to the
 * constructor; that constructor type is what lets holders cast getListener() to the interface.
 * collectionMode, set from outside, controls the delivery-by badge and the delivery flag passed to
 * the reward row's adapter.
 */
package locale.android.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import locale.android.R;
import locale.android.itemdecoration.ListSpacingDecoration;
import locale.android.base.holder.BaseAdapter;
import locale.android.base.holder.ListItemViewHolder;
import locale.android.base.holder.PositionListener;
import locale.android.graphql.RestaurantsWithRewardingsQuery;
import locale.android.api.promo.SearchFragment;
import locale.android.model.HomeListRow;
import locale.android.util.AppPreferences;
import locale.android.util.DateUtil;
import locale.android.util.DecimalUtil;
import locale.android.util.ErrorMessages;
import locale.android.util.PriceFormat;
import locale.android.util.ScoreColor;
import locale.android.widget.dialog.CustomModalBottomSheet;
import locale.android.widget.dialog.DescriptionContent;

public class RestaurantListAdapter extends BaseAdapter<
        HomeListRow,
        PositionListener,
        ListItemViewHolder<HomeListRow, PositionListener>> {
    private Context context;
    /**
     * Only read in onBindViewHolder; while it is false, each bind of a restaurant card clears its
     * pendingHighlight.
     */
    private boolean highlightMode = false;
    private boolean collectionMode = false;

    public RestaurantListAdapter(Context context,
            RestaurantListListener listener) {
        super(context, listener);
        this.context = context;
    }

    /**
     * The value is only read during bind and nothing is redrawn here, so rows already on screen
     * keep their old state until they are bound again.
     */
    public void setCollectionMode(boolean collectionMode) {
        this.collectionMode = collectionMode;
    }

    @Override
    public int getItemViewType(int position) {
        // The row's item type is itself a layout resource id, so it has to be one of the three
        // layouts handled in onCreateViewHolder.
        return getItem(position).getItemType();
    }

    @Override
    public void onBindViewHolder(ListItemViewHolder<HomeListRow, PositionListener> holder,
            int position) {
        super.onBindViewHolder(holder, position);
        if (holder instanceof RestaurantViewHolder) {
            // These flags live on the holder and survive recycling, so each bind resets one of
            // them depending on highlightMode.
            if (highlightMode) {
                ((RestaurantViewHolder) holder).animated = false;
            } else {
                ((RestaurantViewHolder) holder).pendingHighlight = false;
            }
        }
    }

    @Override
    public ListItemViewHolder<HomeListRow, PositionListener> onCreateViewHolder(ViewGroup parent,
            int viewType) {
        switch (viewType) {
            case R.layout.item_restaurant-> {
                View view = inflate(R.layout.item_restaurant, parent);
                return new RestaurantViewHolder(view, getListener());
            }
            case R.layout.item_a_little_extra_for_you_container -> {
                View view = inflate(R.layout.item_a_little_extra_for_you_container, parent);
                return new RestaurantItemsViewHolder(view, getListener());
            }
            case R.layout.item_custom_list_container -> {
                View view = inflate(R.layout.item_custom_list_container, parent);
                return new CustomListViewHolder(view, getListener());
            }
            // Any other type fails at once, with the unexpected id in the message.
            default -> throw new IllegalArgumentException("Unexpected view type ".concat(String.valueOf(viewType)));
        }
    }

    /**
     * Extends PositionListener so the same object can be stored by the base adapter and cast back
     * in the holders.
     */
    public interface RestaurantListListener extends PositionListener {
        void onRestaurantItemClick(int position, HomeListRow restaurant);

        void onRewardRestaurantClick(
                RestaurantsWithRewardingsQuery.RewardRestaurant rewardRestaurant);

        void onTopRestaurantClick(
                RestaurantsWithRewardingsQuery.TopRestaurant topRestaurant);

    }

    public class RestaurantViewHolder
            extends ListItemViewHolder<HomeListRow, PositionListener> {
        private ImageView restaurantImageView;
        private TextView restaurantTitleView;
        private TextView restaurantTypeView;
        private TextView distanceView;
        private TextView rewardView;
        private TextView offlineView;
        private ConstraintLayout offlineContainer;
        private TextView reviewPointView;
        private TextView isNewTagView;
        private ConstraintLayout deliveryByContainer;
        private TextView deliveryByView;
        private ImageView deliveryIconView;
        private ImageView bottomIconView;


        /**
         * Written by the adapter's onBindViewHolder, not by this holder's bind.
         */
        private boolean pendingHighlight;
        private boolean animated;

        public RestaurantViewHolder(View itemView, final PositionListener listener) {
            super(itemView, listener);
            restaurantImageView = itemView.findViewById(R.id.restaurantImageView);
            restaurantTitleView = itemView.findViewById(R.id.restaurantTitleTextView);
            restaurantTypeView = itemView.findViewById(R.id.restaurantTypeTextView);
            distanceView = itemView.findViewById(R.id.distanceTextView);
            ConstraintLayout rewardBackgroundView = itemView.findViewById(R.id.restaurantImageContainer);
            ConstraintLayout MainContainer = itemView.findViewById(R.id.cardInnerContainer);
            rewardView = itemView.findViewById(R.id.rewardTextView);
            offlineView = itemView.findViewById(R.id.offlineTextView);
            offlineContainer = itemView.findViewById(R.id.offlineContainer);
            reviewPointView = itemView.findViewById(R.id.reviewPointTextView);
            isNewTagView = itemView.findViewById(R.id.isNewTagTextView);
            deliveryByContainer = itemView.findViewById(R.id.deliveryByContainer);
            deliveryByView = itemView.findViewById(R.id.deliveryByTextView);
            deliveryIconView = itemView.findViewById(R.id.deliveryIcon);
            bottomIconView = itemView.findViewById(R.id.imageView7);

            if (getListener() != null) {
                // Restaurant taps are wired only when a listener exists.
                itemView.setOnClickListener(v -> onRestaurantClick(v));
            }

        }

        private void onRestaurantClick(View v) {
            int position = getAdapterPosition();
            // getAdapterPosition returns NO_POSITION while the row is being removed or the data
            // changed before the next layout, so such a tap is ignored instead of reading the
            // wrong item.
            if (position != RecyclerView.NO_POSITION) {
                ((RestaurantListListener) getListener()).onRestaurantItemClick(position, RestaurantListAdapter.this.getItem(position));
            }
        }

        @Override
        public void bind(HomeListRow restaurant) {
            // Fills the size placeholders of the picture URL, e.g. ".../[WIDTH]x[HEIGHT]" becomes
            // ".../1000x480".
            String imageUrl = restaurant.getItem().getPicture().getUrl().replace("[WIDTH]", "1000").replace("[HEIGHT]", "480");
            RequestBuilder<Drawable> requestBuilder = Glide.with(context).load(imageUrl);
            // Glide cross-fades the image into the card once it has loaded.
            requestBuilder.transition(DrawableTransitionOptions.withCrossFade());
            requestBuilder.into(restaurantImageView);
            restaurantTitleView.setText(restaurant.getItem().getName());
            if (restaurant.getItem().getIsNew()) {
                isNewTagView.setVisibility(View.VISIBLE);
            } else {
                isNewTagView.setVisibility(View.GONE);
            }

            // Joins type names with ", ": types Pizza and Italian give "Pizza, Italian"; no types
            // give an empty string.
            String type_string = "";
            int i = 0;
            for (SearchFragment.Type type : restaurant.getItem().getTypes()) {
                if (i == 0) {
                    type_string = type_string + type.getName();
                } else {
                    type_string = type_string.concat(", " + type.getName());
                }
                i++;
            }

            // In-house delivery while the saved delivery details say DELIVERY shows the
            // delivery-by badge and puts the minimum order before the types on one line, as "Min.
            // " plus the formatted amount, " | ", then the types.
            if (restaurant.getItem().getDeliveryType().equals("IN_HOUSE_DELIVERY") && AppPreferences.getInstance().getDeliveryDetails().getHow().equals("DELIVERY")) {
                String min_order_amount = "Min. " + PriceFormat.formatPound(restaurant.getItem().getMinOrderAmount());
                // A minimum of zero leaves out the prefix and shows only the types.
                if (restaurant.getItem().getMinOrderAmount() > 0.00) {
                    restaurantTypeView.setText(min_order_amount + " | " +type_string);
                } else {
                    restaurantTypeView.setText(type_string);
                }
                deliveryByContainer.setVisibility(View.VISIBLE);
                // Tapping the badge opens a one-button sheet with a fixed notice about live order
                // status.
                deliveryByContainer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        DescriptionContent descriptionContent = new DescriptionContent();
                        descriptionContent.setDescription("Your live order status may not be up to date.");

                        CustomModalBottomSheet sheet = new CustomModalBottomSheet(context, descriptionContent);
                        sheet.setTitleText("Delivery by " + restaurant.getItem().getName());
                        sheet.setPositiveText(context.getString(R.string.ok));
                        sheet.hideNegative();
                        sheet.show();
                    }
                });
                deliveryByView.setText("Delivery by " + restaurant.getItem().getName());
            } else {
                deliveryByContainer.setVisibility(View.GONE);
                // All other restaurants show the minimum order on a second line below the types.
                String min_order_amount = "Min. " + PriceFormat.formatPound(restaurant.getItem().getMinOrderAmount());

                if (restaurant.getItem().getMinOrderAmount() > 0.00) {
                    restaurantTypeView.setText(type_string + "\n" + min_order_amount);
                } else {
                    restaurantTypeView.setText(type_string);
                }
            }

            // Outside collection mode the badge is hidden even if the branch above showed it, so
            // both conditions are needed to display it.
            if (!collectionMode) {
                deliveryByContainer.setVisibility(View.GONE);
            }


            // Distance is formatted by DecimalUtil and followed by " mi".
            distanceView.setText(DecimalUtil.formatDecimal(restaurant.getItem().getDistance()) + " mi");
            // A zero reward percent hides the label but keeps its space (INVISIBLE).
            if (restaurant.getItem().getDeal().getRewardPercent() != 0) {
                rewardView.setText(DecimalUtil.formatDecimal(restaurant.getItem().getDeal().getRewardPercent()) + "% Reward");
                rewardView.setVisibility(View.VISIBLE);
            } else {
                rewardView.setVisibility(View.INVISIBLE);
            }
            // Only positive scores get a badge. A perfect 10 uses a fixed background; any other
            // score is multiplied by ten, e.g. 8.5 becomes 85, and ScoreColor turns that into a
            // colour string drawn as an oval behind the score.
            if (restaurant.getItem().getAvgScore() > 0.0) {
                if (restaurant.getItem().getAvgScore().doubleValue() == 10) {
                    reviewPointView.setBackgroundResource(R.drawable.bg_score_10);
                } else {
                    ScoreColor scoreColorUtil = new ScoreColor(restaurant.getItem().getAvgScore() * 10);
                    String scoreBg = scoreColorUtil.colorForScore();

                    int color = Color.parseColor(scoreBg);
                    GradientDrawable drawable = new GradientDrawable();
                    drawable.setColor(color);
                    drawable.setShape(GradientDrawable.OVAL);
                    reviewPointView.setBackground(drawable);
                }
                reviewPointView.setText(DecimalUtil.formatDecimal(restaurant.getItem().getAvgScore()));
                reviewPointView.setVisibility(View.VISIBLE);
            } else {
                reviewPointView.setVisibility(View.INVISIBLE);
            }
            // A non-zero status code shows the offline banner with the message for that code and
            // greys out the texts and icons.
            if (restaurant.getItem().getRestaurantStatusCode() != 0) {

                // The message template comes from ErrorMessages for this status code; only its
                // text is kept.
                String error = ErrorMessages.getInstance().getError(restaurant.getItem().getRestaurantStatusCode(), "", "").getMessage();
                // Fill the numbered placeholders of the status message with the formatted parameters
                int i1 = 1;
                // Parameter n replaces "[:parn]", so the first one fills "[:par1]". If any
                // parameter formats to an empty string the whole text becomes "Closed", and later
                // parameters find no placeholders to fill in it.
                for (String par : restaurant.getItem().getRestaurantStatusParams()) {
                    String part = DateUtil.formatAuto(par);
                    if(part.equals("")){
                        error = "Closed";
                    }else{
                        error = error.replace("[:par" + i1 + "]", part);
                    }
                    i1++;
                }
                offlineContainer.setVisibility(View.VISIBLE);
                offlineView.setText(error);
                restaurantTitleView.setTextColor(context.getResources().getColor(R.color.light_grey_blue));
                restaurantTypeView.setTextColor(context.getResources().getColor(R.color.light_grey_blue));
                deliveryByView.setTextColor(context.getResources().getColor(R.color.light_grey_blue));
                distanceView.setTextColor(context.getResources().getColor(R.color.light_grey_blue));

                // SRC_IN paints the icon's shape in the grey colour, leaving its transparent areas
                // clear.
                bottomIconView.setColorFilter(ContextCompat.getColor(context,
                        R.color.light_grey_blue), PorterDuff.Mode.SRC_IN);

                deliveryIconView.setColorFilter(ContextCompat.getColor(context,
                        R.color.light_grey_blue), PorterDuff.Mode.SRC_IN);
            } else {

                // Restores the normal colours, hides the banner and clears the icon tints, since a
                // recycled holder may still carry the offline styling of an earlier restaurant.
                restaurantTitleView.setTextColor(context.getResources().getColor(R.color.dark));
                restaurantTypeView.setTextColor(context.getResources().getColor(R.color.blue_grey));
                deliveryByView.setTextColor(context.getResources().getColor(R.color.blue_grey));
                distanceView.setTextColor(context.getResources().getColor(R.color.blue_grey));
                offlineContainer.setVisibility(View.INVISIBLE);
                bottomIconView.clearColorFilter();
                deliveryIconView.clearColorFilter();
            }


        }
    }


    public class RestaurantItemsViewHolder
            extends ListItemViewHolder<HomeListRow, PositionListener> {
        private RecyclerView recyclerView;
        private LinearLayoutManager horizontalLayoutManager;
        private LinearLayoutManager verticalLayoutManager;
        private RestaurantAdapter adapter;
        ListSpacingDecoration spacingDecoration;


        public RestaurantItemsViewHolder(View itemView, final PositionListener listener) {
            super(itemView, listener);
            recyclerView = itemView.findViewById(R.id.recyclerView);
            if (getListener() != null) {
                itemView.setOnClickListener(v -> onItemClick(v));
            }
            // Both layout managers are created once and swapped in bind depending on how many
            // items the row has.
            horizontalLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
            verticalLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
            // Starts with zero spacing; bind sets the real values before each layout.
            spacingDecoration = new ListSpacingDecoration(0, 0);
            recyclerView.addItemDecoration(spacingDecoration);

        }

        private void onItemClick(View v) {
            getListener().onPositionSelected(getAdapterPosition());
        }

        /**
         * Maps a tap inside the nested list to the reward restaurant at that position in the
         * adapter made by the latest bind.
         */
        private void onItemsClick(int position) {
            if (getListener() != null) {
                ((RestaurantListListener) getListener()).onRewardRestaurantClick(adapter.getItem(position));
            }
        }

        @Override
        public void bind(HomeListRow rewards) {
            // A new inner adapter is created on each bind, replacing the one for the row this
            // holder showed before; onItemsClick always reads the current one.
            adapter = new RestaurantAdapter(context, this::onItemsClick);
            recyclerView.setAdapter(adapter);
            // The reward adapter's delivery flag follows collectionMode.
            adapter.setDeliveryEnabled(collectionMode);
            adapter.setItems(rewards.getItems());
            // One item is laid out vertically with 15dp spacing and edge; several items scroll
            // horizontally with 5dp spacing and 13dp edges. applyDimension turns dp into pixels,
            // e.g. 15dp at density 2.0 gives 30px, and the int cast drops any fraction.
            if (rewards.getItems().size() == 1) {
                float spacing = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 15,
                        context.getResources().getDisplayMetrics());

                spacingDecoration.setSpacing((int) spacing);
                spacingDecoration.setEdge((int) spacing);
                recyclerView.setLayoutManager(verticalLayoutManager);
                adapter.notifyDataSetChanged();
                // The decoration was changed in place, so invalidateItemDecorations makes the list
                // recompute item offsets with the new values.
                recyclerView.invalidateItemDecorations();

            } else {
                float spacing = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 5,
                        context.getResources().getDisplayMetrics());
                float edge = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 13,
                        context.getResources().getDisplayMetrics());
                spacingDecoration.setSpacing((int) spacing);
                spacingDecoration.setEdge((int) edge);
                recyclerView.setLayoutManager(horizontalLayoutManager);
                adapter.notifyDataSetChanged();
                recyclerView.invalidateItemDecorations();

            }
        }
    }

    public class CustomListViewHolder
            extends ListItemViewHolder<HomeListRow, PositionListener> {
        private RecyclerView recyclerView;
        private RestaurantAdapter2 adapter;
        private TextView customListNameView;

        private LinearLayoutManager layoutManager;

        public CustomListViewHolder(View itemView, final PositionListener listener) {
            super(itemView, listener);
            recyclerView = itemView.findViewById(R.id.recyclerView);
            customListNameView = itemView.findViewById(R.id.customListName);
            if (getListener() != null) {
                itemView.setOnClickListener(v -> onItemClick(v));
            }
            // Unlike the reward row, the inner adapter, the horizontal layout and the spacing are
            // set up once here; bind only swaps the content.
            adapter = new RestaurantAdapter2(context, this::onCustomItemClick);
            layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(adapter);
            Resources r = context.getResources();
            float leftPadding = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 5,
                    r.getDisplayMetrics());
            float spacing = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 13,
                    r.getDisplayMetrics());
            // Built from 5dp and 13dp turned into whole pixels, and added only once, so rebinding
            // does not stack decorations.
            recyclerView.addItemDecoration(new ListSpacingDecoration((int) leftPadding, (int) spacing));

        }

        private void onItemClick(View v) {
            getListener().onPositionSelected(getAdapterPosition());
        }

        /**
         * Maps a tap inside the custom list to its top restaurant and passes it on when a listener
         * exists.
         */
        private void onCustomItemClick(int position) {
            if (getListener() != null) {
                ((RestaurantListListener) getListener()).onTopRestaurantClick(adapter.getItem(position));
            }
        }


        @Override
        public void bind(HomeListRow topRestaurants) {

            // Replaces the inner items with the list's restaurants and shows the list name; the
            // tag name also goes to the inner adapter.
            adapter.setItems(topRestaurants.getCustomRestaurantList().getRestaurants());
            customListNameView.setText(topRestaurants.getCustomRestaurantList().getName());
            adapter.setTagName(topRestaurants.getCustomRestaurantList().getTagName());
        }
    }
}
