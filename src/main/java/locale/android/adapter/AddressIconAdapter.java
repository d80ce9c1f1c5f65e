/*
 * Shows a list of selectable address icons: each row displays one AddressIcon image and reports a
 * tap to the PositionListener as that row's adapter position. Rows are made clickable only when a
 * listener was supplied.
 */
package locale.android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import locale.android.R;
import locale.android.base.holder.BaseAdapter;
import locale.android.base.holder.ListItemViewHolder;
import locale.android.base.holder.PositionListener;
import locale.android.model.AddressIcon;

public class AddressIconAdapter extends BaseAdapter<AddressIcon, PositionListener, AddressIconAdapter.AddressIconViewHolder> {
    public AddressIconAdapter(Context context, PositionListener listener) {
        super(context, listener);
    }

    @NonNull
    @Override
    public AddressIconViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row uses the same layout, whatever the view type.
        return new AddressIconViewHolder(inflate(R.layout.item_address_icon,parent),getListener());
    }

    public class AddressIconViewHolder extends ListItemViewHolder<AddressIcon, PositionListener> {
        private ImageView icon;
        public AddressIconViewHolder(View itemView, PositionListener listener) {
            super(itemView, listener);
            icon = itemView.findViewById(R.id.iconImageView);
            if (getListener() != null) {
                // The click handler is attached once, when the holder is created, so a recycled
                // holder keeps it and reports whatever position it holds at tap time.
                itemView.setOnClickListener(this::onItemClicked);
            }

        }

        private void onItemClicked(View view) {
            getListener().onPositionSelected(getAdapterPosition());
        }
        @Override
        public void bind(AddressIcon item) {
            // getResId must name a drawable resource, because setImageResource loads the image
            // from it.
            icon.setImageResource(item.getResId());
        }
    }
}
