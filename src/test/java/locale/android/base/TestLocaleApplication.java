package locale.android.base;

import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.mixpanel.android.mpmetrics.MPConfig;

/**
 * Robolectric starts this in place of LocaleApplication (its Test-prefixed name). On a device the
 * manifest merge brings Facebook's FacebookInitProvider, which starts the SDK before the
 * application; Robolectric installs no providers, so this does it. Mixpanel is kept offline and
 * Facebook events are sent only on an explicit flush, so no test reaches their servers.
 */
public class TestLocaleApplication extends LocaleApplication {
    @Override
    public void onCreate() {
        MPConfig.getInstance(this).setOfflineMode(() -> true);
        FacebookSdk.sdkInitialize(this);
        AppEventsLogger.setFlushBehavior(AppEventsLogger.FlushBehavior.EXPLICIT_ONLY);
        super.onCreate();
    }
}
