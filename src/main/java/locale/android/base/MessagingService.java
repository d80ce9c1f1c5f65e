/*
 * Receives FCM pushes and turns them into system notifications while the app is not in the
 * foreground. onMessageReceived hands Intercom pushes to IntercomPushClient and sends messages
 * that carry a notification payload to handleDataMessage. Data-only messages are built from their
 * mp_title and mp_message keys by showPushNotification. handleDataMessage checks the OpCode and
 * OrderUID keys: the tip and rating codes fetch the order with OrderQuery and show a notification
 * that opens the tip or review screen, while messages lacking either key open SplashActivity with
 * the campaign extras. Both show methods post with notification id 0 on the "channel_default"
 * channel, which they create on API 26 and above.
 */
package locale.android.base;

import android.app.ActivityManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.RemoteMessage;
import com.mixpanel.android.mpmetrics.MixpanelFCMMessagingService;

import io.intercom.android.sdk.push.IntercomPushClient;

import java.util.Map;

import locale.android.R;
import locale.android.activity.order.DriverTipActivity;
import locale.android.activity.order.OrderReviewActivity;
import locale.android.activity.splash.SplashActivity;
import locale.android.graphql.GraphqlClient;
import locale.android.graphql.OrderQuery;
import locale.android.util.ApolloCodeCallback;
import locale.android.util.AppPreferences;
import locale.android.util.PriceFormat;

import org.joda.time.DateTimeZone;
import org.joda.time.LocalDateTime;

public class MessagingService extends MixpanelFCMMessagingService {

    /**
     * One client serves both the push check in onMessageReceived and the token upload in
     * onNewToken.
     */
    private final IntercomPushClient intercomPushClient = new IntercomPushClient();

