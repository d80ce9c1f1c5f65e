/*
 * Exercises, under Robolectric, the main screen's restaurants tab, the delivery-details screen,
 * the search tab, and the search-result, reviews and opening-hours screens. Each test launches
 * MainActivity at a coordinate through Screens, then taps views and waits on the texts they show.
 * It checks the intents started and the state the app keeps in AppPreferences: the basket,
 * delivery details, sort type and recent searches. Some tests seed that state before launch, such
 * as a sign-in or a stored address. The class's tall 411 by 2000 dp window is replaced by a 360 by
 * 640 phone window in two tests.
 */
package locale.android.activity;

import static locale.android.activity.Screens.addTwoColas;
import static locale.android.activity.Screens.await;
import static locale.android.activity.Screens.awaitText;
import static locale.android.activity.Screens.confirmDialog;
import static locale.android.activity.Screens.dialog;
import static locale.android.activity.Screens.dialogTexts;
import static locale.android.activity.Screens.launch;
import static locale.android.activity.Screens.nextStarted;
import static locale.android.activity.Screens.open;
import static locale.android.AppFlow.openNext;
import static locale.android.AppFlow.touch;
import static locale.android.activity.Screens.tap;
import static locale.android.activity.Screens.tapDone;
import static locale.android.activity.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import locale.android.AppFlow;
import locale.android.R;
import locale.android.model.DeliveryAddress;
import locale.android.util.AppPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The restaurants tab, its lists, delivery details, the search tab and search results. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2000dp-hdpi")
public class RestaurantJobsTest {

