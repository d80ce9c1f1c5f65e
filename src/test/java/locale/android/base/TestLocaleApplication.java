package locale.android.base;

import backend.BackendServer;

import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.mixpanel.android.mpmetrics.MPConfig;

/**
 * Robolectric starts this in place of LocaleApplication (its Test-prefixed name). On a device the
 * manifest merge brings Facebook's FacebookInitProvider, which starts the SDK before the
 * application; Robolectric installs no providers, so this does it. Mixpanel is kept offline and
 * Facebook events are sent only on an explicit flush, so no test reaches their servers. The app
 * talks to one backend stand-in on this machine, started before GraphqlClient is first built.
 */
public class TestLocaleApplication extends LocaleApplication {
    private static BackendServer backend;

    public static synchronized BackendServer backend() throws java.io.IOException {
        if (backend == null) {
            backend = BackendServer.start(0);
            System.setProperty("locale.graphql.url", backend.url());
        }
        return backend;
    }

    @Override
    public void onCreate() {
        try {
            backend();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        MPConfig.getInstance(this).setOfflineMode(() -> true);
        FacebookSdk.sdkInitialize(this);
        AppEventsLogger.setFlushBehavior(AppEventsLogger.FlushBehavior.EXPLICIT_ONLY);
        super.onCreate();
    }
}
