/*
 * Drives the search tab: a grid of popular categories, a list of other categories, and a search
 * field whose list switches between saved recent searches and live suggestions. onViewCreated
 * wires the adapters and listeners and requests the category list, which is split by its popular
 * flag between the two adapters. Typing requests suggestions on each change. Choosing a suggestion
 * records it in the recent searches kept in AppPreferences, then opens either a restaurant's
 * details or a search results screen. Focus changes resize the header with a height animation, and
 * tapping the trailing icon clears the field.
 */
package locale.android.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Property;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;

import locale.android.R;
import locale.android.activity.RestaurantDetailsActivity;
import locale.android.activity.SearchResultActivity;
import locale.android.adapter.CategoryAdapter;
import locale.android.adapter.CategoryGridAdapter;
import locale.android.adapter.CategoryListAdapter;
import locale.android.adapter.SearchCategoryAdapter;
import locale.android.itemdecoration.GridDividerDecoration;
import locale.android.binding.ScrollListBinding;
import locale.android.graphql.AutoCompleteQuery;
import locale.android.graphql.GraphqlClient;
import locale.android.graphql.RestaurantQuery;
import locale.android.graphql.SearchCategoriesQuery;
import locale.android.model.DeliveryAddress;
import locale.android.model.RecentSearchHistory;
import locale.android.model.RestaurantInfo;
import locale.android.model.SearchResult;
import locale.android.util.ApolloCodeCallback;
import locale.android.util.AppPreferences;
import locale.android.util.DebugLog;
import locale.android.util.DensityUtil;
import locale.android.util.ThreadUtil;

public class SearchFragment extends BaseFragment {

    public static SearchFragment newInstance() {
        return new SearchFragment();
    }

    private ScrollListBinding binding;

