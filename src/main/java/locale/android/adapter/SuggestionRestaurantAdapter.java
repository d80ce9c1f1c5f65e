/*
 * Shows suggested restaurants as cards with a banner picture, a score badge, the name, the joined
 * type names and the minimum order, all read from each item's SearchFragment. Tapping a card
 * passes its adapter position to the PositionListener.
 */
package locale.android.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import locale.android.base.holder.PositionListener;
import locale.android.base.holder.BaseAdapter;
import locale.android.base.holder.ListItemViewHolder;

import locale.android.R;
import locale.android.api.promo.SearchFragment;
import locale.android.graphql.OrderSuggestionRestaurantsQuery;
import locale.android.binding.ItemOrderSuggestionRestaurantBinding;
import locale.android.util.DecimalUtil;
import locale.android.util.PriceFormat;
import locale.android.util.ScoreColor;

public class SuggestionRestaurantAdapter extends BaseAdapter<OrderSuggestionRestaurantsQuery.SuggestedRestaurant, PositionListener, ListItemViewHolder<OrderSuggestionRestaurantsQuery.SuggestedRestaurant, PositionListener>> {
    private Context context;

    public SuggestionRestaurantAdapter(Context context, PositionListener listener) {
        super(context, listener);
        this.context = context;
    }

    @Override
    public ListItemViewHolder<OrderSuggestionRestaurantsQuery.SuggestedRestaurant, PositionListener> onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SuggestionRestaurantAdapter.RestaurantViewHolder(inflate(R.layout.item_order_suggestion_restaurant, parent), getListener());
    }

    public class RestaurantViewHolder extends ListItemViewHolder<OrderSuggestionRestaurantsQuery.SuggestedRestaurant, PositionListener> {

        private ItemOrderSuggestionRestaurantBinding binding;

        public RestaurantViewHolder(View itemView, PositionListener listener) {
            super(itemView, listener);
            binding = ItemOrderSuggestionRestaurantBinding.bind(itemView);
            // The click handler is always attached, and onItemClicked calls getListener()
            // directly, so this adapter expects a non-null listener.
            itemView.setOnClickListener(v -> onItemClicked(v));
        }

        private void onItemClicked(View view) {
            getListener().onPositionSelected(getAdapterPosition());
        }

        @Override
        public void bind(OrderSuggestionRestaurantsQuery.SuggestedRestaurant item) {
            SearchFragment menu = item.getFragments().getSearchFragment();

            // The picture URL is a template whose [WIDTH] and [HEIGHT] placeholders are set to
            // 1000 and 480 before Glide loads it with a cross-fade.
            String path = ((SearchFragment) menu).getPicture().getUrl().replace("[WIDTH]", "1000").replace("[HEIGHT]", "480");
            RequestBuilder<Drawable> requestBuilder = Glide.with(context).load(path);
            requestBuilder.transition(DrawableTransitionOptions.withCrossFade());
            requestBuilder.into((binding.imageView));

            // A score of 0 or less hides the badge with INVISIBLE, keeping its space. A positive
            // score shows it, formatted by DecimalUtil.formatDecimal.
            if (((SearchFragment) menu).getAvgScore() > 0) {
                // A perfect 10 uses its own drawable. Any other positive score gets an oval filled
                // with a colour computed from the score.
                if (((SearchFragment) menu).getAvgScore() == 10) {
                    binding.dateTextView.setBackgroundResource(R.drawable.bg_score_10);
                } else {
                    // ScoreColor takes the score times ten; for example, a score of 8 becomes 80.
                    // Its colour string is parsed with Color.parseColor, which throws
                    // IllegalArgumentException for text it cannot parse.
                    String colorString = new ScoreColor(((SearchFragment) menu).getAvgScore() * 10).colorForScore();

                    int color = Color.parseColor(colorString);

                    GradientDrawable shape = new GradientDrawable();
                    shape.setColor(color);
                    shape.setShape(GradientDrawable.OVAL);

                    binding.dateTextView.setBackground(shape);
                }

                binding.dateTextView.setText(DecimalUtil.formatDecimal(((SearchFragment) menu).getAvgScore()));
                binding.dateTextView.setVisibility(View.VISIBLE);
            } else {
                binding.dateTextView.setVisibility(View.INVISIBLE);
            }

            binding.textView5.setText(((SearchFragment) menu).getName());

            // Type names are joined with ", ", so Pizza and Italian give "Pizza, Italian". An
            // empty type list leaves the text empty.
            String str = "";
            for (int i = 0; i < ((SearchFragment) menu).getTypes().size(); i++) {
                if (i == 0) {
                    str += ((SearchFragment) menu).getTypes().get(i).getName();
                } else {
                    str += ", " + ((SearchFragment) menu).getTypes().get(i).getName();
                }
            }

            binding.statusTextView.setText(str);
            // The minimum order amount is formatted with PriceFormat.formatPound after the "Min. "
            // prefix.
            binding.titleTextView.setText("Min. " + PriceFormat.formatPound(((SearchFragment) menu).getMinOrderAmount()));
        }

    }
}
