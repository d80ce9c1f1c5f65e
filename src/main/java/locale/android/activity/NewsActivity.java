/*
 * Shows news items in pages of ten, loading the next page as the user scrolls, and sends
 * ReadNewsMutation once when the screen opens. onCreate sets up the list and an
 * EndlessScrollListener whose onLoadMore calls loadNews with the next page number. Each page is
 * appended to the adapter on the UI thread.
 */
package locale.android.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import f.a.a.b;

import locale.android.R;
import locale.android.adapter.NewsAdapter;
import locale.android.itemdecoration.SpacingItemDecoration;
import locale.android.binding.RecyclerScreenBinding;
import locale.android.graphql.GraphqlClient;
import locale.android.graphql.NewsQuery;
import locale.android.graphql.ReadNewsMutation;
import locale.android.util.ApolloCodeCallback;
import locale.android.util.DensityUtil;
import locale.android.util.EndlessScrollListener;

public class NewsActivity extends BaseActivity {
    RecyclerScreenBinding binding;
    NewsAdapter newsAdapter;
    LinearLayoutManager layoutManager;
    EndlessScrollListener scrollListener;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_news);
        setupToolbar(binding.toolbar, getString(R.string.whats_new));
        newsAdapter = new NewsAdapter(this, null);
        layoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(layoutManager);
        // 10 dp of spacing between items, converted to pixels.
        binding.recyclerView.addItemDecoration(new SpacingItemDecoration((int) DensityUtil.dpToPx(10.0F)));
        binding.recyclerView.setAdapter(newsAdapter);
        // Hidden at first; loadNews(0) shows it again until the first page arrives.
        binding.loadingView.setVisibility(View.GONE);
        scrollListener = new EndlessScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemCount, RecyclerView view) {
                loadNews(page);
            }
        };
        binding.recyclerView.addOnScrollListener(scrollListener);
        loadNews(0);
        loadBanner();
    }

    public void loadNews(int page) {
        // Only the first page shows the loading view. When any page arrives it is set to
        // INVISIBLE; an error code leaves it as it is.
        if (page == 0)
            binding.loadingView.setVisibility(View.VISIBLE);
        b requestSingle = GraphqlClient.getInstance().getApolloClient();
        NewsQuery.Builder builder = NewsQuery.builder();
        // pages of ten items
        builder.setIndex(page * 10);
        builder.setLimit(10);
        requestSingle.d(builder.build()).a(new ApolloCodeCallback<NewsQuery.Data>() {
            @Override
            public void onSuccess(NewsQuery.Data data) {
                runOnUiThread(() -> displayNews(data));
            }

            private void displayNews(NewsQuery.Data data){
                newsAdapter.addItems(data.getNews().getNews());
                binding.loadingView.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onErrorCode(int code) {

            }

        });
    }

    /**
     * Sends ReadNewsMutation and ignores both the result and any error code.
     */
    public void loadBanner() {
        GraphqlClient.getInstance().getApolloClient().b(ReadNewsMutation.builder().build()).a(new ApolloCodeCallback<ReadNewsMutation.Data>() {
            @Override
            public void onSuccess(ReadNewsMutation.Data data) {

            }

            @Override
            public void onErrorCode(int code) {

            }
        });
    }
}
