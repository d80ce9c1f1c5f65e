/*
 * Exercises the order screens (orders tab, order detail, tracking, review, driver tip and the
 * checkout status screens) in Robolectric against the app's backend, reached only through the
 * app's own operations and the OrderHooks helpers. Each test places orders with placeOrder, pushes
 * them through statuses with move, opens a screen with open, and polls with await, which idles the
 * main looper until answers from other threads have reached the views. Tests share the
 * AppPreferences singleton, which signIn fills with a device id, a login token, a delivery address
 * and tracking settings before every test. settle then drains late answers so they don't reach the
 * next test's screens.
 */
package locale.android.activity.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;
import backend.OrderHooks;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;

import java.time.Duration;
import java.util.List;
import java.util.Map;
import locale.android.AppFlow;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import locale.android.base.AppCalls;
import locale.android.R;
import locale.android.activity.MainActivity;
import locale.android.activity.account.AddCreditCardActivity;
import locale.android.activity.account.FavoritesActivity;
import locale.android.activity.account.PaymentMethodsActivity;
import locale.android.activity.checkout.Checkout3DSecureActivity;
import locale.android.activity.checkout.CheckoutActivity;
import locale.android.activity.checkout.CheckoutCompleteOrderActivity;
import locale.android.activity.checkout.CheckoutNotificationsActivity;
import locale.android.activity.checkout.NewCheckoutCompleteOrderActivity;
import locale.android.base.OrderStatusNotifier;
import locale.android.base.TestLocaleApplication;
import locale.android.graphql.AddItemToBasketMutation;
import locale.android.graphql.AddUserCreditCardMutation;
import locale.android.graphql.CheckoutCompleteOrder;
import locale.android.graphql.DeleteUserCreditCardMutation;
import locale.android.graphql.DeviceIdQuery;
import locale.android.graphql.InitConfigQuery;
import locale.android.graphql.LoginWithEmailMutation;
import locale.android.graphql.OrderRateMutation;
import locale.android.graphql.OrdersQuery;
import locale.android.model.DeliveryAddress;
import locale.android.util.AppPreferences;
import locale.android.widget.LoadingButton;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Orders tab, order detail, tracking, rating, tipping and the order status screens, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class OrderJobsTest {
    /**
     * PIZZA is the restaurant name the screens show for orders of item 1002.
     */
    static final String PIZZA = "Pizza Place", CURRY = "Curry House";
    /**
     * The backend the app talks to; OrderHooks reads and changes its stored orders, baskets and
     * reviews directly, without going through the app.
     */
    private BackendServer server;

    /**
     * Runs before every test because AppPreferences outlives each test and would otherwise carry
     * the previous session's token and device id.
     */
    @Before
    public void signIn() throws Exception {
        server = TestLocaleApplication.backend();
        // Both values are cleared first, so the device id query and the login run with no session
        // left from an earlier test.
        AppPreferences.getInstance().setToken(null);
        AppPreferences.getInstance().setDeviceId(null);
        // The explicit type witness tells send which data class to cast the answer to; the device
        // id is stored before the login is sent.
        AppPreferences.getInstance().setDeviceId(OrderJobsTest.<DeviceIdQuery.Data>send(DeviceIdQuery.builder().build()).getDeviceId());
        AppPreferences.getInstance().setToken(OrderJobsTest.<LoginWithEmailMutation.Data>send(LoginWithEmailMutation.builder()
                .setEmail("ann@example.com").setPassword("secret1").setGoogleCaptchaToken("").build()).getLoginWithEmail().getToken());
        // as SignInActivity stores the first address (Ann's home) and AppLauncher the config
        DeliveryAddress home = AppPreferences.getInstance().getDeliveryDetails();
        // These fields describe the user's address 1, which placeOrder delivers to; latitude
        // 51.501 is the route's first point checked in the tracking test.
        home.setAddressId(1);
        home.setLatLong(51.501, -0.12);
        home.setPostalCode("LC1 1AA");
        home.setAddressTitle("Home");
        home.setAddress("2 1 High Street");
        AppPreferences.getInstance().setDeliveryDetails(home);
        // The tracking flag and distance are copied from the config answer so screens reading
        // these preferences see the backend's values.
        InitConfigQuery.Data config = send(InitConfigQuery.builder().setDeviceType("ANDROID").setVersionNumber(1).build());
        AppPreferences.getInstance().setOrderTrackingEnabled(config.getInitConfig().getConfig().isOrderTrackingEnabled());
        AppPreferences.getInstance().setOrderTrackingInAddressDistance(config.getInitConfig().getConfig().getOrderTrackingInAddressDistance());
    }

    /** Lets the answers the screens still wait for arrive and run here, not in the next test. */
    @After
    public void settle() throws InterruptedException {
        // Idles the looper every 10 ms for 300 ms in all, about 30 passes, each advancing the main
        // looper by 10 ms.
        for (long end = System.currentTimeMillis() + 300; System.currentTimeMillis() < end; Thread.sleep(10))
            idle();
    }

    /**
     * Lists a completed and a preparing order, follows the automatic jump to tracking, then
     * reorders, rates and opens detail from the rows.
     */
    @Test
    public void ordersTabListsOrdersOpensTrackingAndReorders() {
        // Both orders are three of item 1002; only the status tells them apart, past as completed
        // and active as preparing.
        String past = placeOrder(1002, 3);
        move(past, "ORDER_COMPLETED");
        String active = placeOrder(1002, 3);
        move(active, "ORDER_PREPARING");

        // The goPage extra of 3 opens the orders tab directly; setup() runs create, start and
        // resume.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("goPage", 3)).setup().get();
        // the active order opens its tracking screen when the tab is shown
        Intent tracking = nextStarted(OrderTrackingActivity.class);
        assertEquals(active, tracking.getStringExtra("orderId"));
        assertEquals("IN_HOUSE_DELIVERY", tracking.getStringExtra("deliveryType"));
        // the restaurant's own driver: no map, a fun fact while preparing
        OrderTrackingActivity inHouse = open(OrderTrackingActivity.class, tracking);
        // Awaited because the fact text is filled only after the backend's answer reaches the
        // screen.
        await("the fact", () -> "Local restaurants keep more of what you pay on Locale.".equals(text(inHouse, inHouse.binding.statusTextView)));
        await("the order", () -> "Order being prepared!".equals(text(inHouse, inHouse.binding.messageTextView)));
        // For the restaurant's own delivery the map's bottom panel stays hidden; the third-party
        // tracking test expects it visible.
        assertEquals(View.GONE, inHouse.binding.bottomLayout.getVisibility());

        // rowOf forces a layout on every poll, so rows appear once the orders query has been
        // answered and bound.
        RecyclerView list = main.findViewById(R.id.recentOrdersRecyclerView);
        await("the orders", () -> rowOf(list, past) != null && rowOf(list, active) != null);
        View row = rowOf(list, past);
        row.findViewById(R.id.reorderButton).performClick();
        // Tapping Reorder shows a confirm sheet; its positive button fills the basket and moves on
        // to checkout.
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((LoadingButton) sheet.findViewById(R.id.positiveButton)).performClick();
        nextStarted(CheckoutActivity.class);
        // After the reorder the user u-1's basket belongs to the pizza restaurant.
        assertEquals("r-pizza", OrderHooks.basket(server, "u-1").get("restaurantUid"));

        // rating a past order from its row: the review's points come back in a dialog
        rowOf(list, past).findViewById(R.id.rateButton).performClick();
        Intent review = nextStarted(OrderReviewActivity.class);
        assertEquals(past, review.getStringExtra("orderId"));
        // Delivers the same result the review screen returns on success (code 1000 with points
        // "50", as the rating test checks), so the tab shows the points dialog.
        shadowOf(main).receiveResult(review, 1000, new Intent().putExtra("points", "50"));
        idle();
        assertTrue(texts(ShadowDialog.getLatestDialog()).contains("You earned 50 points for your review."));

        // A tap on the row itself, not on one of its buttons, opens the detail screen.
        rowOf(list, active).performClick();
        assertEquals(active, nextStarted(OrderDetailActivity.class).getStringExtra("orderId"));
    }

    /**
     * While preparing, detail offers tracking and hides the main action; once completed it offers
     * Rate and Reorder and passes tip details to the review.
     */
    @Test
    public void orderDetailShowsTheOrderAndOffersRateAndReorderOnceFinished() {
        String uid = placeOrder(1002, 3);
        move(uid, "ORDER_PREPARING");
        OrderDetailActivity detail = open(OrderDetailActivity.class, new Intent().putExtra("orderId", uid));
        await("the order", () -> PIZZA.equals(text(detail, R.id.restaurantNameText)));
        // An active order shows the track row and no primary action.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.trackOrderLayout).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.primaryActionButton).getVisibility());
        detail.findViewById(R.id.trackOrderButton).performClick();
        assertEquals(uid, nextStarted(OrderTrackingActivity.class).getStringExtra("orderId"));

        // A new detail screen is opened after the status change, so the completed state is loaded
        // from the start.
        move(uid, "ORDER_COMPLETED");
        OrderDetailActivity done = open(OrderDetailActivity.class, new Intent().putExtra("orderId", uid));
        await("the finished order", () -> "Rate".equals(text(done, R.id.primaryActionButton)));
        assertEquals(View.GONE, done.findViewById(R.id.trackOrderLayout).getVisibility());
        assertEquals("Reorder", text(done, R.id.secondaryActionButton));
        done.findViewById(R.id.primaryActionButton).performClick();
        Intent review = nextStarted(OrderReviewActivity.class);
        assertEquals(uid, review.getStringExtra("orderId"));
        // The review gets userCanTip and the driver's name from detail, which decide whether the
        // tip row can show.
        assertTrue(review.getBooleanExtra("userCanTip", false));
        assertEquals("Dan", review.getStringExtra("driverName"));

        // An id the backend doesn't know ends with the screen finishing itself rather than showing
        // an empty order.
        OrderDetailActivity unknown = open(OrderDetailActivity.class, new Intent().putExtra("orderId", "o-none"));
        await("an unknown order to close the screen", unknown::isFinishing);
    }

    /**
     * The qualifiers give a phone-sized 360 by 640 dp window at xhdpi, so positions and visibility
     * come from a real layout.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void aCompletedOrderShowsItsItemsAndNoTrackButton() {
        String uid = placeOrder(1002, 3);
        move(uid, "ORDER_COMPLETED");
        OrderDetailActivity done = open(OrderDetailActivity.class, new Intent().putExtra("orderId", uid));
        await("the finished order", () -> "Rate".equals(text(done, R.id.primaryActionButton)));
        // visibleTexts collects the texts actually shown, so a hidden Track order button is absent
        // from the list.
        List<String> shown = AppFlow.visibleTexts(done.getWindow().getDecorView());
        assertFalse(shown.toString(), shown.contains("Track order"));
        assertTrue(shown.toString(), shown.containsAll(List.of("Completed", "3x Garlic bread")));
        // the toolbar heads the screen and each amount reads with its name
        assertEquals(0, AppFlow.top(done.findViewById(R.id.toolbar)));
        // row joins each label with its amount; the subtotal for three items is 10.50, and with
        // the 2.50 fee that gives the 13.00 total.
        assertEquals("Delivery fee £2.50", row(done, R.id.deliveryFeeText));
        assertEquals("Subtotal £10.50", row(done, R.id.subTotalText));
        assertEquals("Total £13.00", row(done, R.id.totalPriceText));
        assertEquals("Collection bonus +65 eCoins", row(done, R.id.completedRewardText));
    }

    /** An active order's toolbar heads the screen, its labels all read, and so does tracking's facts heading. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void anActiveOrderShowsItsToolbarOnTopAndNoEmptyLabel() {
        // An order in preparation, so detail shows its active layout with the earned-points row.
        String uid = placeOrder(1002, 3);
        move(uid, "ORDER_PREPARING");
        OrderDetailActivity detail = open(OrderDetailActivity.class, new Intent().putExtra("orderId", uid));
        await("the order", () -> PIZZA.equals(text(detail, R.id.restaurantNameText)));
        assertEquals(0, AppFlow.top(detail.findViewById(R.id.toolbar)));
        // emptyTexts lists visible labels that show no text; an empty list means every label on
        // the active screen reads.
        assertEquals(List.of(), AppFlow.emptyTexts(detail.getWindow().getDecorView()));
        assertEquals("eCoins earned +65 eCoins", row(detail, R.id.earnedPointsText));

        OrderTrackingActivity tracking = open(OrderTrackingActivity.class,
                new Intent().putExtra("orderId", uid).putExtra("deliveryType", "IN_HOUSE_DELIVERY"));
        await("the fact", () -> tracking.binding.statusTextView.getText().length() > 0);
        // The facts heading must not be among tracking's visible but empty labels once the fact
        // has loaded.
        assertFalse(AppFlow.emptyTexts(tracking.getWindow().getDecorView()).contains("textView33"));
    }

    /** At phone size: the contact, phone and close icons take real taps, and Submit sends a review after a scroll. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void orderIconsAndTheReviewTakeTapsInAPhoneWindow() {
        // The order is with the driver, which gives detail a contact button and tracking the
        // driver's phone icon.
        String uid = placeOrder(1002, 3);
        move(uid, "ORDER_IN_DRIVER");
        OrderDetailActivity detail = open(OrderDetailActivity.class, new Intent().putExtra("orderId", uid));
        await("the order", () -> PIZZA.equals(text(detail, R.id.restaurantNameText)));
        View contact = detail.findViewById(R.id.contactButton);
        // Scrolled first because in a 640 dp window the button can sit below the visible part,
        // where a tap would miss it.
        AppFlow.scrollTo(contact);
        AppFlow.touch(contact);
        // From detail the contact sheet offers to call the driver; from tracking the phone icon
        // offers to call the restaurant.
        assertTrue(ShadowDialog.getLatestDialog().isShowing() && texts(ShadowDialog.getLatestDialog()).contains("Call Driver"));
        ShadowDialog.getLatestDialog().dismiss();

        OrderTrackingActivity tracking = open(OrderTrackingActivity.class,
                new Intent().putExtra("orderId", uid).putExtra("deliveryType", "IN_HOUSE_DELIVERY"));
        View phone = tracking.findViewById(R.id.driverPhoneImageView);
        await("the order", () -> phone.isShown() && "Food on Its Way!".equals(text(tracking, tracking.binding.messageTextView)));
        AppFlow.touch(phone);
        assertTrue(ShadowDialog.getLatestDialog().isShowing() && texts(ShadowDialog.getLatestDialog()).contains("Call Restaurant"));
        ShadowDialog.getLatestDialog().dismiss();
        AppFlow.touch(tracking.findViewById(R.id.closeButton));
        // The close icon finishes tracking at once, with no wait needed.
        assertTrue(tracking.isFinishing());

        move(uid, "ORDER_COMPLETED");
        OrderReviewActivity review = open(OrderReviewActivity.class, new Intent().putExtra("orderId", uid).putExtra("restaurantName", PIZZA));
        // One answer per question; happyButton, in the delivery time group, is saved as a delivery
        // time of 3.
        for (int answer : new int[] {R.id.happyButton, R.id.dullButton2, R.id.confusedButton3}) {
            AppFlow.scrollTo(review.findViewById(answer));
            AppFlow.touch(review.findViewById(answer));
        }
        View submit = review.findViewById(R.id.doneButton);
        AppFlow.scrollTo(submit);
        AppFlow.touch(submit);
        await("the review", review::isFinishing);
        // Only the delivery time score is checked; the rating test checks all three.
        assertEquals(3, OrderHooks.review(server, uid).get("deliveryTime"));
    }

    /** Each rating group sits under its question with a word on each answer, the comment field is named, and "Great" for delivery time shows the tip row. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void theReviewAsksEachQuestionWithWordedAnswers() {
        String uid = placeOrder(1002, 3);
        move(uid, "ORDER_COMPLETED");
        OrderReviewActivity review = open(OrderReviewActivity.class, new Intent().putExtra("orderId", uid)
                .putExtra("restaurantName", PIZZA).putExtra("userCanTip", true).putExtra("driverName", "Dan"));
        // question reads the row placed just before each group, so every group must follow its own
        // heading in the layout.
        assertEquals("Food quality", question(review, R.id.radioGroup3));
        assertEquals("Restaurant service", question(review, R.id.radioGroup2));
        assertEquals("Delivery time", question(review, R.id.radioGroup1));
        // Each group shows exactly three answers, in the order Poor, Okay, Great.
        for (int group : new int[] {R.id.radioGroup3, R.id.radioGroup2, R.id.radioGroup1})
            assertEquals(List.of("Poor", "Okay", "Great"), AppFlow.visibleTexts(review.findViewById(group)));
        assertEquals("Comment", question(review, R.id.reviewEditText));

        View tip = review.findViewById(R.id.tipDriverContainer);
        // The tip row starts hidden even though tipping is allowed; only Great for delivery time
        // shows it.
        assertFalse(tip.isShown());
        View great = review.findViewById(R.id.happyButton);
        AppFlow.scrollTo(great);
        AppFlow.touch(great);
        assertTrue(tip.isShown());
    }

    /** At phone size: the toolbar's back icon closes each screen that listens on it, and the cancel sheet's icon closes it. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void toolbarBackClosesEachScreenInAPhoneWindow() {
        // Opens every screen that has a toolbar back icon, checks it stays open after setup, then
        // taps back until it finishes.
        String uid = placeOrder(1002, 3);
        // The order waits for the user to confirm a new time, which status type 2 needs for its
        // cancel button later.
        move(uid, "ORDER_ACCEPTED_WITH_ADDITIONAL_TIME_USER_CONFIRM_EXPECTED");
        // The basket is filled so the checkout screen has items to load.
        send(AddItemToBasketMutation.builder().setDelivery(true).setForceBasket(true).setItemId(1002).setQuantity(3)
                .setUserAddressId(1).setNote("").setOptions("[]").build());
        // The payment screens read the total, points used and restaurant name from their intent.
        Intent pay = new Intent().putExtra("total", 12.0).putExtra("usedPoints", 0).putExtra("restaurantName", PIZZA);
        Object[][] screens = {{CheckoutActivity.class, new Intent()}, {NewCheckoutCompleteOrderActivity.class, pay},
                {CheckoutCompleteOrderActivity.class, pay}, {Checkout3DSecureActivity.class, new Intent().putExtra("redirectUrl", "about:blank")},
                {PaymentMethodsActivity.class, new Intent()}, {FavoritesActivity.class, new Intent()},
                {DriverTipActivity.class, new Intent().putExtra("orderUid", uid).putExtra("driverName", "Dan")}};
        // Copied into an ArrayList because List.of is unmodifiable and the six status screens are
        // appended below.
        List<Object[]> all = new java.util.ArrayList<>(List.of(screens));
        // "on its way" names the driver of an order on its way
        String onItsWay = placeOrder(1002, 3);
        move(onItsWay, "ORDER_IN_DRIVER");
        // Status types 1 to 6; type 4 gets the order that is with the driver, the rest the order
        // waiting on a new time.
        for (int type = 1; type <= 6; type++)
            all.add(new Object[] {CheckoutNotificationsActivity.class, new Intent().putExtra("orderUid", type == 4 ? onItsWay : uid).putExtra("type", type)});
        for (Object[] screen : all) {
            @SuppressWarnings("unchecked")
            Activity a = open((Class<Activity>) screen[0], (Intent) screen[1]);
            // Checks the screen didn't close itself during setup, so the finish seen later is the
            // back tap's doing.
            assertFalse(a.toString(), a.isFinishing());
            // the favourites' toolbar is the one in its loading frame
            View back = (a instanceof FavoritesActivity ? a.findViewById(R.id.loadingView) : a.getWindow().getDecorView())
                    .findViewById(R.id.toolbarButtonBack);
            // tapped again while a loading overlay still covers the screen
            await("the back icon to close " + a, () -> {
                // Touched on every poll, since a tap is lost while a loading overlay still covers
                // the icon.
                AppFlow.touch(back);
                return a.isFinishing();
            });
        }

        // On the new time screen, Cancel order opens a sheet whose close icon must dismiss it
        // without cancelling.
        CheckoutNotificationsActivity newTime = status(uid, 2);
        await("the new time", () -> "New time".equals(text(newTime, R.id.resultTextView)));
        AppFlow.touch(newTime.findViewById(R.id.cancelOrderButton));
        AppFlow.touch(ShadowDialog.getLatestDialog().findViewById(R.id.cancelButton));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /**
     * Third-party tracking: the route from the directions call, the driver marker after pickup,
     * live positions from Firebase, and closing on cancel.
     */
    @Test
    public void trackingFollowsTheDriverAndDrawsTheRouteFromTheDirectionsCall() {
        // Five of item 2002 make a separate order whose route and driver the tracking screen
        // follows.
        String uid = placeOrder(2002, 5);
        move(uid, "ORDER_PREPARING");
        // MainActivity starts the notifier, which signs in to Firebase with the token tracking asks for
        FirebaseAuth.getInstance().signOut();
        OrderStatusNotifier.getInstance().start();
        OrderTrackingActivity tracking = open(OrderTrackingActivity.class,
                new Intent().putExtra("orderId", uid).putExtra("deliveryType", "THIRD_PARTY_DELIVERY"));
        // routePolyline stays null until the directions answer is drawn, so its presence marks the
        // route as ready.
        await("the route", () -> tracking.routePolyline != null);
        assertEquals(View.VISIBLE, tracking.binding.bottomLayout.getVisibility());
        assertEquals("Order being prepared!", text(tracking, tracking.binding.messageTextView));
        // home (Ann's address) to the restaurant, as the stand-in's directions answer decodes
        assertEquals(51.501, tracking.routePolyline.getPoints().get(0).latitude, 1e-5);
        assertEquals(51.53, tracking.routePolyline.getPoints().get(tracking.routePolyline.getPoints().size() - 1).latitude, 1e-5);
        // While the order is prepared the driver marker exists but is hidden.
        assertFalse(tracking.driverMarker.isVisible());

        move(uid, "ORDER_IN_DRIVER");
        await("the driver", () -> tracking.driverMarker.isVisible());
        assertEquals("Food on Its Way!", text(tracking, tracking.binding.messageTextView));
        assertEquals("Dan Rider", tracking.binding.restaurantNameTextView.getText().toString());
        // The marker is placed 0.00005 below the restaurant's 51.53, the same offset applied to
        // the reported position below.
        await("the marker at the restaurant", () -> Math.abs(tracking.driverMarker.getPosition().latitude - (51.53 - 0.00005)) < 1e-6);

        // the driver's device reports a position 50 m from home
        FirebaseDatabase.getInstance().getReference("master/users/firebase-u-1/orders/" + uid + "/location")
                .setValue(Map.of("lat", 51.5014, "lon", -0.12));
        // 51.5014 is 0.0004 degrees north of home's 51.501, about 44 m, which makes the message
        // change to near you.
        await("the driver near home", () -> "Your food is near you!".equals(text(tracking, tracking.binding.messageTextView)));
        assertEquals(51.5014 - 0.00005, tracking.driverMarker.getPosition().latitude, 1e-6);

        // A cancelled and refunded order closes the tracking screen.
        move(uid, "ORDER_CANCELED_AND_FULL_REFUND_BEFORE_COMPLETED");
        await("the cancelled order to close tracking", tracking::isFinishing);
    }

    /**
     * Submit stays invalid until all three questions are answered; then the review is saved and
     * the points are returned as the result.
     */
    @Test
    public void ratingNeedsAllThreeAnswersThenCreditsTheReviewPoints() {
        String uid = placeOrder(1002, 3);
        move(uid, "ORDER_COMPLETED");
        OrderReviewActivity review = open(OrderReviewActivity.class, new Intent().putExtra("orderId", uid)
                .putExtra("restaurantName", PIZZA).putExtra("userCanTip", true).putExtra("driverName", "Dan"));
        LoadingButton submit = review.findViewById(R.id.doneButton);
        View tip = review.findViewById(R.id.tipDriverContainer);
        // With nothing chosen, Submit starts in its INVALID state.
        assertEquals(LoadingButton.ButtonState.INVALID, submit.getButtonState());

        ((android.widget.RadioGroup) review.findViewById(R.id.radioGroup1)).check(R.id.happyButton);
        // Great for delivery time shows the tip row straight away, before the other answers.
        assertEquals(View.VISIBLE, tip.getVisibility());
        ((android.widget.RadioGroup) review.findViewById(R.id.radioGroup2)).check(R.id.dullButton2);
        // A click with two answers of three changes nothing: the state stays INVALID and no review
        // reaches the backend.
        submit.performClick();
        idle();
        assertEquals(LoadingButton.ButtonState.INVALID, submit.getButtonState());
        assertNull(OrderHooks.review(server, uid));
        // The tip row opens the driver tip screen for the same order.
        tip.performClick();
        assertEquals(uid, nextStarted(DriverTipActivity.class).getStringExtra("orderUid"));

        ((android.widget.RadioGroup) review.findViewById(R.id.radioGroup3)).check(R.id.confusedButton3);
        assertEquals(LoadingButton.ButtonState.VALID, submit.getButtonState());
        ((TextView) review.findViewById(R.id.reviewEditText).findViewById(R.id.editText)).setText("Hot and fast");
        submit.performClick();
        await("the review", review::isFinishing);
        // Result code 1000 and points "50" are what the orders tab reads back after a review.
        assertEquals(1000, shadowOf(review).getResultCode());
        assertEquals("50", shadowOf(review).getResultIntent().getStringExtra("points"));
        Map<String, Object> saved = OrderHooks.review(server, uid);
        // Answers map to scores: happy gives 3, dull 2 and confused 1.
        assertEquals(3, saved.get("deliveryTime"));
        assertEquals(2, saved.get("restaurantService"));
        assertEquals(1, saved.get("foodQuality"));

        // a rated order can't be rated again: the screen closes
        OrderReviewActivity again = open(OrderReviewActivity.class, new Intent().putExtra("orderId", uid));
        await("the rated order to close the screen", again::isFinishing);
    }

    /** A review the backend refuses (the order was rated meanwhile) leaves Submit ready to send again. */
    @Test
    public void aRefusedReviewCanBeSentAgain() {
        // The review is refused because the order is rated elsewhere after the screen has checked
        // it.
        String uid = placeOrder(1002, 3);
        move(uid, "ORDER_COMPLETED");
        // The count of operations so far marks where this screen's own calls begin; if 12 were
        // recorded, its OrderQuery lands at index 12 or later.
        int sent = server.store().operations.size();
        OrderReviewActivity review = open(OrderReviewActivity.class, new Intent().putExtra("orderId", uid).putExtra("restaurantName", PIZZA));
        // the screen's own check of the order is answered before the order is rated elsewhere
        await("the screen's order check", () -> server.store().operations.lastIndexOf("OrderQuery") >= sent);
        ((android.widget.RadioGroup) review.findViewById(R.id.radioGroup1)).check(R.id.happyButton);
        ((android.widget.RadioGroup) review.findViewById(R.id.radioGroup2)).check(R.id.happyButton2);
        ((android.widget.RadioGroup) review.findViewById(R.id.radioGroup3)).check(R.id.happyButton3);
        // rated meanwhile from another device
        send(OrderRateMutation.builder().orderUid(uid).foodQuality(3).deliveryTime(3).restaurantService(3).comment("").build());
        LoadingButton submit = review.findViewById(R.id.doneButton);
        // The click goes to the inner button, the view a user taps, rather than the LoadingButton
        // wrapper.
        submit.getButton().performClick();
        // Right after the click the button shows PROGRESS while the refused call is pending.
        assertEquals(LoadingButton.ButtonState.PROGRESS, submit.getButtonState());
        // After the refusal Submit returns to VALID and the screen stays open, so the same answers
        // can be sent again.
        await("Submit to be ready again", () -> submit.getButtonState() == LoadingButton.ButtonState.VALID);
        assertFalse(review.isFinishing());
    }

    /** With no saved card neither a preset nor a custom tip can be sent; once a card is added the chosen tip goes with it. */
    @Test
    public void aTipWaitsForACardWhenNoneIsSaved() {
        // Without a saved card neither tip choice enables Pay; a card added on the add-card screen
        // enables it.
        String uid = placeOrder(1002, 3);
        move(uid, "ORDER_COMPLETED");
        // Deletes card-1, the only saved card, so the tip screen loads with none.
        send(DeleteUserCreditCardMutation.builder().setCreditCardUid("card-1").build());
        DriverTipActivity tip = open(DriverTipActivity.class, new Intent().putExtra("orderUid", uid).putExtra("driverName", "Dan"));
        LoadingButton pay = tip.findViewById(R.id.completeOrderButton);
        // cardView2 disappears once the screen learns no card is saved.
        await("no saved card", () -> tip.findViewById(R.id.cardView2).getVisibility() == View.GONE);
        // detailTextView picks a preset tip and dateTextView opens the custom amount sheet;
        // neither enables Pay without a card.
        bound(tip, "detailTextView").performClick();
        assertEquals(LoadingButton.ButtonState.INVALID, pay.getButtonState());
        bound(tip, "dateTextView").performClick();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.editText)).setText("4");
        ((LoadingButton) ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton)).performClick();
        assertEquals(LoadingButton.ButtonState.INVALID, pay.getButtonState());

        // the add-card screen saves a card, the first and so the default one
        tip.findViewById(R.id.addAPaymentTextView).performClick();
        Intent add = nextStarted(AddCreditCardActivity.class);
        // The card is saved directly while the add-card screen stays unopened; the result
        // delivered next makes the tip screen reload its cards.
        send(AddUserCreditCardMutation.newBuilder().setNumber("5555555555554444").setHolderName("Ann").setExpMonth("12").setExpYear("2099")
                .setCvv2("123").build());
        shadowOf(tip).receiveResult(add, Activity.RESULT_OK, new Intent());
        // The card's last four digits, 4444, show once the reload has finished.
        await("the new card", () -> "**** **** **** 4444".equals(text(tip, bound(tip, "descriptionTextView"))));
        pay.performClick();
        await("the tip", () -> tipOf(uid) != null);
        // The custom 4 typed before the card was added is the amount charged.
        assertEquals(4.0, (Double) tipOf(uid).get("amount"), 0);
    }

    /** The custom tip takes a one-digit amount as typed, and a point after the prefix is no amount. */
    @Test
    public void aCustomTipTakesOneDigitAndRefusesAPointAlone() {
        // The order id is never placed; the sheet's checks run on the typed text alone.
        DriverTipActivity tip = open(DriverTipActivity.class, new Intent().putExtra("orderUid", "o-1").putExtra("driverName", "Dan"));
        bound(tip, "dateTextView").performClick();
        EditText amount = ShadowDialog.getLatestDialog().findViewById(R.id.editText);
        LoadingButton done = ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton);
        // Typing 5 shows "£5": the currency prefix is added to what is typed.
        amount.setText("5");
        assertEquals("£5", amount.getText().toString());
        assertEquals(LoadingButton.ButtonState.VALID, done.getButtonState());
        // a point typed after the prefix, before any digit
        amount.setText("£.");
        assertEquals(LoadingButton.ButtonState.INVALID, done.getButtonState());
    }

    @Test
    public void tippingTheDriverChargesTheChosenAmountAndRefusesZero() {
        // A custom tip of 0 is refused, 3.5 is charged to the default card, and a second tip on
        // the same order is refused.
        String uid = placeOrder(1002, 3);
        move(uid, "ORDER_COMPLETED");
        DriverTipActivity tip = open(DriverTipActivity.class, new Intent().putExtra("orderUid", uid).putExtra("driverName", "Dan"));
        LoadingButton pay = tip.findViewById(R.id.completeOrderButton);
        // The default card ends in 4242 and is the card-1 the tip is charged to.
        await("the default card", () -> "**** **** **** 4242".equals(text(tip, bound(tip, "descriptionTextView"))));
        // Pay stays INVALID until a tip amount is chosen.
        assertEquals(LoadingButton.ButtonState.INVALID, pay.getButtonState());

        // "Other amount": a custom tip of £0 is refused by the sheet
        bound(tip, "dateTextView").performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        EditText amount = sheet.findViewById(R.id.editText);
        LoadingButton done = sheet.findViewById(R.id.positiveButton);
        // "0" shows as "£0" and is refused, while "£3.5" is accepted.
        amount.setText("0");
        assertEquals("£0", amount.getText().toString());
        assertEquals(LoadingButton.ButtonState.INVALID, done.getButtonState());
        amount.setText("£3.5");
        assertEquals(LoadingButton.ButtonState.VALID, done.getButtonState());
        done.performClick();
        // Confirming the sheet's amount is what enables Pay.
        assertEquals(LoadingButton.ButtonState.VALID, pay.getButtonState());

        pay.performClick();
        await("the tip", () -> tipOf(uid) != null);
        // The order's tip records the amount as a Double and the card it was charged to.
        assertEquals(3.5, (Double) tipOf(uid).get("amount"), 0);
        assertEquals("card-1", tipOf(uid).get("cardUid"));
        // A successful tip is followed by the app rating prompt.
        await("the app rating prompt", () -> texts(ShadowDialog.getLatestDialog()).contains("Please rate us in the app store."));
        // the tip is taken once: the order can't take another
        DriverTipActivity again = open(DriverTipActivity.class, new Intent().putExtra("orderUid", uid).putExtra("driverName", "Dan"));
        await("the default card", () -> "**** **** **** 4242".equals(text(again, bound(again, "descriptionTextView"))));
        // A preset tip on the already tipped order is refused by the backend, and the stored
        // amount stays 3.5.
        bound(again, "detailTextView").performClick();
        ((LoadingButton) again.findViewById(R.id.completeOrderButton)).performClick();
        await("the refusal", () -> texts(ShadowDialog.getLatestDialog()).contains("This order can't take a tip."));
        assertEquals(3.5, (Double) tipOf(uid).get("amount"), 0);
    }

    @Test
    public void statusScreensShowEachTypeAndAnswerTheNewTime() {
        // Types map to screens: 1 submitted, 2 new time, 3 preparing, 4 on its way, 5 refunded, 6
        // declined.
        String uid = placeOrder(1002, 3);
        CheckoutNotificationsActivity submitted = status(uid, 1);
        await("the submitted screen", () -> "Order submitted".equals(text(submitted, R.id.resultTextView)));

        move(uid, "ORDER_ACCEPTED_WITH_ADDITIONAL_TIME_USER_CONFIRM_EXPECTED");
        CheckoutNotificationsActivity newTime = status(uid, 2);
        await("the new time", () -> "New time".equals(text(newTime, R.id.resultTextView)));
        assertEquals(View.VISIBLE, newTime.findViewById(R.id.bottomNewTimeConstraintLayout).getVisibility());
        // waiting accepts the new time
        newTime.findViewById(R.id.cardView3).performClick();
        await("the answer", newTime::isFinishing);
        assertEquals("ORDER_ACCEPTED", OrderHooks.order(server, uid).get("status"));

        String declined = placeOrder(1002, 3);
        move(declined, "ORDER_ACCEPTED_WITH_ADDITIONAL_TIME_USER_CONFIRM_EXPECTED");
        CheckoutNotificationsActivity cancel = status(declined, 2);
        await("the new time", () -> "New time".equals(text(cancel, R.id.resultTextView)));
        // Cancel order asks for confirmation; the positive button denies the new time for this
        // second order.
        cancel.findViewById(R.id.cancelOrderButton).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton).performClick();
        await("the cancellation", cancel::isFinishing);
        assertEquals("ORDER_ADDITIONAL_TIME_DENIED_BY_USER", OrderHooks.order(server, declined).get("status"));

        move(uid, "ORDER_PREPARING");
        CheckoutNotificationsActivity preparing = status(uid, 3);
        await("preparing", () -> text(preparing, R.id.resultDetailTextView).startsWith(PIZZA + " is preparing"));
        move(uid, "ORDER_IN_DRIVER");
        CheckoutNotificationsActivity onItsWay = status(uid, 4);
        await("on its way", () -> text(onItsWay, R.id.resultDetailTextView).contains("Dan"));

        String refunded = placeOrder(1002, 3);
        move(refunded, "ORDER_CANCELED_AND_FULL_REFUND_BEFORE_COMPLETED");
        CheckoutNotificationsActivity cancelled = status(refunded, 5);
        await("the refund", () -> text(cancelled, R.id.resultDetailTextView).contains("refunded £"));

        String denied = placeOrder(1002, 3);
        // Declined with the out-of-stock reason, which the screen shows in words and follows with
        // suggestions.
        OrderHooks.move(server, denied, "ORDER_DENIED", "ITEM_NO_STOCK");
        CheckoutNotificationsActivity declinedScreen = status(denied, 6);
        await("the reason", () -> text(declinedScreen, R.id.resultDetailTextView).contains("run out of something"));
        RecyclerView suggestions = declinedScreen.findViewById(R.id.recyclerView);
        await("the suggestions", () -> suggestions.getAdapter() != null && suggestions.getAdapter().getItemCount() > 0);

        // an order that is not the user's: the sheet sends the user to the order page
        CheckoutNotificationsActivity missing = status("o-none", 1);
        // The latest dialog is checked for a LoadingButton before its text is read, since an
        // earlier dialog may still be the latest one.
        await("the sheet", () -> ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton) instanceof LoadingButton
                && "Call the restaurant".equals(text(missing, ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton))));
        ((LoadingButton) ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton)).performClick();
        // The sheet's button opens order detail for the same unknown id.
        assertEquals("o-none", nextStarted(OrderDetailActivity.class).getStringExtra("orderId"));
    }

    // --- helpers ---

    private CheckoutNotificationsActivity status(String uid, int type) {
        // Opens a status screen for one order and one of the types 1 to 6.
        return open(CheckoutNotificationsActivity.class, new Intent().putExtra("orderUid", uid).putExtra("type", type));
    }

    /** As the backend moves an order: along the timeline up to the status, or straight to it. */
    void move(String uid, String status) {
        // No reason is given; the idle lets screens already open receive the change before the
        // test goes on.
        OrderHooks.move(server, uid, status, null);
        idle();
    }

    @SuppressWarnings("unchecked")
    Map<String, Object> tipOf(String uid) {
        // The order's tip map, or null until a tip has been recorded.
        return (Map<String, Object>) OrderHooks.order(server, uid).get("tip");
    }

    /** A delivery order to Ann's home, placed through the app's own operations as the checkout screens send them. */
    public static String placeOrder(int itemId, int quantity) {
        // Adds the items to a delivery basket for address 1, then completes the order paid with
        // card-1 and no points.
        send(AddItemToBasketMutation.builder().setDelivery(true).setForceBasket(true).setItemId(itemId).setQuantity(quantity)
                .setUserAddressId(1).setNote("").setOptions("[]").build());
        send(CheckoutCompleteOrder.builder().setPaymentSourceToken("card-1").setPaymentSourceType(1).setPoints(0).build());
        // the newest order leads the recent ones
        return OrderJobsTest.<OrdersQuery.OrdersData>send(OrdersQuery.builder().setIndex(0).setLimit(10).build())
                .getRecentOrders().get(0).getFragments().getOrderFragment().getUid();
    }

    /**
     * Sends an operation as the app would and blocks until the answer arrives or await times out.
     */
    static <T> T send(Object operation) {
        // The reference stays null until the answer arrives; an Integer in it means the call
        // failed with that code.
        AtomicReference<Object> result = AppCalls.enqueue(operation);
        await(operation.getClass().getSimpleName(), () -> result.get() != null);
        if (result.get() instanceof Integer)
            throw new AssertionError(operation.getClass().getSimpleName() + " failed with " + result.get());
        // The cast is unchecked, so a wrong type witness fails only where the caller uses the
        // result.
        @SuppressWarnings("unchecked") T data = (T) result.get();
        return data;
    }

    static <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup() runs create, start and resume, and the idle lets work posted during them run.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /** The next activity the app starts that is of this type (others it starts on the way are passed over). */
    public static Intent nextStarted(Class<? extends Activity> type) {
        AtomicReference<Intent> found = new AtomicReference<>();
        await(type.getSimpleName() + " to start", () -> {
            // Started intents are taken from the queue as they are checked, so those of other
            // types are consumed and later calls won't see them.
            for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; )
                if (i.getComponent() != null && i.getComponent().getClassName().equals(type.getName())) {
                    found.set(i);
                    return true;
                }
            return false;
        });
        return found.get();
    }

    public static void idle() {
        // Advances the main looper's clock by 10 ms and runs everything due by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
    }

    /** Idles the main looper while backend answers arrive on OkHttp's threads, until the condition holds (10 s at most). */
    public static void await(String what, BooleanSupplier condition) {
        // The condition is checked before each idle, so one that already holds returns at once;
        // after 10 s the failure names what was awaited.
        for (long end = System.currentTimeMillis() + 10_000; !condition.getAsBoolean(); ) {
            if (System.currentTimeMillis() > end)
                throw new AssertionError("timed out waiting for " + what);
            idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    static String text(Activity activity, int id) {
        View view = activity.findViewById(id);
        return text(activity, view);
    }

    static String text(Activity activity, View view) {
        // A LoadingButton's text sits on its inner button; a missing view reads as an empty
        // string.
        if (view instanceof LoadingButton)
            view = ((LoadingButton) view).getButton();
        return view == null ? "" : String.valueOf(((TextView) view).getText());
    }

    /** The texts a dialog shows. */
    public static String texts(Dialog dialog) {
        StringBuilder texts = new StringBuilder();
        // Walks the dialog's views depth first, one line per text view.
        collect(dialog.getWindow().getDecorView(), texts);
        return texts.toString();
    }

    private static void collect(View view, StringBuilder texts) {
        if (view instanceof TextView)
            texts.append(((TextView) view).getText()).append('\n');
        if (view instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++)
                collect(((android.view.ViewGroup) view).getChildAt(i), texts);
    }

    /** A view of the screen's binding, by its field name. */
    static View bound(Activity activity, String field) {
        try {
            // Reads the private binding field, then the named public view field of the binding
            // object.
            java.lang.reflect.Field binding = activity.getClass().getDeclaredField("binding");
            binding.setAccessible(true);
            Object value = binding.get(activity);
            return (View) value.getClass().getField(field).get(value);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The text of the row just above the view: the question or label it answers. */
    static String question(Activity activity, int id) {
        View view = activity.findViewById(id);
        android.view.ViewGroup parent = (android.view.ViewGroup) view.getParent();
        // The view's previous sibling holds its question; its visible texts are joined with
        // spaces.
        return String.join(" ", AppFlow.visibleTexts(parent.getChildAt(parent.indexOfChild(view) - 1)));
    }

    /** The texts of the row (the parent) that holds the view, joined by spaces. */
    static String row(Activity activity, int id) {
        // Only direct TextView children count, so a label and its amount give, for example, "Total
        // £13.00".
        android.view.ViewGroup row = (android.view.ViewGroup) activity.findViewById(id).getParent();
        StringBuilder texts = new StringBuilder();
        for (int i = 0; i < row.getChildCount(); i++)
            if (row.getChildAt(i) instanceof TextView)
                texts.append(texts.length() > 0 ? " " : "").append(((TextView) row.getChildAt(i)).getText());
        return texts.toString();
    }

    static View rowOf(RecyclerView list, String uid) {
        // Measured and laid out at 1080 by 20000 pixels so the list binds rows for all orders
        // instead of one screenful.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        for (int i = 0; i < list.getChildCount(); i++) {
            // A row matches when its order id text contains the uid; rows without that view are
            // skipped.
            TextView id = list.getChildAt(i).findViewById(R.id.orderIdTextView);
            if (id != null && id.getText().toString().contains(uid))
                return list.getChildAt(i);
        }
        return null;
    }
}
