/*
 * Shows each help post as a tappable row: bind puts the post's title and content into the row's
 * two text views, and a tap reports only the holder's adapter position to the listener given to
 * the adapter. The listener must read the post back from this adapter by that position, as the
 * section adapter's openDetail does.
 */
package locale.android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import locale.android.base.holder.BaseAdapter;
import locale.android.base.holder.ListItemViewHolder;
import locale.android.base.holder.PositionListener;

import locale.android.R;
import locale.android.binding.ItemHelpRowBinding;
import locale.android.graphql.HelpQuery;

public class HelpRowAdapter extends BaseAdapter<Object, PositionListener, ListItemViewHolder<Object, PositionListener>> {

    public class HelpRowViewHolder extends ListItemViewHolder<HelpQuery.Post, PositionListener> {
        private ItemHelpRowBinding binding;

        public HelpRowViewHolder(View v, PositionListener listener) {
            super(v, listener);

            binding = ItemHelpRowBinding.bind(v);

            v.setOnClickListener(this::onItemClick);
        }

        private void onItemClick(View v) {
            // getAdapterPosition is read at tap time, so the value follows the row's current place
            // in the adapter, not the position it was bound at.
            getListener().onPositionSelected(getAdapterPosition());
        }

        @Override
        public void bind(HelpQuery.Post item) {
            binding.valueTextView.setText(item.getTitle());
            binding.titleTextView.setText(item.getContent());
        }
    }

    @NonNull
    @Override
    public ListItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HelpRowViewHolder(inflate(R.layout.item_help_row, parent), getListener());
    }

    public HelpRowAdapter(Context context, PositionListener listener) {
        super(context, listener);
    }
}
