/*
 * Shows filter tags as a single-choice list. selectedPosition holds the chosen row, or -1 for
 * none. After the base binding, each row is marked selected and given white text, and every other
 * row gets slate text. A click reports the position to the listener, then redraws both the old and
 * the new selected rows.
 */
package locale.android.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import locale.android.R;
import locale.android.base.holder.BaseAdapter;
import locale.android.base.holder.ListItemViewHolder;
import locale.android.base.holder.PositionListener;
import locale.android.model.FilterTag;

public class SortAdapter extends BaseAdapter<FilterTag, PositionListener, SortAdapter.SortViewHolder> {
    /**
     * Starts at -1, so no row is selected until the first click.
     */
    private int selectedPosition = -1;
    private Context context;

    public SortAdapter(Context context, PositionListener listener) {
        super(context, listener);
        this.context = context;
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(@NonNull SortViewHolder holder, int position) {
        // The base binding runs first so the selection styling below is applied on top of it.
        super.onBindViewHolder(holder, position);

        holder.itemView.setSelected(selectedPosition == position);

        // Both branches set a colour because recycled rows keep the previous row's text colour.
        holder.titleView.setTextColor(selectedPosition == position ? context.getResources().getColor(R.color.white) : context.getResources().getColor(R.color.slate));
    }

    public class SortViewHolder extends ListItemViewHolder<FilterTag, PositionListener> {

        private TextView titleView;

        public SortViewHolder(View itemView, PositionListener listener) {
            super(itemView, listener);
            titleView = itemView.findViewById(R.id.itemTitle);

            // Rows are clickable only when a listener exists, so onItemClicked can call it without
            // a null check.
            if (getListener() != null) {
                itemView.setOnClickListener(this::onItemClicked);
            }
        }

        // Redraws both the previously selected row and the newly selected one
        private void onItemClicked(View view) {
            getListener().onPositionSelected(getAdapterPosition());
            // The old row is redrawn first so it loses its highlight before the index moves.
            notifyItemChanged(selectedPosition);
            // The layout position is the row's index as currently drawn, and onBindViewHolder
            // compares it with the position it binds.
            selectedPosition = getLayoutPosition();
            notifyItemChanged(selectedPosition);
        }

        @Override
        public void bind(FilterTag item) {
            titleView.setText(item.getTitle());
        }
    }

    @Override
    public SortViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SortViewHolder(inflate(R.layout.item_sort_listing, parent), getListener());
    }
}
