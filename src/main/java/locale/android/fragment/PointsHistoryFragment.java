/*
 * Shows the user's points history as two lists: points about to expire, and recent point
 * transactions fetched five at a time over GraphQL. onCreateView inflates or reuses the binding,
 * then onActivityCreated wires both adapters, builds the scroll listener and requests the expiry
 * list and transaction page 0. Tapping "see more" loads page 1; once page 1 arrives, the scroll
 * listener is attached and each scroll to the bottom loads the next page. Network callbacks hand
 * their results to the UI thread before touching views, and the `page` field is shared between the
 * callbacks and the scroll listener.
 */
package locale.android.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import locale.android.R;
import locale.android.activity.order.OrderDetailActivity;
import locale.android.adapter.LatestTransactionAdapter;
import locale.android.adapter.PointsExpiryAdapter;
import locale.android.binding.PointsBinding2;
import locale.android.graphql.GraphqlClient;
import locale.android.graphql.PointsToExpireQuery;
import locale.android.graphql.UserPointsDetailsQuery;
import locale.android.util.ApolloCodeCallback;
import locale.android.util.ThreadUtil;

public class PointsHistoryFragment extends BaseFragment {

    /**
     * Filled once per load by loadFirstPage with the points-to-expire entries; its click callback
     * does nothing.
     */
    PointsExpiryAdapter pointsAdapter;
    /**
     * Holds transaction rows in the order pages arrive; page 0 replaces its contents and later
     * pages append to it.
     */
    LatestTransactionAdapter historyAdapter;
    private PointsBinding2 binding;
    /**
     * Built in onActivityCreated, but attached to the scroll view only after page 1 arrives;
     * onCreateView detaches it again when the binding is reused.
     */
    NestedScrollView.OnScrollChangeListener scrollListener;

    /**
     * Despite their names, firstVisible stores the layout manager's attached child count and
     * visibleCount stores the first visible position; both are used only by the bottom-of-list
     * check in scrollListener.
     */
    private int firstVisible;
    private int totalCount;
    private int visibleCount = 0;
    /**
     * Index of the last page requested by scrolling. It is set to 1 when page 1 arrives, and each
     * scroll load increments it before requesting, giving pages 2, 3 and so on.
     */
    private int page = 0;

    /**
     * Opens order details only for rows whose source type is exactly "ORDER", passing the order
     * uid and restaurant name; rows with any other source type ignore the tap.
     */
    private void openOrderDetail(int position) {
        if (historyAdapter.getItem(position).getSourceType().equals("ORDER")) {
            Intent intent = new Intent(getActivity(), OrderDetailActivity.class);
            UserPointsDetailsQuery.UserPointsDetails details = historyAdapter.getItem(position);
            intent.putExtra("orderId", details.getOrderUid());
            intent.putExtra("restaurantName", details.getRestaurantName());
            startActivity(intent);
        }
    }

    /**
     * Always requests page 1, because page 0 is already loaded from onActivityCreated; hiding the
     * button leaves later pages to the scroll listener.
     */
    private void onLoadMoreClick(View view) {
        int pageNumber = 1;
        loadPage(pageNumber);
        binding.seeMoreTextView.setVisibility(View.GONE);
    }

    public static PointsHistoryFragment newInstance() {
        PointsHistoryFragment fragment = new PointsHistoryFragment();
        return fragment;
    }

    /**
     * Shows the loading view and requests the points-to-expire list. The loading view is hidden
     * again on either success or error.
     */
    public void loadFirstPage() {

        binding.loadingView.setVisibility(View.VISIBLE);
        GraphqlClient.getInstance().getApolloClient().d(
                PointsToExpireQuery.newBuilder().build()).a(new ApolloCodeCallback<PointsToExpireQuery.Data>() {
                    @Override
                    public void onErrorCode(int errorCode) {
                        ThreadUtil.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                binding.loadingView.setVisibility(View.GONE);
                            }
                        });
                    }

