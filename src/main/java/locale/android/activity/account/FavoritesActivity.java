/*
 * Shows the user's favourite restaurants in a list and lets them open one, or pick several and
 * delete them. onCreate builds the toolbar, the adapter and its listener, then calls
 * loadFavorites(0). The toolbar's Edit button switches the adapter into selection mode and shows
 * the loading button, whose state follows whether any row is selected. Pressing that button
 * gathers the selected uids and passes them to removeFavorites, and a successful result resets the
 * toolbar and selection mode and reloads the first page. Network results arrive in callbacks and
 * are handed to ThreadUtil.runOnUiThread before any view is touched.
 */
package locale.android.activity.account;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;

import locale.android.R;
import locale.android.activity.BaseActivity;
import locale.android.activity.RestaurantDetailsActivity;
import locale.android.adapter.FavoritesAdapter;
import locale.android.binding.LoadingListBindingBase;
import locale.android.graphql.DeleteRestaurantFromFavoritesMutation;
import locale.android.graphql.FavoritesQuery;
import locale.android.graphql.GraphqlClient;
import locale.android.api.promo.SearchFragment;
import locale.android.model.BrowseItem;
import locale.android.model.DeliveryAddress;
import locale.android.model.RestaurantInfo;
import locale.android.util.ApolloCodeCallback;
import locale.android.util.AppPreferences;
import locale.android.util.ThreadUtil;
import locale.android.widget.LoadingButton;

public class FavoritesActivity extends BaseActivity {
    /**
     * Holds the BrowseItem rows; their selection flags drive both the delete button's state and
     * the uids sent in the delete request.
     */
    private FavoritesAdapter adapter;
    private LoadingListBindingBase binding;
    /**
     * Cleared and refilled on each done click with the rows picked for deletion.
     */
    private ArrayList<BrowseItem> selectedItems;

    private void onBackButtonClick(View view) {
        finish();
    }


    /**
     * Acts only while the button is VALID, which onItemSelected sets only when at least one row is
     * selected, so a tap with nothing picked does nothing.
     */
    private void onDoneClicked(View v) {
        if (binding.loadButton.getButtonState() != LoadingButton.ButtonState.VALID) {
            return;
        }
        selectedItems.clear();
        // Each selected uid is followed by a comma, so picks "a1" and "b2" give "a1,b2,", and the
        // whole string goes to removeFavorites in one call.
        String listString = "";
        for (BrowseItem item : adapter.getItems()) {
            if (item.isSelected()) {
                listString += item.getItem().getUid() + ",";
                selectedItems.add(item);
            }
        }
        removeFavorites(listString);
    }


    /**
     * The branch is chosen by the adapter's current mode, not by the button text, so every other
     * mode change, such as resetUi, must also set the text to keep the two in step.
     */
    private void onEditToggleClicked(Button button, View view) {
        if (!adapter.getSelectionMode()) {
            button.setText("Cancel");
            adapter.setSelectionMode(true); //enable for user selection mode
            binding.loadButton.setVisibility(View.VISIBLE); //show submit delete button
        }
        else {
            button.setText("Edit");
            adapter.setSelectionMode(false); //disable for user selection mode
            binding.loadButton.setVisibility(View.GONE); //hide submit delete button
        }
    }

    /**
     * The root must be the view that resetUi and showFavorites later search for
     * toolbarButtonCancel; onCreate passes binding.progressView for both.
     */
    public void setupToolbar2(View root, String title) {
        Toolbar toolbar = root.findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // tell the system that we have custom toolbar
        TextView titleTextView = root.findViewById(R.id.toolbarTitle);
        titleTextView.setText(title);
        getSupportActionBar();
        Button editButton = root.findViewById(R.id.toolbarButtonCancel);
        editButton.setText("Edit");
        editButton.setTextColor(getResources().getColor(R.color.dark_two));
        editButton.setOnClickListener( v -> onEditToggleClicked(editButton, v));
        ImageButton imageButton = root.findViewById(R.id.toolbarButtonBack);
        imageButton.setOnClickListener(v -> onBackButtonClick(v));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be bound before setupToolbar2 runs, since the toolbar views are looked
        // up inside it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_favorites);
        setupToolbar2(this.binding.progressView, "Your Favorites");
        // Created before the done button's listener is set, so onDoneClicked always finds a list
        // to clear.
        selectedItems = new ArrayList<BrowseItem>();
        adapter = new FavoritesAdapter(this, new FavoritesAdapter.FavoritesListener() {
            @Override
            public void onPositionSelected(int position) {
                // click on item
                BrowseItem item = adapter.getItem(position);
                // A tap on a row opens the details screen with a RestaurantInfo built from that
                // row's search fragment, tagged with "_source" set to "Favorites".
                SearchFragment restItem = item.getItem();
                String imgUrl = restItem.getPicture().getUrl();
                // Fills the [WIDTH] and [HEIGHT] placeholders in the picture URL with 1000 and
                // 480.
                imgUrl = imgUrl.replace("[WIDTH]", "1000").replace("[HEIGHT]", "480");
                Intent intent = new Intent(FavoritesActivity.this,
                        RestaurantDetailsActivity.class);
                intent.putExtra("restaurantData", new RestaurantInfo(restItem));
                intent.putExtra("_source", "Favorites");
                startActivity(intent);
            }

            @Override
            public void onItemSelected() {
                // button should be enabled only when at least one item is selected
                boolean isEnable = false;
                // Every row is scanned after each selection change; one selected row is enough for
                // VALID, and none gives INVALID.
                for (BrowseItem item : adapter.getItems()) {
                    if (item.isSelected())
                        isEnable = true;
                }
                if(isEnable)
                    binding.loadButton.setButtonState(LoadingButton.ButtonState.VALID);
                else
                    binding.loadButton.setButtonState(LoadingButton.ButtonState.INVALID);
            }
        });
        binding.loadButton.getButton().setOnClickListener(v -> onDoneClicked(v));
        binding.listRecyclerView.setAdapter(adapter);
        LinearLayoutManager llm = new LinearLayoutManager(this);
        binding.listRecyclerView.setLayoutManager(llm);
        loadFavorites(0);
    }

