/*
 * Lists favourite restaurants from BrowseItem entries, each with picture, cuisines, minimum order
 * and distance, in two sections chosen by the item's type. Type 0 rows sit under a "Recently
 * Added" heading, and type 1 rows are greyed under "Currently unavailable". The heading is drawn
 * by whichever row the item flags as its section's first. In selection mode, switched by
 * setSelectionMode, rows show checkmarks, and a tap flips the item's selected flag through
 * toggleSelection and calls the FavoritesListener; outside it, a tap reports the row position. The
 * holder is an inner class, so it reads the adapter's context and selection mode directly.
 */
package locale.android.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import locale.android.R;
import locale.android.base.holder.BaseAdapter;
import locale.android.base.holder.ListItemViewHolder;
import locale.android.base.holder.PositionListener;
import locale.android.api.promo.SearchFragment;
import locale.android.model.BrowseItem;
import locale.android.util.DecimalUtil;
import locale.android.util.DensityUtil;
import locale.android.util.PriceFormat;

public class FavoritesAdapter extends BaseAdapter<BrowseItem, PositionListener, FavoritesAdapter.FavoritesViewHolder> {

    private Context context;
    /**
     * Shared by all rows and read on every bind and tap; change it through setSelectionMode so
     * visible rows are redrawn.
     */
    private boolean selectionMode = false;

    public FavoritesAdapter(Context context, PositionListener listener) {
        super(context, listener);

        this.context = context;
    }



    @Override
    public int getItemViewType(int position) {
        // One layout serves every type, but RecyclerView pools holders per view type, so a holder
        // greyed for type 1 is never rebound to a type 0 item, whose branch in bind sets no text
        // colours.
        return getItem(position).getItemType();
    }

    public boolean getSelectionMode() {
        return selectionMode;
    }

    @Override
    public void onBindViewHolder(FavoritesViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        getItemViewType(position);
    }

