/*
 * Shows a list of account actions, one text row per FilterTag with its title, plus a count badge
 * on the "WHATS_NEW" row when that row has a positive count. Taps are passed to the
 * PositionListener as the row's adapter position.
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
import locale.android.model.FilterTag;

public class AccountActionAdapter extends BaseAdapter<FilterTag, PositionListener, AccountActionAdapter.AccountActionViewHolder> {


    public AccountActionAdapter(Context context, PositionListener listener) {
        super(context, listener);
    }

    @Override
    public AccountActionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AccountActionViewHolder(inflate(R.layout.item_account_action, parent), getListener());
    }

    public class AccountActionViewHolder extends ListItemViewHolder<FilterTag, PositionListener> {

        private TextView accountActionTextView;
        private TextView badgeTextView;

        public AccountActionViewHolder(View itemView, PositionListener listener) {
            super(itemView, listener);
            accountActionTextView = itemView.findViewById(R.id.aacountActionTextView);
            badgeTextView = itemView.findViewById(R.id.badgeTextView);
            // The click handler is attached only when a listener exists, so with a null listener
            // the rows are not clickable and onItemClicked never runs.
            if (getListener() != null) {
                itemView.setOnClickListener(v -> onItemClicked(v));
            }
        }

        private void onItemClicked(View view) {
            getListener().onPositionSelected(getAdapterPosition());
        }

        @Override
        public void bind(FilterTag item) {
            // The badge appears only for the tag "WHATS_NEW" with a count above zero; for example,
            // a count of 3 shows "3". A count of 0 or any other tag hides it.
            if(item.getTag().equals("WHATS_NEW") && item.getCount() > 0) {
                badgeTextView.setText(""+item.getCount());
                badgeTextView.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE rather than GONE keeps the badge's space. Hiding it here also stops a
                // recycled holder from keeping a previous row's badge.
                badgeTextView.setVisibility(View.INVISIBLE);
            }
            accountActionTextView.setText(item.getTitle());
        }

    }
}
