/*
 * Shows a list of text labels, each inflated from item_about and filled through a view binding. A
 * tap on a row passes its adapter position to the shared PositionListener. The adapter creates one
 * holder type, and the base class supplies inflate and getListener.
 */
package locale.android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import locale.android.R;
import locale.android.binding.AboutItemBinding;

import locale.android.base.holder.BaseAdapter;
import locale.android.base.holder.ListItemViewHolder;
import locale.android.base.holder.PositionListener;

public class AboutAdapter extends BaseAdapter<Object, PositionListener, ListItemViewHolder<Object, PositionListener>>{

    public AboutAdapter(Context context, PositionListener listener) {
        super(context, listener);
    }

    @NonNull
    @Override
    public ListItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AboutViewHolder(inflate(R.layout.item_about, parent), getListener());
    }

    public class AboutViewHolder extends ListItemViewHolder<String, PositionListener> {

        private AboutItemBinding binding;

        public AboutViewHolder(@NonNull View itemView, PositionListener listener) {
            super(itemView, listener);

            binding = AboutItemBinding.bind(itemView);

            // The click handler is set without a null check, so the listener given to the
            // constructor must be non-null or a tap will fail.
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
