/*
 * Checks that starting the application registers it as the singleton and sets up an event stream
 * whose posts reach subscribers. It also checks that each onCreate counts an app open, while opens
 * after a purchase are counted only once a purchase total has been added.
 */
package locale.android.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.List;

import locale.android.util.AppPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LocaleApplicationTest {

    @Test
    public void startSetsUpTheInstanceAndTheEventStream() {
        LocaleApplication app = (LocaleApplication) RuntimeEnvironment.getApplication();
        assertSame(app, LocaleApplication.getInstance());

        List<Object> seen = new ArrayList<>();
        // Subscribing through getInstance() while posting through the local reference proves both
        // reach the same stream; the subscriber receives the post synchronously.
        LocaleApplication.getInstance().getEventStream().observe().subscribe(seen::add);
        app.getEventStream().post("event");
        assertEquals(1, seen.size());
        assertEquals("event", seen.get(0));
    }

    @Test
    public void everyStartIsAnAppOpenAndCountsAfterAPurchaseOnceThereIsATotal() {
        LocaleApplication app = (LocaleApplication) RuntimeEnvironment.getApplication();
        AppPreferences preferences = AppPreferences.getInstance();
        // From the total left by addTotalPurchase(-1), a start counts as an open but not as an
        // open after purchase; the counters are read only after this call.
        preferences.addTotalPurchase(-1);
        int opens = preferences.getCountOfAppOpens();
        int opensAfterPurchase = preferences.getCountOfAppOpensAfterPurchase();

        // Calling onCreate again on the same application repeats its start-up bookkeeping, and the
        // counters are compared against the values read above.
        app.onCreate();
        assertEquals(opens + 1, preferences.getCountOfAppOpens());
        assertEquals(opensAfterPurchase, preferences.getCountOfAppOpensAfterPurchase());

        // After a 12.5 purchase is added, the next start raises both counters by one.
        preferences.addTotalPurchase(12.5);
        app.onCreate();
        assertEquals(opens + 2, preferences.getCountOfAppOpens());
        assertEquals(opensAfterPurchase + 1, preferences.getCountOfAppOpensAfterPurchase());
    }
}
