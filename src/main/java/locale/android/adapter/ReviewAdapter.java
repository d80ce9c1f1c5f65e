/*
 * Lists a restaurant's reviews in two row kinds, chosen by whether a review has replies. Both
 * kinds show an initials-style avatar, the user name, the text, the score in a circle coloured by
 * ScoreColor, and a relative date parsed from a UTC ISO string. Replied rows also show the
 * restaurant name passed to the constructor and the first reply with its own relative date. Taps
 * pass the adapter position to the listener when one was given.
 */
package locale.android.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.format.DateUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Calendar;

import locale.android.R;
import locale.android.graphql.ReviewsQuery.Review;
import locale.android.base.holder.BaseAdapter;
import locale.android.base.holder.ListItemViewHolder;
import locale.android.base.holder.PositionListener;
import locale.android.util.DecimalUtil;
import locale.android.util.ScoreColor;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

public class ReviewAdapter extends BaseAdapter<Review, PositionListener, ListItemViewHolder<Review, PositionListener>> {

    /**
     * Shown only on replied rows.
     */
    private String restaurantName;

    @Override
    public int getItemViewType(int position) {
        Review item = getItem(position);
        // The view type is a layout id, which onCreateViewHolder switches on. getReplies() must be
        // non-null, and a non-empty list selects the replied layout.
        return item.getReplies().size() > 0 ? R.layout.item_review_replied : R.layout.item_review;
    }

    public ReviewAdapter(Context context, PositionListener listener, String restaurantName) {
        super(context, listener);
        this.restaurantName = restaurantName;
    }

    public class ReviewRepliedViewHolder extends ListItemViewHolder<Review, PositionListener> {
        private TextView avatarView;
        private TextView fullNameView;
        private TextView contentView;
        private TextView dateView;
        private TextView pointView;
        private TextView restaurantView;
        private TextView replyView;
        private TextView replyDateView;

        public ReviewRepliedViewHolder(View itemView, PositionListener listener) {
            super(itemView, listener);
            avatarView = itemView.findViewById(R.id.avatarTextView);
            fullNameView = itemView.findViewById(R.id.reviewerFullNameTextView);
            contentView = itemView.findViewById(R.id.reviewContentTextView);
            dateView = itemView.findViewById(R.id.reviewDateTextView);
            pointView = itemView.findViewById(R.id.reviewPointTextView);
            restaurantView = itemView.findViewById(R.id.restaurantNameTextView);
            replyView = itemView.findViewById(R.id.replyTextView);
            replyDateView = itemView.findViewById(R.id.replyDateTextView);

            // Rows are clickable only when a listener exists, so onItemClicked can call it without
            // a null check.
            if (getListener() != null) {
                itemView.setOnClickListener(this::onItemClicked);
            }
        }

        private void onItemClicked(View view) {
            getListener().onPositionSelected(getAdapterPosition());
        }
        /**
         * Parses the ISO string as UTC, takes its epoch milliseconds and formats them against the
         * current time in abbreviated form. A date two hours before now gives text like "2 hours
         * ago".
         */
        public CharSequence formatRelativeDate(String isoDate) {
            DateTimeZone timeZone = DateTimeZone.getDefault();
            return DateUtils.getRelativeTimeSpanString(new DateTime(isoDate, DateTimeZone.UTC)
                    .withZone(timeZone).toDate().getTime(),
                    Calendar.getInstance().getTimeInMillis(),
                    DateUtils.FORMAT_ABBREV_RELATIVE);
        }

