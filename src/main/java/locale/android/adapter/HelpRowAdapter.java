package locale.android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import lib.recycler.adapter.BaseRecyclerAdapter;
import lib.recycler.adapter.BaseRecyclerViewHolder;
import lib.recycler.adapter.ItemClickListener;

import locale.android.R;
import locale.android.binding.ItemHelpRowBinding;
import locale.android.graphql.HelpQuery;

/**
 * Lists the posts of one FAQ group. A click reports the position within this adapter, and the
 * owner reads the post back from it.
 */
public class HelpRowAdapter extends BaseRecyclerAdapter<Object, ItemClickListener, BaseRecyclerViewHolder<Object, ItemClickListener>> {

    public class HelpRowViewHolder extends BaseRecyclerViewHolder<HelpQuery.Post, ItemClickListener> {
        private ItemHelpRowBinding binding;

        public HelpRowViewHolder(View v, ItemClickListener listener) {
            super(v, listener);

            binding = ItemHelpRowBinding.bind(v);

            v.setOnClickListener(this::onItemClick);
        }

        private void onItemClick(View v) {
            // While the holder is being removed, this returns RecyclerView.NO_POSITION (-1), and
            // that value is passed on unchanged.
            getListener().onItemClick(getAdapterPosition());
        }

        @Override
        public void bind(HelpQuery.Post item) {
            binding.valueTextView.setText(item.getTitle());
            binding.titleTextView.setText(item.getContent());
        }
    }

    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HelpRowViewHolder(inflate(R.layout.item_help_row, parent), getListener());
    }

    public HelpRowAdapter(Context context, ItemClickListener listener) {
        super(context, listener);
    }
}
