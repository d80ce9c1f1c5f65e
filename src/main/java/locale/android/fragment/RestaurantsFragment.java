/*
 * Lists restaurants for either delivery or collection mode: a ConcatAdapter shows announcement
 * offers first, then restaurant rows loaded ten per page over GraphQL. The lifecycle order
 * matters: onCreateView inflates or reuses the binding, onViewCreated creates the adapters,
 * endless-scroll listener and decorations, and onActivityCreated reads the delivery flag from
 * arguments and loads page 0. Pull-to-refresh, sort changes and the endless scroll all go through
 * loadRestaurants. onResume re-fetches every shown restaurant row and reloads page 0 only when the
 * result changed. When page 0 holds no restaurants, a placeholder appears, offering another
 * location and a one-time location-rate request.
 */
package locale.android.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import locale.android.R;
import locale.android.activity.DeliveryDetailsActivity;
import locale.android.activity.RestaurantDetailsActivity;
import locale.android.adapter.OfferAdapter;
import locale.android.adapter.RestaurantListAdapter;
import locale.android.adapter.SortAdapter;
import locale.android.itemdecoration.LastItemBottomDecoration;
import locale.android.itemdecoration.SpacingItemDecoration;
import locale.android.base.LocaleApplication;
import locale.android.binding.ShimmerListBinding;
import locale.android.event.EmptyRecord;
import locale.android.graphql.AnnouncementsQuery;
import locale.android.graphql.GraphqlClient;
import locale.android.graphql.LocationRateMutation;
import locale.android.graphql.RestaurantsWithRewardingsQuery;
import locale.android.graphql.UserAddressesQuery;
import locale.android.api.promo.SearchFragment;
import locale.android.model.DeliveryAddress;
import locale.android.model.DeliveryLocation;
import locale.android.model.HomeListRow;
import locale.android.model.RestaurantInfo;
import locale.android.model.FilterTag;
import locale.android.util.AppPreferences;
import locale.android.util.ApolloCodeCallback;
import locale.android.util.ApolloParamsCallback;
import locale.android.util.DialogUtil;
import locale.android.util.EndlessScrollListener;
import locale.android.util.ErrorCodes;
import locale.android.util.ErrorInfo;
import locale.android.util.ErrorMessages;
import locale.android.util.ThreadUtil;

public class RestaurantsFragment extends BaseFragment {
    /**
     * Kept across view recreations: onCreateView inflates it only once, so onViewCreated must
     * clear listeners and decorations it added before.
     */
    private ShimmerListBinding binding;

    private RestaurantListAdapter restaurantAdapter;
    private OfferAdapter featuredAdapter;
    private EndlessScrollListener endlessScrollListener;
    /**
     * Joins featuredAdapter (announcements) and restaurantAdapter in that order, so offers always
     * sit above the restaurant rows.
     */
    androidx.recyclerview.widget.ConcatAdapter concatAdapter;
    /**
     * False until onActivityCreated reads the "isDelivery" argument. Every restaurant query, the
     * hidden-restaurant check and the "deliveryType" extra on detail intents depend on it.
     */
    boolean isDelivery = false;

    /**
     * Used by pull-to-refresh. It reloads page 0, which also reloads announcements and clears the
     * adapter once the response arrives.
     */
    public void refresh() {
        loadRestaurants(0);
    }

    /**
     * The chosen tag is saved to preferences, where every restaurant query reads it as orderBy.
     * The adapter is cleared right away so old-order rows are not shown while page 0 reloads.
     */
    private void onSortSelected(ArrayList data, BottomSheetDialog dialog, int position) {
        String type = ((FilterTag)data.get(position)).getTag();
        trackEvent("Change Sort", new String[][]{{"_sortBy", type}});
        AppPreferences.getInstance().setSortType(type);
        restaurantAdapter.clear();
        loadRestaurants(0);
        dialog.dismiss();
    }