        @Override
        public void bind(Review item) {
            // The avatar is the first letter of the first name, a dot, the full last name and a
            // dot, so Sam and Cole give "S.Cole.". The first name must be non-empty.
            avatarView.setText(item.getUserFirstName().charAt(0) + "." + item.getUserLastName() + ".");
            fullNameView.setText(item.getUserName());
            contentView.setText(item.getContent());
            pointView.setText(DecimalUtil.formatDecimal(item.getScore()));
            dateView.setText(formatRelativeDate(item.getDate()));
            restaurantView.setText(restaurantName);
            // Only the first reply is shown. This layout is chosen only when the list is
            // non-empty, so get(0) has an element.
            replyView.setText(item.getReplies().get(0).getContent());
            replyDateView.setText(formatRelativeDate(item.getReplies().get(0).getDate()));

            // ScoreColor receives the score scaled by ten, so 4.5 becomes 45.0.
            ScoreColor scoreColor = new ScoreColor(item.getScore() * 10.0);

            // Color.parseColor throws IllegalArgumentException if the returned string is not a
            // colour it can parse.
            int chosenColor = Color.parseColor(scoreColor.colorForScore());

            // A new drawable on each bind keeps each row's colour separate instead of sharing one
            // mutable background.
            GradientDrawable shape = new GradientDrawable();
            shape.setColor(chosenColor);
            shape.setShape(GradientDrawable.OVAL);
            pointView.setBackground(shape);
        }
    }

    /**
     * Has the same fields and formatting as the replied holder, without the restaurant name or
     * reply.
     */
    public class ReviewViewHolder extends ListItemViewHolder<Review, PositionListener> {
        private TextView avatarView;
        private TextView fullNameView;
        private TextView contentView;
        private TextView dateView;
        private TextView pointView;

        public ReviewViewHolder(View itemView, PositionListener listener) {
            super(itemView, listener);
            avatarView = itemView.findViewById(R.id.avatarTextView);
            fullNameView = itemView.findViewById(R.id.reviewerFullNameTextView);
            contentView = itemView.findViewById(R.id.reviewContentTextView);
            dateView = itemView.findViewById(R.id.reviewDateTextView);
            pointView = itemView.findViewById(R.id.reviewPointTextView);

            if (getListener() != null) {
                itemView.setOnClickListener(this::onItemClicked);
            }
        }

        private void onItemClicked(View view) {
            getListener().onPositionSelected(getAdapterPosition());
        }
        /**
         * Produces the same relative-date text as the replied holder's version.
         */
        public CharSequence formatRelativeDate(String isoDate) {
            DateTimeZone timeZone = DateTimeZone.getDefault();
            return DateUtils.getRelativeTimeSpanString(new DateTime(isoDate, DateTimeZone.UTC)
                    .withZone(timeZone).toDate().getTime(),
                    Calendar.getInstance().getTimeInMillis(),
                    DateUtils.FORMAT_ABBREV_RELATIVE);
        }

        @Override
        public void bind(Review item) {

            // Uses the same avatar format as replied rows, such as "S.Cole.", and also needs a
            // non-empty first name.
            avatarView.setText(item.getUserFirstName().charAt(0) + "." + item.getUserLastName() + ".");
            fullNameView.setText(item.getUserName());
            contentView.setText(item.getContent());
            pointView.setText(DecimalUtil.formatDecimal(item.getScore()));
            dateView.setText(formatRelativeDate(item.getDate()));

            // As in replied rows, the score is scaled by ten before its colour is picked, and a
            // fresh oval is set as the background.
            ScoreColor scoreColor = new ScoreColor(item.getScore() * 10.0);

            int chosenColor = Color.parseColor(scoreColor.colorForScore());

            GradientDrawable shape = new GradientDrawable();
            shape.setColor(chosenColor);
            shape.setShape(GradientDrawable.OVAL);
            pointView.setBackground(shape);
        }
    }

    @Override
    public ListItemViewHolder<Review, PositionListener> onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case R.layout.item_review:
                return new ReviewViewHolder(inflate(R.layout.item_review, parent), getListener());
            case R.layout.item_review_replied:
                return new ReviewRepliedViewHolder(inflate(R.layout.item_review_replied, parent), getListener());

            default:
                // getItemViewType returns only the two layouts above, so any other value is
                // rejected here.
                throw new IllegalArgumentException("Unexpected view type " + viewType);
        }
    }
}
