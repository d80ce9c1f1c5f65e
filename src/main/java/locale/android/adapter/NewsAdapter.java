/*
 * Renders news items as cards, filling the title, the unread dot, the body text, a relative
 * creation time and an optional image loaded with Glide. The body is ellipsized at its end. A
 * toggle button switches the body between three lines and the full text, and the expanded flag
 * tracks that state per holder. Taps on the toggle are the only input the holder handles.
 */
package locale.android.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;

import java.util.Calendar;
import java.util.Date;

import locale.android.R;
import locale.android.binding.ItemCardBaseBinding;
import locale.android.graphql.NewsQuery;
import locale.android.util.DensityUtil;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

import locale.android.base.holder.BaseAdapter;
import locale.android.base.holder.ListItemViewHolder;
import locale.android.base.holder.PositionListener;

public class NewsAdapter extends BaseAdapter<NewsQuery.NewsItem, PositionListener, ListItemViewHolder<NewsQuery.NewsItem, PositionListener>> {

    private Context context;

    public NewsAdapter(Context context, PositionListener listener) {
        super(context, listener);
        this.context = context;
    }

    @Override
    public ListItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new NewsViewHolder(inflate(R.layout.item_news, parent), getListener());
    }

    public class NewsViewHolder extends ListItemViewHolder<NewsQuery.NewsItem, PositionListener> {

        private ItemCardBaseBinding binding;
        /**
         * When true, the next toggle press shows all lines and switches the label to show_less;
         * when false, it collapses the body to three lines and shows show_more.
         */
        boolean expanded = true;

        public NewsViewHolder(@NonNull View itemView, PositionListener listener) {
            super(itemView, listener);
            binding = ItemCardBaseBinding.bind(itemView);
            binding.contentTextView.setEllipsize(TextUtils.TruncateAt.END);
            binding.toggleTextView.setOnClickListener(v -> onToggleExpand(v));

        }

        private void onToggleExpand(View view) {

            if(expanded) {
                binding.contentTextView.setMaxLines(Integer.MAX_VALUE); // Show all the lines
                expanded = false;
                binding.toggleTextView.setText(R.string.show_less);
            } else {
                binding.contentTextView.setMaxLines(3); // Collapse to 3 lines
                expanded = true;
                binding.toggleTextView.setText(R.string.show_more);
            }
        }

        /**
         * Parses the string as an ISO-8601 instant, reading a value without an offset as UTC,
         * moves it to the device zone, and returns an abbreviated span measured against the
         * current time. A timestamp two hours in the past yields an abbreviated "2 hours ago"
         * form, and a string Joda cannot parse throws IllegalArgumentException.
         */
        public CharSequence formatRelativeTime(String stringTime) {
            DateTime dateTime = new DateTime(stringTime, DateTimeZone.UTC)
                    .withZone(DateTimeZone.getDefault());

            Date dateC = dateTime.toDate();

            return DateUtils.getRelativeTimeSpanString(dateC.getTime(), Calendar.getInstance().getTimeInMillis(), DateUtils.FORMAT_ABBREV_ALL);
        }


        @Override
        public void bind(NewsQuery.NewsItem item) {

            binding.titleTextView.setText(item.getTitle());
            if(item.getIsRead()) {
                binding.unreadIndicator.setVisibility(View.INVISIBLE);
            } else {
                binding.unreadIndicator.setVisibility(View.VISIBLE);
            }
            binding.contentTextView.setText(item.getContent());
            binding.timeTextView.setText(formatRelativeTime(item.getCreatedAt()));


            // The image is center-cropped first and then given corners rounded by 6dp converted to
            // pixels, so the rounding applies to the cropped result.
            RequestOptions options = new RequestOptions().transform(
                    new CenterCrop(),
                    new RoundedCorners((int)DensityUtil.dpToPx(6.f))
            );

            // An empty image string hides the view with GONE, which also frees its space in the
            // card. A non-empty string makes the view visible again, because the holder may be
            // reused from a card that had no image.
            if(!item.getImage().equals("")) {
                binding.imageView.setVisibility(View.VISIBLE);
                // The URL is a template: [WIDTH] becomes 600 and [HEIGHT] becomes 0 before
                // loading.
                RequestBuilder builder = Glide.with(context).load(item.getImage().replace("[WIDTH]", "600").replace("[HEIGHT]","0"))
                        .apply(options);
                builder.transition(DrawableTransitionOptions.withCrossFade());
                builder.into(binding.imageView);
            } else {
                binding.imageView.setVisibility(View.GONE);
            }


        }
    }


}