    public void removeFavorites(String uidList) {
        f.a.a.b apolloClient = GraphqlClient.getInstance().getApolloClient();
        DeleteRestaurantFromFavoritesMutation.Builder requestBuilder
                = DeleteRestaurantFromFavoritesMutation.newBuilder();
        // The uid string is wrapped in brackets and quotes, so "a1,b2," is sent as ["a1,b2,"].
        requestBuilder.setRestaurantUidList("[\"" + uidList + "\"]");
        apolloClient.b(requestBuilder.build()).a(new ApolloCodeCallback<DeleteRestaurantFromFavoritesMutation.Data>() {
            @Override
            public void onSuccess(DeleteRestaurantFromFavoritesMutation.Data data) {
                // Only a true status resets the screen; on a false status or an error code,
                // selection mode and the picked rows stay as they were.
                if (data.getDeleteRestaurantsFromFavorites().getStatus()) {
                    ThreadUtil.runOnUiThread(() -> resetUi());
                }
            }

            // Repeats the Cancel branch of onEditToggleClicked, looking the button up again
            // because it is not at hand here; reloading page 0 drops the removed rows.
            private void resetUi() {
                // leave selection mode and reload the list
                Button button = binding.progressView.findViewById(R.id.toolbarButtonCancel);
                button.setText("Edit");
                adapter.setSelectionMode(false);
                binding.loadButton.setVisibility(View.GONE);
                loadFavorites(0);
            }

            @Override
            public void onErrorCode(int errorCode) {

            }
        });
    }


    public void loadFavorites(int page) {
        // The empty view is shown while the request runs and hidden again once data arrives.
        binding.emptyView.setVisibility(View.VISIBLE);
        AppPreferences prefs = AppPreferences.getInstance();
        DeliveryAddress addr = prefs.getDeliveryDetails();

        f.a.a.b apolloClient = GraphqlClient.getInstance().getApolloClient();
        FavoritesQuery.Builder requestBuilder = FavoritesQuery.builder();
        // pagination
        requestBuilder.setIndex(page * 10);
        requestBuilder.setLimit(10);
        requestBuilder.setLat(AppPreferences.getInstance().getLocationLatitude());
        requestBuilder.setLon(AppPreferences.getInstance().getLocationLongitude());
        requestBuilder.setCollectionDistance((double) addr.getMaxDistance());
        // Delivery is true only when the stored address mode is exactly "DELIVERY"; distance and
        // address id come from the same stored address.
        requestBuilder.setDelivery(addr.getHow().equals("DELIVERY"));
        requestBuilder.setUserAddressId(addr.getAddressId());
        apolloClient.d(requestBuilder.build()).a(new ApolloCodeCallback<FavoritesQuery.Data>() {
            @Override
            public void onSuccess(FavoritesQuery.Data data) {
                ThreadUtil.runOnUiThread(() -> showFavorites(data));
            }

            private void showFavorites(FavoritesQuery.Data data) {
                binding.emptyView.setVisibility(View.GONE);
                // The adapter is cleared first, so each load replaces the list rather than
                // appending to it.
                adapter.clear();

                int index = 0;
                for (FavoritesQuery.FavoritesRecent item : data.getFavoritesRecent()) {
                    // Recent favourites get type 0 and unavailable ones below get type 1, and the
                    // first row of each group is flagged; with 3 recent and 2 unavailable, rows 0
                    // and 3 are flagged.
                    BrowseItem p = new BrowseItem(item.getFragments().getSearchFragment(), 0);
                    if (index == 0) {
                        p.setFirstItem(true);
                    }
                    adapter.addItem(p);
                    index++;
                }

                // unavailable
                int index2 = 0;
                for (FavoritesQuery.FavoritesUnavailable item : data.getFavoritesUnavailable()) {
                    BrowseItem p = new BrowseItem(item.getFragments().getSearchFragment(), 1);
                    if (index2 == 0) {
                        p.setFirstItem(true);
                    }
                    adapter.addItem(p);
                    index2++;
                }

                // no favorites.  Show to user
                if (index + index2 == 0) {
                    binding.emptyView.setVisibility(View.VISIBLE);
                    Button button = binding.progressView.findViewById(R.id.toolbarButtonCancel);
                    button.setEnabled(false);
                }
            }

            @Override
            public void onErrorCode(int errorCode) {
                ThreadUtil.runOnUiThread(() -> showError());
            }

            // On an error, the handler ends with the empty view visible.
            private void showError() {
                binding.emptyView.setVisibility(View.GONE);
                binding.emptyView.setVisibility(View.VISIBLE);
            }
        });
    }
}
