/*
 * Shows autocomplete suggestions as single-line names, reusing the category row layout, and
 * reports the tapped row's position. The holder looks up its text view once, and each bind only
 * replaces the text with the suggestion's name.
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
import locale.android.graphql.AutoCompleteQuery;

/**
 * A simple category adapter.
 */
public class SearchCategoryAdapter extends BaseAdapter<
        AutoCompleteQuery.AutoComplete,
        PositionListener,
        SearchCategoryAdapter.SearchCategoryViewHolder> {
    public SearchCategoryAdapter(Context context, PositionListener listener) {
        super(context, listener);
    }

    @Override
    public SearchCategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflate(R.layout.item_search_category_list, parent);
        return new SearchCategoryAdapter.SearchCategoryViewHolder(view, getListener());
    }

    public class SearchCategoryViewHolder extends ListItemViewHolder<AutoCompleteQuery.AutoComplete, PositionListener> {

        private TextView nameView;


        public SearchCategoryViewHolder(View itemView, final PositionListener listener) {
            super(itemView, listener);
            nameView = itemView.findViewById(R.id.categoryNameTextView);


            // The click handler is attached only when a listener exists, which lets onItemClick
            // call it without a check.
            if (getListener() != null) {
                itemView.setOnClickListener(v -> onItemClick(v));
            }
        }

        private void onItemClick(View v) {
            // getAdapterPosition gives the row's position in the current data, which the listener
            // maps back to the suggestion list.
            getListener().onPositionSelected(getAdapterPosition());
        }

        @Override
        public void bind(AutoCompleteQuery.AutoComplete cuisine) {
          nameView.setText(cuisine.getName());
        }
    }
}