    /**
     * Each adapter's click lambda maps a position back to that same adapter's item, so the lookups
     * in the click handlers depend on these pairings.
     */
    private CategoryGridAdapter categoryAdapter;
    private CategoryListAdapter searchAdapter;
    private SearchCategoryAdapter suggestionAdapter;
    private CategoryAdapter recentAdapter;
    /**
     * Guards against adding a second TextWatcher when onViewCreated runs again on the retained
     * binding.
     */
    private boolean searchWatcherAdded;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding survives view destruction, so onViewCreated may run again on views that
        // already carry listeners and decorations; the guards below rely on this.
        if (binding == null) {
            binding = androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_search, container,
                    false);
        }
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        categoryAdapter = new CategoryGridAdapter(getActivity(), position -> onPopularCategoryClicked(position));
        // Skipping the decoration when one already exists stops dividers from stacking each time
        // the retained view is set up again. Its span count of 3 matches the grid layout manager
        // below.
        if (binding.firstRecyclerView.getItemDecorationCount() == 0) {
            binding.firstRecyclerView.addItemDecoration(new GridDividerDecoration(3, (int) DensityUtil.dpToPx(10), true));
        }
        binding.firstRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        binding.firstRecyclerView.setAdapter(categoryAdapter);
        binding.firstRecyclerView.setHasFixedSize(true);

        searchAdapter = new CategoryListAdapter(getActivity(), position -> openCategorySearch(position));

        binding.secondRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.secondRecyclerView.setAdapter(searchAdapter);
        binding.secondRecyclerView.setHasFixedSize(true);

        // The suggestion adapter is not attached yet; the text watcher swaps it into
        // listRecyclerView once the field has text.
        suggestionAdapter = new SearchCategoryAdapter(getActivity(), position -> onSuggestionClicked(position));

        binding.listRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recentAdapter = new CategoryAdapter(getActivity(), position -> onRecentSearchClicked(position));
        binding.listRecyclerView.setAdapter(recentAdapter);
        // listRecyclerView starts on the recent searches loaded from AppPreferences, which matches
        // the empty-field state.
        recentAdapter.setItems(AppPreferences.getInstance().getRecentSearches().getRecentSearches());

        binding.searchEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Gaining focus switches to the search state: the trailing icon becomes the close
                // drawable that onSearchTouch tests for, the footer replaces the categories scroll
                // view, and the header grows to 70dp.
                if (hasFocus) {

                    binding.searchEditText.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_search_close), null);
                    binding.footerCardView.setVisibility(View.VISIBLE);
                    binding.scrollView.setVisibility(View.GONE);


                    animateHeight(binding.headerCardView, (int) DensityUtil.dpToPx(70), null);

                } else {

                    binding.searchEditText.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_search), null);
                    binding.footerCardView.setVisibility(View.GONE);
                    binding.scrollView.setVisibility(View.VISIBLE);


                    // On losing focus the header shrinks back to 50dp, and the keyboard is hidden
                    // only after the 300 ms animation ends. The activity check covers the fragment
                    // being detached during that time.
                    animateHeight(binding.headerCardView, (int) DensityUtil.dpToPx(50), new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            if (getActivity() != null) {
                                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                                imm.hideSoftInputFromWindow(binding.searchEditText.getWindowToken(), 0);
                            }
                        }
                    });
                }
            }
        });

        // Sets the initial icon, since the focus listener changes it only when focus changes.
        binding.searchEditText.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_search), null);

        if (!searchWatcherAdded) {
        searchWatcherAdded = true;
        binding.searchEditText.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                String query = String.valueOf(s);

                // Every change that leaves non-empty text, even a single character, sends its own
                // autocomplete request. Clearing the field restores the recent list and the bottom
                // container.
                if (query.length() > 0) {

                    binding.bottomContainer.setVisibility(View.GONE);
                    binding.listRecyclerView.setAdapter(suggestionAdapter);
                    fetchSuggestions(query);
                    DebugLog.log("binding.recentOrderHeader.setVisibility(View.GONE)");
                } else {
                    binding.bottomContainer.setVisibility(View.VISIBLE);
                    binding.listRecyclerView.setAdapter(recentAdapter);
                    DebugLog.log("binding.recentOrderHeader.setVisibility(View.VISIBLE)");
                }

                DebugLog.log("Query:" + query);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        }

        binding.searchEditText.setOnTouchListener((view12, motionEvent) -> onSearchTouch(view12, motionEvent));

        // The delivery flag is true only when the saved delivery mode equals DELIVERY exactly; any
        // other mode counts as false.
        GraphqlClient.getInstance().getApolloClient().d(SearchCategoriesQuery.builder()
                .setDelivery(AppPreferences.getInstance().getDeliveryDetails().getHow().equals("DELIVERY")).build()).a(new ApolloCodeCallback<SearchCategoriesQuery.SearchCategoriesData>() {

            private void updateAdapters(ArrayList popularCategories, ArrayList otherCategories) {
                categoryAdapter.setItems(popularCategories);
                searchAdapter.setItems(otherCategories);
            }

            @Override
            public void onSuccess(SearchCategoriesQuery.SearchCategoriesData data) {
                // Categories are split by isPopular: popular ones feed the three-column grid and
                // the rest go to the list. For example, flags true, false, true give two grid
                // items and one list item.
                final ArrayList popularCategories = new ArrayList<>();
                final ArrayList otherCategories = new ArrayList<>();
                for (SearchCategoriesQuery.SearchCategory category : data.getSearchCategories()) {
                    if (category.getIsPopular()) {
                        popularCategories.add(category);
                    } else {
                        otherCategories.add(category);
                    }
                }

                // Both adapters are updated together through ThreadUtil.runOnUiThread rather than
                // directly in the callback.
                ThreadUtil.runOnUiThread(() -> {
                    updateAdapters(popularCategories, otherCategories);
                });
            }

            @Override
            public void onErrorCode(int code) {

            }
        });
    }

    /**
     * Sends an autocomplete request for the query, using the saved delivery mode, maximum
     * distance, location and address id from AppPreferences. The reply replaces the suggestion
     * adapter's items on the UI thread, and on error the old suggestions stay shown.
     */
    public void fetchSuggestions(String query) {

        GraphqlClient.getInstance().getApolloClient().d(AutoCompleteQuery.builder
                ().setQuery(query)
                .setCollectionDistance((double) AppPreferences.getInstance().getDeliveryDetails().getMaxDistance())
                .setDelivery(AppPreferences.getInstance().getDeliveryDetails().getHow().equals("DELIVERY"))
                .setLat(AppPreferences.getInstance().getLocationLatitude())
                .setLon(AppPreferences.getInstance().getLocationLongitude())
                .setUserAddressId(AppPreferences.getInstance().getDeliveryDetails().getAddressId()).build()).a(new ApolloCodeCallback<AutoCompleteQuery.Data>() {
            private void updateSuggestions(AutoCompleteQuery.Data data) {
                suggestionAdapter.setItems(data.getAutoComplete());
            }

            @Override
            public void onSuccess(AutoCompleteQuery.Data data) {
                ThreadUtil.runOnUiThread(() -> updateSuggestions(data));
            }

            @Override
            public void onErrorCode(int code) {

            }
        });
    }

    private void animateHeight(View view, int toHeight, Animator.AnimatorListener animatorListener) {
        // Starts from the view's current laid-out height, not from the target of any earlier call.
        // The listener, when given, is attached before start so its onAnimationEnd is heard.
        int fromHeight = view.getHeight();
        ObjectAnimator animator = ObjectAnimator.ofInt(view, new HeightProperty(), new int[]{fromHeight, toHeight});
        if (animatorListener != null) {
            animator.addListener(animatorListener);
        }
        animator.setDuration(300);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.start();
    }

    /**
     * Lets ObjectAnimator drive a view's height. set writes the layout params height and then
     * reassigns the same params so the view is laid out again; without that the new height would
     * wait for some later layout pass.
     */
    static class HeightProperty extends Property<View, Integer> {
        public HeightProperty() {
            super(Integer.class, "height");
        }

        @Override
        public Integer get(View object) {
            return object.getHeight();
        }

        @Override
        public void set(View object, Integer value) {
            object.getLayoutParams().height = value;
            object.setLayoutParams(object.getLayoutParams());
        }
    }

    /**
     * Tracks the click under the category's name, then opens SearchResultActivity with that name
     * as searchQuery. openCategorySearch does the same for the list with its own event name.
     */
    private void onPopularCategoryClicked(int position) {
        String category = categoryAdapter.getItem(position).getName();
        trackEvent("Click Popular Category", new String[][]{{"_category", category}});

        Intent intent = new Intent(getActivity(), SearchResultActivity.class);
        intent.putExtra("searchQuery", category);
        startActivity(intent);
    }

    private void openCategorySearch(int position) {
        String category = searchAdapter.getItem(position).getName();
        trackEvent("Click More Category", new String[][]{{"_category", category}});
        Intent intent = new Intent(getActivity(), SearchResultActivity.class);
        intent.putExtra("searchQuery", category);
        startActivity(intent);
    }

    private void onSuggestionClicked(int position) {
        // The suggestion is appended to the recent searches only if no saved entry has the same
        // name. A name match alone blocks it, even if type or uid differ. For example, with Pizza
        // saved, choosing Pizza again leaves the list and preferences untouched.
        final RecentSearchHistory recent = AppPreferences.getInstance().getRecentSearches();
        boolean add = true;

        for (SearchResult searchResult : recent.getRecentSearches()) {
            if(searchResult.getName().equals(suggestionAdapter.getItem(position).getName()))
                add = false;
        }
        if (add) {
            SearchResult searchResult = new SearchResult();
            searchResult.setName(suggestionAdapter.getItem(position).getName());
            searchResult.setResultType(suggestionAdapter.getItem(position).getResultType());
            searchResult.setUid(suggestionAdapter.getItem(position).getUid());
            // The list is changed in place, then saved back and handed to the recent adapter so
            // the stored and shown lists agree.
            recent.getRecentSearches().add(searchResult);
            AppPreferences.getInstance().setRecentSearches(recent);
            recentAdapter.setItems(recent.getRecentSearches());

        }
        final AutoCompleteQuery.AutoComplete tst = suggestionAdapter.getItem(position);

        // Type 1 fetches the restaurant by uid with the current delivery mode, location and
        // address id, sending an address id of 0 as null, and opens its details. Types 0 and 2
        // open a name search. Other types only update the recent searches.
        if (tst.getResultType() == 1) {
            final DeliveryAddress deliveryAddress = AppPreferences.getInstance().getDeliveryDetails();
            GraphqlClient.getInstance().getApolloClient().d(RestaurantQuery.builder().slugName("")
                    .delivery(deliveryAddress.getHow().equals("DELIVERY"))
                    .lat((AppPreferences.getInstance().getLocationLatitude()))
                    .lon(AppPreferences.getInstance().getLocationLongitude()).userAddressId(
                            AppPreferences.getInstance().getDeliveryDetails().getAddressId() == 0 ? null : AppPreferences.getInstance().getDeliveryDetails().getAddressId())
                    .setRestaurantUid(tst.getUid()).build()).a(new ApolloCodeCallback<RestaurantQuery.Data>() {

                @Override
                public void onSuccess(RestaurantQuery.Data data) {
                    // The reply can arrive after the fragment has left its activity, in which case
                    // nothing is started.
                    if (getActivity() == null) {
                        return;
                    }
                    Intent intent = new Intent(getActivity(), RestaurantDetailsActivity.class);
                    intent.putExtra("restaurantData", new RestaurantInfo(data.getRestaurant()));
                    intent.putExtra("_source", "Search Tab");
                    startActivity(intent);
                }

                @Override
                public void onErrorCode(int code) {

                }

            });
        } else if (tst.getResultType() == 0 || tst.getResultType() == 2) {

            Intent intent = new Intent(getActivity(), SearchResultActivity.class);
            intent.putExtra("searchQuery", suggestionAdapter.getItem(position).getName());
            startActivity(intent);
        }
    }

    /**
     * Type 1 looks up the restaurant by uid alone and types 0 and 2 search by name, as a
     * suggestion does. Other types start nothing.
     */
    private void onRecentSearchClicked(int position) {
        SearchResult name = recentAdapter.getItem(position);
        if (name.getResultType() == 1) {

            // Unlike the suggestion path, only the uid is set here, with no slug, delivery mode,
            // location or address id.
            GraphqlClient.getInstance().getApolloClient().d(RestaurantQuery.builder()
                    .setRestaurantUid(name.getUid()).build()).a(new ApolloCodeCallback<RestaurantQuery.Data>() {
                @Override
                public void onSuccess(RestaurantQuery.Data data) {
                    if (getActivity() == null) {
                        return;
                    }

                    String pictureUrl = data.getRestaurant().getPictures().get(0).getUrl();
                    pictureUrl = pictureUrl.replace("[WIDTH]", "1000");
                    pictureUrl = pictureUrl.replace("[HEIGHT]", "480");
                    Intent intent = new Intent(getActivity(), RestaurantDetailsActivity.class);
                    intent.putExtra("restaurantData", new RestaurantInfo(data.getRestaurant()));
                    intent.putExtra("_source", "Search Tab");
                    startActivity(intent);
                }

                @Override
                public void onErrorCode(int code) {

                }
            });
        } else if (name.getResultType() == 0 || name.getResultType() == 2) {
            Intent intent = new Intent(getActivity(), SearchResultActivity.class);
            intent.putExtra("searchQuery", recentAdapter.getItem(position).getName());
            startActivity(intent);
        }
    }

    // Clears the search text when the trailing drawable is tapped
    private boolean onSearchTouch(View view1, MotionEvent motionEvent) {
        // performClick runs on every touch event before any check. The listener returns false
        // unless the clear icon was hit, so the field still handles other touches itself.
        view1.performClick();
        // Index 2 of getCompoundDrawables is the right-hand drawable, in the order left, top,
        // right, bottom.
        final int DRAWABLE_RIGHT = 2;
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {

            if (binding.searchEditText.getCompoundDrawables()[DRAWABLE_RIGHT] != null) {
                // The hit area is the icon's width plus 50 px to the left of the field's right
                // edge. For example, a right edge of 1000 and an icon 48 wide accept a raw x of
                // 902 or more.
                if (motionEvent.getRawX() >= (binding.searchEditText.getRight() - binding.searchEditText.getCompoundDrawables()[DRAWABLE_RIGHT].getBounds().width() - 50)) {

                    // Clearing the text triggers the watcher's empty branch, which restores the
                    // recent list. Clearing focus runs the blur path, which shrinks the header and
                    // hides the keyboard.
                    binding.searchEditText.setText("");
                    binding.searchEditText.clearFocus();
                    binding.searchEditText.setCursorVisible(false);
                    return true;
                }
            }
        }
        return false;
    }


}
