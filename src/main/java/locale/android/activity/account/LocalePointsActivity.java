/*
 * Shows the user's eCoin balance, the points due to expire and a paged history of point
 * transactions. onCreate sets up the two lists, loads the balance and the first history page of
 * five rows, and wires "see more" to load page 1. Only after page 1 returns rows is the scroll
 * listener attached; it then loads the next page each time the user scrolls down to the bottom
 * while the last loaded row is in view. The page field tracks the last history page asked for, and
 * history rows that come from orders open OrderDetailActivity.
 */
package locale.android.activity.account;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import locale.android.R;
import locale.android.activity.BaseActivity;
import locale.android.activity.order.OrderDetailActivity;
import locale.android.adapter.LatestTransactionAdapter;
import locale.android.adapter.PointsExpiryAdapter;
import locale.android.binding.PointsBinding;
import locale.android.graphql.GraphqlClient;
import locale.android.graphql.PointsToExpireQuery;
import locale.android.graphql.UserPointsDetailsQuery;
import locale.android.util.ApolloCodeCallback;
import locale.android.util.ThreadUtil;

public class LocalePointsActivity extends BaseActivity {
    PointsBinding binding;
    PointsExpiryAdapter pointsAdapter;
    LatestTransactionAdapter historyAdapter;
    NestedScrollView.OnScrollChangeListener scrollListener;