    @Override
    public FavoritesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FavoritesViewHolder(inflate(R.layout.item_favorites, parent), getListener());
    }


    public class FavoritesViewHolder extends ListItemViewHolder<BrowseItem, PositionListener> {

        private TextView nameText;
        private TextView typeText;
        private TextView minOrderText;
        private TextView distanceText;
        private TextView titleText;

        private ImageView imageView;
        private ImageView checkmarkView;

        public FavoritesViewHolder(View itemView, PositionListener listener) {
            super(itemView, listener);

            nameText = itemView.findViewById(R.id.restaurantNameTextView);
            typeText = itemView.findViewById(R.id.restaurantTypeTextView);
            minOrderText = itemView.findViewById(R.id.minOrderTextView);
            distanceText = itemView.findViewById(R.id.distanceTextView);
            titleText = itemView.findViewById(R.id.titleTextView);
            imageView = itemView.findViewById(R.id.restaurantImageView);
            checkmarkView = itemView.findViewById(R.id.checkmarkImageView);

            if (getListener() != null) {
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onItemClick(v);
                    }
                });
            }
        }

        private void onItemClick(View v) {

            if (selectionMode) {
                // In selection mode a tap changes selection instead of opening the item; the
                // listener must then be a FavoritesListener, or the cast throws
                // ClassCastException.
                toggleSelection(getAdapterPosition());

                ((FavoritesListener)getListener()).onItemSelected();
            }
            else {
                getListener().onPositionSelected(getAdapterPosition());
            }
        }

        /**
         * Joins the type names with ", ": ["Thai", "Sushi"] gives "Thai, Sushi", and an empty list
         * gives an empty string.
         */
        public String formatCuisines(SearchFragment restaurant) {
            String cuisines = "";

            for (int i = 0; i < restaurant.getTypes().size(); i++) {
                if (i == 0) {
                    cuisines += restaurant.getTypes().get(i).getName();
                }
                else {
                    cuisines += ", " + restaurant.getTypes().get(i).getName();
                }
            }

            return cuisines;
        }

        @Override
        public void bind(BrowseItem item) {
            String imageUrl = item.getItem().getPicture().getUrl();
            // The picture URL is a template whose size placeholders are filled to request a 150 by
            // 150 image.
            imageUrl = imageUrl.replace("[WIDTH]", "150");
            imageUrl = imageUrl.replace("[HEIGHT]", "150");

            RequestBuilder<Drawable> requestBuilder = Glide.with(context).load(imageUrl);

            requestBuilder.transition(DrawableTransitionOptions.withCrossFade());
            requestBuilder.into(imageView);

            nameText.setText(item.getItem().getName());
            typeText.setText(formatCuisines(item.getItem()));
            minOrderText.setText("Min. " + PriceFormat.formatPound(item.getItem().getMinOrderAmount()));
            distanceText.setText(DecimalUtil.formatDecimal(item.getItem().getDistance()) + " mi");

            // Checkmarks show only in selection mode; the item's own flag picks which icon.
            if (selectionMode) {
                checkmarkView.setVisibility(View.VISIBLE);
            }
            else {
                checkmarkView.setVisibility(View.INVISIBLE);
            }

            if (selectionMode && !item.isSelected()) {
                checkmarkView.setImageResource(R.drawable.ic_empty_checkmark);
            }

            // Runs after the empty-mark check, so a selected item gets the blue icon; outside
            // selection mode that icon is set but stays invisible.
            if (item.isSelected()) {
                checkmarkView.setImageResource(R.drawable.ic_blue_ok);
            }

            // A section's first row shows the heading and places the image below it with a 15dp
            // margin; other rows hide the heading with GONE, so it takes no space, and use a 10dp
            // margin. Both branches set these values because rows are recycled within a section.
            if (item.getItemType() == 0) {

                if (item.isFirstItem()) {
                    titleText.setVisibility(View.VISIBLE);
                    titleText.setText("Recently Added");

                    ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) imageView.getLayoutParams();
                    params.topToBottom = R.id.titleTextView;
                    params.topMargin = (int) DensityUtil.dpToPx(15);
                    imageView.setLayoutParams(params);
                }
                else {
                    titleText.setVisibility(View.GONE);
                    ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) imageView.getLayoutParams();
                    params.topToTop = 0;
                    params.topToTop = ConstraintLayout.LayoutParams.UNSET;
                    params.topMargin = (int) DensityUtil.dpToPx(10);
                    imageView.setLayoutParams(params);
                }

            }
            else if (item.getItemType() == 1) {

                if (item.isFirstItem()) {
                    titleText.setVisibility(View.VISIBLE);
                    titleText.setText("Currently unavailable");

                    ConstraintLayout.LayoutParams constraintParams = (ConstraintLayout.LayoutParams) imageView.getLayoutParams();
                    constraintParams.topToBottom = R.id.titleTextView;
                    constraintParams.topToTop = ConstraintLayout.LayoutParams.UNSET;
                    constraintParams.topMargin = (int) DensityUtil.dpToPx(15);
                    imageView.setLayoutParams(constraintParams);
                }
                else {
                    titleText.setVisibility(View.GONE);
                    ConstraintLayout.LayoutParams constraintParams = (ConstraintLayout.LayoutParams) imageView.getLayoutParams();
                    constraintParams.topToTop = 0;
                    constraintParams.topMargin = (int) DensityUtil.dpToPx(10);
                    imageView.setLayoutParams(constraintParams);
                }

                // Unavailable restaurants get grey text in all four text views.
                nameText.setTextColor(context.getResources().getColor(R.color.pale_grey));
                typeText.setTextColor(context.getResources().getColor(R.color.pale_grey));
                minOrderText.setTextColor(context.getResources().getColor(R.color.pale_grey));
                distanceText.setTextColor(context.getResources().getColor(R.color.pale_grey));
            }
        }
    }

    public void setSelectionMode(boolean mode) {

        // notifyDataSetChanged rebinds every visible row so checkmarks appear or vanish at once;
        // the items' selected flags are kept as they are.
        selectionMode = mode;

        notifyDataSetChanged();
    }

    public void toggleSelection(int position) {

        // Does nothing outside selection mode. The flag lives on the item, so bind reads it back
        // when notifyItemChanged redraws the row.
        if (selectionMode) {
            notifyItemChanged(position);

            getItem(position).setSelected(!getItem(position).isSelected());

            notifyItemChanged(position);
        }
    }



    /**
     * Called after each toggle in selection mode; it carries no position or item.
     */
    public interface FavoritesListener extends PositionListener {
        void onItemSelected();
    }
}
