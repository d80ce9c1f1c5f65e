/*
 * Shows Instagram media as a grid of rounded thumbnails: each bind asks Glide to load the item's
 * display URL, center-cropped with 8dp rounded corners and cross-faded in. Taps report the
 * holder's adapter position to the listener, and the click handler is only installed when a
 * listener exists.
 */
package locale.android.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;

import locale.android.R;
import locale.android.base.holder.BaseAdapter;
import locale.android.base.holder.ListItemViewHolder;
import locale.android.base.holder.PositionListener;
import locale.android.graphql.RestaurantInstagramQuery;
import locale.android.util.DensityUtil;

public class InstagramGridAdapter
        extends BaseAdapter<RestaurantInstagramQuery.Medium, PositionListener, InstagramGridAdapter.InstagramGridViewHolder> {

    /**
     * Kept so holders can pass it to Glide.with; set in the constructor.
     */
    private Context context;

    public class InstagramGridViewHolder extends ListItemViewHolder<RestaurantInstagramQuery.Medium, PositionListener> {
        private ImageView imageView;

        public InstagramGridViewHolder(View itemView, PositionListener listener) {
            super(itemView, listener);
            imageView = itemView.findViewById(R.id.imageView);

            // With a null listener no click handler is set, so onItemClick never runs against a
            // null listener.
            if (getListener() != null) {
                itemView.setOnClickListener(this::onItemClick);
            }
        }

        private void onItemClick(View v) {
            getListener().onPositionSelected(getAdapterPosition());
        }

        @Override
        public void bind(RestaurantInstagramQuery.Medium item) {
            // CenterCrop runs before RoundedCorners, so the corners are cut from the already
            // cropped image; the int cast truncates the radius from dpToPx to whole pixels.
            RequestOptions options = new RequestOptions()
                    .transform(new CenterCrop(),
                            new RoundedCorners((int)
                                    DensityUtil.dpToPx(8.0F)));
            RequestBuilder<Drawable> requestBuilder = Glide.with(context)
                    .load(item.getDisplayUrl())
                    .apply(options);
            // The transition is set on the builder before into, since into starts the request for
            // imageView.
            requestBuilder.transition(DrawableTransitionOptions.withCrossFade());
            requestBuilder.into(imageView);
        }
    }

    @NonNull
    @Override
    public InstagramGridViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new InstagramGridViewHolder(inflate(R.layout.item_instagram_grid, parent),
                getListener());
    }

    public InstagramGridAdapter(Context context, PositionListener listener) {
        super(context, listener);
        this.context = context;
    }
}
