/*
 * Application subclass that starts the analytics, attribution, crash-reporting and support-chat
 * SDKs when the process starts, and keeps one client of each. onCreate stores the static instance
 * first. It then sets up Intercom, Crashlytics, the app-open counters and the Firebase and
 * Facebook loggers, starts Adjust, and finally registers the Intercom user. The synchronized
 * getters create a client only while its field is still null, so callers get the same object every
 * time. getBus, getEventBus and getEventStream all return the one EventStream.
 */
package locale.android.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.multidex.MultiDexApplication;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;
import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.mixpanel.android.mpmetrics.MixpanelAPI;

import io.intercom.android.sdk.Intercom;
import io.intercom.android.sdk.UserAttributes;
import io.intercom.android.sdk.identity.Registration;

import locale.android.bus.AnalyticsTracker;
import locale.android.util.AppKeys;
import locale.android.util.AppPreferences;

public class LocaleApplication extends MultiDexApplication {
    /**
     * Set in onCreate; getInstance returns null until the Application has been created.
     */
    private static LocaleApplication instance;
    private MixpanelAPI mixpanel;
    private FirebaseAnalytics firebaseAnalytics;
    private AppEventsLogger appEventsLogger;
    private EventStream eventStream;

    public static LocaleApplication getInstance() {
        return instance;
    }
    /**
     * Forwards each activity's resume and pause to Adjust; the other lifecycle events do nothing.
     */
    private static final class AdjustLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
            Adjust.onResume();
        }

        @Override
        public void onActivityPaused(Activity activity) {
            Adjust.onPause();
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }

    /**
     * Reads the Adjust token from AppKeys and always uses the production environment. The user
     * profile is tracked before Adjust starts, and attribution changes are reported to
     * AnalyticsTracker. The FCM token that MessagingService.onNewToken writes to AppPreferences is
     * passed to Adjust. Lifecycle callbacks are registered only after Adjust.onCreate.
     */
    private void initAdjust() {
        String appToken = AppKeys.getInstance().getValue("adjust_token");
        String environment = AdjustConfig.ENVIRONMENT_PRODUCTION;
        AnalyticsTracker.getInstance().trackUserProfile();
        AdjustConfig config = new AdjustConfig(this, appToken, environment);
        config.setOnAttributionChangedListener(attribution -> AnalyticsTracker.getInstance().trackAttribution());
        Adjust.onCreate(config);
        Adjust.setPushToken(AppPreferences.getInstance().getFcmToken(), this);
        registerActivityLifecycleCallbacks(new AdjustLifecycleCallbacks());
    }

    public synchronized FirebaseAnalytics getFirebaseAnalytics() {
        if(firebaseAnalytics == null)
        {
            firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        }
        return firebaseAnalytics;
    }

    public synchronized AppEventsLogger getAppEventsLogger() {
        if (appEventsLogger == null) {
            appEventsLogger = AppEventsLogger.newLogger(this);
        }
        return appEventsLogger;
    }

    public synchronized MixpanelAPI getMixpanel() {
        if(mixpanel == null)
        {
            String mixPanelToken = AppKeys.getInstance().getValue("mixpanel_token");
            mixpanel = MixpanelAPI.getInstance(this, mixPanelToken);
            // A new Mixpanel instance whose people distinct id is empty is reset before it is
            // first returned.
            if(TextUtils.isEmpty(mixpanel.getPeople().getDistinctId()))
                mixpanel.reset();
        }
        return mixpanel;
    }

    public EventStream getBus() {
        return getEventStream();
    }

    public EventStream getEventBus() {
        return getEventStream();
    }

    /**
     * Every bus getter ends here, so all callers share one EventStream, created on the first
     * request.
     */
    public synchronized EventStream getEventStream() {
        if(eventStream == null)
        {
            eventStream = new EventStream();
        }
        return eventStream;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The static instance is assigned before any SDK setup, so getInstance already returns
        // this object for everything that runs later in this method.
        instance = this;
        Intercom.initialize(this, AppKeys.getInstance().getValue("intercom_api_key"), AppKeys.getInstance().getValue("intercom_app_id"));
        Intercom.client().setLauncherVisibility(Intercom.Visibility.GONE);
        Intercom.client().setInAppMessageVisibility(Intercom.Visibility.GONE);
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);
        AppPreferences.getInstance().incrementAppOpens();
        // App opens after purchase are counted only once the stored total purchase is non-zero.
        if(AppPreferences.getInstance().getTotalPurchase() != 0)
        {
            AppPreferences.getInstance().incrementCountOfAppOpensAfterPurchase();
        }
        // These are created eagerly here, so the lazy getters find the fields already set and
        // return these objects.
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        appEventsLogger = AppEventsLogger.newLogger(this);
        initAdjust();
        // With a stored token, the user's name, email and id are set as Intercom attributes and
        // the user is registered by email and user id; otherwise an anonymous Intercom user is
        // registered.
        if(AppPreferences.getInstance().hasToken())
        {
            UserAttributes userAttributes = new UserAttributes.Builder()
                    .withName(AppPreferences.getInstance().getNameSurname())
                    .withEmail(AppPreferences.getInstance().getEmail())
                    .withUserId(AppPreferences.getInstance().getUserId())
                    .build();
            Intercom.client().updateUser(userAttributes);
            Intercom.client()
                    .registerIdentifiedUser(Registration.create().withEmail(AppPreferences.getInstance().getEmail()).withUserId(AppPreferences.getInstance().getUserId()));
        }
        else
        {
            Intercom.client().registerUnidentifiedUser();
        }
    }
}
