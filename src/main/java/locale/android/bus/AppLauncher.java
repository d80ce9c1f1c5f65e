/*
 * Chooses the first screen at app start. startApp sends offline users to the no-connection screen.
 * Otherwise, when no device id is stored, registerDevice fetches one first, and loadConfigAndRoute
 * then requests the init config for this version code. A successful config is saved to
 * AppPreferences, pushed to analytics and used to pick the update, location-permission,
 * delivery-location, main or service-down screen. API errors go to checkServiceStatus, which reads
 * a static status file and ends on the service-down screen. The exception is EventCodes.code1002,
 * which clears the saved order and registers again. Every route except the forced update finishes
 * the calling activity.
 */
package locale.android.bus;

import androidx.core.content.ContextCompat;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;

import java.io.IOException;

import locale.android.R;
import locale.android.activity.MainActivity;
import locale.android.activity.NoConnectionActivity;
import locale.android.activity.ServiceDownActivity;
import locale.android.activity.splash.LocationPermissionActivity;
import locale.android.activity.splash.SelectDeliveryLocationActivity;
import locale.android.activity.splash.UpdateActivity;
import locale.android.graphql.DeviceIdQuery;
import locale.android.graphql.GraphqlClient;
import locale.android.graphql.InitConfigQuery;
import locale.android.model.OrderStatusMessage;
import locale.android.util.ApolloCodeCallback;
import locale.android.util.AppPreferences;
import locale.android.util.ConnectivityReceiver;
import locale.android.util.EventCodes;
import locale.android.util.ThreadUtil;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;

public class AppLauncher {

    private Context context;

    /**
     * Stays 0 if the package lookup throws. It is sent as the version number in the init-config
     * query, and the response's version section decides whether the update screen opens.
     */
    private int appVersionCode;