    /**
     * Builds a SplashActivity intent that carries the six campaign and deeplink keys from the
     * message data, each as a string and "" when absent. It then records when the notification
     * arrived and shows it. A failure while copying the extras is only logged; the notification is
     * still shown because showNotification sits outside the try.
     */
    private void openSplashWithData(RemoteMessage message)
    {
        Intent intent = new Intent(this, SplashActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        try {
            if(message.getData() != null) {
                Map<String, String> data = message.getData();
                intent.putExtra("utm_source", data.containsKey("utm_source") ? "" + data.get("utm_source") : "");
                intent.putExtra("utm_medium", data.containsKey("utm_medium") ? "" + data.get("utm_medium") : "");
                intent.putExtra("utm_campaign", data.containsKey("utm_campaign") ? "" + data.get("utm_campaign") : "");
                intent.putExtra("utm_content", data.containsKey("utm_content") ? "" + data.get("utm_content") : "");
                intent.putExtra("deeplink", data.containsKey("deeplink") ? "" + data.get("deeplink") : "");
                intent.putExtra("promotion_apply", data.containsKey("promotion_apply") ? "" + data.get("promotion_apply") : "");
                // Stored as local wall-clock time with no zone offset.
                AppPreferences.getInstance().setLastNotification(new LocalDateTime(DateTimeZone.getDefault()).toString("yyyy-MM-dd'T'HH:mm:ss"));
            }
        } catch (Exception exc) {
            exc.printStackTrace();
        }
        showNotification(message, intent);
    }

    /**
     * Asks the system for this process's importance; both foreground and visible count as in the
     * foreground, so a visible but unfocused activity still keeps onMessageReceived from showing
     * anything.
     */
    public static boolean isAppInForeground() {
        boolean isInForeground = false;

        ActivityManager.RunningAppProcessInfo myProcess = new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(myProcess);
        if (myProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND || myProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE) {
            isInForeground = true;
        }

        return isInForeground;
    }

    /**
     * Routes a message that has a notification payload. With both OpCode and OrderUID present,
     * ORDER_TIP and ORDER_RATE each load the order and show a notification only on success, and
     * any other OpCode shows nothing. Without either key, or without data, the message goes to
     * openSplashWithData.
     */
    private void handleDataMessage(RemoteMessage message) {
        if(message.getData() != null)
        {
            Map<String, String> data = message.getData();
            System.out.println("Map: " +  data.toString());
            if(data.containsKey("OpCode"))
            {
                if(data.containsKey("OrderUID"))
                {
                    final String opCode = data.get("OpCode");
                    final String orderUid = data.get("OrderUID");
                    if(opCode.equals("ORDER_TIP"))
                    {
                        // The notification is built inside the callback, so it appears only after
                        // the order query returns; onErrorCode is empty, so a failed query shows
                        // no notification.
                        GraphqlClient.getInstance().getApolloClient().d(
                                OrderQuery.builder().orderUid(orderUid).build())
                                .a(new ApolloCodeCallback<OrderQuery.Data>() {

                                    @Override
                                    public void onSuccess(OrderQuery.Data data) {
                                        Intent intent = new Intent(MessagingService.this, DriverTipActivity.class);
                                        intent.putExtra("orderUid", orderUid);
                                        // The driver's first name is read through
                                        // getDeliveryDriver, so the order needs a driver for this
                                        // notification to be built.
                                        intent.putExtra("driverName", data.getOrder().getDeliveryDriver().firstName());
                                        MessagingService.this.showNotification(message, intent);
                                    }

                                    @Override
                                    public void onErrorCode(int code) {

                                    }
                                });
                    }
                    else if(opCode.equals("ORDER_RATE"))
                    {
                        GraphqlClient.getInstance().getApolloClient().d(
                                OrderQuery.builder().orderUid(orderUid).build())
                                .a(new ApolloCodeCallback<OrderQuery.Data>() {

                                    @Override
                                    public void onSuccess(OrderQuery.Data data) {
                                        Intent intent = new Intent(MessagingService.this, OrderReviewActivity.class);
                                        // The review screen receives the uid under "orderId",
                                        // while the tip screen above receives it under "orderUid";
                                        // each activity has to read its own key.
                                        intent.putExtra("orderId", orderUid);
                                        intent.putExtra("userCanTip", data.getOrder().getUserCanTip());
                                        intent.putExtra("driverName", data.getOrder().getDeliveryDriver().firstName());
                                        intent.putExtra("orderDate", data.getOrder().getOrderDate());
                                        intent.putExtra("restaurantName", data.getOrder().getRestaurant().getName());
                                        intent.putExtra("totalPrice", PriceFormat.formatPound(data.getOrder().getTotal()));
                                        MessagingService.this.showNotification(message, intent);
                                    }

                                    @Override
                                    public void onErrorCode(int code) {

                                    }
                                });
                    }
                }
                else
                {
                    openSplashWithData(message);
                }
            }
            else
            {
                openSplashWithData(message);
            }
        }
        else
        {
            openSplashWithData(message);
        }
    }

    /**
     * Expects remoteMessage.getNotification() to be non-null, because the title and body are read
     * from it; every caller is reached only from the branch of onMessageReceived that checks this.
     */
    public void showNotification(RemoteMessage remoteMessage, Intent intent) {
        // Request code 0 with FLAG_UPDATE_CURRENT makes a later notification for the same activity
        // replace the extras of the earlier pending intent, and FLAG_ONE_SHOT lets the intent be
        // used only once.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, "channel_default")
        .setSmallIcon(R.drawable.ic_notification)
                .setTicker(remoteMessage.getNotification().getTitle())
                .setContentTitle(remoteMessage.getNotification().getTitle())
                .setContentText(remoteMessage.getNotification().getBody());


        // BigTextStyle shows the full body when the notification is expanded, instead of a single
        // truncated line.
        NotificationCompat.BigTextStyle bigText = new NotificationCompat.BigTextStyle();
        bigText.bigText(remoteMessage.getNotification().getBody());
        notificationBuilder.setStyle(bigText);
                notificationBuilder.setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setDefaults(4)
                .setContentIntent(pendingIntent);


        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);


        // On API 26 and above the channel has to exist before notify is called; creating it again
        // on each message reuses the same id, so settings the user already changed are kept.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("channel_default", "Order Updates",
                    NotificationManager.IMPORTANCE_DEFAULT);
            channel.setShowBadge(true);
            channel.enableLights(true);
            channel.enableVibration(true);

