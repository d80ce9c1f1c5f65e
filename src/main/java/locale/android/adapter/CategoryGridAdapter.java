/*
 * Shows search categories as grid cells, each with a 200 by 200 picture loaded through Glide and
 * the category name. Tapping a cell passes its adapter position to the PositionListener. Cells
 * whose category has no picture cancel any earlier load into the recycled image view.
 */
package locale.android.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import locale.android.R;
import locale.android.graphql.SearchCategoriesQuery.SearchCategory;
import locale.android.base.holder.BaseAdapter;
import locale.android.base.holder.ListItemViewHolder;
import locale.android.base.holder.PositionListener;

public class CategoryGridAdapter extends BaseAdapter<SearchCategory, PositionListener, CategoryGridAdapter.CategoryGridViewHolder> {
    /**
     * Kept so the inner-class holders can hand it to Glide.with.
     */
    private Context context;

    public CategoryGridAdapter(Context context, PositionListener listener) {
        super(context, listener);
        this.context = context;
    }

    public class CategoryGridViewHolder extends ListItemViewHolder<SearchCategory, PositionListener> {

        private ImageView imageView;
        private TextView nameView;

        public CategoryGridViewHolder(View itemView, PositionListener listener) {
            super(itemView, listener);

            imageView = itemView.findViewById(R.id.categoryImageView);
            nameView = itemView.findViewById(R.id.categoryNameTextView);

            // Cells are clickable only when a listener was given, which lets onItemClicked call it
            // without a null check.
            if (getListener() != null) {
                itemView.setOnClickListener(this::onItemClicked);
            }
        }

        private void onItemClicked(View view) {
            // While the adapter's data is changing before the next layout, this can be
            // RecyclerView.NO_POSITION (-1), and it is passed on unchanged.
            getListener().onPositionSelected(getAdapterPosition());
        }

        @Override
        public void bind(SearchCategory item) {
            // Without a picture no load starts, and the image view is cleared.
            if (item != null && item.getPicture() != null) {
                // String.replace swaps every occurrence, so a template ending in
                // "/[WIDTH]/[HEIGHT]" becomes "/200/200".
                String url = item.getPicture().getUrl()
                        .replace("[WIDTH]", "200")
                        .replace("[HEIGHT]", "200");

                RequestBuilder<Drawable> requestBuilder = Glide.with(context)
                        .load(url);
                requestBuilder
                        .transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade());
                // into() starts the load, so the cross-fade has to be set before this call.
                requestBuilder
                        .into(imageView);
            } else {
                // A recycled view may still have a request running for an earlier category;
                // cancelling it stops that picture from landing in this cell later.
                Glide.with(context).clear(imageView);
                imageView.setImageDrawable(null);
            }
            nameView.setText(item.getName());
        }
    }

    @Override
    public CategoryGridViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CategoryGridViewHolder(inflate(R.layout.item_search_category_grid, parent), getListener());
    }
}