    public AppLauncher(Context context) {
        this.context = context;
        try {
            appVersionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches a device id and stores it in AppPreferences before loading config, because the
     * analytics profile pushed after config identifies the user by that id. Any error code goes to
     * the status check instead of retrying.
     */
    private void registerDevice(OrderStatusMessage orderStatus, Activity callerActivity) {
        GraphqlClient.getInstance().getApolloClient().d(DeviceIdQuery.builder().build()).a(new ApolloCodeCallback<DeviceIdQuery.Data>() {
            @Override
            public void onSuccess(DeviceIdQuery.Data data) {

                AppPreferences.getInstance().setDeviceId(data.getDeviceId());

                loadConfigAndRoute(orderStatus, callerActivity);
            }

            @Override
            public void onErrorCode(int code) {
                checkServiceStatus(callerActivity);
            }

        });
    }

    private void loadConfigAndRoute(OrderStatusMessage orderStatus, Activity callerActivity) {
        // Requests the init config for device type ANDROID and this build's version code, then
        // stores the settings and routes to the first screen.
        GraphqlClient.getInstance().getApolloClient().d(InitConfigQuery.builder().setDeviceType("ANDROID").setVersionNumber(appVersionCode).build()).a(new ApolloCodeCallback<InitConfigQuery.Data>() {
            @Override
            public void onErrorCode(int code) {
                // For EventCodes.code1002, the saved order is cleared and the device is registered
                // again, which leads back here with the new id. Each such response repeats that
                // cycle. Other codes end on the service-down screen through checkServiceStatus.
                if (code == EventCodes.code1002) {
                    AppPreferences.getInstance().setOrder(null);
                    registerDevice(orderStatus, callerActivity);
                } else {
                    checkServiceStatus(callerActivity);
                }
            }

            @Override
            public void onSuccess(InitConfigQuery.Data data) {
                // Settings are saved before trackUserProfile runs and before any screen starts, so
                // both the analytics push and the next activity read the new values.
                AppPreferences.getInstance().setPointsToPounds(data.getInitConfig().getConfig().getPtsToGbp());
                AppPreferences.getInstance().setStartingPoints(data.getInitConfig().getConfig().getStartingPoints());
                AppPreferences.getInstance().setRefCodeSourceGainPoints(data.getInitConfig().getConfig().getRefCodeSourceGainPoints());
                AppPreferences.getInstance().ignoreTotalPurchase(data.getInitConfig().getConfig().getMaxSearchDistanceValue());
                AppPreferences.getInstance().getDeliveryDetails().setMaxDistance((float) data.getInitConfig().getConfig().getMaxSearchDistanceValue());
                AppPreferences.getInstance().setDefaultSearchDistance(data.getInitConfig().getConfig().getDefaultSearchDistanceValue());
                AppPreferences.getInstance().setJoinUsEmail(data.getInitConfig().getConfig().getJoinUsEmailAddress());
                AppPreferences.getInstance().setContactUsEmail(data.getInitConfig().getConfig().getContactUsEmailAddress());
                AppPreferences.getInstance().setSmsVerificationTimeout(data.getInitConfig().getConfig().getSmsVerificationKeyTimeout());
                AppPreferences.getInstance().setLocaleBarExcludedBucketId(data.getInitConfig().getConfig().getLocaleBarExcludedBucketId());
                AppPreferences.getInstance().setMaxAddressCheckDistance(data.getInitConfig().getConfig().getMaxAddressCheckDistance());
                AppPreferences.getInstance().setOrderTrackingInAddressDistance(data.getInitConfig().getConfig().getOrderTrackingInAddressDistance());
                AppPreferences.getInstance().setOrderTrackingEnabled(data.getInitConfig().getConfig().isOrderTrackingEnabled());
                AppPreferences.getInstance().setShareTheLoveUrl(data.getInitConfig().getConfig().getShareTheLoveUrl());

                AnalyticsTracker.getInstance().trackUserProfile();

                // A service that is down takes precedence over a forced update: the update screen
                // is only reached when the service is alive.
                if (data.getInitConfig().getService().getIsAlive()) {
                    if (data.getInitConfig().getVersion().isForced()) {
                        Intent updateIntent = new Intent(context, UpdateActivity.class);
                        updateIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        context.startActivity(updateIntent);
                    } else {
                        Intent intent;
                        // Only both coordinates being negative counts as no stored location; a
                        // point with just one negative coordinate takes the main-screen branch.
                        // With no location and no fine-location permission, the permission screen
                        // opens. With permission but no location, the delivery-location screen
                        // opens.
                        if (AppPreferences.getInstance().getLocationLatitude() < 0 &&
                                AppPreferences.getInstance().getLocationLongitude() < 0 &&
                                (ContextCompat.checkSelfPermission(context, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED)) {
                            intent = new Intent(context, LocationPermissionActivity.class);
                        } else if (AppPreferences.getInstance().getLocationLatitude() < 0 &&
                                AppPreferences.getInstance().getLocationLongitude() < 0) {
                            intent = new Intent(context, SelectDeliveryLocationActivity.class);
                        } else {
                            intent = new Intent(context, MainActivity.class);
                            // A pending order status, when given, is passed on to the main screen
                            // as OrderUID and OpCode extras.
                            if (orderStatus != null) {
                                intent.putExtra("OrderUID", orderStatus.getOrderUID());
                                intent.putExtra("OpCode", orderStatus.getOpCode());
                            }
                        }

                        // Finishing the caller keeps the launching activity out of the back stack
                        // behind the chosen screen.
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        context.startActivity(intent);
                        callerActivity.finish();
                    }
                } else {
                    // The service-down screen shows the title and message from the config. The
                    // Handler is created inside the UI-thread block, so the start delayed by 200
                    // ms runs on the main looper.
                    ThreadUtil.runOnUiThread(() -> new Handler().postDelayed(() -> startServiceDownActivity(
                            data.getInitConfig().getService().getDownTitle(),
                            data.getInitConfig().getService().getDownMessage(),
                            callerActivity), 200));
                }
            }
        });
    }

    /**
     * Reads a static status file after an API call fails and shows its service title and message.
     * A network failure, a malformed body or any other exception opens the service-down screen
     * without them.
     */
    private void checkServiceStatus(Activity callerActivity) {
        OkHttpClient client = new OkHttpClient();

        // Only the /graphql part of the base is swapped for /static/status.json; a base that lacks
        // /graphql is requested unchanged.
        Request request = new Request.Builder()
                // Served beside the GraphQL endpoint when locale.graphql.url points the app elsewhere.
                .url(System.getProperty("locale.graphql.url", context.getString(R.string.locale_static_url)).replace("/graphql", "/static/status.json"))
                .build();

        try {
            client.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    startServiceDownActivity(null, null, callerActivity);
                }

                @Override
                public void onResponse(Call call, Response response) {
                    try {
                        // The body must hold service.message.title and service.message.message. A
                        // missing key throws, and the catch below shows the screen without text.
                        JSONObject jsonObject = new JSONObject(response.body().string());
                        JSONObject messageObject = jsonObject.getJSONObject("service");

                        String title = messageObject.getJSONObject("message").getString("title");
                        String message = messageObject.getJSONObject("message").getString("message");
                        startServiceDownActivity(title, message, callerActivity);
                    } catch (Exception e) {
                        e.printStackTrace();
                        startServiceDownActivity(null, null, callerActivity);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            startServiceDownActivity(null, null, callerActivity);
        }

    }

    /**
     * A null or empty title or message is left out of the intent, so the screen receives only the
     * texts that exist. The caller is finished either way.
     */
    private void startServiceDownActivity(String title, String message, Activity callerActivity) {
        Intent serviceDownIntent = new Intent(context, ServiceDownActivity.class);
        serviceDownIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        if (title != null && !title.equals("")) {
            serviceDownIntent.putExtra("TITLE", title);
        }
        if (message != null && !message.equals("")) {
            serviceDownIntent.putExtra("MESSAGE", message);
        }
        context.startActivity(serviceDownIntent);
        callerActivity.finish();
    }

    /**
     * When ConnectivityReceiver reports no connection, the no-connection screen opens at once.
     * Online, a null device id triggers registration before the config load; otherwise the config
     * loads directly.
     */
    public void startApp(OrderStatusMessage orderStatus, Activity callerActivity) {
        if (ConnectivityReceiver.isConnected()) {
            if (AppPreferences.getInstance().getDeviceId() == null) {
                registerDevice(orderStatus, callerActivity);
            } else {
                loadConfigAndRoute(orderStatus, callerActivity);
            }
        } else {
            Intent noConnectionIntent = new Intent(context, NoConnectionActivity.class);
            noConnectionIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(noConnectionIntent);
            callerActivity.finish();
        }
    }

}
