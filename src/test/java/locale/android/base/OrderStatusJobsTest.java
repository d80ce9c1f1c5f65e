/*
 * Tests order-status features end to end: the rate-last-order prompt on the main screen,
 * MessagingService turning pushes into notifications, and OrderStatusNotifier opening
 * CheckoutNotificationsActivity as OrderHooks moves an order through its statuses on the shared
 * BackendServer. Each test signs in and settles through OrderJobsTest, places orders, then polls
 * with await and idle until the app reacts. Foreground or background is set by replacing the
 * ActivityManager's process list. Started activities are taken one at a time from the application
 * shadow's queue, so anything left there is seen by the next check.
 */
package locale.android.base;

import static locale.android.activity.order.OrderJobsTest.await;
import static locale.android.activity.order.OrderJobsTest.idle;
import static locale.android.activity.order.OrderJobsTest.nextStarted;
import static locale.android.activity.order.OrderJobsTest.placeOrder;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import backend.BackendServer;
import backend.OrderHooks;

import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.messaging.RemoteMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import locale.android.AppFlow;
import locale.android.R;
import locale.android.activity.MainActivity;
import locale.android.activity.OnboardingActivity;
import locale.android.activity.account.SignInActivity;
import locale.android.activity.checkout.CheckoutNotificationsActivity;
import locale.android.activity.order.DriverTipActivity;
import locale.android.activity.order.OrderJobsTest;
import locale.android.activity.order.OrderReviewActivity;
import locale.android.activity.splash.SplashActivity;
import locale.android.binding.ReviewFormBinding;
import locale.android.util.AppPreferences;
import locale.android.widget.LoadingButton;
import locale.android.widget.dialog.RateLastOrderDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.util.ReflectionHelpers;

/** The rate-last-order prompt, push messages as notifications, and live order status through Firebase. */
@RunWith(RobolectricTestRunner.class)
public class OrderStatusJobsTest {
    private BackendServer server;

    @Before
    public void signIn() throws Exception {
        // Reuses OrderJobsTest's sign-in so both classes start from the same signed-in user; the
        // server is read after that.
        new OrderJobsTest().signIn();
        server = TestLocaleApplication.backend();
    }

    @After
    public void settle() throws InterruptedException {
        new OrderJobsTest().settle();
    }