                    private void updateExpiry(PointsToExpireQuery.Data data) {
                        binding.loadingView.setVisibility(View.GONE);
                        // A null or empty expiry list hides the whole first card instead of
                        // showing an empty list.
                        if (data.getUser().getPointsToExpire() != null && data.getUser().getPointsToExpire().size() > 0) {
                            pointsAdapter.setItems(data.getUser().getPointsToExpire());
                        }
                        else {
                            binding.firstCardView.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onSuccess(PointsToExpireQuery.Data response) {
                        ThreadUtil.runOnUiThread(() -> updateExpiry(response));
                    }
                });
    }

    /**
     * Pages hold five rows, so the offset is pageNumber * 5: page 0 starts at 0, page 1 at 5, page
     * 2 at 10.
     */
    public void loadPage(int pageNumber) {
        GraphqlClient.getInstance().getApolloClient().d(
                UserPointsDetailsQuery.builder()
                        .setIndex(pageNumber * 5)
                        .setLimit(5)
                        .build()).a(new ApolloCodeCallback<UserPointsDetailsQuery.UserPointsData>() {
                    @Override
                    public void onErrorCode(int errorCode) {
                        ThreadUtil.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                binding.loadingView.setVisibility(View.GONE);
                            }
                        });
                    }

                    @Override
                    public void onSuccess(UserPointsDetailsQuery.UserPointsData response) {
                        // Callbacks may arrive off the main thread, so view and adapter updates
                        // are posted to the UI thread. pageNumber is captured so the handler knows
                        // which page the response belongs to.
                        ThreadUtil.runOnUiThread(() -> updateHistory(response, pageNumber));
                    }

                    private void updateHistory(UserPointsDetailsQuery.UserPointsData data, int pn) {
                        binding.loadingView.setVisibility(View.GONE);
                        if (data.getUserPointsDetails() != null && data.getUserPointsDetails().size() > 0) {
                            // Page 0 replaces the list, which matters when the fragment is
                            // recreated with a reused binding and the adapter already holds old
                            // rows.
                            if (pn == 0) {
                                historyAdapter.clear();
                            }
                            historyAdapter.addItems(data.getUserPointsDetails());

                            // Endless scrolling starts only after the "see more" page succeeds.
                            // This also syncs `page` to 1 so the first scroll load asks for page
                            // 2.
                            if (pn == 1) {
                                page = 1;
                                binding.scrollView.setOnScrollChangeListener(scrollListener);
                            }
                        }
                        else if (pn == 0){
                            binding.secondCardView.setVisibility(View.GONE);
                        }
                    }
                });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        pointsAdapter = new PointsExpiryAdapter(getActivity(), position -> {

        });

        final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        binding.pointsToExpireRecyclerView.setLayoutManager(layoutManager);
        binding.pointsToExpireRecyclerView.setAdapter(pointsAdapter);

        historyAdapter = new LatestTransactionAdapter(getActivity(), position -> openOrderDetail(position));

        final LinearLayoutManager layoutManager2 = new LinearLayoutManager(getActivity());
        binding.latestTransactionsRecyclerView.setLayoutManager(layoutManager2);
        binding.latestTransactionsRecyclerView.setAdapter(historyAdapter);


        // The bottom test compares scrollY with the last child's height minus the scroll view's
        // height. For a 3000px child in a 1000px view, it fires at scrollY >= 2000, but only while
        // scrolling down.
        scrollListener = new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (v.getChildAt(v.getChildCount() - 1) != null) {
                    if (scrollY >= (v.getChildAt(v.getChildCount() - 1).getMeasuredHeight() - v.getMeasuredHeight()) &&
                            scrollY > oldScrollY) {
                        //code to fetch more data for endless scrolling
                        firstVisible = layoutManager2.getChildCount();
                        totalCount = layoutManager2.getItemCount();
                        visibleCount = layoutManager2.findFirstVisibleItemPosition();

                        // Loads the next page when child count plus first visible position reaches
                        // the item count. For example, with 10 items, 10 attached children and
                        // first position 0, 10 + 0 >= 10 triggers page++ and loadPage.
                        if ((firstVisible + visibleCount) >= totalCount) {
                            page++;
                            loadPage(page);
                        }
                    }
                }
            }
        };

        // Both requests run at the same time and each hides the shared loading view when it
        // finishes, so the view can disappear before the other request returns.
        loadFirstPage();
        loadPage(0);

        binding.seeMoreTextView.setOnClickListener(view -> onLoadMoreClick(view));
        // Turns off nested scrolling for the scroll view hosting the two recycler lists.
        binding.scrollView.setNestedScrollingEnabled(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding outlives the view. When it is reused, paging state is reset: page goes back
        // to 0, the scroll listener is removed and "see more" is shown again, so endless scrolling
        // restarts only after the next page-1 load.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_points_history, container, false);
        } else {
            page = 0;
            binding.scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) null);
            binding.seeMoreTextView.setVisibility(View.VISIBLE);
        }
        return binding.getRoot();
    }
}
