/*
 * Binds cards for the rewards query's top restaurants: a wide picture, name, a shared tag label,
 * cuisines with minimum order, an in-house delivery notice, distance, reward percent, an offline
 * status message and a coloured score badge. Values come from the SearchFragment inside each
 * entry, plus the user's delivery choice from AppPreferences. Each holder fixes its card width
 * once from the screen width when it is created. bind then sets or resets every state-dependent
 * view, so recycled rows do not keep another restaurant's look. The tag text comes from setTagName
 * and is the same on every row.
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

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import locale.android.R;
import locale.android.base.holder.ListItemViewHolder;
import locale.android.base.holder.BaseAdapter;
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

public class RestaurantAdapter2 extends BaseAdapter<RestaurantsWithRewardingsQuery.TopRestaurant, PositionListener, ListItemViewHolder<RestaurantsWithRewardingsQuery.TopRestaurant, PositionListener>> {

    /**
     * Used for image loading, colours, the window service and the bottom sheet, and read by the
     * inner holder class.
     */
    private Context context;
    /**
     * Null until setTagName is called; rows bound before a change keep the old text until they are
     * rebound.
     */
    private String tagName;

    public RestaurantAdapter2(Context context, PositionListener listener) {
        super(context, listener);

        this.context = context;
    }


    @Override
    public ListItemViewHolder<RestaurantsWithRewardingsQuery.TopRestaurant, PositionListener> onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout, whatever the view type.
        return new RestaurantViewHolder(inflate(R.layout.item_a_little_extra_for_you, parent), getListener());
    }

    public void setTagName(String tag) {
        this.tagName = tag;
    }

    public class RestaurantViewHolder extends ListItemViewHolder<RestaurantsWithRewardingsQuery.TopRestaurant, PositionListener> {

        private ImageView imageView;
        private TextView titleText;
        private TextView typeText;
        private TextView distanceText;
        private TextView rewardText;
        private CardView innerCard;
        private TextView tagText;
        private TextView offlineText;
        private ConstraintLayout offlineContainer;
        private TextView reviewPointText;
        private ImageView checkIcon;
        private ImageView deliveryIcon;
        private TextView deliveryByText;
        private ConstraintLayout deliveryByContainer;
        private TextView newTagText;

        public RestaurantViewHolder(View itemView, PositionListener listener) {
            super(itemView, listener);

            imageView = itemView.findViewById(R.id.restaurantImageView);
            titleText = itemView.findViewById(R.id.restaurantTitleTextView);
            typeText = itemView.findViewById(R.id.restaurantTypeTextView);
            distanceText = itemView.findViewById(R.id.distanceTextView);
            ConstraintLayout topContainer = itemView.findViewById(R.id.restaurantImageContainer);
            innerCard = itemView.findViewById(R.id.cardInnerContainer);
            rewardText = itemView.findViewById(R.id.rewardTextView);
            tagText = itemView.findViewById(R.id.tagNameTextView);
            offlineText = itemView.findViewById(R.id.offlineTextView);
            offlineContainer = itemView.findViewById(R.id.offlineContainer);
            reviewPointText = itemView.findViewById(R.id.reviewPointTextView);
            newTagText = itemView.findViewById(R.id.isNewTagTextView);
            deliveryByContainer = itemView.findViewById(R.id.deliveryByContainer);
            deliveryByText = itemView.findViewById(R.id.deliveryByTextView);
            deliveryIcon = itemView.findViewById(R.id.deliveryIcon);
            checkIcon = itemView.findViewById(R.id.imageView7);

            // Taps report the adapter position only when a listener exists, so onItemClick never
            // meets a null listener.
            if (getListener() != null) {
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onItemClick(v);
                    }
                });
            }

            // The card width is the screen width less 95dp: on a 1080px-wide screen at density
            // 2.75, 95dp is 261.25px, truncated to 261, so the card is 819px wide.
            DisplayMetrics metrics = new DisplayMetrics();
            WindowManager window = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            window.getDefaultDisplay().getMetrics(metrics);

            float dp = 95;
            float fpixels = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources()
                    .getDisplayMetrics());

            int pixels = (int) fpixels;

            int imageWidth = metrics.widthPixels - pixels;

            // New LayoutParams replace the card's existing ones, so only this width and a
            // wrap-content height apply; constraints set for the card in the layout file are not
            // carried over.
            ConstraintLayout.LayoutParams innerCardParams = new ConstraintLayout.LayoutParams(imageWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
            innerCard.setLayoutParams(innerCardParams);
        }

        private void onItemClick(View v) {
            // getAdapterPosition() returns RecyclerView.NO_POSITION (-1) when the row is no longer
            // bound, and that value is passed on unchanged.
            getListener().onPositionSelected(getAdapterPosition());
        }


        @Override
        public void bind(RestaurantsWithRewardingsQuery.TopRestaurant topRestaurant) {
            SearchFragment restaurant = topRestaurant.getFragments().getSearchFragment();

            String imageUrl = restaurant.getPicture().getUrl();
            // The URL template's size placeholders are filled to request a 1000 by 480 image.
            imageUrl = imageUrl.replace("[WIDTH]", "1000");
            imageUrl = imageUrl.replace("[HEIGHT]", "480");

            if (context == null) {
                System.out.println("Context null");
            }

            RequestBuilder<Drawable> requestBuilder = Glide.with(context).load(imageUrl);

            requestBuilder.transition(DrawableTransitionOptions.withCrossFade());
            requestBuilder.into(imageView);

            // The new badge uses GONE so it takes no space when absent.
            if (topRestaurant.getFragments().getSearchFragment().getIsNew() == true) {
                newTagText.setVisibility(View.VISIBLE);
            }
            else {
                newTagText.setVisibility(View.GONE);
            }

            titleText.setText(restaurant.getName());

            tagText.setVisibility(View.VISIBLE);
            tagText.setText(tagName);

            String typeString = "";

            // Joins cuisine names with ", ", e.g. "Thai, Sushi"; an empty list gives an empty
            // string.
            for (int i = 0; i < restaurant.getTypes().size(); i++) {
                if (i == 0) {
                    typeString += restaurant.getTypes().get(i).getName();
                }
                else {
                    typeString += ", " + restaurant.getTypes().get(i).getName();
                }
            }

            // The delivery notice shows only when the restaurant delivers itself and the user
            // chose delivery; both are exact string comparisons.
            if (restaurant.getDeliveryType().equals("IN_HOUSE_DELIVERY") && AppPreferences.getInstance().getDeliveryDetails().getHow().equals("DELIVERY")) {

                String minOrderString = "Min. " + PriceFormat.formatPound(restaurant.getMinOrderAmount());

                if (restaurant.getMinOrderAmount() > 0) {
                    // On this one-line layout the minimum comes first: "Min. " and the formatted
                    // amount, then " | ", then the cuisines; a minimum of zero or less shows the
                    // cuisines alone.
                    typeText.setText(minOrderString + " | " + typeString);
                }
                else {
                    typeText.setText(typeString);
                }

                typeText.setEllipsize(TextUtils.TruncateAt.END);
                typeText.setMaxLines(1);

                deliveryByContainer.setVisibility(View.VISIBLE);

                // The listener is set on every bind and captures this restaurant, so a recycled
                // card opens a sheet with its current name; the sheet has a fixed message and only
                // an OK button.
                deliveryByContainer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DescriptionContent content = new DescriptionContent();
                        content.setDescription("Your live order status may not be up to date.");

                        CustomModalBottomSheet bottomSheet = new CustomModalBottomSheet(context, content);
                        bottomSheet.setTitleText("Delivery by " + restaurant.getName());
                        bottomSheet.setPositiveText(context.getString(R.string.ok));
                        bottomSheet.hideNegative();
                        bottomSheet.show();
                    }
                });

                deliveryByText.setText("Delivery by " + restaurant.getName());
            }
            else {
                // Without the notice the text may take up to three lines, cuisines first and the
                // minimum on its own line below.
                typeText.setEllipsize(TextUtils.TruncateAt.END);
                typeText.setMaxLines(3);

                deliveryByContainer.setVisibility(View.GONE);

                String minOrderString = "Min. " + PriceFormat.formatPound(restaurant.getMinOrderAmount());

                if (restaurant.getMinOrderAmount() > 0) {
                    typeText.setText(typeString + "\n" + minOrderString);
                }
                else {
                    typeText.setText(typeString);
                }
            }

            distanceText.setText(DecimalUtil.formatDecimal(restaurant.getDistance()) + " mi");

            // Any non-zero percent is shown as the DecimalUtil-formatted number followed by "%
            // Reward"; at zero the label turns INVISIBLE, keeping its space.
            if (restaurant.getDeal().getRewardPercent() != 0) {
                String rewardString = DecimalUtil.formatDecimal(restaurant.getDeal().getRewardPercent()) + "% Reward";

                rewardText.setText(rewardString);
                rewardText.setVisibility(View.VISIBLE);
            }
            else {
                rewardText.setVisibility(View.INVISIBLE);
            }

            // A non-zero status code marks the restaurant unavailable: its message is looked up in
            // ErrorMessages by that code, and the card is greyed.
            if (restaurant.getRestaurantStatusCode() != 0) {
                String offlineString = ErrorMessages.getInstance().getError(restaurant.getRestaurantStatusCode(), "", "").getMessage();

                // Placeholders are numbered from 1 in parameter order: the first parameter fills
                // "[:par1]", the second "[:par2]".
                int index = 1;

                // Fill the "[:parN]" placeholders of the status message with the formatted parameters
                for (String parameter : restaurant.getRestaurantStatusParams()) {

                    String formattedDate = DateUtil.formatAuto(parameter);

                    // Any parameter that DateUtil formats to an empty string turns the whole
                    // message into "Closed"; later parameters find no placeholder in that text, so
                    // it stays "Closed".
                    if (formattedDate.equals("")) {
                        offlineString = "Closed";
                    }
                    else {
                        offlineString = offlineString.replace("[:par" + index + "]", formattedDate);
                    }

                    index += 1;
                }

                offlineContainer.setVisibility(View.VISIBLE);
                offlineText.setText(offlineString);

                // Both branches set all four text colours and both icon tints, so a recycled card
                // never keeps the grey of an offline restaurant.
                titleText.setTextColor(context.getResources().getColor(R.color.light_grey_blue));
                typeText.setTextColor(context.getResources().getColor(R.color.light_grey_blue));
                deliveryByText.setTextColor(context.getResources().getColor(R.color.light_grey_blue));
                distanceText.setTextColor(context.getResources().getColor(R.color.light_grey_blue));

                checkIcon.setColorFilter(ContextCompat.getColor(context, R.color.light_grey_blue), PorterDuff.Mode.SRC_IN);
                deliveryIcon.setColorFilter(ContextCompat.getColor(context, R.color.light_grey_blue), PorterDuff.Mode.SRC_IN);
            }
            else {
                titleText.setTextColor(context.getResources().getColor(R.color.dark));
                typeText.setTextColor(context.getResources().getColor(R.color.blue_grey));
                deliveryByText.setTextColor(context.getResources().getColor(R.color.blue_grey));
                distanceText.setTextColor(context.getResources().getColor(R.color.blue_grey));

                offlineContainer.setVisibility(View.INVISIBLE);

                checkIcon.clearColorFilter();
                deliveryIcon.clearColorFilter();
            }

            //Check if avg score is greater than zero
            if (restaurant.getAvgScore() > 0) {
                reviewPointText.setVisibility(View.VISIBLE);

                // A perfect 10 uses a fixed background resource instead of a computed colour.
                if (restaurant.getAvgScore() == 10) {
                    reviewPointText.setBackgroundResource(R.drawable.bg_score_10);
                }
                else {
                    //Set color
                    ScoreColor scoreColor = new ScoreColor(restaurant.getAvgScore() * 10);
                    // ScoreColor receives the score times ten, so a score of 8 is passed as 80;
                    // Color.parseColor throws IllegalArgumentException if the returned string is
                    // not a colour it can parse.
                    int color = Color.parseColor(scoreColor.colorForScore());

                    // A fresh oval drawable is built on each bind, so cards never share one
                    // background object.
                    GradientDrawable drawable = new GradientDrawable();
                    drawable.setColor(color);
                    drawable.setShape(GradientDrawable.OVAL);

                    reviewPointText.setBackground(drawable);
                }

                reviewPointText.setText(DecimalUtil.formatDecimal(restaurant.getAvgScore()));
            }
            else {
                // With no score the badge turns INVISIBLE, keeping its space in the row.
                reviewPointText.setVisibility(View.INVISIBLE);
            }

        }
    }
}
