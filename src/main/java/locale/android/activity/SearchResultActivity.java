/*
 * Shows paged restaurant search results for the "searchQuery" extra, with a header for the current
 * delivery address and a bottom-sheet sort picker. loadSearchResults builds a RestaurantsQuery
 * from the query text, stored location, delivery details and sort type, then binds each page on
 * the UI thread. Offset 0 clears the adapter and resets the EndlessScrollListener, so the initial
 * load, a new sort or a changed address starts the list over. The listener requests later pages.
 * The sort type is read from AppPreferences at request time, so it must be stored before a reload
 * starts.
 */
package locale.android.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;

import locale.android.R;
import locale.android.adapter.RestaurantListAdapter;
import locale.android.adapter.SortAdapter;
import locale.android.itemdecoration.SpacingItemDecoration;
import locale.android.binding.SearchBinding2;
import locale.android.graphql.GraphqlClient;
import locale.android.api.promo.SearchFragment;
import locale.android.graphql.RestaurantsQuery;
import locale.android.graphql.RestaurantsWithRewardingsQuery;
import locale.android.model.DeliveryAddress;
import locale.android.model.HomeListRow;
import locale.android.model.RestaurantInfo;
import locale.android.model.FilterTag;
import locale.android.util.ApolloCodeCallback;
import locale.android.util.AppPreferences;
import locale.android.util.EndlessScrollListener;
import locale.android.util.ThreadUtil;

public class SearchResultActivity extends BaseActivity {

