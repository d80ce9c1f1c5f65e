/*
 * Gives every fragment in the app a shared base. On creation it reads the app's version code,
 * passes it to the GraphQL client, builds an AppLauncher and subscribes to the app-wide event
 * stream; onDestroy ends that subscription. Each event is mapped to an empty hook method that
 * subclasses override, such as onRefreshProfile. It also holds shared account actions. logout2
 * clears stored user data, ends the Intercom session and posts events that every subscribed
 * fragment, including the caller, receives through those same hooks.
 */
package locale.android.fragment;

import androidx.core.content.ContextCompat;
import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import io.reactivex.disposables.Disposable;

import io.intercom.android.sdk.Intercom;

import locale.android.base.LocaleApplication;
import locale.android.bus.AnalyticsTracker;
import locale.android.bus.AppLauncher;
import locale.android.event.CartChangedEvent;
import locale.android.event.CountedValue;
import locale.android.event.EmptyModel;
import locale.android.event.EmptyRecord;
import locale.android.event.ProfileUpdatedEvent;
import locale.android.event.RefreshEvent;
import locale.android.event.RefreshProfileEvent;
import locale.android.event.SizeHolder;
import locale.android.event.TimeoutHolder;
import locale.android.graphql.GraphqlClient;
import locale.android.graphql.LogoutMutation;
import locale.android.graphql.UserAddressesQuery;
import locale.android.util.ApolloCodeCallback;
import locale.android.util.AppPreferences;
import locale.android.util.Callback2;

public class BaseFragment extends Fragment {

    /**
     * Built in onCreate, so logout2 can only be used after onCreate has run.
     */
    AppLauncher analytics;

    private Disposable disposable;

    /**
     * Package-private so subclasses such as AccountFragment2 can show it; it stays 0 when the
     * package lookup fails.
     */
    int versionCode;

    // Routes events from the app-wide stream to the matching hook below.
    private void dispatchEvent(Object object) throws Exception {
        // The checks run in order and the first matching type wins. Objects of any other type,
        // such as CountedValue, are ignored. TimeoutHolder and SizeHolder pass their payload to
        // their hook.
        if (object instanceof EmptyRecord) {
            onLoginEvent();
        } else if (object instanceof RefreshEvent) {
            onRefreshEvent();
        } else if (object instanceof ProfileUpdatedEvent) {
            onProfileUpdated();
        } else if (object instanceof RefreshProfileEvent) {
            onRefreshProfile();
        } else if (object instanceof EmptyModel) {
            onAccountEvent();
        } else if (object instanceof TimeoutHolder) {
            onRefreshProfile(((TimeoutHolder)object).getTimeout());
        } else if (object instanceof CartChangedEvent) {
            onCartChanged();
        } else if (object instanceof SizeHolder) {
            onRequestEvent(((SizeHolder)object).size);
        }
    }

    /**
     * Each hook defaults to doing nothing, so a subclass overrides only the events it needs.
     */
    public void onLoginEvent() {

    }

    public void onAccountEvent() {

    }

    public void onRefreshEvent() {

    }

    public void onProfileUpdated() {

    }

    public void onCartChanged() {

    }

    public void onRefreshProfile(int timeout) {

    }

    public void onRefreshProfile() {

    }

    public void onRequestEvent(int size) {

    }

    public void trackEvent(String event, String[]... properties) {
        AnalyticsTracker.getInstance().trackEvent(event, properties);
    }

    public void runIfCartEmpty(final Callback2 callback) {
        // Fetches the user's saved addresses and runs callback only when that list is empty. When
        // there are one or more addresses, or an error code comes back, nothing runs.
        GraphqlClient.getInstance().getApolloClient()
                .d(UserAddressesQuery.builder().build())
                .a(new ApolloCodeCallback<UserAddressesQuery.Data>() {
                    @Override
                    public void onSuccess(UserAddressesQuery.Data data) {
                        if (data.getUser().getAddresses().size() <= 0) {
                            callback.onResult();
                        }
                    }

                    @Override
                    public void onErrorCode(int errorId) {

                    }
                });
    }

    public void logout2() {
        GraphqlClient.getInstance().getApolloClient()
                .b(LogoutMutation.builder().build())
                .a(null);

        // Local user data is cleared straight after the LogoutMutation call, with no wait for its
        // outcome.
        AppPreferences.getInstance().setToken(null);
        AppPreferences.getInstance().setOrder(null);
        AppPreferences.getInstance().setNameSurname(null);
        AppPreferences.getInstance().setName(null);
        AppPreferences.getInstance().setSurname(null);
        AppPreferences.getInstance().setMobileNumber(null);
        AppPreferences.getInstance().setEmail(null);
        AppPreferences.getInstance().setUserId(null);
        AppPreferences.getInstance().setCreatedAt(null);
        AppPreferences.getInstance().setReferredBy(null);
        AppPreferences.getInstance().setConnectedFb(false);
        AppPreferences.getInstance().addTotalPurchase(-1.0);
        AppPreferences.getInstance().setBasketEmpty(true);
        AppPreferences.getInstance().setPromoApplied(false);
        // The balance goes back to the starting points, stored as a string like the one
        // bindProfile writes.
        AppPreferences.getInstance().setTotalPoints((int)AppPreferences.getStartingPoints()+"");
        Intercom.client().logout();
        runIfCartEmpty(new Callback2() {
            @Override
            public void onResult() {
                // Without location permission a saved delivery address can't be kept.
                final Context context = LocaleApplication.getInstance().getApplicationContext();
                if (ContextCompat.checkSelfPermission(context,
                        Manifest.permission.ACCESS_FINE_LOCATION) !=
                        PackageManager.PERMISSION_GRANTED) {
                    // A non-zero address id marks a saved delivery address. Only then is it
                    // removed, the coordinates set to -1,-1 and an EmptyRecord posted, which
                    // reaches onLoginEvent in every subscriber.
                    if (AppPreferences.getInstance().getDeliveryDetails().getAddressId() != 0) {
                        AppPreferences.getInstance().setDeliveryDetails(null);
                        AppPreferences.getInstance().setLocationCoordinates(-1, -1);
                        AppPreferences.getInstance().setNoBackForLocationPermission();
                        LocaleApplication.getInstance().getEventStream().post(new EmptyRecord());
                    }
                }
            }
        });

        AnalyticsTracker.getInstance().trackUserProfile();
        // EmptyModel reaches onAccountEvent and ProfileUpdatedEvent reaches onProfileUpdated in
        // every subscribed fragment; CountedValue matches no branch in dispatchEvent.
        LocaleApplication.getInstance().getEventStream().post(new EmptyModel());
        LocaleApplication.getInstance().getEventStream().post(new ProfileUpdatedEvent());
        LocaleApplication.getInstance().getEventStream().post(new CountedValue(4, null));
        // Uses the AppLauncher built in onCreate, together with this fragment's activity.
        analytics.startApp(null, getActivity());
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A failed lookup is only logged, and the default 0 is still sent as the build id.
        try {
            versionCode = getContext().getPackageManager()
                    .getPackageInfo(getContext().getPackageName(), 0).versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }

        GraphqlClient.getInstance().setBuildId(versionCode);
        analytics = new AppLauncher(getActivity());
        // The subscription lasts from onCreate to onDestroy, so hooks can run whether or not the
        // fragment currently has a view. Errors from the stream are only printed.
        disposable = LocaleApplication.getInstance().getEventStream()
                .observe()
                .subscribe(
                        this::dispatchEvent,
                        Throwable::printStackTrace
                );
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The check skips a subscription that was never created or has already been disposed.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
