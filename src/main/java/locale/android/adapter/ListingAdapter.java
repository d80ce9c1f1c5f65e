/*
 * Lists FilterTag titles and keeps one row highlighted as the selected one. A click reports the
 * position to the listener, then redraws the old and the new selected rows. onBindViewHolder turns
 * selectedPosition into the selected state, white or blue-grey text, and the visibility of each
 * row's bottom divider.
 */
package locale.android.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import locale.android.R;
import locale.android.base.holder.BaseAdapter;
import locale.android.base.holder.ListItemViewHolder;
import locale.android.base.holder.PositionListener;
import locale.android.model.FilterTag;

public class ListingAdapter extends BaseAdapter<FilterTag,
        PositionListener, ListingAdapter.ListingViewHolder> {

    private Context context;
    /**
     * -1 means no row is selected yet, so no position matches it in onBindViewHolder.
     */
    private int selectedPosition = -1;

    public ListingAdapter(Context context, PositionListener listener) {
        super(context, listener);
        this.context = context;
    }

    @Override
    public void onBindViewHolder(ListingViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        holder.itemView.setSelected(selectedPosition == position);
        Resources resources = context.getResources();
        holder.titleView.setTextColor(selectedPosition == position ? resources.getColor(R.color.white): resources.getColor(R.color.blue_grey));
        // A row with an empty title hides its divider but keeps its space (INVISIBLE, not GONE).
        holder.bottomLine.setVisibility(getItem(position).getTitle().equals("") ? View.INVISIBLE : View.VISIBLE);
        // If the last item's tag is empty, every row hides its divider, overriding the title check
        // above.
        if((getItem(getItemCount() - 1)).getTag().equals("")){
            holder.bottomLine.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public ListingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflate(R.layout.item_call_listing, parent);
        return new ListingViewHolder(view, getListener());
    }

    public class ListingViewHolder extends ListItemViewHolder<FilterTag, PositionListener> {
        private TextView titleView;
        private ConstraintLayout bottomLine;

        public ListingViewHolder(View itemView, final PositionListener listener) {
            super(itemView, listener);
            titleView = itemView.findViewById(R.id.itemTitle);
            bottomLine = itemView.findViewById(R.id.bottomLine);
            if (getListener() != null) {
                itemView.setOnClickListener(v -> onItemClick(v));
            }

        }

        private void onItemClick(View v) {
            getListener().onPositionSelected(getAdapterPosition());
            // Redraws the previously selected row first so it drops its highlight, then records
            // and redraws the newly tapped row.
            notifyItemChanged(selectedPosition);
            selectedPosition = getLayoutPosition();
            notifyItemChanged(selectedPosition);
        }

        @Override
        public void bind(FilterTag sortOption) {
            titleView.setText(sortOption.getTitle());
        }
    }
}
