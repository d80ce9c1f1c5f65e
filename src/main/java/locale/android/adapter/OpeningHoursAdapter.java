/*
 * Lists one row per DayHours entry, with the day name beside its hours, and highlights the first
 * row by setting both texts in bold. The two typefaces are loaded once in the constructor and
 * reused at every bind. Taps report the row position to the listener when one is given.
 */
package locale.android.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;

import locale.android.R;
import locale.android.base.holder.BaseAdapter;
import locale.android.base.holder.ListItemViewHolder;
import locale.android.base.holder.PositionListener;
import locale.android.model.DayHours;

public class OpeningHoursAdapter extends BaseAdapter<DayHours, PositionListener, OpeningHoursAdapter.OpeningHoursViewHolder>{

    /**
     * Shared by all holders and fetched once from resources, so binding does not reload the fonts.
     */
    Typeface regularTypeface;
    Typeface boldTypeface;

    public OpeningHoursAdapter(Context context, PositionListener listener) {
        super(context, listener);

        regularTypeface = ResourcesCompat.getFont(context, R.font.sourcesanspro_regular);
        boldTypeface = ResourcesCompat.getFont(context, R.font.sourcesanspro_bold);

    }

    @Override
    public void onBindViewHolder(@NonNull OpeningHoursAdapter.OpeningHoursViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        // Both branches set the typeface because holders are recycled; a holder that once showed
        // row 0 would otherwise stay bold at any other position.
        if(position == 0) {
            holder.titleTextView.setTypeface(boldTypeface);
            holder.timeTextView.setTypeface(boldTypeface);
        } else {
            holder.titleTextView.setTypeface(regularTypeface);
            holder.timeTextView.setTypeface(regularTypeface);
        }

    }

    @NonNull
    @Override
    public OpeningHoursViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return new OpeningHoursViewHolder(inflate(R.layout.item_opening_hours, parent), getListener());
    }


    public class OpeningHoursViewHolder extends ListItemViewHolder<DayHours, PositionListener> {

        private TextView titleTextView;
        private TextView timeTextView;

        public OpeningHoursViewHolder(@NonNull View itemView, PositionListener listener) {
            super(itemView, listener);
            titleTextView = (TextView) itemView.findViewById(R.id.openingHoursTitleTextView);
            timeTextView = (TextView) itemView.findViewById(R.id.openingHoursTimeTextView);

            // With no listener there is no click handler, so the rows do not respond to taps.
            if (getListener() != null) {
                itemView.setOnClickListener(v -> onItemClick(v));
            }

        }

        private void onItemClick(View view) {
            getListener().onPositionSelected(getAdapterPosition());
        }


        /**
         * Only the text is set here; the font is chosen in onBindViewHolder, which knows the
         * position.
         */
        @Override
        public void bind(DayHours item) {
            titleTextView.setText(item.getDayName());
            timeTextView.setText(item.getTime());

        }


    }
}