    /** The prompt's texts, its title among them, lie on its own opaque background over the dimmed screen. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void mainScreenAsksToRateTheLastOrderForItsPoints() {
        // Returns the placed order's uid, which every later step keys on.
        String uid = placeOrder(1002, 3);
        // Completing the order makes it the order the main screen offers to rate.
        OrderHooks.move(server, uid, "ORDER_COMPLETED", null);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The prompt appears only after the main screen's calls come back, so the test polls
        // instead of checking once.
        await("the prompt", () -> ShadowDialog.getLatestDialog() instanceof RateLastOrderDialog);
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertEquals("Pizza Place", ((TextView) prompt.findViewById(R.id.restaurantNameTextView)).getText().toString());
        assertEquals("Rate your last order", ((TextView) prompt.findViewById(R.id.titleTextView)).getText().toString());
        // No text view on the prompt may be left empty.
        assertEquals(List.of(), AppFlow.emptyTexts(prompt.getWindow().getDecorView()));
        // The content frame's first child is the prompt's own layout, which must carry the opaque
        // background drawn over the dimmed screen.
        android.graphics.drawable.Drawable background = ((android.view.ViewGroup) prompt.findViewById(android.R.id.content)).getChildAt(0).getBackground();
        assertTrue("the prompt's layout has no background", background != null);
        assertEquals(android.graphics.PixelFormat.OPAQUE, background.getOpacity());
        LoadingButton get = prompt.findViewById(R.id.positiveButton);
        assertEquals("Get 50 eCoins!", get.getButton().getText().toString());

        // The tap both starts the review screen for this order and dismisses the prompt.
        get.performClick();
        Intent review = nextStarted(OrderReviewActivity.class);
        assertEquals(uid, review.getStringExtra("orderId"));
        assertFalse(prompt.isShowing());
        // the review screen answers 1000 with the points it credited
        shadowOf(main).receiveResult(review, 1000, new Intent().putExtra("points", "50"));
        // Lets the main screen handle the result and show the follow-up dialog before its texts
        // are read.
        idle();
        assertTrue(OrderJobsTest.texts(ShadowDialog.getLatestDialog()).contains("You earned 50 points for rating your order."));
    }

    @Test
    public void orderPushesBecomeNotificationsThatOpenTheirScreens() {
        String uid = placeOrder(1002, 3);
        OrderHooks.move(server, uid, "ORDER_COMPLETED", null);
        // onMessageReceived is called directly on a created service instead of through Firebase
        // delivery.
        MessagingService service = Robolectric.buildService(MessagingService.class).create().get();
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        ShadowNotificationManager notifications = shadowOf(manager);

        // in the foreground pushes are dropped
        inForeground(true);
        service.onMessageReceived(push("Tip Dan", Map.of("OpCode", "ORDER_TIP", "OrderUID", uid)));
        // Runs queued work so that any notification the push caused would already be posted before
        // the count is checked.
        idle();
        assertEquals(0, notifications.size());

        inForeground(false);
        service.onMessageReceived(push("Tip Dan", Map.of("OpCode", "ORDER_TIP", "OrderUID", uid)));
        // The push data holds no driver name, so "Dan" must come from the order the service
        // fetched.
        Intent tip = notified(notifications, "Tip Dan", DriverTipActivity.class);
        assertEquals(uid, tip.getStringExtra("orderUid"));
        assertEquals("Dan", tip.getStringExtra("driverName"));

        service.onMessageReceived(push("Rate your order", Map.of("OpCode", "ORDER_RATE", "OrderUID", uid)));
        // The restaurant name and the tip flag are not in the push either, and also come from the
        // fetched order.
        Intent rate = notified(notifications, "Rate your order", OrderReviewActivity.class);
        assertEquals(uid, rate.getStringExtra("orderId"));
        assertEquals("Pizza Place", rate.getStringExtra("restaurantName"));
        assertTrue(rate.getBooleanExtra("userCanTip", false));
        // the review screen's footer shows the order's price
        String price = ReflectionHelpers.<ReviewFormBinding>getField(Robolectric.buildActivity(OrderReviewActivity.class, rate)
                .setup().get(), "binding").footerTextView.getText().toString();
        // The footer must read as a pound amount with two decimals, such as £12.50.
        assertTrue(price, price.matches("£\\d+\\.\\d\\d"));
        // and so does the one the main screen opens for the op code the launcher hands on
        Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("OpCode", "ORDER_RATE").putExtra("OrderUID", uid)).setup();
        // The review screen opened from the main screen's op code carries the same price as the
        // one opened from the notification.
        assertEquals(price, nextStarted(OrderReviewActivity.class).getStringExtra("totalPrice"));

        // a campaign push opens the launcher with its campaign and deep link
        service.onMessageReceived(push("Double points", Map.of("utm_campaign", "weekend", "deeplink", "rewards")));
        Intent splash = notified(notifications, "Double points", SplashActivity.class);
        assertEquals("weekend", splash.getStringExtra("utm_campaign"));
        assertEquals("rewards", splash.getStringExtra("deeplink"));
        // A campaign key missing from the push comes through as an empty string, not as null.
        assertEquals("", splash.getStringExtra("utm_source"));
        // a data-only push takes its texts from mp_title and mp_message
        service.onMessageReceived(new RemoteMessage(Map.of("mp_title", "Lunch deal", "mp_message", "Half price"), null));
        assertEquals(SplashActivity.class.getName(), target(notified(notifications, "Lunch deal", SplashActivity.class)));

        // other op codes and Intercom's own pushes show nothing of ours
        manager.cancelAll();
        service.onMessageReceived(push("Goal", Map.of("OpCode", "LOCALE_GOAL", "OrderUID", uid)));
        service.onMessageReceived(push("Chat", Map.of("receiver", "intercom_sdk")));
        // Both pushes are given the looper before the count, so a late notification would still be
        // seen.
        idle();
        assertEquals(0, notifications.size());
    }

    /** Campaign pushes not yet tapped: the notification shown opens with the newest push's campaign and deep link. */
    @Test
    public void aNewerCampaignPushOpensWithItsOwnDeepLink() {
        MessagingService service = Robolectric.buildService(MessagingService.class).create().get();
        ShadowNotificationManager notifications = shadowOf((NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE));
        inForeground(false);
        service.onMessageReceived(push("Double points", Map.of("utm_campaign", "weekend", "deeplink", "rewards")));
        // Waiting here makes sure the first campaign notification was posted before the newer push
        // arrives.
        notified(notifications, "Double points", SplashActivity.class);
        service.onMessageReceived(push("Free delivery", Map.of("utm_campaign", "midweek", "deeplink", "search")));
        // notified looks only at the first notification in the list, so this passes once that
        // notification carries the newer push's title and extras.
        Intent splash = notified(notifications, "Free delivery", SplashActivity.class);
        assertEquals("midweek", splash.getStringExtra("utm_campaign"));
        assertEquals("search", splash.getStringExtra("deeplink"));
        // and a data-only push after them
        service.onMessageReceived(new RemoteMessage(Map.of("mp_title", "Lunch deal", "mp_message", "Half price", "deeplink", "orders"), null));
        // A deeplink key in a data-only push is passed on just as in a push that has a
        // notification part.
        assertEquals("orders", notified(notifications, "Lunch deal", SplashActivity.class).getStringExtra("deeplink"));
    }

