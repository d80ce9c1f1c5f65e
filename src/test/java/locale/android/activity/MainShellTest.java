/*
 * Drives the main shell under Robolectric. Each test starts SplashActivity with a given intent,
 * then takes the MainActivity it started through AppFlow.openNext. The @Before step stores a
 * location and the onboarded flag in AppPreferences, so every launch begins on a device that has
 * both. The tests cover the bottom tabs against the pager, the headings and hint on the search
 * tab, a deep-link extra consumed once, and logout after a sign-in made through GraphqlClient.
 */
package locale.android.activity;

import static locale.android.AppFlow.openNext;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import locale.android.AppFlow;
import locale.android.R;
import locale.android.activity.splash.SplashActivity;
import locale.android.graphql.GraphqlClient;
import locale.android.graphql.LoginWithEmailMutation;
import locale.android.util.ApolloCodeCallback;
import locale.android.util.AppPreferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The main shell from the launcher, a deep link, and logout. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class MainShellTest {

    @Before
    public void deviceWithALocation() {
        // Shared preferences state that each launch reads; it is set before the splash is built.
        AppPreferences.getInstance().setLocationCoordinates(51.501, -0.12);
        AppPreferences.getInstance().setOnboarded();
    }

    private static MainActivity launch(Intent splash) {
        // setup takes the splash through create, start and resume. The MainActivity it starts is
        // then collected by openNext.
        Robolectric.buildActivity(SplashActivity.class, splash).setup();
        return openNext(MainActivity.class);
    }

    @Test
    public void mainShowsTheRestaurantsNearbyAndOpensEachTab() {
        MainActivity main = launch(new Intent());
        // Waits for a known restaurant, so the tabs are exercised on a loaded screen and not on
        // the loading state.
        AppFlow.await("the restaurants", () -> AppFlow.visibleTexts(main.getWindow().getDecorView()).contains("Pizza Place"));

        BottomNavigationView tabs = main.findViewById(R.id.navigation);
        ViewPager pages = main.findViewById(R.id.viewPager);
        int[] items = {R.id.navigation_search, R.id.navigation_rewards, R.id.navigation_orders, R.id.navigation_account, R.id.navigation_restaurants};
        for (int page = 0; page < items.length; page++) {
            tabs.setSelectedItemId(items[page]);
            // Menu items and pager pages are offset by one. Search, first in the array, is page 1,
            // and restaurants, last, wraps to page 0. For example, index 4 expects (4 + 1) % 5 =
            // 0.
            assertEquals((page + 1) % items.length, pages.getCurrentItem());
        }
    }

    /** The search field says what it asks for, the search tab's lists have their headings, and no label of the tabs is left empty. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void mainTabsNameTheirSectionsAndTheSearchField() {
        MainActivity main = launch(new Intent());
        View screen = main.getWindow().getDecorView();
        AppFlow.await("the restaurants", () -> AppFlow.visibleTexts(screen).contains("Pizza Place"));
        ((BottomNavigationView) main.findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_search);
        // Finds the search tab's view through the fragment manager, so the texts are read from
        // that tab alone.
        View search = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof locale.android.fragment.SearchFragment).findFirst().get().getView();
        // The categories load after the tab opens, so the test waits on the fragment's own view.
        AppFlow.await("the categories", () -> Screens.texts(search).containsAll(List.of("Pizza", "Japanese")));
        assertEquals("Search restaurants or categories", ((EditText) main.findViewById(R.id.searchEditText)).getHint().toString());
        List<String> shown = Screens.texts(search);
        // indexOfSubList needs these headings and categories consecutively and in this order among
        // the flattened texts. It returns -1 if any is missing or out of order, and the failure
        // message lists what was shown.
        assertTrue(shown.toString(), Collections.indexOfSubList(shown,
                List.of("Popular categories", "Pizza", "Curry", "More categories", "Japanese", "Recent searches")) >= 0);
        // the restaurant cards' tag and the points history's restaurant name are the code's to fill
        List<String> empty = AppFlow.emptyTexts(screen);
        // The entries compared are id names, so none of these labels across the tabs may be among
        // the screen's empty texts.
        for (String label : List.of("noConnectionTextView", "textView6", "textView7", "whenTitle", "titleTextView", "descTextView", "textView19"))
            assertFalse(empty.toString(), empty.contains(label));
    }

    @Test
    public void pushDeepLinkOpensItsTabOnce() {
        // The deeplink extra "search" leads to page 1, the same page the search tab selects.
        MainActivity main = launch(new Intent().putExtra("deeplink", "search"));
        assertEquals(1, ((ViewPager) main.findViewById(R.id.viewPager)).getCurrentItem());
        // Consumed on use, so the stored deep link is empty afterwards and a later launch doesn't
        // reopen the tab.
        assertEquals("", AppPreferences.getInstance().getDeepLink());
    }

    @Test
    public void logoutForgetsTheUserAndStartsAgainAsAGuest() {
        // Set from the callback, possibly off the test thread; both success and error set it, so
        // the wait below ends either way.
        AtomicReference<String> token = new AtomicReference<>();
        GraphqlClient.getInstance().getApolloClient().b(LoginWithEmailMutation.builder().setEmail("ann@example.com")
                .setPassword("secret1").setGoogleCaptchaToken("").build()).a(new ApolloCodeCallback<LoginWithEmailMutation.Data>() {
            @Override
            public void onSuccess(LoginWithEmailMutation.Data data) {
                token.set(data.getLoginWithEmail().getToken());
            }

            @Override
            public void onErrorCode(int code) {
                // An error still ends the wait; the token then reads "error N", and the later
                // assertions fail.
                token.set("error " + code);
            }
        });
        AppFlow.await("the sign-in", () -> token.get() != null);
        AppPreferences.getInstance().setToken(token.get());
        // A stale total, so only the header's user query can turn it into 500; that proves the
        // query ran before the logout.
        AppPreferences.getInstance().setTotalPoints("740");
        MainActivity main = launch(new Intent());
        // the header's user query stores Ann's total on its own thread: it arrives before the logout
        AppFlow.await("Ann's points", () -> "500".equals(AppPreferences.getInstance().getTotalPoints()));

        // Logout must clear the token and set points back to 100, the guest value, and
        // MainActivity must start again.
        main.logout();
        assertFalse(AppPreferences.getInstance().hasToken());
        assertEquals("100", AppPreferences.getInstance().getTotalPoints());
        assertTrue(openNext(MainActivity.class) != null);
    }
}
