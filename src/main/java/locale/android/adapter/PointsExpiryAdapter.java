/*
 * Lists points due to expire. Each row shows the amount as "N eCoins" and the expiry date
 * reformatted from yyyy/MM/dd to dd/MM/yyyy, and rows alternate between two background colours by
 * position. Taps reach the PositionListener as adapter positions only when a listener was
 * supplied.
 */
package locale.android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import locale.android.R;
import locale.android.base.holder.BaseAdapter;
import locale.android.base.holder.ListItemViewHolder;
import locale.android.base.holder.PositionListener;
import locale.android.graphql.PointsToExpireQuery;

public class PointsExpiryAdapter extends BaseAdapter<PointsToExpireQuery.PointsExpire, PositionListener, PointsExpiryAdapter.PointsExpiryViewHolder> {
    private Context context;

    public PointsExpiryAdapter(Context context, PositionListener listener) {
        super(context, listener);
        this.context = context;
    }

    @Override
    public void onBindViewHolder(PointsExpiryViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Even positions are white and odd ones pale grey, so positions 0, 1, 2 come out white,
        // grey, white. Both branches set a colour, because recycled views keep whatever colour
        // they had before.
        if (position % 2 == 1) {
            holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.pale_grey_three));
        } else {
            holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.white));
        }
    }

    @NonNull
    @Override
    public PointsExpiryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // A single row layout serves every view type.
        return new PointsExpiryViewHolder(inflate(R.layout.item_points_to_expire,parent),getListener());
    }

    public class PointsExpiryViewHolder extends ListItemViewHolder<PointsToExpireQuery.PointsExpire, PositionListener> {
        private TextView points;
        private TextView expireDate;

        public PointsExpiryViewHolder(View itemView, PositionListener listener) {
            super(itemView, listener);
            points = itemView.findViewById(R.id.pointsTextView);
            expireDate = itemView.findViewById(R.id.expireDateTextView);
            if (getListener() != null) {
                itemView.setOnClickListener(this::onItemClicked);
            }

        }

        private void onItemClicked(View view) {
            getListener().onPositionSelected(getAdapterPosition());
        }

        @Override
        public void bind(PointsToExpireQuery.PointsExpire item) {
            points.setText(item.getPoints() + " eCoins");
            // Starts with the raw server string, so if parsing fails the row still shows the
            // unconverted value.
            String date = item.getExpiresAt();
            try {
                // Both formats use the default locale, so month and day are read and written by
                // position only, with no names.
                SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault());
                SimpleDateFormat targetFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
                Date d = inputFormat.parse(item.getExpiresAt());
                date = targetFormat.format(d);
            } catch (Exception e){
                e.printStackTrace();
            }
            expireDate.setText(date);
        }
    }
}