    private SearchBinding2 binding;
    private RestaurantListAdapter searchAdapter;
    private String query;
    /**
     * Kept as a field so bindResults can reset it when a first page arrives.
     */
    private EndlessScrollListener scrollListener;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 1000 is the one openDeliveryDetails uses. On RESULT_OK, results reload from offset
        // 0 and the header is refreshed, because the query reads the new delivery details from
        // AppPreferences.
        if (requestCode == 1000 && resultCode == Activity.RESULT_OK) {
            loadSearchResults(0);

            DeliveryAddress deliveryAddress = AppPreferences.getInstance().getDeliveryDetails();
            if (deliveryAddress.getHow().equals("DELIVERY")) {
                binding.adressName.setText(deliveryAddress.getAddress());
            } else {
                binding.adressName.setText("Collection");
            }
        }
    }

    private void openDeliveryDetails(View view) {
        Intent intent = new Intent(SearchResultActivity.this, DeliveryDetailsActivity.class);
        intent.putExtra("_source", "Search Tab");
        startActivityForResult(intent, 1000);
    }

    private void onSortClick(View view) {
        showSortDialog();
    }

    private void onSortOptionSelected(ArrayList<FilterTag> sortOptions, BottomSheetDialog bottomSheetDialog, int position) {
        // The tag is saved before reloading because loadSearchResults reads the sort type from
        // AppPreferences. Clearing the adapter first keeps old rows from showing while the new
        // first page loads.
        AppPreferences.getInstance().setSortType(sortOptions.get(position).getTag());
        searchAdapter.clear();
        loadSearchResults(0);
        bottomSheetDialog.dismiss();
    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_search_result);
        setSupportActionBar(binding.toolbar);
        query = getIntent().getStringExtra("searchQuery");
        binding.searchResultTitle.setText(query);

        binding.closeImageView.setOnClickListener(this::onBackClick);

        searchAdapter = new RestaurantListAdapter(this, new RestaurantListAdapter.RestaurantListListener() {

            @Override
            public void onPositionSelected(int position) {

            }

            @Override
            public void onRewardRestaurantClick(RestaurantsWithRewardingsQuery.RewardRestaurant o) {
                Intent intent = new Intent(SearchResultActivity.this, RestaurantDetailsActivity.class);
                // Reward restaurants open without selectedItemName, unlike search rows.
                intent.putExtra("restaurantData", new RestaurantInfo(o.getFragments().getSearchFragment()));
                intent.putExtra("_source", "Search Tab");
                startActivity(intent);
            }

            @Override
            public void onRestaurantItemClick(int position, HomeListRow item) {
                // Only rows with the item_restaurant layout open details; taps on any other row
                // type are ignored.
                if (item.getItemType() == R.layout.item_restaurant) {
                    // For this layout the row's item is read as a SearchFragment, which matches
                    // how bindResults builds every row.
                    SearchFragment restaurantItem = item.getItem();
                    Intent intent = new Intent(SearchResultActivity.this, RestaurantDetailsActivity.class);
                    intent.putExtra("restaurantData", new RestaurantInfo(restaurantItem));
                    intent.putExtra("selectedItemName", query);
                    intent.putExtra("_source", "Search Tab");
                    startActivity(intent);
                }
            }

            @Override
            public void onTopRestaurantClick(RestaurantsWithRewardingsQuery.TopRestaurant o) {

            }
        });
        binding.recyclerView.setAdapter(searchAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        scrollListener = new EndlessScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                loadSearchResults(page);
            }
        };
        // Page 0 is loaded here. The scroll listener later passes its own page numbers to the same
        // method.
        loadSearchResults(0);
        binding.recyclerView.addOnScrollListener(scrollListener);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        // Converts 10 dp to pixels for the screen density, for example 30 px at density 3.0.
        float spacing = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());
        binding.recyclerView.addItemDecoration(new SpacingItemDecoration((int) spacing, 1));

        DeliveryAddress deliveryAddress = AppPreferences.getInstance().getDeliveryDetails();
        // The header shows the address only in DELIVERY mode; any other mode shows "Collection".
        if (deliveryAddress.getHow().equals("DELIVERY")) {
            binding.adressName.setText(deliveryAddress.getAddress());
        } else {
            binding.adressName.setText("Collection");
        }

        binding.adressContainerView.setOnClickListener(this::openDeliveryDetails);
        binding.filterImageView.setOnClickListener(this::onSortClick);
    }

    /**
     * Builds a new bottom sheet on each call, listing four fixed sort options. The position passed
     * to onSortOptionSelected indexes this same list, so the list order and the adapter order must
     * match.
     */
    public void showSortDialog() {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this);
        View view = getLayoutInflater().inflate(R.layout.dialog_sort_listing, null);

        ArrayList<FilterTag> sortOptions = new ArrayList<>();
        // The chosen option's getTag value is what gets stored as the sort type and sent as the
        // query's order.
        sortOptions.add(new FilterTag("REWARD_DISTANCE", "Reward"));
        sortOptions.add(new FilterTag("DISTANCE", "Distance"));
        sortOptions.add(new FilterTag("SCORE", "Rating"));
        sortOptions.add(new FilterTag("NAME", "A-Z"));

        SortAdapter sortAdapter = new SortAdapter(this, s -> onSortOptionSelected(sortOptions, bottomSheetDialog, s));

        RecyclerView recyclerView = view.findViewById(R.id.sortItemsRecyclerView);
        RecyclerView.ItemAnimator itemAnimator = recyclerView.getItemAnimator();
        // Change animations are turned off when the animator supports that, so an updated row
        // redraws without the change animation.
        if (itemAnimator instanceof SimpleItemAnimator)
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(sortAdapter);
        sortAdapter.setItems(sortOptions);

        view.findViewById(R.id.cancelButton).setOnClickListener(v -> bottomSheetDialog.dismiss());
        bottomSheetDialog.setContentView(view);
        bottomSheetDialog.show();
    }


    /**
     * offset is a page number, not an item index: page 3 requests index 30 with limit 10. Offline
     * restaurants are included, and the collection distance comes from the stored delivery
     * details.
     */
    public void loadSearchResults(int offset) {
        DeliveryAddress deliveryAddress = AppPreferences.getInstance().getDeliveryDetails();

        f.a.a.b requestSingle = GraphqlClient.getInstance().getApolloClient();
        RestaurantsQuery.Builder builder = RestaurantsQuery.builder();
        builder.setQuery(query);
        builder.setCollectionDistance((double) deliveryAddress.getMaxDistance());
        builder.latitude(AppPreferences.getInstance().getLocationLatitude());
        builder.longitude(AppPreferences.getInstance().getLocationLongitude());
        builder.setIndex(offset * 10);
        builder.limit(10);
        builder.setOrderBy(AppPreferences.getInstance().getSortType());
        builder.delivery(deliveryAddress.getHow().equals("DELIVERY"));
        builder.setShowOffline(true);
        // The address id is read from AppPreferences again rather than from the local
        // deliveryAddress copy.
        builder.setUserAddressId(AppPreferences.getInstance().getDeliveryDetails().getAddressId());

        requestSingle.d(builder.build()).a(new ApolloCodeCallback<RestaurantsQuery.Data>() {

            @Override
            public void onErrorCode(int errorCode) {
            }

            private void bindResults(int offset, RestaurantsQuery.Data data) {
                // The first page replaces the previous results
                if (offset == 0) {
                    searchAdapter.clear();
                    // The scroll listener is reset along with the adapter so its paging state
                    // matches the emptied list.
                    scrollListener.reset();
                }

                ArrayList<HomeListRow> homeListRows = new ArrayList<>();

                for (RestaurantsQuery.Restaurant restaurantsResponse : data.getRestaurants()) {
                    homeListRows.add(new HomeListRow(restaurantsResponse.getFragments().getSearchFragment()));
                }

                searchAdapter.addItems(homeListRows);

                // An empty first page shows the empty layout. An empty later page changes no
                // visibility, so the rows already shown stay. Any non-empty page shows the list
                // and hides the shimmer placeholder.
                if (offset == 0 && data.getRestaurants().size() == 0) {
                    binding.recyclerView.setVisibility(View.INVISIBLE);
                    binding.emptyLayout.setVisibility(View.VISIBLE);
                    binding.shimmerViewContainer.setVisibility(View.INVISIBLE);
                } else if (data.getRestaurants().size() > 0) {
                    binding.recyclerView.setVisibility(View.VISIBLE);
                    binding.emptyLayout.setVisibility(View.INVISIBLE);
                    binding.shimmerViewContainer.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onSuccess(RestaurantsQuery.Data data) {
                // offset is captured from loadSearchResults, so each response is bound with the
                // page it was requested for.
                ThreadUtil.runOnUiThread(() -> bindResults(offset, data));
            }
        });
    }
}