    @Test
    public void liveStatusOpensTheScreenOfEachStatusOnce() {
        // Status screens open only in the foreground; the background case is checked at the end.
        inForeground(true);
        Robolectric.buildActivity(MainActivity.class).setup();
        // MainActivity signs the notifier in to Firebase with the backend's custom token
        await("the Firebase sign-in", () -> "firebase-u-1".equals(OrderStatusNotifier.getInstance().getUserId()));
        String uid = placeOrder(1002, 3);
        // Placing the order opens the submitted screen straight away, without a type extra.
        Intent submitted = nextStarted(CheckoutNotificationsActivity.class);
        assertEquals(uid, submitted.getStringExtra("orderUid"));
        assertFalse(submitted.hasExtra("type"));

        // Each status maps to a type extra or to no screen: the additional-time confirmation gives
        // 2, accepted gives none, preparing 3, prepared none, in driver 4.
        assertScreen(uid, "ORDER_ACCEPTED_WITH_ADDITIONAL_TIME_USER_CONFIRM_EXPECTED", 2);
        assertScreen(uid, "ORDER_ACCEPTED", null);
        assertScreen(uid, "ORDER_PREPARING", 3);
        // the same status again opens nothing: here it comes again with a write under the user's node
        driverAt(uid, 51.52, -0.1);
        // The location write re-delivers the current status, which must not open its screen a
        // second time.
        assertNoScreen();
        assertScreen(uid, "ORDER_PREPARED", null);
        assertScreen(uid, "ORDER_IN_DRIVER", 4);
        // completed: the tip screen, once per order
        OrderHooks.move(server, uid, "ORDER_COMPLETED", null);
        // Completion opens the tip screen, with the driver's name taken from the order.
        Intent tip = nextStarted(DriverTipActivity.class);
        assertEquals(uid, tip.getStringExtra("orderUid"));
        assertEquals("Dan", tip.getStringExtra("driverName"));
        // A later write after completion must not open the tip screen again for this order.
        driverAt(uid, 51.501, -0.12);
        assertNoScreen();

        // Each end status is checked on a fresh order, after its submitted screen is consumed:
        // denied and check timeout both give type 6, and a full refund gives 5.
        String denied = placeOrder(1002, 3);
        nextStarted(CheckoutNotificationsActivity.class);
        assertScreen(denied, "ORDER_DENIED", 6);
        String timedOut = placeOrder(1002, 3);
        nextStarted(CheckoutNotificationsActivity.class);
        assertScreen(timedOut, "ORDER_CHECK_TIMEOUT", 6);
        String refunded = placeOrder(1002, 3);
        nextStarted(CheckoutNotificationsActivity.class);
        assertScreen(refunded, "ORDER_CANCELED_AND_FULL_REFUND_BEFORE_COMPLETED", 5);

        // in the background no status screen opens
        String later = placeOrder(1002, 3);
        nextStarted(CheckoutNotificationsActivity.class);
        // The switch comes after placing the order, so only the status screen is under test here.
        inForeground(false);
        OrderHooks.move(server, later, "ORDER_PREPARING", null);
        assertNoScreen();
    }

