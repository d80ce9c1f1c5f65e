/*
 * Sends analytics to Mixpanel, Firebase Analytics and the Facebook app-events logger through one
 * lazily created singleton. Events go through trackEvent, which sends the name and any key/value
 * pairs to all three services and then flushes Mixpanel. trackAttribution and trackUserProfile
 * copy Adjust attribution and stored AppPreferences values into three places: the Mixpanel people
 * profile, Mixpanel super properties and, through setUserProperty, Firebase and Facebook user
 * properties. The class keeps no state of its own. Every call fetches the Mixpanel and Firebase
 * handles from LocaleApplication, so those must be ready before any method here runs.
 */
package locale.android.bus;

import android.os.Bundle;
import android.text.TextUtils;

import com.adjust.sdk.Adjust;
import com.facebook.appevents.AppEventsLogger;
import com.mixpanel.android.mpmetrics.MixpanelAPI;

import java.util.Locale;

import locale.android.base.LocaleApplication;
import locale.android.util.AppPreferences;
import locale.android.util.DebugLog;

import org.json.JSONObject;

public class AnalyticsTracker {

    private static AnalyticsTracker instance;

    private AnalyticsTracker() {

    }

    /**
     * Looks up the application's MixpanelAPI on every call instead of caching it, so each tracking
     * call uses whatever instance LocaleApplication holds at that moment.
     */
    private static MixpanelAPI getMixpanel() {
        MixpanelAPI mixpanel = LocaleApplication.getInstance().getMixpanel();
        return mixpanel;
    }

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static AnalyticsTracker getInstance() {
        if (instance == null) {
            instance = new AnalyticsTracker();
        }
        return instance;
    }

