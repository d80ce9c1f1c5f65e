/*
 * Builds a two-level help list in which each FAQ group row holds a nested list driven by its own
 * HelpRowAdapter. Binding a group sets its title and hands the group's posts to that row adapter.
 * Tapping the group shows the nested list, and tapping a post opens HelpDetailActivity with the
 * post's title and content as extras. Holders are inner classes and share the outer adapter's
 * context for layout managers, dividers and the activity start.
 */
package locale.android.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import locale.android.base.holder.BaseAdapter;
import locale.android.base.holder.ListItemViewHolder;
import locale.android.base.holder.PositionListener;

import java.util.List;

import locale.android.R;
import locale.android.activity.help.HelpDetailActivity;
import locale.android.binding.ItemHelpBinding;
import locale.android.graphql.HelpQuery;

public class HelpSectionAdapter extends BaseAdapter<Object, PositionListener, ListItemViewHolder<Object, PositionListener>> {
    /**
     * Set in the constructor and read by every holder, so it must be non-null before the first
     * holder is created.
     */
    private Context context;

    public class HelpSectionViewHolder
            extends ListItemViewHolder<HelpQuery.FaqGroup, PositionListener> {

        /**
         * Each holder keeps one row adapter for its whole life; a rebind replaces that adapter's
         * items instead of creating a new adapter.
         */
        private HelpRowAdapter helpRowAdapter;
        private ItemHelpBinding binding;

        public HelpSectionViewHolder(View itemView, PositionListener listener) {
            super(itemView, listener);
            binding = ItemHelpBinding.bind(itemView);
            // The row listener is this holder's openDetail, so a tapped position indexes into this
            // holder's own row adapter and the items last set by bind.
            helpRowAdapter = new HelpRowAdapter(context, this::openDetail);

            itemView.setOnClickListener(this::revealItems);
        }

        private void openDetail(int position) {
            // The cast is needed because the row adapter's element type is Object; the position
            // indexes the posts handed over in bind.
            HelpQuery.Post post = (HelpQuery.Post) helpRowAdapter.getItem(position);
            Intent mIntent = new Intent(context, HelpDetailActivity.class);
            mIntent.putExtra("title", post.getTitle());
            mIntent.putExtra("content", post.getContent());
            context.startActivity(mIntent);
        }

        /**
         * Only ever sets visibility to VISIBLE; nothing in this adapter hides the nested list
         * again.
         */
        private void revealItems(View v) {
            binding.helpRecyclerView.setVisibility(View.VISIBLE);
            binding.containerLayout.setVisibility(View.VISIBLE);
        }

        @Override
        public void bind(HelpQuery.FaqGroup item) {
            binding.titleTextView.setText(item.getTitle());

            // A fresh layout manager is set on every bind, while the same row adapter is
            // reattached.
            binding.helpRecyclerView.setLayoutManager(new LinearLayoutManager(context));
            // A recycled holder already has its divider
            if (binding.helpRecyclerView.getItemDecorationCount() == 0)
                binding.helpRecyclerView.addItemDecoration(new DividerItemDecoration(context, LinearLayoutManager.VERTICAL));
            binding.helpRecyclerView.setAdapter(helpRowAdapter);

            // The row adapter holds plain objects
            helpRowAdapter.setItems((List) item.getPosts());
        }
    }

    @NonNull
    @Override
    public ListItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HelpSectionViewHolder(inflate(R.layout.item_help, parent), getListener());
    }

    public HelpSectionAdapter(Context context, PositionListener listener) {
        super(context, listener);
        this.context = context;
    }
}