    /**
     * Address id 0 sends an empty postal code with the coordinates; any other id sends the saved
     * address's postal code.
     */
    private void onLocationRateClick(DeliveryAddress address, double latitude, double longitude, View view) {
        if (address.getAddressId() == 0) {
            rateLocation("", latitude, longitude);
        }
        else {
            rateLocation(address.getPostalCode(), latitude, longitude);
        }
    }

    public static RestaurantsFragment newInstance(boolean isDelivery) {
        final RestaurantsFragment fragment = new RestaurantsFragment();

        final Bundle args = new Bundle();
        args.putBoolean("isDelivery", isDelivery);
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Sends a location-rate mutation. On success with status true, the location is remembered as
     * voted, the rate button is hidden and a confirmation dialog is shown. A false status or an
     * error leaves the button visible, and errors show a dialog built from the error code and its
     * parameters.
     */
    private void rateLocation(String postalCode, double latitude, double longitude) {
        GraphqlClient.getInstance().getApolloClient().b(
                LocationRateMutation.builder()
                        .setPostalCode(postalCode)
                        .setLat(latitude)
                        .setLon(longitude)
                        .build()).a(new ApolloParamsCallback<LocationRateMutation.Data>() {

                    private void handleRateResult(LocationRateMutation.Data response, final String postalCode2, final double latitude2, final double longitude2) {
                        if (response.getLocationRate().getStatus()) {
                            // Recording the vote lets updateRateButton hide the button later for
                            // the same postal code and rounded coordinates.
                            AppPreferences.getInstance().addVotedLocation(new DeliveryLocation(postalCode2, latitude2, longitude2));
                            ((Button)binding.placeholderView.findViewById(R.id.locationRateButton)).setVisibility(View.GONE);
                            ErrorInfo info = ErrorMessages.getInstance().getDialog(ErrorCodes.LOCATION_RATED);
                            DialogUtil.showMessageDialog(getContext(), info.getTitle(), info.getMessage());
                        }
                        else {
                            ((Button)binding.placeholderView.findViewById(R.id.locationRateButton)).setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onErrorParams(int errorCode, String[] errors, String errorParam1, String errorParam2) {
                        ThreadUtil.runOnUiThread(() -> showRateError(errorCode, errorParam1, errorParam2));
                    }

                    private void showRateError(int errorCode, String errorParam1, String errorParam2) {
                        ((Button)binding.placeholderView.findViewById(R.id.locationRateButton)).setVisibility(View.VISIBLE);
                        ErrorInfo errorInfo = ErrorMessages.getInstance().getError(errorCode, errorParam1, errorParam2);
                        DialogUtil.showMessageDialog(getContext(), errorInfo.getTitle(), errorInfo.getMessage());
                    }

                    @Override
                    public void onSuccess(LocationRateMutation.Data response) {
                        ThreadUtil.runOnUiThread(() -> handleRateResult(response, postalCode, latitude, longitude));
                        // The tracking call runs on the callback thread, right after the UI update
                        // is posted.
                        trackEvent("Location Rate");
                    }
                });
    }

    /**
     * Rounds the saved coordinates to at most three decimals, rounding toward positive infinity.
     * For example, 51.50012 becomes 51.501 and -0.12741 becomes -0.127. The rounded text is parsed
     * back with Double.valueOf, which is why an English-language number format is used. These same
     * rounded values feed both the voted check and the click handler, so a stored vote matches the
     * next check. Any exception is printed, and the button keeps its current visibility.
     */
    private void updateRateButton() {
        try {
            DecimalFormat decimalFormat = (DecimalFormat) NumberFormat.getNumberInstance(new Locale("en", "UK"));
            decimalFormat.setRoundingMode(RoundingMode.CEILING);
            decimalFormat.applyPattern("##.###");
            double latitude = Double.valueOf(decimalFormat.format(AppPreferences.getInstance().getLocationLatitude()));
            double longitude = Double.valueOf(decimalFormat.format(AppPreferences.getInstance().getLocationLongitude()));
            DeliveryAddress address = AppPreferences.getInstance().getDeliveryDetails();
            Button button = (Button) binding.placeholderView.findViewById(R.id.locationRateButton);
            if (AppPreferences.getInstance().isVotedLocation(address.getPostalCode(), latitude, longitude)) {
                button.setVisibility(View.GONE);
            }
            else {
                button.setVisibility(View.VISIBLE);
                button.setOnClickListener(v -> onLocationRateClick(address, latitude, longitude, v));
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Returns true when the restaurant has an upcoming vacation, is closed, or is outside its
     * working hours for the current mode. In delivery mode it also returns true when delivery or
     * drivers are unavailable. Because && binds tighter than ||, a false in-distance flag hides
     * the restaurant in both modes.
     */
    public boolean isHidden(RestaurantsWithRewardingsQuery.RewardRestaurant item) {
            if (item.getFragments().getSearchFragment().getRestaurantNextVacationStatus() ||
                    !item.getFragments().getSearchFragment().getRestaurantOpenStatus() ||
                    (!isDelivery() && !item.getFragments().getSearchFragment().getRestaurantCollectionWorkingTimeStatus()) ||
                    (isDelivery() && (!item.getFragments().getSearchFragment().getRestaurantDeliveryStatus() || !item.getFragments().getSearchFragment().getRestaurantDeliveryDriverStatus())) ||
                    (isDelivery() && !item.getFragments().getSearchFragment().getRestaurantDeliveryWorkingTimeStatus() ||
                            !item.getFragments().getSearchFragment().getInDistance())) {
                return true;
            }
            return false;
    }


    /**
     * Shows a bottom sheet with four fixed sort options. The tapped position indexes into the same
     * list, so the adapter order and the list order must stay the same.
     */
    public void showSortDialog() {
        trackEvent("Sort Click");
        BottomSheetDialog dialog = new BottomSheetDialog(getActivity());
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_sort_listing, null);
        ArrayList sortOptions = new ArrayList();
        sortOptions.add(new FilterTag("REWARD_DISTANCE", "Reward"));
        sortOptions.add(new FilterTag("DISTANCE", "Distance"));
        sortOptions.add(new FilterTag("SCORE", "Rating"));
        sortOptions.add(new FilterTag("NAME", "A-Z"));
        SortAdapter adapter = new SortAdapter(getActivity(), position -> onSortSelected(sortOptions, dialog, position));
        RecyclerView sortItemsRecyclerView = (RecyclerView) view.findViewById(R.id.sortItemsRecyclerView);
        RecyclerView.ItemAnimator itemAnimator = sortItemsRecyclerView.getItemAnimator();
        // Change animations are disabled only when the default animator supports that setting.
        if (itemAnimator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }
        sortItemsRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        sortItemsRecyclerView.setAdapter(adapter);
        adapter.setItems(sortOptions);

        view.findViewById(R.id.cancelButton).setOnClickListener(view2 -> dialog.dismiss());

        dialog.setContentView(view);
        dialog.show();
    }

    /**
     * Loads the user's addresses and copies the first one into the saved delivery details and
     * location coordinates. It then posts an EmptyRecord event so listeners can react. An empty
     * address list or an error changes nothing. This callback writes only preferences and posts an
     * event; it touches no views.
     */
    @Override
    public void onProfileUpdated() {
        GraphqlClient.getInstance().getApolloClient().d(UserAddressesQuery.builder().build()).a(new ApolloCodeCallback<UserAddressesQuery.Data>() {
            @Override
            public void onSuccess(UserAddressesQuery.Data response) {
                if (response.getUser().getAddresses().size() > 0) {
                    UserAddressesQuery.Address2 address = (UserAddressesQuery.Address2) response.getUser().getAddresses().get(0);

                    DeliveryAddress deliveryDetails = AppPreferences.getInstance().getDeliveryDetails();
                    deliveryDetails.setAddressId(address.getId());
                    deliveryDetails.setLatLong(address.getLat(), address.getLon());
                    deliveryDetails.setPostalCode(address.getPostalCode());
                    deliveryDetails.setAddressTitle(address.getAddressLine1());
                    // The display address is the flat number and first address line joined by a
                    // single space.
                    deliveryDetails.setAddress(address.getFlatNumber() + " " + address.getAddressLine1());
                    AppPreferences.getInstance().setLocationCoordinates(address.getLat(), address.getLon());
                    AppPreferences.getInstance().setDeliveryDetails(deliveryDetails);
                    LocaleApplication.getInstance().getEventStream().post(new EmptyRecord());
                }
            }

            @Override
            public void onErrorCode(int errorCode) {
            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Arguments are read here rather than in onCreate. This runs after onViewCreated, so the
        // adapters and scroll listener already exist when loadRestaurants(0) runs.
        Bundle args = getArguments();

        if (args != null) {
            isDelivery = args.getBoolean("isDelivery", false);
        }
        loadRestaurants(0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is created once and reused on later view creations, so the old recycler view
        // and its state carry over.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_restaurants, container, false);
        }
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        System.out.println("onResume");
        // onResume checks for changed data instead of reloading. refreshList does nothing while
        // the adapter is empty, for example before the first page has arrived.
        refreshList();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The three click paths all open restaurant details with the current mode, the restaurant
        // info, its distance as a string under "milage" and the "_source" tag. Only plain
        // restaurant rows add their row position.
        restaurantAdapter = new RestaurantListAdapter(getActivity(), new RestaurantListAdapter.RestaurantListListener() {
            @Override
            public void onRewardRestaurantClick(RestaurantsWithRewardingsQuery.RewardRestaurant item) {
                Intent intent = new Intent(getActivity(), RestaurantDetailsActivity.class);
                intent.putExtra("restaurantData", new RestaurantInfo(item.getFragments().getSearchFragment()));
                intent.putExtra("milage", ""+item.getFragments().getSearchFragment().getDistance());
                intent.putExtra("deliveryType", isDelivery ? "DELIVERY" : "COLLECTION");
                intent.putExtra("_source", "Restaurants Tab");
                startActivity(intent);
            }

            @Override
            public void onRestaurantItemClick(int row, HomeListRow data) {
                // Only rows of the item_restaurant layout open details; rows of other types ignore
                // the tap here.
                if (data.getItemType() == (int) R.layout.item_restaurant) {
                    trackEvent("Restaurant Click", new String[][]{{"_rowNumber", "" + row}});

                    final SearchFragment restaurant = (SearchFragment) data.getItem();
                    Intent intent = new Intent(getActivity(), RestaurantDetailsActivity.class);
                    intent.putExtra("deliveryType", isDelivery ? "DELIVERY" : "COLLECTION");
                    intent.putExtra("restaurantData", new RestaurantInfo(restaurant));
                    intent.putExtra("milage", ""+restaurant.getDistance());
                    intent.putExtra("position", ""+row);
                    intent.putExtra("_source", "Restaurants Tab");
                    startActivity(intent);
                }
            }

            @Override
            public void onPositionSelected(int position) {
            }

            @Override
            public void onTopRestaurantClick(RestaurantsWithRewardingsQuery.TopRestaurant item) {
                Intent intent = new Intent(getActivity(), RestaurantDetailsActivity.class);
                intent.putExtra("deliveryType", isDelivery ? "DELIVERY" : "COLLECTION");
                intent.putExtra("restaurantData", new RestaurantInfo(item.getFragments().getSearchFragment()));
                intent.putExtra("milage", ""+item.getFragments().getSearchFragment().getDistance());
                intent.putExtra("_source", "Restaurants Tab");
                startActivity(intent);
            }
        });

        featuredAdapter = new OfferAdapter(getActivity());
        // The adapters are recreated on every onViewCreated, so rows shown before a view
        // recreation are dropped until loadRestaurants refills them.
        concatAdapter = new androidx.recyclerview.widget.ConcatAdapter(featuredAdapter, restaurantAdapter);

        final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        binding.recyclerView.setAdapter(concatAdapter);

        binding.refreshLayout.setOnRefreshListener(() -> refresh());

        // The listener from an earlier view is removed first, because the reused recycler view
        // would otherwise trigger loads from two listeners.
        if (endlessScrollListener != null) {
            binding.recyclerView.removeOnScrollListener(endlessScrollListener);
        }
        // The page number comes from EndlessScrollListener, and reset() is called whenever page 0
        // reloads so counting starts over.
        endlessScrollListener = new EndlessScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                trackEvent("Scroll Restaurant List", new String[][]{{"_pageNumber", "" + page}});
                loadRestaurants(page);
                System.out.println("getDataForPage(" + page + ");");
            }
        };

        binding.recyclerView.addOnScrollListener(endlessScrollListener);
        binding.recyclerView.setLayoutManager(layoutManager);

        // Converts 10dp to pixels for the spacing decoration. At a density of 2.0 this gives 20px.
        final int mobileWidth = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                10,
                getResources()
                        .getDisplayMetrics());


        // All existing decorations are removed before adding new ones; otherwise, with a reused
        // binding, the spacing would stack each time the view is recreated.
        while (binding.recyclerView.getItemDecorationCount() > 0) {
            binding.recyclerView.removeItemDecorationAt(0);
        }
        binding.recyclerView.addItemDecoration(
                new SpacingItemDecoration(mobileWidth, 1));
        binding.recyclerView.addItemDecoration(
                new LastItemBottomDecoration(1));

        loadAnnouncements();
    }

    /**
     * Requests announcements for the saved coordinates. Address ids 0 and -1 are sent as null, and
     * any other id is passed through. Results replace the featured adapter's items only while the
     * fragment is attached to an activity; errors are ignored.
     */
    void loadAnnouncements() {
        GraphqlClient.getInstance().getApolloClient().d(
                AnnouncementsQuery.builder()
                        .setLat(AppPreferences.getInstance().getLocationLatitude())
                        .lon(AppPreferences.getInstance().getLocationLongitude())
                        .userAddressId(AppPreferences.getInstance().getDeliveryDetails().getAddressId() == 0 ||
                                AppPreferences.getInstance().getDeliveryDetails().getAddressId() == -1 ? null :
                                AppPreferences.getInstance().getDeliveryDetails().getAddressId())
                    .build()
        ).a(new ApolloCodeCallback<AnnouncementsQuery.AnnouncementsData>() {
            @Override
            public void onSuccess(AnnouncementsQuery.AnnouncementsData response) {
                if (getActivity() != null) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            featuredAdapter.clear();
                            featuredAdapter.setItems(response.getAnnouncements());
                            response.getAnnouncements().size();
                        }
                    });
                }
            }

            @Override
            public void onErrorCode(int errorCode) {
            }
        });
    }

    /**
     * Re-queries every row already shown in one request: index 0, limit equal to the current
     * restaurant row count. It reloads page 0 only when the result differs, so returning to the tab keeps the
     * list unless the data changed.
     */
    public void refreshList() {
        // An empty list means there is nothing to compare against, so the method returns without a
        // request.
        if (restaurantAdapter.getItems().size() <= 0) {
            return;
        }
        final DeliveryAddress deliveryDetails = AppPreferences.getInstance()
                .getDeliveryDetails();
        final String adminWard = deliveryDetails.getSlugAdminWard();
        final String cityName = deliveryDetails.getSlugCityName();
        // The limit counts only plain restaurant rows. For example, with 20 restaurant rows shown,
        // the request asks for index 0 and limit 20.
        final int restaurantRows = countRestaurantRows();
        GraphqlClient.getInstance()
                .getApolloClient()
                .d(
                        RestaurantsWithRewardingsQuery.builder()
                                .setShowOffline(true)
                                .setLat(AppPreferences.getInstance().getLocationLatitude())
                                .setLon(AppPreferences.getInstance().getLocationLongitude())
                                .setCollectionDistance((double) deliveryDetails.getMaxDistance())
                                .setDelivery(isDelivery)
                                .setUserAddressId(AppPreferences.getInstance().getDeliveryDetails().getAddressId() == 0 ||
                                        AppPreferences.getInstance().getDeliveryDetails().getAddressId() == -1 ? null :
                                        AppPreferences.getInstance().getDeliveryDetails().getAddressId())
                                .setIndex(0)
                                .setLimit(restaurantRows)
                                .setLimitQuery2(restaurantRows)
                                .setQuery(null)
                                .setOnlyDeals(true)
                                .setSlugAdminWard(adminWard)
                                .setSlugCityName(cityName)
                                .setOrderBy(AppPreferences.getInstance().getSortType())
                                .build()
                )
                .a(
                        new ApolloCodeCallback<RestaurantsWithRewardingsQuery.RestaurantsQueryData>() {


                            // Reloads the first page when the fresh result differs from the shown rows
                            private void updateList(DeliveryAddress deliveryAddress, RestaurantsWithRewardingsQuery.RestaurantsQueryData data, int pageNumber) {
                                // Builds the same row sequence loadRestaurants would produce,
                                // minus custom lists: an optional grouped reward row first, then
                                // one row per restaurant. With address id -1, only the admin-ward
                                // list is used.
                                ArrayList rewardingRestaurants = new ArrayList();
                                ArrayList newList = new ArrayList();
                                ArrayList rewardRestaurants = new ArrayList();
                                if (deliveryAddress.getAddressId() == -1) {
                                    for (RestaurantsWithRewardingsQuery.RestaurantsByAdminWard restaurant : data.getRestaurantsByAdminWard()) {
                                        rewardRestaurants.add(new HomeListRow(restaurant.getFragments().getSearchFragment()));
                                    }
                                }
                                else {
                                    for (RestaurantsWithRewardingsQuery.RewardRestaurant rewardRestaurant : data.getRewardRestaurants()) {
                                        if (AppPreferences.getInstance().getSortType().equals("DISTANCE")) {
                                            // The grouped reward row is built only under the
                                            // DISTANCE sort, and only from restaurants rated 4.0
                                            // or higher that isHidden does not exclude.
                                            if (rewardRestaurant.getFragments().getSearchFragment().getDeal().getRating() >= 4.0 && !isHidden(rewardRestaurant)) {
                                                rewardingRestaurants.add(rewardRestaurant);
                                            }
                                        }
                                    }
                                    for (RestaurantsWithRewardingsQuery.Restaurant restaurant : data.getRestaurants()) {

                                        rewardRestaurants.add(new HomeListRow(restaurant.getFragments().getSearchFragment()));
                                    }
                                }
                                if (rewardingRestaurants.size() > 0 && pageNumber == 0) {
                                    newList.add(new HomeListRow(rewardingRestaurants));
                                }

                                newList.addAll(rewardRestaurants);

                                boolean isEqual = true;
                                List oldList = new ArrayList();

                                // Custom-list container rows are left out of the old list because
                                // the new list never contains them.
                                for (HomeListRow oldItem : restaurantAdapter.getItems()) {
                                    if (oldItem.getItemType() != R.layout.item_custom_list_container) {
                                        oldList.add(oldItem);
                                    }
                                }
                                // Lists of different sizes count as changed. Otherwise rows are
                                // compared pairwise with HomeListRow.isEqual, so the same
                                // restaurants in a different order also count as changed.
                                if (oldList.size() == newList.size()) {
                                    isEqual = true;
                                    for (int i = 0; i < oldList.size(); i++) {
                                        if (!((HomeListRow) oldList.get(i)).isEqual((HomeListRow) newList.get(i))) {
                                            isEqual = false;
                                        }
                                    }
                                } else {
                                    isEqual = false;
                                }
                                if (!isEqual) {
                                    // A detected change reloads page 0, which resets the list to
                                    // its first ten rows and restarts endless scrolling.
                                    loadRestaurants(0);
                                }
                            }

                            private void stopRefreshing() {
                                binding.refreshLayout.setRefreshing(false);
                            }


                            @Override
                            public void onErrorCode(int errorCode) {
                                if (0 == 0) {
                                    trackEvent("Restaurants Tab");
                                }
                                ThreadUtil.runOnUiThread(() -> stopRefreshing());
                            }

                            @Override
                            public void onSuccess(RestaurantsWithRewardingsQuery.RestaurantsQueryData response) {
                                ThreadUtil.runOnUiThread(() -> updateList(deliveryDetails, response, 0));
                            }
                        });
    }

    /**
     * Pages hold ten rows, so the offset is pageNumber * 10: page 0 starts at 0, page 2 at 20.
     * Page 0 also shows the content layout, hides the list and placeholder, and reloads
     * announcements before the request.
     */
    public void loadRestaurants(int pageNumber) {
        if (pageNumber == 0) {
            binding.contentLayout.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.INVISIBLE);
            binding.placeholderView.setVisibility(View.INVISIBLE);
            loadAnnouncements();
        }
        final DeliveryAddress deliveryDetails = AppPreferences.getInstance()
                .getDeliveryDetails();
        final String adminWard = deliveryDetails.getSlugAdminWard();
        final String cityName = deliveryDetails.getSlugCityName();
        GraphqlClient.getInstance()
                .getApolloClient()
                .d(
                        RestaurantsWithRewardingsQuery.builder()
                                .setShowOffline(true)
                                .setLat(AppPreferences.getInstance().getLocationLatitude())
                                .setLon(AppPreferences.getInstance().getLocationLongitude())
                                .setCollectionDistance((double) deliveryDetails.getMaxDistance())
                                .setDelivery(isDelivery)
                                .setUserAddressId(AppPreferences.getInstance().getDeliveryDetails().getAddressId() == 0 ||
                                        AppPreferences.getInstance().getDeliveryDetails().getAddressId() == -1 ? null :
                                        AppPreferences.getInstance().getDeliveryDetails().getAddressId())
                                .setIndex(pageNumber * 10)
                                .setLimit(10)
                                .setLimitQuery2(10)
                                .setQuery(null)
                                .setOnlyDeals(true)
                                .setSlugAdminWard(adminWard)
                                .setSlugCityName(cityName)
                                .setOrderBy(AppPreferences.getInstance().getSortType())
                                .build()
                )
                .a(
                        new ApolloCodeCallback<RestaurantsWithRewardingsQuery.RestaurantsQueryData>() {

                            private void openDeliveryDetails(View view) {
                                final Intent swapDeliveryDetails = new Intent(getActivity(), DeliveryDetailsActivity.class);
                                swapDeliveryDetails.putExtra("_source", "try another location");
                                startActivityForResult(swapDeliveryDetails, 1000);
                            }

                            private void stopRefreshing() {
                                binding.refreshLayout.setRefreshing(false);
                            }

                            // Page 0 clears the adapter and resets the endless-scroll listener
                            // inside the response handler, so the old rows stay on screen until
                            // new data arrives.
                            private void updateRestaurants(int pn, DeliveryAddress deliveryDetails, RestaurantsWithRewardingsQuery.RestaurantsQueryData response) {
                                    binding.refreshLayout.setRefreshing(false);
                                    if (pn == 0) {
                                        restaurantAdapter.clear();
                                        endlessScrollListener.reset();
                                    }
                                // The adapter receives the isDelivery flag through
                                // setCollectionMode.
                                restaurantAdapter.setCollectionMode(isDelivery);
                                ArrayList newList = new ArrayList();
                                List rewardingRestaurants = new ArrayList();
                                // With address id -1, only restaurants from the admin-ward list
                                // are shown; reward grouping and custom lists are skipped.
                                if (deliveryDetails.getAddressId() == -1) {
                                    for (RestaurantsWithRewardingsQuery.RestaurantsByAdminWard restaurant : response.getRestaurantsByAdminWard()) {
                                        newList.add(new HomeListRow(restaurant.getFragments().getSearchFragment()));
                                    }
                                }
                                else {
                                    for (RestaurantsWithRewardingsQuery.RewardRestaurant rewardRestaurant : response.getRewardRestaurants()) {
                                        if (AppPreferences.getInstance().getSortType().equals("DISTANCE")) {
                                            if (rewardRestaurant.getFragments().getSearchFragment().getDeal().getRating() >= 4.0 && !isHidden(rewardRestaurant)) {
                                                rewardingRestaurants.add(rewardRestaurant);
                                            }
                                        }
                                    }

                                    // Custom lists are added only on page 0, and only when they
                                    // contain at least one restaurant.
                                    if (pn == 0) {
                                        for (RestaurantsWithRewardingsQuery.CustomRestaurantList2 list : response.getCustomRestaurantLists()) {
                                            if (list.getRestaurants().size() > 0) {
                                                newList.add(new HomeListRow(list));
                                            }
                                        }
                                    }

                                    for (RestaurantsWithRewardingsQuery.Restaurant item : response.getRestaurants()) {
                                        newList.add(new HomeListRow(item.getFragments().getSearchFragment()));
                                    }
                                }
                                binding.recyclerView.invalidateItemDecorations();
                                // The grouped reward row goes in ahead of this page's rows, so on
                                // page 0 it is the first restaurant-adapter row.
                                if (rewardingRestaurants.size() > 0 && pn == 0) {
                                    restaurantAdapter.addItem(new HomeListRow(rewardingRestaurants));
                                }
                                restaurantAdapter.addItems(newList);
                                restaurantAdapter.notifyDataSetChanged();

                                // Visibility depends only on the size of getRestaurants(). An
                                // empty page 0 shows the placeholder, whose card opens
                                // DeliveryDetailsActivity with request code 1000, and updates the
                                // rate button. An empty later page leaves visibility unchanged.
                                if (pn == 0 && response.getRestaurants().size() == 0) {
                                    trackEvent("Restaurants Tab", new String[][]{{"_results", "0"}});
                                    binding.recyclerView.setVisibility(View.INVISIBLE);
                                    binding.placeholderView.setVisibility(View.VISIBLE);
                                    binding.contentLayout.setVisibility(View.INVISIBLE);
                                    binding.placeholderView.findViewById(R.id.cardView7).setOnClickListener((v) -> openDeliveryDetails(v));
                                    updateRateButton();
                                }
                                else if (response.getRestaurants().size() > 0) {
                                    trackEvent("Restaurants Tab", new String[][]{{"_results", "" + response.getRestaurants().size()}});
                                    binding.recyclerView.setVisibility(View.VISIBLE);
                                    binding.placeholderView.setVisibility(View.INVISIBLE);
                                    binding.contentLayout.setVisibility(View.INVISIBLE);
                                }
                            }


                            @Override
                            public void onErrorCode(int errorCode) {
                                // Errors track the tab event without a result count, and only for
                                // page 0; later pages just stop the refresh spinner.
                                if (pageNumber == 0) {
                                    trackEvent("Restaurants Tab");
                                }
                                ThreadUtil.runOnUiThread(() -> stopRefreshing());
                            }

                            @Override
                            public void onSuccess(RestaurantsWithRewardingsQuery.RestaurantsQueryData response) {
                                ThreadUtil.runOnUiThread(() -> updateRestaurants(pageNumber, deliveryDetails, response));
                            }
                        });
    }

    public boolean isDelivery() {
        return isDelivery;
    }

    /**
     * Counts only plain restaurant rows, leaving out custom lists and the grouped reward row.
     * refreshList uses this count as its request limit.
     */
    private int countRestaurantRows() {
        int count = 0;
        for (HomeListRow row : restaurantAdapter.getItems()) {
            if (row.getItemType() == R.layout.item_restaurant) {
                count++;
            }
        }
        return count;
    }
}
