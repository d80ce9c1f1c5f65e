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
 * SharedPreferences and values in static fields; they are cleared here so each test starts as a
 * fresh install.
 */
public class TestLocaleApplication extends LocaleApplication {
    private static BackendServer backend;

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
        backend();
        for (Field field : AppPreferences.class.getDeclaredFields()) {
            if (Modifier.isStatic(field.getModifiers()) && !Modifier.isFinal(field.getModifiers())) {
                try {
                    field.setAccessible(true);
                    field.set(null, field.getType().isPrimitive() ? (Object) 0.0 : null);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        MPConfig.getInstance(this).setOfflineMode(() -> true);
        FacebookSdk.sdkInitialize(this);
        AppEventsLogger.setFlushBehavior(AppEventsLogger.FlushBehavior.EXPLICIT_ONLY);
        super.onCreate();
    }
}
