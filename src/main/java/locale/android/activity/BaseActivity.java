/*
 * Base activity that, on creation, reads the app's version code and passes it to GraphqlClient,
 * creates an AppLauncher, and subscribes to the application's event stream. onEvent maps each
 * event type to an overridable hook; the hooks here do nothing, apart from Flag events, which
 * toggle a no-connection label when the layout has one. A connectivity receiver is registered in
 * onResume and unregistered in onPause, and the stream subscription is disposed in onDestroy.
 * logout clears stored session and profile data, broadcasts events and restarts the app through
 * AppLauncher.
 */
package locale.android.activity;

import androidx.core.content.ContextCompat;
import android.Manifest;
import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import io.reactivex.disposables.Disposable;
import locale.android.R;
import locale.android.base.LocaleApplication;
import locale.android.bus.AnalyticsTracker;
import locale.android.bus.AppLauncher;
import locale.android.event.CountedValue;
import locale.android.event.EmptyModel;
import locale.android.event.EmptyRecord;
import locale.android.event.EmptyRecordF;
import locale.android.event.EmptyRecordG;
import locale.android.event.Flag;
import locale.android.event.PositionHolder;
import locale.android.event.SizeHolder;
import locale.android.event.TimeoutHolder;
import locale.android.graphql.GraphqlClient;
import locale.android.graphql.LogoutMutation;
import locale.android.util.AppPreferences;
import locale.android.util.ConnectivityReceiver;

public class BaseActivity extends AppCompatActivity {

    /**
     * Created once and reused across resume cycles; its register and unregister calls are paired
     * through onResume and onPause.
     */
    private ConnectivityReceiver connectivityReceiver;
    AppLauncher sessionManager;
    private Disposable disposable;

    /**
     * Stays 0 if the package lookup fails, and that 0 is still passed as the build id.
     */
    int versionCode;

    /**
     * Types are checked in order and the first match wins; unknown event types are ignored. For a
     * Flag, enabled means connected and hides the label. The throws clause lets this method serve
     * as the RxJava subscriber lambda.
     */
    private void onEvent(Object event) throws Exception {
        if (event instanceof Flag) {
            TextView labelText = (TextView) findViewById(R.id.noConnectionTextView);
            if (labelText != null) {
                boolean connected = ((Flag) event).getEnabled();
                if (connected) {
                    labelText.setVisibility(View.GONE);
                } else {
                    labelText.setVisibility(View.VISIBLE);
                }
            }
        } else if (event instanceof EmptyRecord) {
            onConnectionLost();
        } else if (event instanceof EmptyRecordF) {
            onConnectionRestored();
        } else if (event instanceof EmptyRecordG) {
            onSessionExpired();
        } else if (event instanceof SizeHolder) {
            onLocationUnavailable();
        } else if (event instanceof TimeoutHolder) {
            onProgressChanged(((TimeoutHolder) event).getTimeout());
        } else if (event instanceof PositionHolder) {
            onErrorCode(((PositionHolder) event).getPosition());
        }
    }

    /**
     * Returns the activity itself so that callers such as error dialogs get a context tied to this
     * screen.
     */
    public Context getActivityContext() {
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            versionCode = getActivityContext().getPackageManager().getPackageInfo(getActivityContext().getPackageName(), 0).versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }

        GraphqlClient.getInstance().setBuildId(versionCode);
        sessionManager = new AppLauncher(this);

        // Stream errors are only printed; under RxJava rules an error ends the subscription, so no
        // events arrive after it.
        disposable = LocaleApplication.getInstance().getEventStream().toObservable().subscribe(o -> onEvent(o), throwable -> {
            throwable.printStackTrace();
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Disposing in onDestroy stops events from reaching this activity's views after it is
        // gone.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        // The receiver is non-null after the first onResume; the check covers a pause before any
        // resume has registered it.
        if (connectivityReceiver != null) {
            unregisterReceiver(connectivityReceiver);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);

        if (connectivityReceiver == null) {
            connectivityReceiver = new ConnectivityReceiver();
        }

        registerReceiver(connectivityReceiver, intentFilter);
    }

    private void onNavigationClick(View v) {
        finish();
    }

    public void logEvent(String event, String[]... details) {
        AnalyticsTracker.getInstance().trackEvent(event, details);
    }

    /**
     * This hook and the five below are empty defaults; subclasses override them to react to the
     * events that onEvent routes here.
     */
    public void onErrorCode(int errorCode) {

    }

    public void onProgressChanged(int percentage) {

    }

    public void onConnectionLost() {

    }

    public void onConnectionRestored() {

    }

    public void onSessionExpired() {

    }

    public void onLocationUnavailable() {

    }

    /**
     * Hides the screen's loading view, when its layout has one.
     */
    public void hideLoading() {
        View loadingView = findViewById(R.id.loadingView);
        if (loadingView != null)
            loadingView.setVisibility(View.GONE);
    }

    /**
     * Both this method and prepareDialog only hide the loading view.
     */
    public void hideProgress() {
        hideLoading();
    }

    public void prepareDialog() {
        hideLoading();
    }

    /**
     * tempView must contain both toolbar and toolbarTitle. The default title is turned off so that
     * only the custom title shows, and the navigation icon closes the activity.
     */
    public void setupToolbar(View tempView, String toolbarName) {
        setSupportActionBar((Toolbar) tempView.findViewById(R.id.toolbar));
        ((Toolbar) tempView.findViewById(R.id.toolbar)).setNavigationIcon(R.drawable.ic_back);
        ((Toolbar) tempView.findViewById(R.id.toolbar)).setNavigationOnClickListener(this::onNavigationClick);
        ((TextView) tempView.findViewById(R.id.toolbarTitle)).setText(toolbarName);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

    public void logout() {

        // The logout mutation is sent with a null callback, so its result is not handled.
        final f.a.a.b apolloClient = GraphqlClient.getInstance().getApolloClient();
        final LogoutMutation.LogoutBuilder builder = LogoutMutation.builder();
        apolloClient
                .b(builder.build())
                .a(null);

        // Delivery details are cleared only when fine location is granted and a saved address id
        // is non-zero. Coordinates are then reset to -1,-1, and the EmptyRecord sent afterwards
        // reaches onConnectionLost in every subscribed activity.
        if (ContextCompat.checkSelfPermission(LocaleApplication.getInstance().getApplicationContext(),
                Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            if (AppPreferences.getInstance().getDeliveryDetails().getAddressId() != 0) {
                AppPreferences.getInstance().setDeliveryDetails(null);
                AppPreferences.getInstance().setLocationCoordinates(-1, -1);

                AppPreferences.getInstance().setNoBackForLocationPermission();

                LocaleApplication.getInstance().getEventStream().send(new EmptyRecord());
            }
        }

        // Clears the token, order and every stored profile field, then resets points to the
        // starting value as an integer string.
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
        AppPreferences.getInstance().addTotalPurchase(-1);
        AppPreferences.getInstance().setBasketEmpty(true);
        AppPreferences.getInstance().setPromoApplied(false);
        AppPreferences.getInstance().setTotalPoints("" + (int) AppPreferences.getStartingPoints());
        AnalyticsTracker.getInstance().trackUserProfile();

        LocaleApplication.getInstance().getEventStream().send(new EmptyModel());

        // EmptyRecordG is routed by onEvent to onSessionExpired in every subscribed activity
        // before the app restarts.
        LocaleApplication.getInstance().getEventStream().send(new EmptyRecordG());

        LocaleApplication.getInstance().getEventStream().send(new CountedValue(4, null));

        sessionManager.startApp(null, this);
    }
}
