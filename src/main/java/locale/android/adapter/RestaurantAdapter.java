/*
 * Shows restaurants offering rewards, choosing one of two holders when each holder is created: a
 * full-width row when the adapter has exactly one item, otherwise a card sized to the screen
 * width. Both bind the same search fragment data in the same order: image, new tag, name, types
 * with minimum order, delivery-by banner, distance, reward, closed status and score badge. They
 * differ in how delivery is decided: the row reads the saved delivery choice from AppPreferences,
 * while the card reads the deliveryEnabled flag. The card also greys its text and icons while the
 * restaurant is closed.
 */
package locale.android.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import locale.android.R;
import locale.android.base.holder.BaseAdapter;
import locale.android.base.holder.ListItemViewHolder;
import locale.android.base.holder.PositionListener;
import locale.android.api.promo.SearchFragment;
import locale.android.graphql.RestaurantsWithRewardingsQuery;
import locale.android.util.AppPreferences;
import locale.android.util.DateUtil;
import locale.android.util.DecimalUtil;
import locale.android.util.ErrorMessages;
import locale.android.util.PriceFormat;
import locale.android.util.ScoreColor;
import locale.android.widget.dialog.CustomModalBottomSheet;
import locale.android.widget.dialog.DescriptionContent;

public class RestaurantAdapter
        extends BaseAdapter<RestaurantsWithRewardingsQuery.RewardRestaurant,
        PositionListener, ListItemViewHolder<RestaurantsWithRewardingsQuery.RewardRestaurant,
        PositionListener>> {

    /**
     * Set in the constructor and used by both holders for Glide, resources, the window service and
     * the delivery bottom sheet; the card holder reads it while being constructed.
     */
    private Context context;
    /**
     * Read only by the card holder's bind; false until setDeliveryEnabled is called.
     */
    private boolean deliveryEnabled = false;

    /**
     * Full-width holder used when the adapter holds a single restaurant; it never changes text
     * colors, so it keeps the layout's defaults.
     */
    public class RestaurantViewHolder extends ListItemViewHolder<RestaurantsWithRewardingsQuery.RewardRestaurant, PositionListener> {
        private ImageView imageView;
        private TextView titleText, typeText, distanceText, rewardText, offlineText, reviewPointText, newTagText, deliveryByText;
        private ConstraintLayout offlineContainer, deliveryByContainer;

        public RestaurantViewHolder(View itemView, PositionListener listener) {
            super(itemView, listener);
            imageView = itemView.findViewById(R.id.restaurantImageView);
            titleText = itemView.findViewById(R.id.restaurantTitleTextView);
            typeText = itemView.findViewById(R.id.restaurantTypeTextView);
            distanceText = itemView.findViewById(R.id.distanceTextView);
            ConstraintLayout imageContainer = itemView.findViewById(R.id.restaurantImageContainer);
            CardView cardInnerContainer = itemView.findViewById(R.id.cardInnerContainer);
            rewardText = itemView.findViewById(R.id.rewardTextView);
            offlineText = itemView.findViewById(R.id.offlineTextView);
            offlineContainer = itemView.findViewById(R.id.offlineContainer);
            reviewPointText = itemView.findViewById(R.id.reviewPointTextView);
            newTagText = itemView.findViewById(R.id.isNewTagTextView);
            deliveryByContainer = itemView.findViewById(R.id.deliveryByContainer);
            deliveryByText = itemView.findViewById(R.id.deliveryByTextView);

            // The click handler is only installed when a listener exists, so onItemClick never
            // runs against a null listener.
            if (getListener() != null) {
                itemView.setOnClickListener(this::onItemClick);
            }
        }

        private void onItemClick(View v) {
            getListener().onPositionSelected(getAdapterPosition());
        }

        /**
         * Reads the saved delivery details on every call; the details and their how value must be
         * non-null, and only the exact value DELIVERY counts.
         */
        public boolean isDelivery() {
            return AppPreferences.getInstance().getDeliveryDetails().getHow().equals("DELIVERY");
        }

        @Override
        public void bind(RestaurantsWithRewardingsQuery.RewardRestaurant item) {
            // The search fragment supplies almost all displayed data; the item itself is only used
            // to reach it.
            SearchFragment fragment = item.getFragments().getSearchFragment();

            // Load image
            String imageUrl = fragment.getPicture().getUrl()
                    .replace("[WIDTH]", "1000")
                    .replace("[HEIGHT]", "480");

            if (context == null) {
                System.out.println("Context null");
            }

            // The picture URL is a template whose [WIDTH] and [HEIGHT] tokens were replaced by
            // 1000 and 480 above; Glide cross-fades the result into the image view.
            RequestBuilder<Drawable> requestBuilder = Glide.with(context).load(imageUrl);
            requestBuilder.transition(DrawableTransitionOptions.withCrossFade());
            requestBuilder.into(imageView);

            // Both branches set visibility so a recycled holder does not keep the tag from an
            // earlier restaurant; GONE also frees the tag's space.
            if (item.getFragments().getSearchFragment().getIsNew()) {
                newTagText.setVisibility(View.VISIBLE);
            } else {
                newTagText.setVisibility(View.GONE);
            }

            titleText.setText(fragment.getName());

            // Type names are joined with a comma and a space, so Pizza and Italian give Pizza,
            // Italian; an empty type list gives an empty string.
            String typeString = "";
            // Set type string by comma separation
            for (int i = 0; i < fragment.getTypes().size(); i++) {
                if (i == 0) {
                    typeString += fragment.getTypes().get(i).getName();
                } else {
                    typeString += ", " + fragment.getTypes().get(i).getName();
                }
            }

            // For in-house delivery while delivery is the saved choice, the type line becomes a
            // single ellipsized line. It leads with Min. and the formatted minimum, then a bar and
            // the types, or holds just the types when the minimum is 0. The delivery-by banner is
            // also shown.
            if (fragment.getDeliveryType().equals("IN_HOUSE_DELIVERY") && isDelivery()) {
                String minOrder = "Min. " +
                        PriceFormat.formatPound(fragment.getMinOrderAmount());

                if (fragment.getMinOrderAmount() > 0) {
                    minOrder = minOrder + " | " + typeString;
                } else {
                    minOrder = typeString;
                }

                typeText.setText(minOrder);
                typeText.setEllipsize(TextUtils.TruncateAt.END);
                typeText.setMaxLines(1);

                deliveryByContainer.setVisibility(View.VISIBLE);
                // A new listener is set on every bind and captures this bind's fragment, so the
                // sheet's title names the restaurant shown now rather than one bound earlier to
                // this recycled holder.
                deliveryByContainer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DescriptionContent content = new DescriptionContent();
                        content.setDescription("Your live order status may not be up to date.");
                        CustomModalBottomSheet bottomSheet = new CustomModalBottomSheet(context, content);
                        bottomSheet.setTitleText("Delivery by " + fragment.getName());
                        bottomSheet.setPositiveText(context.getString(R.string.ok));
                        bottomSheet.hideNegative();
                        bottomSheet.show();
                    }
                });
                deliveryByText.setText("Delivery by " + fragment.getName());
            } else {
                // Otherwise the types come first and the minimum order moves to a second line,
                // with up to three lines allowed; a minimum of 0 shows the types alone.
                typeText.setMaxLines(3);
                deliveryByContainer.setVisibility(View.GONE);
                String minOrder = "Min. " +
                        PriceFormat.formatPound(fragment.getMinOrderAmount());

                if (fragment.getMinOrderAmount() > 0) {
                    typeText.setText(
                            typeString + "\n" + minOrder
                    );
                } else {
                    typeText.setText(typeString);
                }
            }


            // Load distance
            distanceText.setText(DecimalUtil.formatDecimal(fragment.getDistance()) + " mi");

            // INVISIBLE rather than GONE keeps the reward view's space, so the row layout stays
            // the same whether or not there is a reward.
            if (fragment.getDeal().getRewardPercent() != 0) {
                rewardText.setText(DecimalUtil.formatDecimal(fragment.getDeal().getRewardPercent()) + "% Reward");
                rewardText.setVisibility(View.VISIBLE);
            } else {
                rewardText.setVisibility(View.INVISIBLE);
            }

            // Load restaurant status
            if (fragment.getRestaurantStatusCode() != 0) {
                // A nonzero status code selects a message template whose [:par1], [:par2] and
                // later tokens are filled in order from the status params, each formatted by
                // DateUtil first. If any param formats to an empty string, the message becomes
                // Closed. Later params change nothing, because Closed holds no tokens. With params
                // a and b where b formats to empty, the row shows Closed even though a was
                // substituted first.
                String status = ErrorMessages.getInstance().getError(fragment.getRestaurantStatusCode(), "", "").getMessage();
                int index = 1;
                for (String param : fragment.getRestaurantStatusParams()) {
                    String paramDate = DateUtil.formatAuto(param);
                    if (paramDate.equals("")) {
                        status = "Closed";
                    } else {
                        status = status.replace("[:par" + index + "]", paramDate);
                    }
                    index += 1;
                }

                offlineContainer.setVisibility(View.VISIBLE);
                offlineText.setText(status);
            } else {
                // INVISIBLE keeps the status area's space when the restaurant is open.
                offlineContainer.setVisibility(View.INVISIBLE);
            }

            // A score of 0 or below hides the badge, 10 uses a fixed drawable, and any other
            // positive score gets an oval tinted by ScoreColor. ScoreColor receives the score
            // times ten, so 8 passes 80. colorForScore must return a string Color.parseColor
            // accepts, or parseColor throws IllegalArgumentException.
            if (fragment.getAvgScore() > 0) {
                if (fragment.getAvgScore() == 10) {
                    // Special case of 10
                    reviewPointText.setBackgroundResource(R.drawable.bg_score_10);
                } else {
                    int color = Color.parseColor(
                            new ScoreColor(fragment.getAvgScore() * 10).colorForScore()
                    );
                    // A new oval drawable is created on each bind rather than changing the
                    // previous background.
                    GradientDrawable pointShape = new GradientDrawable();
                    pointShape.setColor(color);
                    pointShape.setShape(GradientDrawable.OVAL);

                    reviewPointText.setBackground(pointShape);
                }

                reviewPointText.setText(DecimalUtil.formatDecimal(fragment.getAvgScore()));
                reviewPointText.setVisibility(View.VISIBLE);
            } else {
                reviewPointText.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Card holder used whenever the adapter's item count is not exactly one; unlike the full-width
     * row it decides delivery from the adapter's deliveryEnabled flag and greys itself while
     * closed.
     */
    public class RestaurantCardViewHolder extends ListItemViewHolder<RestaurantsWithRewardingsQuery.RewardRestaurant, PositionListener> {
        private ImageView imageView, deliveryIcon, secondaryIcon;
        private CardView cardView;
        private TextView titleText, typeText, distanceText, rewardText, offlineText, reviewPointText, newTagText, deliveryByText;
        private ConstraintLayout offlineContainer, deliveryByContainer;

        public RestaurantCardViewHolder(View itemView, PositionListener listener) {
            super(itemView, listener);
            imageView = itemView.findViewById(R.id.restaurantImageView);
            titleText = itemView.findViewById(R.id.restaurantTitleTextView);
            typeText = itemView.findViewById(R.id.restaurantTypeTextView);
            distanceText = itemView.findViewById(R.id.distanceTextView);
            ConstraintLayout imageContainer = itemView.findViewById(R.id.restaurantImageContainer);
            cardView = itemView.findViewById(R.id.cardInnerContainer);
            rewardText = itemView.findViewById(R.id.rewardTextView);
            offlineText = itemView.findViewById(R.id.offlineTextView);
            offlineContainer = itemView.findViewById(R.id.offlineContainer);
            reviewPointText = itemView.findViewById(R.id.reviewPointTextView);
            newTagText = itemView.findViewById(R.id.isNewTagTextView);
            deliveryByContainer = itemView.findViewById(R.id.deliveryByContainer);
            deliveryByText = itemView.findViewById(R.id.deliveryByTextView);
            deliveryIcon = itemView.findViewById(R.id.deliveryIcon);
            secondaryIcon = itemView.findViewById(R.id.imageView7);

            if (getListener() != null) {
                itemView.setOnClickListener(this::onItemClick);
            }

            // The card width is fixed here, once per holder: the screen width in pixels minus 95dp
            // converted to pixels. On a 1080-pixel-wide screen at density 3, 95dp is 285 pixels,
            // leaving a 795-pixel card. The context must be non-null at construction because it
            // supplies both the window service and the density.
            DisplayMetrics displayMetrics = new DisplayMetrics();
            WindowManager wm = (WindowManager) context
                    .getSystemService(Context.WINDOW_SERVICE);
            wm.getDefaultDisplay().getMetrics(displayMetrics);

            int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                    95, context.getResources().getDisplayMetrics());
            int width = displayMetrics.widthPixels - margin;

            // The new params set only the width and a wrapped height; they carry no constraints of
            // their own.
            cardView.setLayoutParams(new ConstraintLayout.LayoutParams(width, ConstraintLayout.LayoutParams.WRAP_CONTENT));
        }

        private void onItemClick(View v) {
            getListener().onPositionSelected(getAdapterPosition());
        }

        @Override
        public void bind(RestaurantsWithRewardingsQuery.RewardRestaurant item) {
            // Up to the status block this matches the full-width row's bind, except that delivery
            // mode is read from deliveryEnabled.
            SearchFragment fragment = item.getFragments().getSearchFragment();

            // Load image
            String imageUrl = fragment.getPicture().getUrl()
                    .replace("[WIDTH]", "1000")
                    .replace("[HEIGHT]", "480");

            if (context == null) {
                System.out.println("Context null");
            }

            RequestBuilder<Drawable> requestBuilder = Glide.with(context).load(imageUrl);
            requestBuilder.transition(DrawableTransitionOptions.withCrossFade());
            requestBuilder.into(imageView);

            if (item.getFragments().getSearchFragment().getIsNew()) {
                newTagText.setVisibility(View.VISIBLE);
            } else {
                newTagText.setVisibility(View.GONE);
            }

            titleText.setText(fragment.getName());

            String typeString = "";
            // Set type string by comma separation
            for (int i = 0; i < fragment.getTypes().size(); i++) {
                if (i == 0) {
                    typeString += fragment.getTypes().get(i).getName();
                } else {
                    typeString += ", " + fragment.getTypes().get(i).getName();
                }
            }

            // Delivery mode comes from the adapter flag here, so rows bound before
            // setDeliveryEnabled keep the layout they were bound with until they are rebound.
            if (fragment.getDeliveryType().equals("IN_HOUSE_DELIVERY") && deliveryEnabled) {
                String minOrder = "Min. " +
                        PriceFormat.formatPound(fragment.getMinOrderAmount());

                if (fragment.getMinOrderAmount() > 0) {
                    minOrder = minOrder + " | " + typeString;
                } else {
                    minOrder = typeString;
                }

                typeText.setText(minOrder);
                typeText.setEllipsize(TextUtils.TruncateAt.END);
                typeText.setMaxLines(1);

                deliveryByContainer.setVisibility(View.VISIBLE);
                deliveryByContainer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DescriptionContent content = new DescriptionContent();
                        content.setDescription("Your live order status may not be up to date.");
                        CustomModalBottomSheet bottomSheet = new CustomModalBottomSheet(context, content);
                        bottomSheet.setTitleText("Delivery by " + fragment.getName());
                        bottomSheet.setPositiveText(context.getString(R.string.ok));
                        bottomSheet.hideNegative();
                        bottomSheet.show();
                    }
                });
                deliveryByText.setText("Delivery by " + fragment.getName());
            } else {
                typeText.setMaxLines(3);
                deliveryByContainer.setVisibility(View.GONE);
                String minOrder = "Min. " +
                        PriceFormat.formatPound(fragment.getMinOrderAmount());

                if (fragment.getMinOrderAmount() > 0) {
                    typeText.setText(
                            typeString + "\n" + minOrder
                    );
                } else {
                    typeText.setText(typeString);
                }
            }


            // Load distance
            distanceText.setText(DecimalUtil.formatDecimal(fragment.getDistance()) + " mi");

            if (fragment.getDeal().getRewardPercent() != 0) {
                rewardText.setText(DecimalUtil.formatDecimal(fragment.getDeal().getRewardPercent()) + "% Reward");
                rewardText.setVisibility(View.VISIBLE);
            } else {
                rewardText.setVisibility(View.INVISIBLE);
            }

            // Load restaurant status
            if (fragment.getRestaurantStatusCode() != 0) {
                String status = ErrorMessages.getInstance().getError(fragment.getRestaurantStatusCode(), "", "").getMessage();
                int index = 1;
                for (String param : fragment.getRestaurantStatusParams()) {
                    String paramDate = DateUtil.formatAuto(param);
                    if (paramDate.equals("")) {
                        status = "Closed";
                    } else {
                        status = status.replace("[:par" + index + "]", paramDate);
                    }
                    index += 1;
                }

                offlineContainer.setVisibility(View.VISIBLE);
                offlineText.setText(status);
                // While closed, the title, type, delivery-by and distance texts turn light
                // grey-blue. Both icons are tinted to match with SRC_IN, which keeps each icon's
                // shape but replaces its colors.
                titleText.setTextColor(context.getResources().getColor(R.color.light_grey_blue));
                typeText.setTextColor(context.getResources().getColor(R.color.light_grey_blue));
                deliveryByText.setTextColor(context.getResources().getColor(R.color.light_grey_blue));
                distanceText.setTextColor(context.getResources().getColor(R.color.light_grey_blue));
                secondaryIcon.setColorFilter(ContextCompat.getColor(context, R.color.light_grey_blue), PorterDuff.Mode.SRC_IN);
                deliveryIcon.setColorFilter(ContextCompat.getColor(context, R.color.light_grey_blue), PorterDuff.Mode.SRC_IN);
            } else {
                // The open branch restores every color and clears both filters; otherwise a
                // recycled card that last showed a closed restaurant would stay grey.
                titleText.setTextColor(context.getResources().getColor(R.color.dark));
                typeText.setTextColor(context.getResources().getColor(R.color.blue_grey));
                deliveryByText.setTextColor(context.getResources().getColor(R.color.blue_grey));
                distanceText.setTextColor(context.getResources().getColor(R.color.blue_grey));
                offlineContainer.setVisibility(View.INVISIBLE);
                secondaryIcon.clearColorFilter();
                deliveryIcon.clearColorFilter();
            }

            // The badge follows the same rules as in the full-width row: hidden at 0 or below, a
            // fixed drawable at 10, a tinted oval otherwise.
            if (fragment.getAvgScore() > 0) {
                if (fragment.getAvgScore() == 10) {
                    // Special case of 10
                    reviewPointText.setBackgroundResource(R.drawable.bg_score_10);
                } else {
                    int color = Color.parseColor(
                            new ScoreColor(fragment.getAvgScore() * 10).colorForScore()
                    );
                    GradientDrawable pointShape = new GradientDrawable();
                    pointShape.setColor(color);
                    pointShape.setShape(GradientDrawable.OVAL);

                    reviewPointText.setBackground(pointShape);
                }

                reviewPointText.setText(DecimalUtil.formatDecimal(fragment.getAvgScore()));
                reviewPointText.setVisibility(View.VISIBLE);
            } else {
                reviewPointText.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * The choice reads the item count at the moment a holder is created and ignores viewType, so
     * it is not made per position; both holders inflate the same layout.
     */
    @NonNull
    @Override
    public ListItemViewHolder<RestaurantsWithRewardingsQuery.RewardRestaurant,
            PositionListener> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // A single restaurant gets the full-width holder, several get fixed-width cards
        if (getItemCount() == 1) {
            return new RestaurantViewHolder(inflate(R.layout.item_a_little_extra_for_you, parent), getListener());
        }

        return new RestaurantCardViewHolder(inflate(R.layout.item_a_little_extra_for_you, parent), getListener());
    }

    public RestaurantAdapter(Context context, PositionListener listener) {
        super(context, listener);
        this.context = context;
    }

    /**
     * Only stores the flag and calls no notify method, so card rows already on screen change only
     * when next bound.
     */
    public void setDeliveryEnabled(boolean deliveryEnabled) {
        this.deliveryEnabled = deliveryEnabled;
    }
}
