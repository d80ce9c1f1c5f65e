package locale.android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import locale.android.R;
import locale.android.binding.AboutItemBinding;

import ui.list.adapter.BaseListAdapter;
import ui.list.adapter.BaseListViewHolder;
import ui.list.adapter.ListItemClickListener;

/**
 * Shows one label row per item. The items must be Strings, because the holder binds a String and
 * any other object fails the cast at bind time.
 */
public class AboutAdapter extends BaseListAdapter<Object, ListItemClickListener, BaseListViewHolder<Object, ListItemClickListener>>{

    public AboutAdapter(Context context, ListItemClickListener listener) {
        super(context, listener);
    }

    @NonNull
    @Override
    public BaseListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AboutViewHolder(inflate(R.layout.item_about, parent), getListener());
    }

    public class AboutViewHolder extends BaseListViewHolder<String, ListItemClickListener> {

        private AboutItemBinding binding;

        public AboutViewHolder(@NonNull View itemView, ListItemClickListener listener) {
            super(itemView, listener);

            binding = AboutItemBinding.bind(itemView);

            // Unlike the other adapters, there is no null check here, so a listener must be
            // supplied before any row is tapped.
            itemView.setOnClickListener(v -> onItemClick(v));

        }

        private void onItemClick(View view) {
            getListener().onPositionSelected(getAdapterPosition());
        }

        @Override
        public void bind(String item) {
            binding.labelTextView.setText(item);
        }


    }
}
