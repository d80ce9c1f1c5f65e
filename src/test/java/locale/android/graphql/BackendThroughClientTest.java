/*
 * Runs the app's GraphQL operations end to end under Robolectric against the backend server that
 * TestLocaleApplication provides, checking both returned data and error codes. Before each test,
 * newDevice clears the stored token and device id, then fetches a fresh device id and stores it,
 * so every later request carries it. Most requests go through send, which enqueues via
 * AppCalls.enqueue and polls the returned AtomicReference until the callback fills it. An Integer
 * result is an error code and any other object is the operation's data. Verification keys are read
 * back from the server's outbox by lastKey, so each send-key mutation must come before its set-key
 * mutation.
 */
package locale.android.graphql;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import backend.BackendServer;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import locale.android.base.AppCalls;
import locale.android.api.promo.BasketFragment;
import locale.android.base.TestLocaleApplication;
import locale.android.api.promo.OrderFragment;
import locale.android.util.ApolloCodeCallback;
import locale.android.util.ApolloParamsCallback;
import locale.android.util.AppPreferences;
import locale.android.util.EventCodes;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app's GraphqlClient, operations and callbacks against the backend stand-in (TestLocaleApplication's), pointed at by locale.graphql.url. */
@RunWith(RobolectricTestRunner.class)
public class BackendThroughClientTest {
    /**
     * Set once for the whole class in startBackend; only lastKey reads it, to inspect the store's
     * outbox.
     */
    private static BackendServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = TestLocaleApplication.backend();
    }

    @Before
    public void newDevice() throws Exception {
        // Both values are cleared first so the DeviceIdQuery below is sent without the login or
        // device id an earlier test left behind.
        AppPreferences.getInstance().setToken(null);
        AppPreferences.getInstance().setDeviceId(null);
        // as AppLauncher.registerDevice stores it; GraphqlClient sends it from then on
        AppPreferences.getInstance().setDeviceId(this.<DeviceIdQuery.Data>send(DeviceIdQuery.builder().build()).getDeviceId());
    }

    @Test
    public void guestSignsUpFillsTheBasketChecksOutAndSeesTheOrder() throws Exception {
        // Requested first, as a launching app would; the config is expected to report a live
        // service and 100 starting points.
        InitConfigQuery.Data config = send(InitConfigQuery.builder().setDeviceType("ANDROID").setVersionNumber(1).build());
        assertTrue(config.getInitConfig().getService().getIsAlive());
        assertEquals(100, config.getInitConfig().getConfig().getStartingPoints());

        RegisterMutation.Data registered = send(RegisterMutation.builder().firstname("Bo").lastname("Kim")
                .mobileNumber("+447700900123").email("bo@example.com").password("secret9").build());
        // as SignUpActivity.loginWithToken stores it
        AppPreferences.getInstance().setToken(registered.register().token());

        // collected, large with olives, as AddItemActivity sends it
        AddItemToBasketMutation.AddItemToBasketData added = send(AddItemToBasketMutation.builder().setDelivery(false)
                .setForceBasket(true).setItemId(1001).setNote("").setQuantity(2).setUserAddressId(0)
                .setOptions("[{\"restaurant_item_option_id\":501,\"restaurant_item_option_values\":[{\"id\":5012,\"quantity\":1}]},"
                        + "{\"restaurant_item_option_id\":502,\"restaurant_item_option_values\":[{\"id\":5021,\"quantity\":1}]}]")
                .build());
        assertTrue(added.getAddItemToBasket().getStatus());

        // The explicit type witness is needed because send infers T only from an assignment
        // target, and a chained call like this has none.
        BasketFragment basket = this.<BasketQuery.Data>send(BasketQuery.newBuilder().build()).getBasket().getFragments().getBasketFragment();
        assertEquals(1, basket.getItems().size());
        assertEquals(Integer.valueOf(1001), basket.getItems().get(0).getRestaurantItemId());
        assertEquals(Integer.valueOf(2), basket.getItems().get(0).getQuantity());
        // Two units with both options total 25.0, which is 12.5 each as the backend prices them.
        assertEquals(25.0, basket.getTotal(), 0);

        // checkout asks for a verified phone and e-mail and a card
        send(SendSmsVerificationKeyMutation.builder().build());
        // lastKey must run after the send mutation so the outbox already holds the key just
        // issued; it takes the newest matching entry.
        send(SetSmsVerificationKeyMutation.newBuilder().setKey(lastKey("sms")).build());
        send(SendEmailVerificationKeyMutation.builder().build());
        send(SetEmailVerificationKeyMutation.builder().setKey(lastKey("email")).build());
        // The uid of this card is the payment source token used at checkout.
        AddUserCreditCardMutation.AddUserCreditCardData card = send(AddUserCreditCardMutation.newBuilder().setExpYear("2099")
                .setHolderName("Bo Kim").setNumber("4242424242424242").setCvv2("123").setExpMonth("01").build());

        // as NewCheckoutCompleteOrderActivity.submitOrder sends it: the card, mode 1, no points
        CheckoutCompleteOrder.Checkout checkout = this.<CheckoutCompleteOrder.CheckoutData>send(CheckoutCompleteOrder.builder()
                .setPaymentSourceToken(card.addUserCreditCard.uid).setPaymentSourceType(1).setPoints(0).build()).getCheckout();
        // With a stored card and no points, the checkout is expected to return an empty redirect
        // URL.
        assertEquals("", checkout.getRedirectUrl());

        List<OrdersQuery.RecentOrder> recent = this.<OrdersQuery.OrdersData>send(OrdersQuery.builder().setLimit(10).setIndex(0).build())
                .getRecentOrders();
        assertEquals(1, recent.size());
        OrderFragment order = recent.get(0).getFragments().getOrderFragment();
        // The only recent order for this new account must be the one the checkout just created.
        assertEquals(checkout.orderUid, order.getUid());
        assertEquals("PAYMENT_SUCCESSFUL", order.getStatus());
        assertEquals(25.0, order.getTotal(), 0);
        // Once checked out, the basket is gone, so asking for it again now yields an error code
        // instead of data.
        assertEquals(EventCodes.BASKET_NOT_FOUND, errorCode(BasketQuery.newBuilder().build()));
    }

    @Test
    public void errorCodesAndParamsReachTheAppsCallbacks() throws Exception {
        // A wrong password arrives through the app's callback as EventCodes.code2022 rather than
        // as an exception.
        assertEquals(EventCodes.code2022, errorCode(LoginWithEmailMutation.builder().setEmail("ann@example.com")
                .setPassword("wrong").setGoogleCaptchaToken("").build()));

        // The same account with its correct password; the token is stored so the basket calls
        // below run as this user.
        AppPreferences.getInstance().setToken(this.<LoginWithEmailMutation.Data>send(LoginWithEmailMutation.builder()
                .setEmail("ann@example.com").setPassword("secret1").setGoogleCaptchaToken("").build()).getLoginWithEmail().getToken());
        send(AddItemToBasketMutation.builder().setDelivery(false).setForceBasket(true).setItemId(1003).setQuantity(1)
                .setOptions("[]").build());
        // as CheckoutActivity.placeOrder asks, below the restaurant's minimum
        CountDownLatch latch = new CountDownLatch(1);
        // A one-element array lets the anonymous callback write the code, since it may only
        // capture effectively final locals.
        int[] code = {0};
        AtomicReference<String[]> params = new AtomicReference<>();
        GraphqlClient.getInstance().getApolloClient().b(ConfirmBasketMutation.builder().points(0).build())
                .a(new ApolloParamsCallback<ConfirmBasketMutation.ConfirmBasketData>() {
                    @Override
                    public void onSuccess(ConfirmBasketMutation.ConfirmBasketData result) {
                        // On success the code stays 0, so the assertion below fails on the value
                        // instead of waiting out the timeout.
                        latch.countDown();
                    }

                    @Override
                    public void onErrorParams(int errorCode, String[] errorParams, String title, String message) {
                        code[0] = errorCode;
                        params.set(errorParams);
                        latch.countDown();
                    }
                });
        // await returns false after 10 seconds with no callback, which fails the test here.
        assertTrue("callback not called", latch.await(10, TimeUnit.SECONDS));
        assertEquals(EventCodes.MINIMUM_ORDER_AMOUNT, code[0]);
        // The minimum order amount arrives as the single error parameter, the string "10.0".
        assertArrayEquals(new String[] {"10.0"}, params.get());
    }

    /** Sends with the app's ApolloCodeCallback; fails on an error code, else returns the data. */
    private <T> T send(Object operation) throws InterruptedException {
        Object got = await(AppCalls.enqueue(operation));
        // The callback reports failures as an Integer code, so any Integer here means the
        // operation failed.
        if (got instanceof Integer)
            throw new AssertionError(operation.getClass().getSimpleName() + " failed with " + got);
        // Because of erasure this cast checks nothing; a wrong type witness surfaces as a
        // ClassCastException at the caller.
        @SuppressWarnings("unchecked") T data = (T) got;
        return data;
    }

    private int errorCode(Object operation) throws InterruptedException {
        // If data comes back instead of a code, this cast throws a ClassCastException and the test
        // fails.
        return (Integer) await(AppCalls.enqueue(operation));
    }

    private static Object await(AtomicReference<Object> result) throws InterruptedException {
        // Polls every 10 ms for up to 10 seconds; null means the callback has not run yet.
        for (long end = System.currentTimeMillis() + 10_000; result.get() == null; Thread.sleep(10))
            assertTrue("callback not called", System.currentTimeMillis() < end);
        return result.get();
    }

    private static String lastKey(String kind) {
        // Scanning from the end returns the most recently issued key of the requested kind.
        List<Map<String, Object>> outbox = server.store().outbox;
        for (int i = outbox.size() - 1; i >= 0; i--)
            if (outbox.get(i).get("kind").equals(kind))
                return (String) outbox.get(i).get("key");
        // Reached when no entry of that kind exists, for example when the send-key mutation was
        // skipped.
        throw new AssertionError("no " + kind + " in the outbox");
    }
}
