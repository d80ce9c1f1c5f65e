/*
 * Shows search categories as a plain text list with no picture, using the same item type and
 * listener as the grid adapter. Tapping a row passes its adapter position to the PositionListener.
 */
package locale.android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import locale.android.R;
import locale.android.graphql.SearchCategoriesQuery.SearchCategory;
import locale.android.base.holder.BaseAdapter;
import locale.android.base.holder.ListItemViewHolder;
import locale.android.base.holder.PositionListener;

public class CategoryListAdapter extends BaseAdapter<SearchCategory, PositionListener, CategoryListAdapter.CategoryListViewHolder> {
    public CategoryListAdapter(Context context, PositionListener listener) {
        super(context, listener);
    }

    public class CategoryListViewHolder extends ListItemViewHolder<SearchCategory, PositionListener> {

        private TextView nameView;

        public CategoryListViewHolder(View itemView, PositionListener listener) {
            super(itemView, listener);

            nameView = itemView.findViewById(R.id.categoryNameTextView);

            // Rows are clickable only when a listener exists, so onItemClicked can call it without
            // a null check.
            if (getListener() != null) {
                itemView.setOnClickListener(this::onItemClicked);
            }
        }

        private void onItemClicked(View view) {
            // During a pending data change this can be RecyclerView.NO_POSITION (-1), and it is
            // passed on as is.
            getListener().onPositionSelected(getAdapterPosition());
        }

        @Override
        public void bind(SearchCategory item) {
            // The item must be non-null here, since its name is read directly.
            nameView.setText(item.getName());
        }
    }

    @Override
    public CategoryListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CategoryListViewHolder(inflate(R.layout.item_search_category_list, parent), getListener());
    }
}