    /**
     * Layout figures sampled by the scroll listener to decide whether the last loaded row is on
     * screen.
     */
    private int visibleCount;
    private int totalCount;
    private int firstVisiblePosition = 0;
    /**
     * Last history page requested through "see more" or scrolling.
     */
    private int page = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_locale_points);
        setupToolbar(binding.toolbar, "Local eCoins");
        // Rows in the expiry list take no action when clicked.
        pointsAdapter = new PointsExpiryAdapter(this, index -> {

        });
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(this);
        binding.pointsToExpireRecyclerView.setLayoutManager(layoutManager1);
        binding.pointsToExpireRecyclerView.setAdapter(pointsAdapter);
        historyAdapter = new LatestTransactionAdapter(this, index -> {openOrderDetail(index);

        });
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(this);
        binding.latestTransactionsRecyclerView.setLayoutManager(layoutManager2);
        binding.latestTransactionsRecyclerView.setAdapter(historyAdapter);

        scrollListener = new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (v.getChildAt(v.getChildCount() - 1) != null) {
                    // The trigger is the child's height minus the scroll view's height, which is
                    // the largest scroll offset; for example, 2000px of content in an 800px window
                    // gives 1200.
                    int nextPageTrigger = v.getChildAt(v.getChildCount() - 1).getMeasuredHeight() - v.getMeasuredHeight();
                    // The scrollY > oldScrollY check means only downward scrolling can load more.
                    if ((scrollY >= nextPageTrigger) && scrollY > oldScrollY) {
                        visibleCount = layoutManager2.getChildCount();
                        totalCount =  layoutManager2.getItemCount();
                        firstVisiblePosition = layoutManager2.findFirstVisibleItemPosition();
                        // For example, 5 rows visible from position 5 out of 10 loaded gives 10 >=
                        // 10, so the next page is requested.
                        if ((visibleCount + firstVisiblePosition) >= totalCount) {
                            page++;
                            loadHistory(page);
                        }

                    }
                }
            }
        };

        // Both requests start together, and whichever finishes first hides loadingView.
        loadPointsBalance();
        loadHistory(0);

        binding.seeMoreTextView.setOnClickListener(view -> onShowHistoryClicked(view));

    }

    private void openOrderDetail(int index) {
        // Only rows whose source type is "ORDER" open details; other rows ignore the click.
        if (historyAdapter.getItem(index).getSourceType().equals("ORDER")) {
            Intent intent = new Intent(this, OrderDetailActivity.class);
            UserPointsDetailsQuery.UserPointsDetails item = historyAdapter.getItem(index);
            intent.putExtra("orderId", item.getOrderUid());
            intent.putExtra("restaurantName", item.getRestaurantName());
            startActivity(intent);
        }
    }

    private void onShowHistoryClicked(View v) {
        // "See more" always asks for page 1, rows 5 to 9, and hides itself so it cannot ask twice.
        loadHistory(1);
        binding.seeMoreTextView.setVisibility(View.GONE);
    }

    public void loadPointsBalance() {
        binding.loadingView.setVisibility(View.VISIBLE);
        f.a.a.b apolloClient = GraphqlClient.getInstance().getApolloClient();
        PointsToExpireQuery.Builder request = PointsToExpireQuery.newBuilder();
        apolloClient.d(request.build()).a(new ApolloCodeCallback<PointsToExpireQuery.Data>() {
            @Override
            public void onSuccess(PointsToExpireQuery.Data data) {
                ThreadUtil.runOnUiThread(() -> updatePoints(data));
            }

            private void updatePoints(PointsToExpireQuery.Data data) {
                binding.loadingView.setVisibility(View.GONE);
                // A null or empty expiry list hides the whole cardView13 card.
                if (data.getUser().getPointsToExpire() != null && data.getUser().getPointsToExpire().size() > 0) {
                    pointsAdapter.setItems(data.getUser().getPointsToExpire());
                }
                else {
                    binding.cardView13.setVisibility(View.GONE);
                }

                // The total is shown whether or not any points are due to expire.
                showTotalBalance(data.getUser().getTotalPoints());
            }

            @Override
            public void onErrorCode(int errorCode) {
                LocalePointsActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        binding.loadingView.setVisibility(View.GONE);
                    }
                });
            }
        });
    }

    public void loadHistory(int page) {
        f.a.a.b apolloClient = GraphqlClient.getInstance().getApolloClient();
        UserPointsDetailsQuery.Builder request = UserPointsDetailsQuery.builder();
        // Pages hold 5 rows: page 0 starts at index 0, page 1 at 5 and page 2 at 10.
        request.setIndex(page * 5);
        request.setLimit(5);
        apolloClient.d(request.build()).a(new ApolloCodeCallback<UserPointsDetailsQuery.UserPointsData>() {
            @Override
            public void onSuccess(UserPointsDetailsQuery.UserPointsData data) {
                ThreadUtil.runOnUiThread(() -> showHistory(data, page));
            }

            private void showHistory(UserPointsDetailsQuery.UserPointsData data, int page) {
                binding.loadingView.setVisibility(View.GONE);
                if (data.getUserPointsDetails() != null && data.getUserPointsDetails().size() > 0) {
                    // addItems appends, so pages build up in the list instead of replacing it.
                    historyAdapter.addItems(data.getUserPointsDetails());

                    // The parameter shadows the field; a non-empty page 1 sets the field to 1 and
                    // attaches the listener, so scrolling carries on from page 2, while an empty
                    // page 1 never attaches it.
                    if (page == 1) {
                        LocalePointsActivity.this.page = 1;
                        // add scroll listener
                        binding.scrollView.setOnScrollChangeListener(scrollListener);
                    }
                }
                else if (page == 0) {
                    binding.cardView14.setVisibility(View.GONE);
                }
            }

            @Override
            public void onErrorCode(int errorCode) {
                // Activity.runOnUiThread hides the loading view on the UI thread after an error.
                LocalePointsActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        binding.loadingView.setVisibility(View.GONE);
                    }
                });
            }
        });
    }


    /**
     * Appends three spans to whatever pointsTextView already holds; a total of 250 gives "Total
     * Available\n250\neCoins" at 18sp, bold 44sp and 15sp.
     */
    public void showTotalBalance(int total) {
        SpannableString label = new SpannableString("Total Available\n");
        SpannableString labelValue = new SpannableString(total + "\n");
        SpannableString unitLabel = new SpannableString("eCoins");
        label.setSpan(new AbsoluteSizeSpan(
                getResources().getDimensionPixelSize(R.dimen.font_size_18sp)), 0, label.length(), 0
        );
        labelValue.setSpan(new AbsoluteSizeSpan(
                getResources().getDimensionPixelSize(R.dimen.font_size_44sp)), 0, labelValue.length(), 0
        );
        labelValue.setSpan(new StyleSpan(
                Typeface.BOLD
        ), 0, labelValue.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        unitLabel.setSpan(new AbsoluteSizeSpan(
                getResources().getDimensionPixelSize(R.dimen.font_size_15sp)), 0, unitLabel.length(), 0
        );
        binding.pointsTextView.append(label);
        binding.pointsTextView.append(labelValue);
        binding.pointsTextView.append(unitLabel);
    }
}
