/*
 * Lists a restaurant's reviews page by page and fills a score summary from the first response. The
 * restaurant id and name come from intent extras. onCreate loads page 0, and an
 * EndlessScrollListener asks loadReviews for further pages as the list scrolls. Each response is
 * bound on the UI thread. The summary is set only while the adapter is still empty, and the page's
 * reviews are appended after that.
 */
package locale.android.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import locale.android.R;
import locale.android.adapter.ReviewAdapter;
import locale.android.itemdecoration.SpacingItemDecoration;
import locale.android.binding.ReviewsBinding;
import locale.android.graphql.GraphqlClient;
import locale.android.graphql.ReviewsQuery;
import locale.android.util.ApolloCodeCallback;
import locale.android.util.DensityUtil;
import locale.android.util.EndlessScrollListener;
import locale.android.util.ThreadUtil;
import locale.android.util.ScoreColor;

public class ReviewsActivity extends BaseActivity {
    private ReviewsBinding binding;
    private String restaurantId;
    private ReviewAdapter reviewsAdapter;
    /**
     * Used only for the first request; later page numbers come from the scroll listener.
     */
    private int currentPage = 0;
    private TextView reviewCountView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_reviews);
        setupToolbar(binding.toolbarView, "Reviews");

        restaurantId = getIntent().getStringExtra("restaurantId");
        final String restaurantName = getIntent().getStringExtra("restaurantName");

        reviewCountView = binding.toolbarView.findViewById(R.id.reviewCountTextView);

        reviewsAdapter = new ReviewAdapter(this, p -> {
        }, restaurantName);
        binding.reviewsRecyclerView.setAdapter(reviewsAdapter);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        binding.reviewsRecyclerView.setLayoutManager(linearLayoutManager);
        binding.reviewsRecyclerView.addItemDecoration(new SpacingItemDecoration((int) DensityUtil.dpToPx(10.0F)));

        EndlessScrollListener scrollListener = new EndlessScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // The scroll listener's page number is passed through unchanged, and loadReviews
                // turns it into an item offset.
                loadReviews(page);
            }
        };

        binding.reviewsRecyclerView.addOnScrollListener(scrollListener);

        loadReviews(currentPage);
    }

    /**
     * Requests ten reviews starting at page times ten and appends them to the list. For example,
     * page 2 asks for index 20 with limit 10.
     */
    public void loadReviews(int page) {
        f.a.a.b requestSingle = GraphqlClient.getInstance().getApolloClient();
        ReviewsQuery.Builder builder = ReviewsQuery.builder();
        builder.setRestaurantUid(restaurantId);
        builder.setIndex(page * 10);
        builder.limit(10);

        requestSingle.d(builder.build()).a(new ApolloCodeCallback<ReviewsQuery.Data>() {

            @Override
            public void onErrorCode(int errorCode) {
            }

            private void bindReviews(ReviewsQuery.Data data) {
                // The score summary is only filled in while nothing has been loaded yet
                if (reviewsAdapter.isEmpty()) {

                    // Because the summary depends on isEmpty, a first response with no reviews
                    // leaves the adapter empty, and the summary is set again from the next
                    // response.
                    double averageScore = data.getReviews().getAvgScore();

                    binding.avgPointText.setText(String.valueOf(averageScore));

                    // The average is scaled by ten for the circular bar and its colour, so 4.5
                    // becomes 45. The three sub-scores below are passed unscaled.
                    double progressValue = averageScore * 10;

                    ScoreColor scoreColor = new ScoreColor(progressValue);
                    String color = scoreColor.colorForScore();
                    // Color.parseColor throws IllegalArgumentException on a string it cannot
                    // parse, so ScoreColor's result must be a valid colour string.
                    binding.pointsProgressBar.setColor(Color.parseColor(color));
                    binding.pointsProgressBar.setBackgroundColor(getResources().getColor(R.color.gray_lighter));
                    // The int cast truncates, so a scaled score of 45.9 is shown as progress 45.
                    binding.pointsProgressBar.setProgressAnimated((int) progressValue, 1000);
                    binding.avgPointText.setTextColor(Color.parseColor(color));

                    double foodQualityValue = data.getReviews().getFoodQualityScore();
                    scoreColor = new ScoreColor(foodQualityValue);
                    binding.foodQualityProgressBar.setProgressColor(Color.parseColor(scoreColor.colorForScore()));
                    binding.foodQualityProgressBar.setProgress((float) foodQualityValue);

                    double deliveryTimeValue = data.getReviews().getDeliveryTimeScore();
                    scoreColor = new ScoreColor(deliveryTimeValue);
                    binding.deliveryTimeProgressBar.setProgressColor(Color.parseColor(scoreColor.colorForScore()));
                    binding.deliveryTimeProgressBar.setProgress((float) deliveryTimeValue);

                    double restaurantServiceValue = data.getReviews().getRestaurantServiceScore();
                    scoreColor = new ScoreColor(restaurantServiceValue);
                    binding.restaurantServiceProgressBar.setProgressColor(Color.parseColor(scoreColor.colorForScore()));
                    binding.restaurantServiceProgressBar.setProgress((float) restaurantServiceValue);

                    // The same total is written to both the toolbar counter and the summary
                    // header.
                    reviewCountView.setText(data.getReviews().getTotalCount() + " Reviews");
                    binding.reviewCountText.setText(data.getReviews().getTotalCount() + " Reviews");
                }

                // Reviews are appended only after the isEmpty check, so that check sees the list
                // as it was before this page.
                reviewsAdapter.addItems(data.getReviews().getList());
            }

            @Override
            public void onSuccess(ReviewsQuery.Data data) {
                ThreadUtil.runOnUiThread(() -> bindReviews(data));
            }
        });
    }
}