    /**
     * Registers one key as a Mixpanel super property, so it is attached to every later event, and
     * replaces any earlier value for that key. Any exception while building or registering the
     * JSON is printed and swallowed, so a failed call simply leaves the property as it was.
     */
    private static void sendSuperProperty(String key, Object object) {
        try {
            JSONObject properties = new JSONObject().put(key, object);
            getMixpanel().registerSuperProperties(properties);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Registers the pair as a super property only when no super property with that key exists yet,
     * so the first recorded value stays on later runs. It writes super properties only; the
     * people-profile writes happen in the callers.
     */
    private static void sendPeopleProperty(String key, Object object) {
        try {
            JSONObject properties = new JSONObject().put(key, object);
            getMixpanel().registerSuperPropertiesOnce(properties);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks Mixpanel to send its queued events and profile updates now. Each public tracking method
     * ends with this call.
     */
    public void flushMixpanel() {
        getMixpanel().flush();
    }

    /**
     * Logs one event to all three services. Each element of props is read as a {key, value} pair.
     * With no pairs, Mixpanel gets the bare name and Firebase and Facebook get an empty Bundle.
     */
    public void trackEvent(String eventName, String[]... props) {
        if (props.length == 0) {
            DebugLog.log("EVENT " + eventName);
            getMixpanel().track(eventName);
            Bundle params = new Bundle();
            // Firebase and Facebook receive a normalised name: lower-cased, underscores removed,
            // then spaces turned into underscores, so "Order_Placed Now" becomes
            // "orderplaced_now". The space step has to come last; in the reverse order the new
            // underscores would be stripped too, giving "orderplacednow". Mixpanel keeps the
            // original name.
            LocaleApplication.getInstance().getFirebaseAnalytics().logEvent(eventName.toLowerCase(Locale.US).replace("_", "").replace(" ", "_"), params);
            LocaleApplication.getInstance().getAppEventsLogger().logEvent(eventName.toLowerCase(Locale.US).replace("_", "").replace(" ", "_"), params);
            flushMixpanel();
        } else {
            JSONObject params = new JSONObject();
            Bundle bundleParams = new Bundle();
            // An exception stops the loop, but the pairs added so far are still sent below. A bad
            // pair therefore shortens the property list rather than dropping the event.
            try {
                for (int i = 0; i < props.length; i++) {
                    // Only arrays of exactly two strings are used; shorter or longer ones are
                    // skipped silently. A repeated key overwrites the earlier value in both the
                    // JSON object and the Bundle.
                    if (props[i].length == 2) {
                        params.put(props[i][0], props[i][1]);
                        bundleParams.putString(props[i][0], props[i][1]);
                        DebugLog.log("EVENT " + eventName + " " + props[i][0] + " " + props[i][1]);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Mixpanel gets the pairs as JSON. Firebase and Facebook get the same pairs as Bundle
            // strings under the normalised event name.
            getMixpanel().track(eventName, params);

            LocaleApplication.getInstance().getFirebaseAnalytics().logEvent(eventName.toLowerCase(Locale.US).replace("_", "").replace(" ", "_"), bundleParams);
            LocaleApplication.getInstance().getAppEventsLogger().logEvent(eventName.toLowerCase(Locale.US).replace("_", "").replace(" ", "_"), bundleParams);
            flushMixpanel();
        }
    }

    /**
     * Copies the Adjust install attribution into Mixpanel people properties, Mixpanel super
     * properties and Firebase/Facebook user properties. Campaign, network, ad group and creative
     * fall back to "Organic" when empty, so an unattributed install is labelled Organic in each of
     * those four fields.
     */
    public void trackAttribution() {
        MixpanelAPI mixpanel = getMixpanel();

        // TextUtils.isEmpty is true for null as well as "", so a missing campaign also takes the
        // Organic branch.
        if (!TextUtils.isEmpty(Adjust.getAttribution().campaign)) {
            mixpanel.getPeople().set("Campaign", Adjust.getAttribution().campaign);
            sendSuperProperty("Campaign", Adjust.getAttribution().campaign);
            setUserProperty("Campaign", Adjust.getAttribution().campaign);
        } else {
            mixpanel.getPeople().set("Campaign", "Organic");
            sendSuperProperty("Campaign", "Organic");
            setUserProperty("Campaign", "Organic");
        }

        if (!TextUtils.isEmpty(Adjust.getAttribution().network)) {
            mixpanel.getPeople().set("Network", Adjust.getAttribution().network);
            sendSuperProperty("Network", Adjust.getAttribution().network);
            setUserProperty("Network", Adjust.getAttribution().network);
        } else {
            mixpanel.getPeople().set("Network", "Organic");
            sendSuperProperty("Network", "Organic");
            setUserProperty("Network", "Organic");
        }

        if (!TextUtils.isEmpty(Adjust.getAttribution().adgroup)) {
            mixpanel.getPeople().set("Ad Group", Adjust.getAttribution().adgroup);
            sendSuperProperty("Ad Group", Adjust.getAttribution().adgroup);
            setUserProperty("Ad Group", Adjust.getAttribution().adgroup);
        } else {
            mixpanel.getPeople().set("Ad Group", "Organic");
            sendSuperProperty("Ad Group", "Organic");
            setUserProperty("Ad Group", "Organic");
        }

        if (!TextUtils.isEmpty(Adjust.getAttribution().creative)) {
            mixpanel.getPeople().set("Creative", Adjust.getAttribution().creative);
            sendSuperProperty("Creative", Adjust.getAttribution().creative);
            setUserProperty("Creative", Adjust.getAttribution().creative);
        } else {
            mixpanel.getPeople().set("Creative", "Organic");
            sendSuperProperty("Creative", "Organic");
            setUserProperty("Creative", "Organic");
        }

        // The tracker token has no Organic fallback. When it is empty nothing is written, so any
        // value sent earlier stays in place.
        if (!TextUtils.isEmpty(Adjust.getAttribution().trackerToken)) {
            mixpanel.getPeople().set("Tracker Token", Adjust.getAttribution().trackerToken);
            sendSuperProperty("Tracker Token", Adjust.getAttribution().trackerToken);
            setUserProperty("Tracker Token", Adjust.getAttribution().trackerToken);
        }

        flushMixpanel();
    }

    /**
     * Normalises the key for Firebase and Facebook: lower-cased, spaces to underscores, dollar
     * signs removed. So "Ad Group" becomes "ad_group" and "$first_name" becomes "first_name". The
     * value is passed through as given, including "".
     */
    public void setUserProperty(String key, String value) {
        key = key.toLowerCase(Locale.US).replace(" ", "_").replace("$", "");
        LocaleApplication.getInstance().getFirebaseAnalytics().setUserProperty(key, value);

        Bundle params = new Bundle();
        params.putString(key, value);

        // Facebook gets a one-entry Bundle on each call, with no completion callback.
        AppEventsLogger.updateUserProperties(params, null);
    }

    /**
     * Pushes the stored user state from AppPreferences to the three services in one pass, then
     * flushes Mixpanel. Most fields go to the people profile and become Firebase/Facebook user
     * properties. A few, such as the counters and login state, also become super properties so
     * they travel with later events.
     */
    public void trackUserProfile() {

        MixpanelAPI mixpanel = getMixpanel();

        // Identification comes first so that the profile writes below are attached to the device
        // id, which must already be stored. The same id is also set as the Facebook and Firebase
        // user id.
        mixpanel.identify(AppPreferences.getInstance().getDeviceId());
        mixpanel.getPeople().identify(AppPreferences.getInstance().getDeviceId());

        AppEventsLogger.setUserID(AppPreferences.getInstance().getDeviceId());
        LocaleApplication.getInstance().getFirebaseAnalytics().setUserId(AppPreferences.getInstance().getDeviceId());

        // Platform and Device ID use the write-once forms for both the people profile and the
        // super property, so the first recorded value is kept on later runs.
        mixpanel.getPeople().setOnce("Platform", "Android");
        setUserProperty("Platform", "Android");
        sendPeopleProperty("Platform", "Android");

        mixpanel.getPeople().setOnce("Device ID", AppPreferences.getInstance().getDeviceId());
        setUserProperty("Device ID", AppPreferences.getInstance().getDeviceId());
        sendPeopleProperty("Device ID", AppPreferences.getInstance().getDeviceId());

        // Booleans and counts go to Mixpanel as native values but to Firebase and Facebook as
        // strings built with +"", so true becomes "true" and 3 becomes "3".
        mixpanel.getPeople().set("Logged In", AppPreferences.getInstance().hasToken());
        setUserProperty("Logged In", AppPreferences.getInstance().hasToken()+"");
        sendSuperProperty("Logged In", AppPreferences.getInstance().hasToken());

        if (!TextUtils.isEmpty(AppPreferences.getInstance().getReferredBy())) {
            mixpanel.getPeople().set("Referred By", AppPreferences.getInstance().getReferredBy());
            setUserProperty("Referred By", AppPreferences.getInstance().getReferredBy());
            sendSuperProperty("Referred By", AppPreferences.getInstance().getReferredBy());
        }

        // The driver-visibility value goes only to Mixpanel, as a people property and a super
        // property, and not to Firebase or Facebook.
        if (!TextUtils.isEmpty(AppPreferences.getInstance().getDriverVisibility())) {
            mixpanel.getPeople().set("AB Order Tracking Driver Visibility", AppPreferences.getInstance().getDriverVisibility());
            sendSuperProperty("AB Order Tracking Driver Visibility",AppPreferences.getInstance().getDriverVisibility());
        }

        mixpanel.getPeople().set("Count of App Opens", AppPreferences.getInstance().getCountOfAppOpens());
        setUserProperty("Count of App Opens", AppPreferences.getInstance().getCountOfAppOpens() + "");
        sendSuperProperty("Count of App Opens",AppPreferences.getInstance().getCountOfAppOpens());

        mixpanel.getPeople().set("Count of Purchases", AppPreferences.getInstance().getCountOfPurchase());
        setUserProperty("Count of Purchases", AppPreferences.getInstance().getCountOfPurchase() + "");
        sendSuperProperty("Count of Purchases",AppPreferences.getInstance().getCountOfPurchase());

        mixpanel.getPeople().set("Count of App Opens After Purchase", AppPreferences.getInstance().getCountOfAppOpensAfterPurchase());
        setUserProperty("Count of App Opens After Purchase", AppPreferences.getInstance().getCountOfAppOpensAfterPurchase() + "");
        sendSuperProperty("Count of App Opens After Purchase",AppPreferences.getInstance().getCountOfAppOpensAfterPurchase());

        // Fields guarded by TextUtils.isEmpty are written only when present. An empty preference
        // leaves whatever was sent before untouched instead of clearing it.
        if (!TextUtils.isEmpty(AppPreferences.getInstance().getNameSurname())) {
            mixpanel.getPeople().set("Name", AppPreferences.getInstance().getNameSurname());
            setUserProperty("Name", AppPreferences.getInstance().getNameSurname());
        }

        if (!TextUtils.isEmpty(AppPreferences.getInstance().getLastOrderStatus())) {
            mixpanel.getPeople().set("Last Order Status", AppPreferences.getInstance().getLastOrderStatus());
            setUserProperty("Last Order Status", AppPreferences.getInstance().getLastOrderStatus());
        }

        if (!TextUtils.isEmpty(AppPreferences.getInstance().getUserId())) {
            mixpanel.getPeople().set("User ID", AppPreferences.getInstance().getUserId());
            setUserProperty("User ID", AppPreferences.getInstance().getUserId());
        }

        // Keys starting with $ keep their form for Mixpanel, while setUserProperty strips the $
        // for Firebase and Facebook.
        if (!TextUtils.isEmpty(AppPreferences.getInstance().getName())) {
            mixpanel.getPeople().set("$first_name", AppPreferences.getInstance().getName());
            setUserProperty("$first_name", AppPreferences.getInstance().getName());
        }

        if (!TextUtils.isEmpty(AppPreferences.getInstance().getSurname())) {
            mixpanel.getPeople().set("$last_name", AppPreferences.getInstance().getSurname());
            setUserProperty("$last_name", AppPreferences.getInstance().getSurname());
        }

        if (!TextUtils.isEmpty(AppPreferences.getInstance().getMobileNumber())) {
            mixpanel.getPeople().set("$phone", AppPreferences.getInstance().getMobileNumber());
            setUserProperty("$phone", AppPreferences.getInstance().getMobileNumber());
        }

        // Connected Facebook is only reported for a user with a stored token.
        if (AppPreferences.getInstance().hasToken()) {
            mixpanel.getPeople().set("Connected Facebook", AppPreferences.getInstance().isConnectedFb());
            setUserProperty("Connected Facebook", AppPreferences.getInstance().isConnectedFb() + "");
        }

        if (!TextUtils.isEmpty(AppPreferences.getInstance().getEmail())) {
            mixpanel.getPeople().set("$email", AppPreferences.getInstance().getEmail());
            setUserProperty("$email", AppPreferences.getInstance().getEmail());
        }

        // With no promo applied, unset is called for the key and the Firebase and Facebook value is
        // overwritten with "", so an earlier promo type is not kept.
        if (AppPreferences.getInstance().isPromoApplied()) {
            mixpanel.getPeople().set("Promo Type", AppPreferences.getInstance().getLastPromoType());
            setUserProperty("Promo Type", AppPreferences.getInstance().getLastPromoType());
        } else {
            mixpanel.getPeople().unset("Promo Type");
            setUserProperty("Promo Type", "");
        }

        if (!TextUtils.isEmpty(AppPreferences.getInstance().getCreatedAt())) {
            mixpanel.getPeople().set("$created", AppPreferences.getInstance().getCreatedAt());
            setUserProperty("$created", AppPreferences.getInstance().getCreatedAt());
        }

        if (!TextUtils.isEmpty(AppPreferences.getInstance().getRegisteredAt())) {
            mixpanel.getPeople().set("Registered At", AppPreferences.getInstance().getRegisteredAt());
            setUserProperty("Registered At", AppPreferences.getInstance().getRegisteredAt());
        }

        // When an order is in the basket, its restaurant name is recorded. Without one, the people
        // property is unset and the other services get "", as with Promo Type above.
        if (AppPreferences.getInstance().getOrder() != null) {
            mixpanel.getPeople().set("Basket Restaurant", AppPreferences.getInstance().getOrder().getRestaurant().getName());
            setUserProperty("Basket Restaurant", AppPreferences.getInstance().getOrder().getRestaurant().getName());
        } else {
            mixpanel.getPeople().unset("Basket Restaurant");
            setUserProperty("Basket Restaurant", "");
        }

        if (!TextUtils.isEmpty(AppPreferences.getInstance().getPointsExpire())) {
            mixpanel.getPeople().set("Points Expire",AppPreferences.getInstance().getPointsExpire());
            setUserProperty("Points Expire", AppPreferences.getInstance().getPointsExpire());
        }

        if (!TextUtils.isEmpty(AppPreferences.getInstance().getPointsExpireDate())) {
            mixpanel.getPeople().set("Points Expire Date",AppPreferences.getInstance().getPointsExpireDate());
            setUserProperty("Points Expire Date", AppPreferences.getInstance().getPointsExpireDate());
        }

        // Total Purchase is sent as text with two decimals, so 12.5 becomes "12.50". Locale.UK
        // keeps "." as the decimal separator whatever the device locale is.
        mixpanel.getPeople().set("Total Purchase", String.format(Locale.UK, "%.2f", AppPreferences.getInstance().getTotalPurchase()));
        setUserProperty("Total Purchase", String.format(Locale.UK, "%.2f", AppPreferences.getInstance().getTotalPurchase()));

        mixpanel.getPeople().set("Basket is empty", AppPreferences.getInstance().isBasketEmpty());
        setUserProperty("Basket is empty", AppPreferences.getInstance().isBasketEmpty() + "");

        if (!TextUtils.isEmpty(AppPreferences.getInstance().getLastVisitedRestaurant())) {
            mixpanel.getPeople().set("Last Visited Restaurant",AppPreferences.getInstance().getLastVisitedRestaurant());
            setUserProperty("Last Visited Restaurant",AppPreferences.getInstance().getLastVisitedRestaurant());
        }

        mixpanel.getPeople().set("Promo Applied",AppPreferences.getInstance().isPromoApplied());
        setUserProperty("Promo Applied",AppPreferences.getInstance().isPromoApplied()+"");

        // Current Post Code is written unconditionally, so an empty stored value is sent as it
        // stands.
        mixpanel.getPeople().set("Current Post Code",AppPreferences.getInstance().getCurrentPostCode());
        setUserProperty("Current Post Code",AppPreferences.getInstance().getCurrentPostCode());

        if (!TextUtils.isEmpty(AppPreferences.getInstance().getLastNotification())) {
            mixpanel.getPeople().set("Last Notification",AppPreferences.getInstance().getLastNotification());
            setUserProperty("Last Notification", AppPreferences.getInstance().getLastNotification());
        }

        // getTotalPoints is passed straight to setUserProperty, which takes a String, so every
        // service receives the points in that text form.
        mixpanel.getPeople().set("Total Points",AppPreferences.getInstance().getTotalPoints());
        setUserProperty("Total Points", AppPreferences.getInstance().getTotalPoints());

        mixpanel.getPeople().set("Marketing Notifications Allow",AppPreferences.getInstance().isMarketingNotification());
        setUserProperty("Marketing Notifications Allow", AppPreferences.getInstance().isMarketingNotification()+"");

        // Email and SMS consent are sent only for a user with a stored token, while the
        // notification setting above is sent for everyone.
        if (AppPreferences.getInstance().hasToken()) {
            mixpanel.getPeople().set("Marketing Emails Allow",AppPreferences.getInstance().isMarketingEmail());
            setUserProperty("Marketing Emails Allow",AppPreferences.getInstance().isMarketingEmail()+"");
            mixpanel.getPeople().set("Marketing Text Messages Allow",AppPreferences.getInstance().isMarketingSms());
            setUserProperty("Marketing Text Messages Allow",AppPreferences.getInstance().isMarketingSms()+"");
        }

        flushMixpanel();
    }

}