            notificationManager.createNotificationChannel(channel);
        }


        // Id 0 is used for every notification, so each new one replaces the previous notification
        // posted by either show method.
        notificationManager.notify(0, notificationBuilder.build());
    }

    /**
     * Used when remoteMessage.getNotification() is null. The title comes from "mp_title" and the text from
     * "mp_message", and the time of the last notification is recorded first.
     */
    public void showPushNotification(RemoteMessage remoteMessage, Intent intent) {
        // Unlike showNotification, this method records the arrival time itself, because the
        // data-only path in onMessageReceived does not pass through openSplashWithData.
        AppPreferences.getInstance().setLastNotification(new LocalDateTime(DateTimeZone.getDefault()).toString("yyyy-MM-dd'T'HH:mm:ss"));
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        // Title and text come from the data map; a missing key gives a null title or text rather
        // than an exception.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, "channel_default")
                .setSmallIcon(R.drawable.ic_notification)
                .setTicker(remoteMessage.getData().get("mp_title"))
                .setContentTitle(remoteMessage.getData().get("mp_title"))
                .setContentText(remoteMessage.getData().get("mp_message"));

        NotificationCompat.BigTextStyle bigText = new NotificationCompat.BigTextStyle();
        bigText.bigText(remoteMessage.getData().get("mp_message"));
        notificationBuilder.setStyle(bigText);
        notificationBuilder.setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setDefaults(4)
                .setContentIntent(pendingIntent);


        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("channel_default", "Order Updates",
                    NotificationManager.IMPORTANCE_DEFAULT);
            channel.setShowBadge(true);
            channel.enableLights(true);
            channel.enableVibration(true);

            notificationManager.createNotificationChannel(channel);
        }


        // Shares id 0 with showNotification, so pushes of either kind replace each other.
        notificationManager.notify(0, notificationBuilder.build());
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        System.out.println("Map: " +  remoteMessage.getData().toString());
        // While the app is in the foreground this method does nothing beyond logging the data.
        if(!isAppInForeground()) {
            Map<String, String> data = remoteMessage.getData();
            if (intercomPushClient.isIntercomPush(data)) {
                // The push contains a message from Intercom, pass the data to our push client to display it
                intercomPushClient.handlePush(getApplication(), data);
            } else {
                // When remoteMessage.getNotification() is not null, handleDataMessage routes the message by its
                // data keys. Otherwise the message is shown from its mp_ keys along with the
                // campaign extras.
                if (remoteMessage.getNotification() != null) {
                    handleDataMessage(remoteMessage);
                    System.out.println("sendNotification");
                } else {
                    Intent intent = new Intent(this, SplashActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    try {
                        // A null data map shows nothing; any exception while copying the extras or
                        // showing the notification is logged and also leaves nothing shown.
                        Map<String, String> mpData = remoteMessage.getData();
                        if (mpData != null) {
                            intent.putExtra("utm_source", mpData.containsKey("utm_source") ? "" + mpData.get("utm_source") : "");
                            intent.putExtra("utm_medium", mpData.containsKey("utm_medium") ? "" + mpData.get("utm_medium") : "");
                            intent.putExtra("utm_campaign", mpData.containsKey("utm_campaign") ? "" + mpData.get("utm_campaign") : "");
                            intent.putExtra("utm_content", mpData.containsKey("utm_content") ? "" + mpData.get("utm_content") : "");
                            intent.putExtra("deeplink", mpData.containsKey("deeplink") ? "" + mpData.get("deeplink") : "");
                            intent.putExtra("promotion_apply", mpData.containsKey("promotion_apply") ? "" + mpData.get("promotion_apply") : "");
                            showPushNotification(remoteMessage, intent);
                        }
                    } catch (Exception exc) {
                        exc.printStackTrace();
                    }
                    System.out.println("showPushNotification");
                }
            }
        }
    }

    /**
     * The token is kept in AppPreferences, where LocaleApplication.initAdjust reads it for Adjust,
     * and is also sent to Intercom.
     */
    @Override public void onNewToken(String token) {
        AppPreferences.getInstance().setFcmToken(token);
        intercomPushClient.sendTokenToIntercom(getApplication(), token);
    }
}
