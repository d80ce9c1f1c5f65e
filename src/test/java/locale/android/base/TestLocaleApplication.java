/*
 * Starts the app under Robolectric with test wiring: one BackendServer per class loading, created
 * lazily by backend() and published through the locale.graphql.url property. onCreate resets
 * shared state in a fixed order: the backend's seed, the Firebase sign-out, a reflective wipe of
 * static fields and of Firebase listeners and data, analytics SDK set-up, the app's own onCreate
 * and finally the GraphQL client. onTerminate drains the main looper so late callbacks land in the
 * test that caused them.
 */
package locale.android.base;

import backend.BackendServer;
import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.mixpanel.android.mpmetrics.MPConfig;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import locale.android.util.AppPreferences;

/**
 * Robolectric starts this in place of LocaleApplication (its Test-prefixed name). On a device the
 * manifest merge brings Facebook's FacebookInitProvider, which starts the SDK before the
 * application; Robolectric installs no providers, so this does it. Mixpanel is kept offline and
 * Facebook events are sent only on an explicit flush, so no test reaches their servers.
 *
 * Every test talks to one backend stand-in, started on a free port before anything builds the
 * GraphqlClient (which reads locale.graphql.url once). AppPreferences keeps the previous test's
 * SharedPreferences and values in static fields; they are cleared here, the backend goes back to its
 * seed, no one is signed in to Firebase, no one listens to its auth, and the Firebase database and the order status notifier
 * start empty, so each test starts as a fresh install.
 */
public class TestLocaleApplication extends LocaleApplication {
    /**
     * Shared by every test that runs in this class loading; null until backend() is first called.
     */
    private static BackendServer backend;

    /**
     * Synchronized, so concurrent first calls start only one server. Port 0 lets the OS pick a
     * free port. The property is set once, right after the start, so it always names the running
     * server. A failed start becomes an unchecked IllegalStateException, because callers such as
     * onCreate cannot throw IOException.
     */
    public static synchronized BackendServer backend() {
        if (backend == null) {
            try {
                backend = BackendServer.start(0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("locale.graphql.url", backend.url());
        }
        return backend;
    }

    @Override
    public void onCreate() {
        // The reset comes before anything else, so no screen or client request can see the
        // previous test's data.
        backend().reset();
        com.google.firebase.auth.FirebaseAuth.getInstance().signOut();
        try {
            // Every non-final static field of these two classes is cleared by reflection, and
            // setAccessible lets it reach private fields. Final fields are skipped because
            // Field.set refuses static finals.
            for (Class<?> owner : new Class<?>[]{AppPreferences.class, OrderStatusNotifier.class}) {
                for (Field field : owner.getDeclaredFields()) {
                    if (Modifier.isStatic(field.getModifiers()) && !Modifier.isFinal(field.getModifiers())) {
                        field.setAccessible(true);
                        field.set(null, field.getType().isPrimitive() ? (Object) 0.0 : null);
                    }
                }
            }
            // the auth and database stand-ins live as long as the process: no listeners and no data, as after a restart
            Field authListeners = com.google.firebase.auth.FirebaseAuth.class.getDeclaredField("listeners");
            authListeners.setAccessible(true);
            ((java.util.List<?>) authListeners.get(com.google.firebase.auth.FirebaseAuth.getInstance())).clear();
            Object database = com.google.firebase.database.FirebaseDatabase.getInstance();
            // The database singleton's listeners and root fields are emptied in place rather than
            // replaced, so anything holding the same objects also sees them empty. A list is
            // cleared; any other value is treated as a Gson JsonObject.
            for (String name : new String[]{"listeners", "root"}) {
                Field field = database.getClass().getDeclaredField(name);
                field.setAccessible(true);
                Object value = field.get(database);
                if (value instanceof java.util.List) {
                    ((java.util.List<?>) value).clear();
                } else {
                    // The keys are copied first because removing from the JsonObject while
                    // iterating its own keySet would disturb that iteration.
                    for (String key : new java.util.ArrayList<>(((com.google.gson.JsonObject) value).keySet())) {
                        ((com.google.gson.JsonObject) value).remove(key);
                    }
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // Mixpanel's offline switch is given a supplier that always answers true.
        MPConfig.getInstance(this).setOfflineMode(() -> true);
        // Facebook is initialised before super.onCreate, so the SDK is ready whenever the app's
        // start-up reaches it.
        FacebookSdk.sdkInitialize(this);
        AppEventsLogger.setFlushBehavior(AppEventsLogger.FlushBehavior.EXPLICIT_ONLY);
        super.onCreate();
        // built now, so this sandbox's client keeps this sandbox's backend when another sandbox starts its own
        locale.android.graphql.GraphqlClient.getInstance();
    }

    /** Answers still on their way when a test ends run now, in that test's application, not in the next test's. */
    @Override
    public void onTerminate() {
        // For 300 ms the main looper is run to idle, with a 10 ms sleep between runs, so answers
        // posted from other threads in that window are handled before the application goes away.
        // An interrupt becomes an IllegalStateException.
        for (long end = System.currentTimeMillis() + 300; System.currentTimeMillis() < end; ) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        super.onTerminate();
    }
}
