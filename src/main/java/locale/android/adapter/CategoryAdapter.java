/*
 * Shows a list of SearchResult names, one text row per item, and reports which row was tapped. The
 * adapter inflates the category row layout and hands each holder the listener stored by the base
 * adapter. The holder finds its text view once, and each bind only swaps the text.
 */
package locale.android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import locale.android.R;
import locale.android.base.holder.BaseAdapter;
import locale.android.base.holder.ListItemViewHolder;
import locale.android.base.holder.PositionListener;
import locale.android.model.SearchResult;

/**
 * A simple category adapter.
 */
public class CategoryAdapter extends BaseAdapter<
        SearchResult,
        PositionListener,
        CategoryAdapter.CategoryViewHolder> {
    public CategoryAdapter(Context context, PositionListener listener) {
        super(context, listener);
    }

    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflate(R.layout.item_search_category_list, parent);
        return new CategoryViewHolder(view, getListener());
    }

    public class CategoryViewHolder extends ListItemViewHolder<SearchResult, PositionListener> {

        private TextView nameView;


        public CategoryViewHolder(View itemView, final PositionListener listener) {
            super(itemView, listener);
            nameView = itemView.findViewById(R.id.categoryNameTextView);


            // Rows are clickable only when a listener was given, so onItemClick below can call it
            // without a null check.
            if (getListener() != null) {
                itemView.setOnClickListener(v -> onItemClick(v));
            }
        }

        private void onItemClick(View v) {
            // Reports the holder's current adapter position, which the caller maps back to its own
            // item list.
            getListener().onPositionSelected(getAdapterPosition());
        }

        @Override
        public void bind(SearchResult cuisine) {
          nameView.setText(cuisine.getName());
        }
    }
}