    /** After a sign-out: the signed-out user's orders open no status screen. */
    @Test
    public void afterSignOutTheOldUsersOrdersOpenNoStatusScreen() {
        inForeground(true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        await("the Firebase sign-in", () -> "firebase-u-1".equals(OrderStatusNotifier.getInstance().getUserId()));
        String uid = placeOrder(1002, 3);
        nextStarted(CheckoutNotificationsActivity.class);
        // Drains everything started so far, so the later call sees only what follows the sign-out.
        startedScreens();
        main.logout();
        // Sign-out is asynchronous; the notifier must have dropped its user before the status
        // moves.
        await("the Firebase sign-out", () -> OrderStatusNotifier.getInstance().getUserId() == null);
        OrderHooks.move(server, uid, "ORDER_PREPARING", null);
        List<String> started = startedScreens();
        // The message lists every screen that was started, so a failure shows what opened.
        assertFalse(started.toString(), started.contains(CheckoutNotificationsActivity.class.getName()));
    }

    /** From a new install: the guest gets no Firebase token; signed in on the onboarding screen, the screens follow. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void aGuestWhoSignsInOnTheOnboardingScreenSeesTheStatusScreens() {
        // Without a token the app starts as a guest, who gets no Firebase user.
        AppPreferences.getInstance().setToken(null);
        inForeground(true);
        Robolectric.buildActivity(MainActivity.class).setup();
        // The main screen sends the guest to onboarding; open fails unless that is the next screen
        // started.
        OnboardingActivity onboarding = open(OnboardingActivity.class);
        assertNull(OrderStatusNotifier.getInstance().getUserId());
        AppFlow.touch(onboarding.findViewById(R.id.signInButton));
        SignInActivity signIn = open(SignInActivity.class);
        ((TextView) signIn.findViewById(R.id.firstEditText)).setText("ann@example.com");
        ((TextView) signIn.findViewById(R.id.secondEditText)).setText("secret1");
        // Signing in here must trigger the Firebase sign-in without restarting the main screen.
        AppFlow.touch(((LoadingButton) signIn.findViewById(R.id.submitButton)).getButton());
        await("the Firebase sign-in", () -> "firebase-u-1".equals(OrderStatusNotifier.getInstance().getUserId()));

        String uid = placeOrder(1002, 3);
        Activity submitted = open(CheckoutNotificationsActivity.class);
        // The texts are filled asynchronously, so the test polls for the expected title.
        await("Order submitted", () -> shown(submitted).contains("Order submitted"));
        OrderHooks.move(server, uid, "ORDER_PREPARING", null);
        Activity preparing = open(CheckoutNotificationsActivity.class);
        await("preparing", () -> shown(preparing).contains("Your order is being prepared"));
    }

    // --- helpers ---

    private static <T extends Activity> T open(Class<T> screen) {
        // Builds the screen from the intent that nextStarted returns for it, so the activity gets
        // the same extras the app sent.
        return Robolectric.buildActivity(screen, nextStarted(screen)).setup().get();
    }

    private static List<String> shown(Activity screen) {
        return AppFlow.visibleTexts(screen.getWindow().getDecorView());
    }

    private void assertScreen(String uid, String status, Integer type) {
        // A null type means this status must open nothing; otherwise the next screen must be the
        // status screen for this uid with that type.
        OrderHooks.move(server, uid, status, null);
        if (type == null) {
            assertNoScreen();
            return;
        }
        Intent screen = nextStarted(CheckoutNotificationsActivity.class);
        assertEquals(uid, screen.getStringExtra("orderUid"));
        // getIntExtra defaults to 0, so a missing type extra fails against any expected type.
        assertEquals(type.intValue(), screen.getIntExtra("type", 0));
    }

    /** As the driver's device reports its position for the order. */
    private static void driverAt(String uid, double lat, double lon) {
        // The path uses the signed-in user's id that the tests await, which is the node the
        // notifier listens on; writing there re-sends the order's data.
        FirebaseDatabase.getInstance().getReference("master/users/firebase-u-1/orders/" + uid + "/location")
                .setValue(Map.of("lat", lat, "lon", lon));
    }

    /** The screens started since the last look, once the main looper has run a while. */
    private static List<String> startedScreens() {
        // Twenty idle rounds give chained asynchronous work a fixed amount of time to start a
        // screen.
        for (int i = 0; i < 20; i++)
            idle();
        List<String> started = new ArrayList<>();
        // Pulls intents until the queue returns null, which empties it for the next check.
        for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; )
            started.add(target(next));
        return started;
    }

    private static void assertNoScreen() {
        for (int i = 0; i < 20; i++)
            idle();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The failure message is the class of the unexpected screen, or null when none started.
        assertNull(started == null ? null : started.getComponent().getClassName(), started);
    }

    private static RemoteMessage push(String title, Map<String, String> data) {
        // The notification body is fixed, because checks match on the title only.
        return new RemoteMessage(new HashMap<>(data), new RemoteMessage.Notification(title, "body"));
    }

    /** The notification the service posts (after fetching the order, if it has to), and what its tap opens. */
    private static Intent notified(ShadowNotificationManager notifications, String title, Class<?> screen) {
        // Polls because the service may fetch the order before posting; it waits until the first
        // notification has the expected title.
        await("the notification " + title, () -> notifications.size() > 0
                && title.equals(shadowOf(notifications.getAllNotifications().get(0)).getContentTitle().toString()));
        Notification notification = notifications.getAllNotifications().get(0);
        // The intent saved in the PendingIntent is the one a tap would launch.
        Intent intent = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(screen.getName(), target(intent));
        return intent;
    }

    private static String target(Intent intent) {
        return intent.getComponent().getClassName();
    }

    private static void inForeground(boolean foreground) {
        // Makes the app the only running process, with its own package name and pid, so any
        // importance check finds it.
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo();
        process.processName = RuntimeEnvironment.getApplication().getPackageName();
        process.pid = android.os.Process.myPid();
        // FOREGROUND counts as in front; CACHED stands for the app in the background.
        process.importance = foreground ? ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                : ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        shadowOf((ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE))
                .setProcesses(Collections.singletonList(process));
    }
}
