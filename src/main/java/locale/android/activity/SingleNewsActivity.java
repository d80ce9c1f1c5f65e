/*
 * Loads one news item by the int "newsId" extra and shows its title, read badge, content, relative
 * creation time and optional image. loadNews sends a SingleNewsQuery. On success, bindNews fills
 * the views on the UI thread; on an error code, the screen closes. The loading view is hidden
 * after setContentView and shown only while a request is pending.
 */
package locale.android.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;

import java.util.Calendar;
import java.util.Date;

import locale.android.R;
import locale.android.binding.ActivitySingleNewsBinding;
import locale.android.graphql.GraphqlClient;
import locale.android.graphql.SingleNewsQuery;
import locale.android.util.ApolloCodeCallback;
import locale.android.util.DensityUtil;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

public class SingleNewsActivity extends BaseActivity {
    ActivitySingleNewsBinding binding;
    int newsId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_single_news);
        setupToolbar(binding.toolbar, "");

        binding.loadingView.setVisibility(View.GONE);

        // 0 is the default when the extra is absent, so it is treated as having no news id.
        newsId = getIntent().getIntExtra("newsId", 0);
        if (newsId == 0)
            finish();

        loadNews();
    }

    /**
     * Parses the timestamp as UTC and renders it relative to the current time with abbreviated
     * units. Switching to the default zone leaves the instant, and so the span, unchanged.
     */
    public CharSequence formatRelativeTime(String dateTime) {
        Date date = new DateTime(dateTime, DateTimeZone.UTC).withZone(DateTimeZone.getDefault()).toDate();
        return DateUtils.getRelativeTimeSpanString(date.getTime(),
                Calendar.getInstance().getTimeInMillis(), DateUtils.FORMAT_ABBREV_ALL);
    }

    public void loadNews() {
        binding.loadingView.setVisibility(View.VISIBLE);

        f.a.a.b requestSingle = GraphqlClient.getInstance().getApolloClient();
        SingleNewsQuery.Builder builder = SingleNewsQuery.builder();
        builder.newsId(newsId);

        requestSingle.d(builder.build()).a(new ApolloCodeCallback<SingleNewsQuery.Data>() {

            @Override
            public void onErrorCode(int errorCode) {
                // Any error code closes the screen rather than leaving it half filled.
                finish();
            }

            private void bindNews(SingleNewsQuery.Data data) {
                binding.titleTextView.setText(data.getSingleNews().getTitle());
                // The badge is shown only for unread news.
                if (data.getSingleNews().getIsRead())
                    binding.badgeView.setVisibility(View.INVISIBLE);
                else
                    binding.badgeView.setVisibility(View.VISIBLE);

                binding.contentTextView.setText(data.getSingleNews().getContent());
                binding.dateTextView.setText(formatRelativeTime(data.getSingleNews().getCreatedAt()));

                // The image is centre-cropped first and then given rounded corners with a 6 dp
                // radius.
                RequestOptions options = new RequestOptions()
                        .transform(new CenterCrop(), new RoundedCorners((int) DensityUtil.dpToPx(6.0F)));

                // An empty image string hides the image view instead of starting a load.
                if (!data.getSingleNews().getImage().equals("")) {
                    // The image URL is a template with size placeholders
                    RequestBuilder<Drawable> requestBuilder = Glide.with(SingleNewsActivity.this)
                            .load(data.getSingleNews().getImage().replace("[WIDTH]", "600").replace("[HEIGHT]", "0"))
                            .apply(options);

                    // The cross-fade is set on the same builder before into starts the load.
                    requestBuilder.transition(DrawableTransitionOptions.withCrossFade());

                    requestBuilder.into(binding.imageView);
                } else {
                    binding.imageView.setVisibility(View.GONE);
                }

                binding.loadingView.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onSuccess(SingleNewsQuery.Data data) {
                // Uses the activity's own runOnUiThread because bindNews updates views.
                runOnUiThread(() -> bindNews(data));
            }
        });
    }
}