    /** The header's points, the announcement, and the delivery and collection lists. */
    @Test
    public void restaurantsTabListsRestaurantsForDeliveryAndCollection() {
        // A coordinate where Pizza Place is listed, judged by the wait on the next line; most
        // tests here start from it.
        MainActivity main = launch(51.501, -0.12);
        awaitText(main, "Pizza Place");
        // containsAll checks presence only, not order or count. The header, the announcement, and
        // rows from both the delivery and collection lists must all be among the texts shown at
        // once.
        assertTrue(texts(main).containsAll(Arrays.asList("100 eCoins", "Delivery", "Collection", "Free delivery this week",
                "Use FREEDEL at checkout.", "New on Locale", "Curry House", "Min. £10.00 | Pizza, Italian", "0.8 mi", "10% Reward")));
        // pull to refresh reloads the first page
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipe = list(main, 0).findViewById(R.id.swipeRefreshLayout);
        // setRefreshing(true) only shows the spinner and does not notify the listener, so a pull
        // is imitated by reading the private mListener field and calling its onRefresh directly.
        swipe.setRefreshing(true);
        try {
            java.lang.reflect.Field listener = androidx.swiperefreshlayout.widget.SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        } catch (ReflectiveOperationException e) {
            // If the field cannot be found or read, the test fails with the reflection error as
            // the cause.
            throw new AssertionError(e);
        }
        // Done once the layout has stopped refreshing and the reloaded first page shows Pizza
        // Place again.
        await("the refresh", () -> !swipe.isRefreshing() && texts(list(main, 0)).contains("Pizza Place"));

        // The announcement row opens a dialog with the full text of the offer; it is dismissed so
        // later taps reach the main window.
        tap(main, "Free delivery this week");
        assertTrue(dialogTexts().contains("Free delivery on every order this week with the code FREEDEL."));
        dialog().dismiss();

        tap(main, "Collection");
        // The collection list is the second child fragment and loads on its own, so its contents
        // are awaited before a row in it is tapped.
        await("the collection list", () -> texts(list(main, 1)).contains("Sushi Bar"));
        tap(list(main, 1), "Sushi Bar");
        // nextStarted yields the intent the tap started; the restaurant screen itself is not built
        // here.
        Intent details = nextStarted();
        assertEquals(RestaurantDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The tab the restaurant was opened from is passed on as the deliveryType extra.
        assertEquals("COLLECTION", details.getStringExtra("deliveryType"));
    }

    /** Nothing near: the placeholder offers another location and a vote for this one, once. */
    @Test
    public void anEmptyAreaOffersAnotherLocationAndAVote() {
        // A coordinate with no restaurants, as the placeholder texts awaited next show.
        MainActivity main = launch(52.2, -1.5);
        await("the placeholder", () -> texts(list(main, 0)).containsAll(Arrays.asList("No restaurants deliver here yet",
                "Try another location", "Rate this location")));
        tap(list(main, 0), "Rate this location");
        // The vote counts as sent once its row has left the placeholder, so it cannot be given
        // twice; a dialog then acknowledges it.
        await("the vote", () -> !texts(list(main, 0)).contains("Rate this location"));
        assertTrue(dialog().isShowing());
        dialog().dismiss();

        tap(list(main, 0), "Try another location");
        // The other placeholder action leads to DeliveryDetailsActivity to pick a new location.
        assertEquals(DeliveryDetailsActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    /** A collection tab against a delivery basket asks first; cancel keeps both, confirm clears the basket. */
    @Test
    public void switchingTabsAgainstTheBasketAsksToClearIt() {
        // a guest's basket has no saved address: the sheet names the device location's address, as
        // the location permission screen stored it
        DeliveryAddress here = AppPreferences.getInstance().getDeliveryDetails();
        // The stored details are changed and written back, because the sheet later names this
        // address when the basket moves to collection.
        here.setAddress("12 Riverside, Mill Road");
        AppPreferences.getInstance().setDeliveryDetails(here);
        MainActivity main = launch(51.501, -0.12);
        awaitText(main, "Pizza Place");
        // addTwoColas fills the basket from the delivery tab, so the order is a delivery one and
        // switching to Collection must ask first.
        addTwoColas(main);
        assertTrue(AppPreferences.getInstance().getOrder().isDelivery());
        // the basket button shows the basket's lines and opens checkout
        await("the basket button", () -> main.findViewById(R.id.basketLayout).isShown());
        // Two colas make a single basket line, so the badge reads 1; it counts lines, not units.
        assertEquals("1", ((android.widget.TextView) main.findViewById(R.id.basketCount)).getText().toString());
        main.findViewById(R.id.basketButton).performClick();
        // The basket button starts CheckoutActivity; only the started intent is checked, the
        // checkout is not opened.
        assertEquals(locale.android.activity.checkout.CheckoutActivity.class.getName(), nextStarted().getComponent().getClassName());

        tap(main, "Collection");
        // The confirmation sheet is titled Change order type and names the stored address set
        // above.
        assertTrue(dialogTexts().containsAll(Arrays.asList("Change order type", "Your basket will be moved to 12 Riverside, Mill Road.")));
        dialog().findViewById(R.id.cancelButton).performClick();
        // Cancel puts the delivery tab, position 0, back as selected and leaves the basket in
        // AppPreferences.
        await("the delivery tab back", () -> ((com.google.android.material.tabs.TabLayout) main.findViewById(R.id.tabLayout))
                .getSelectedTabPosition() == 0);
        assertTrue(AppPreferences.getInstance().getOrder() != null);

        tap(main, "Collection");
        // The second try is confirmed, and the basket is cleared asynchronously, hence the wait.
        confirmDialog();
        await("the basket to be cleared", () -> AppPreferences.getInstance().getOrder() == null);
    }

    /** The address bar opens delivery details; a saved address becomes the delivery address. */
    @Test
    public void deliveryDetailsPicksASavedAddress() {
        // A signed-in user has saved addresses, among them Home, which the details screen lists.
        Screens.signIn();
        MainActivity main = launch(51.52, -0.10);
        awaitText(main, "Pizza Place");
        touch(main.findViewById(R.id.adressName));
        Intent intent = nextStarted();
        // Opened from the address bar, the screen gets hideHow set to true.
        assertTrue(intent.getBooleanExtra("hideHow", false));
        DeliveryDetailsActivity details = open(intent, DeliveryDetailsActivity.class);
        awaitText(details, "Home");
        tap(details, "Home");
        tapDone(details);
        // The choice is made once the screen finishes itself with RESULT_OK.
        await("the choice", details::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(details).getResultCode());
        // The saved Home address becomes the delivery details, with its id 1 and its postcode.
        assertEquals(1, AppPreferences.getInstance().getDeliveryDetails().getAddressId());
        assertEquals("LC1 1AA", AppPreferences.getInstance().getDeliveryDetails().getPostalCode());
    }

    /** With a basket of the same type the choice asks first; confirming clears the basket, then it goes through. */
    @Test
    public void deliveryDetailsWithABasketAsksToClearItFirst() {
        Screens.signIn();
        MainActivity main = launch(51.501, -0.12);
        awaitText(main, "Pizza Place");
        addTwoColas(main);
        DeliveryDetailsActivity details = open(new Intent(main, DeliveryDetailsActivity.class), DeliveryDetailsActivity.class);
        awaitText(details, "Home");
        tap(details, "Home");
        tapDone(details);
        // With a basket present, Done does not finish the screen; an Active order dialog is shown
        // instead.
        assertFalse(details.isFinishing());
        assertTrue(dialogTexts().toString(), dialogTexts().contains("Active order"));
        confirmDialog();
        await("the choice", details::isFinishing);
        // Confirming clears the basket first, and only then does the screen finish with the chosen
        // address.
        assertEquals(null, AppPreferences.getInstance().getOrder());
        assertEquals(Activity.RESULT_OK, shadowOf(details).getResultCode());
    }

    /** Categories open results, the sort sheet reorders them, a suggested restaurant opens its menu. */
    @Test
    public void searchTabCategoriesResultsSortAndSuggestions() {
        MainActivity main = launch(51.501, -0.12);
        awaitText(main, "Pizza Place");
        main.findViewById(R.id.navigation_search).performClick();
        // The search tab's fragment is found by type among the main screen's fragments, and its
        // root view is searched for texts.
        View search = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof locale.android.fragment.SearchFragment).findFirst().get().getView();
        await("the categories", () -> texts(search).containsAll(Arrays.asList("Pizza", "Curry", "Japanese")));

        tap(search, "Pizza");
        // A category tap opens SearchResultActivity with the category's name as the searchQuery
        // extra.
        SearchResultActivity results = openNext(SearchResultActivity.class);
        assertEquals("Pizza", results.getIntent().getStringExtra("searchQuery"));
        awaitText(results, "Pizza Place");
        results.findViewById(R.id.filterImageView).performClick();
        await("the sort sheet", () -> dialogTexts().containsAll(Arrays.asList("Reward", "Distance", "Rating", "A-Z")));
        // The sort sheet is a dialog, so its option is tapped in the dialog window; A-Z is stored
        // as the sort type NAME.
        tap(dialog().getWindow().getDecorView(), "A-Z");
        assertEquals("NAME", AppPreferences.getInstance().getSortType());
        // The results reload in the new order and must still include Pizza Place.
        awaitText(results, "Pizza Place");
        touch(results.findViewById(R.id.adressName));
        assertEquals(DeliveryDetailsActivity.class.getName(), nextStarted().getComponent().getClassName());

        android.widget.EditText box = search.findViewById(R.id.searchEditText);
        // A query replaces the categories with matching suggestions, here both the Curry category
        // and the Curry House restaurant.
        box.setText("curry");
        await("the suggestions", () -> texts(search).containsAll(Arrays.asList("Curry", "Curry House")));
        tap(search, "Curry House");
        RestaurantDetailsActivity curry = openNext(RestaurantDetailsActivity.class);
        awaitText(curry, "Chicken tikka");
        // kept as a recent search
        assertEquals("Curry House", AppPreferences.getInstance().getRecentSearches().getRecentSearches().get(0).getName());

        // a suggested category opens its results, and so does its entry in the recent list
        View shown = Screens.shown(search, "Curry House");
        // Climb from the shown Curry House text to the RecyclerView that holds it. The same list
        // shows suggestions for a query and recent searches for an empty one.
        while (!(shown instanceof androidx.recyclerview.widget.RecyclerView))
            shown = (View) shown.getParent();
        View list = shown;
        await("the suggestions", () -> texts(list).contains("Curry"));
        tap(list, "Curry");
        assertEquals("Curry", openNext(SearchResultActivity.class).getIntent().getStringExtra("searchQuery"));
        // Clearing the query switches the list to the recent searches, which now hold both the
        // restaurant and the category opened above.
        box.setText("");
        await("the recent searches", () -> texts(list).containsAll(Arrays.asList("Curry House", "Curry")));
        tap(list, "Curry");
        assertEquals("Curry", openNext(SearchResultActivity.class).getIntent().getStringExtra("searchQuery"));
    }

    /** At phone size: the bell, the refresh icon and the results' sort and close icons take real taps. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void headerAndResultIconsTakeTapsInAPhoneWindow() {
        MainActivity main = launch(51.501, -0.12);
        awaitText(main, "Pizza Place");
        // The bell opens the same announcement dialog as the announcement row.
        touch(main.findViewById(R.id.bellView));
        assertTrue(dialogTexts().contains("Free delivery on every order this week with the code FREEDEL."));
        dialog().dismiss();
        // sentBy records the operations sent while the tap runs; the header's filter icon must
        // cause a RestaurantsWithRewardingsQuery.
        assertTrue(locale.android.AppFlow.sentBy(() -> touch(main.findViewById(R.id.filterImageView)))
                .contains("RestaurantsWithRewardingsQuery"));

        // The results screen is opened directly with a query, not through the search tab.
        SearchResultActivity results = open(new Intent(main, SearchResultActivity.class).putExtra("searchQuery", "Pizza"),
                SearchResultActivity.class);
        awaitText(results, "Pizza Place");
        touch(results.findViewById(R.id.filterImageView));
        assertTrue(dialogTexts().containsAll(Arrays.asList("Reward", "Distance", "Rating", "A-Z")));
        dialog().dismiss();
        touch(results.findViewById(R.id.closeImageView));
        // The close icon finishes the results screen.
        assertTrue(results.isFinishing());
    }

    /** Search results say when, the reviews name their three bars, and the about and opening hours cards their contents. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void resultsReviewsAndHoursNameTheirRowsInAPhoneWindow() {
        MainActivity main = launch(51.501, -0.12);
        awaitText(main, "Pizza Place");
        SearchResultActivity results = open(new Intent(main, SearchResultActivity.class).putExtra("searchQuery", "Pizza"),
                SearchResultActivity.class);
        awaitText(results, "Pizza Place");
        // With no time chosen for the order, the results' header reads ASAP.
        assertEquals("ASAP", ((android.widget.TextView) results.findViewById(R.id.whenTextView)).getText().toString());

        // openRestaurant opens Pizza Place from the main screen and waits for its Margherita to
        // show.
        RestaurantDetailsActivity pizza = Screens.openRestaurant(main, "Pizza Place", "Margherita");
        pizza.findViewById(R.id.openRestaurantDetails).performClick();
        pizza.findViewById(R.id.seeMoreReviewsTextView).performClick();
        ReviewsActivity reviews = openNext(ReviewsActivity.class);
        awaitText(reviews, "Great crust.");
        // emptyTexts lists the text views shown with no text; the reviews screen must have none.
        assertEquals(List.of(), AppFlow.emptyTexts(reviews.getWindow().getDecorView()));
        // indexOfSubList is at least 0 only when the three bar labels appear next to each other in
        // this order.
        assertTrue(texts(reviews).toString(), Collections.indexOfSubList(texts(reviews),
                List.of("Food quality", "Delivery time", "Restaurant service")) >= 0);

        // The offline container opens the screen with the about and opening hours cards.
        pizza.findViewById(R.id.offlineContainer).performClick();
        OpeningHoursActivity about = openNext(OpeningHoursActivity.class);
        awaitText(about, "Sunday");
        assertEquals(List.of(), AppFlow.emptyTexts(about.getWindow().getDecorView()));
        assertTrue(texts(about).toString(), Collections.indexOfSubList(texts(about),
                List.of("About", "Stone-baked pizza since 1999.", "Opening hours")) >= 0);
        // without the about card: the hours alone
        OpeningHoursActivity hours = open(new Intent(about.getIntent()).putExtra("showAbout", false), OpeningHoursActivity.class);
        awaitText(hours, "Sunday");
        assertEquals(List.of(), AppFlow.emptyTexts(hours.getWindow().getDecorView()));
    }

    /** The restaurant list of the delivery (0) or collection (1) tab. */
    private static View list(MainActivity main, int tab) {
        // Finds the TabbedRestaurantsFragment, then takes its child fragment at the tab index, 0
        // for delivery and 1 for collection; get() fails if the fragment is absent.
        return main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof locale.android.fragment.TabbedRestaurantsFragment).findFirst().get()
                .getChildFragmentManager().getFragments().get(tab).getView();
    }
}
