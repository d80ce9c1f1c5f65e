/*
 * Runs two end-to-end scenarios against BackendServer over HTTP, posting the app's own GraphQL
 * documents, read by AppDocuments, with JSON variables through the JDK HttpClient. Each test gets
 * a fresh server on a free port, with its clock set to noon UTC and a device id issued by
 * DeviceIdQuery. post adds that id and, once a login or registration sets token, the bearer
 * header. data asserts success and returns the data object, while error and code assert failure
 * and read the error payload.
 */
package backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import java.io.IOException;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.time.Clock;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import locale.android.util.EventCodes;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The app's own documents, posted with variables as Apollo posts them, against the stand-in on a free port. The JDK's
 * client posts them: outside Robolectric, OkHttp takes the android-all jar for a device.
 */
public class BackendFlowTest {
    /**
     * Gson turns every JSON number into a Double, which is why the assertions compare 100.0 or
     * 25.0 and cast the expected code to double.
     */
    private static final Gson GSON = new Gson();
    private final HttpClient http = HttpClient.newHttpClient();
    private BackendServer server;
    private String device;
    private String token;

    @Before
    public void start() throws IOException {
        // Port 0 lets the server take any free port, and post reads the address back through
        // url().
        server = BackendServer.start(0);
        // noon: the sushi bar opens only at midnight
        server.store().clock = Clock.fixed(LocalDate.now(ZoneOffset.UTC).atTime(12, 0).toInstant(ZoneOffset.UTC), ZoneOffset.UTC);
        // This request is made while device and token are still null, so it carries neither
        // header.
        device = (String) data("DeviceIdQuery").get("deviceId");
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void guestSignsUpFillsBasketPaysAndSeesTheOrder() throws IOException {
        Map<?, ?> config = map(data("InitConfigQuery", "deviceType", "ANDROID", "versionNumber", 1).get("initConfig"));
        assertEquals(Boolean.TRUE, map(config.get("service")).get("isAlive"));
        assertEquals(100.0, map(config.get("config")).get("startingPoints"));

        // Setting token here makes every later request of this test carry the new user's bearer
        // header.
        token = (String) map(data("RegisterMutation", "firstname", "Bo", "lastname", "Kim", "mobileNumber", "+447700900123",
                "email", "bo@example.com", "password", "secret9").get("register")).get("token");
        Map<?, ?> address = map(data("AddUserAddressMutation", "addressIconID", 0, "addressLine1", "3 High Street", "addressLine2", "",
                "flatNumber", "", "postalCode", "lc1 1aa", "tips", "", "title", "Home", "fullName", "Bo Kim").get("addUserAddress"));
        String large = "[{\"restaurant_item_option_id\":501,\"restaurant_item_option_values\":[{\"id\":5012,\"quantity\":1}]},"
                + "{\"restaurant_item_option_id\":502,\"restaurant_item_option_values\":[{\"id\":5021,\"quantity\":1}]}]";
        data("AddItemToBasketMutation", "forceBasket", true, "userAddressId", address.get("id"), "delivery", true, "itemId", 1001,
                "quantity", 2, "options", large, "note", "");

        Map<?, ?> basket = map(data("BasketQuery").get("basket"));
        Map<?, ?> line = map(list(basket.get("items")).get(0));
        assertEquals("Margherita", line.get("name"));
        assertEquals(25.0, line.get("totalAmount"));  // (8.50 + 3.00 large + 1.00 olives) x 2
        assertEquals(0.0, basket.get("deliveryFee")); // free from 25.00
        assertEquals(25.0, basket.get("total"));

        // Confirming fails until the phone is verified; the SMS and email keys are read back from
        // the server's outbox, not from a real message.
        assertEquals(EventCodes.PHONE_NOT_VERIFIED, code("ConfirmBasketMutation", "points", 0));
        data("SendSmsVerificationKeyMutation");
        data("SetSmsVerificationKeyMutation", "key", lastKey("sms"));
        data("SendEmailVerificationKeyMutation");
        assertEquals(List.of("bo@example.com"), map(data("SetEmailVerificationKeyMutation", "key", lastKey("email"))
                .get("setEmailVerificationKey")).get("params"));

        String card = (String) map(data("AddUserCreditCardMutation", "expYear", "2099", "holderName", "Bo Kim",
                "number", "4242424242424242", "cvv2", "123", "expMonth", "01").get("addUserCreditCard")).get("uid");
        // 100 points take 1.00 off the 25.00 total, leaving 24.0.
        assertEquals(24.0, data("ConfirmBasketMutation", "points", 100).get("confirmBasket"));
        Map<?, ?> paid = map(data("CheckoutCompleteOrder", "paymentSourceToken", card, "points", 100, "paymentSourceType", 1)
                .get("checkout"));
        assertEquals("", paid.get("redirectUrl"));

        // The paid order is first in recentOrders and keeps its 25.00 total from before points;
        // after checkout the basket no longer exists.
        Map<?, ?> order = map(list(data("OrdersQuery", "limit", 10, "index", 0).get("recentOrders")).get(0));
        assertEquals(paid.get("orderUid"), order.get("uid"));
        assertEquals("PAYMENT_SUCCESSFUL", order.get("status"));
        assertEquals(25.0, order.get("total"));
        assertEquals(EventCodes.BASKET_NOT_FOUND, code("BasketQuery"));

        // Five steps of next take the order from PAYMENT_SUCCESSFUL to ORDER_COMPLETED, after
        // which it is listed in pastOrders and can be rated.
        for (int i = 0; i < 5; i++)
            server.store().setOrderStatus((String) order.get("uid"), "next", null);
        Map<?, ?> done = map(list(data("OrdersQuery", "limit", 10, "index", 0).get("pastOrders")).get(0));
        assertEquals("ORDER_COMPLETED", done.get("status"));
        assertEquals(Boolean.TRUE, done.get("userCanRate"));
        // 100 starting - 100 used + 375 earned (25.00 x (5% + 10% deal) / 0.01) + 250 first order
        assertEquals(625.0, map(data("UserQuery").get("user")).get("points"));
    }

    @Test
    public void errorsCarryTheCodesTheAppBranchesOn() throws IOException {
        // A wrong password gets code2022; registering with an email that differs from the seeded
        // login only in letter case gets code2004.
        assertEquals(EventCodes.code2022, code("LoginWithEmailMutation", "email", "ann@example.com", "password", "wrong",
                "googleCaptchaToken", ""));
        assertEquals(EventCodes.code2004, code("RegisterMutation", "firstname", "A", "lastname", "B", "mobileNumber", "+447700900555",
                "email", "ANN@example.com", "password", "secret9"));
        String stranger = device;
        // An unissued device id is swapped in for one request and the issued one is restored,
        // since every later call still needs it.
        device = "not-issued";
        assertEquals(EventCodes.code1002, code("InitConfigQuery", "deviceType", "ANDROID", "versionNumber", 1));
        device = stranger;

        token = (String) map(data("LoginWithEmailMutation", "email", "ann@example.com", "password", "secret1", "googleCaptchaToken", "")
                .get("loginWithEmail")).get("token");
        assertEquals(3001, code("AddItemToBasketMutation", "userAddressId", 0, "delivery", false, "itemId", 3001, "quantity", 1,
                "options", "[]")); // the sushi bar is closed
        data("AddItemToBasketMutation", "userAddressId", 0, "delivery", false, "itemId", 1003, "quantity", 1, "options", "[]");
        // With item 1003 already in the basket, adding item 2002 with forceBasket false is refused
        // with 4033.
        assertEquals(4033, code("AddItemToBasketMutation", "forceBasket", false, "userAddressId", 0, "delivery", false,
                "itemId", 2002, "quantity", 1, "options", "[]"));
        // The basket now holds only item 1003, and confirming it fails with the minimum order code
        // and 10.0 as its one param.
        Map<?, ?> error = error("ConfirmBasketMutation", "points", 0);
        assertEquals((double) EventCodes.MINIMUM_ORDER_AMOUNT, error.get("code"));
        assertEquals(List.of("10.0"), error.get("params"));
        assertEquals(4037, code("AddItemToBasketMutation", "userAddressId", 0, "delivery", false, "itemId", 1001, "quantity", 1,
                "options", "[]")); // Size is required

        data("LogoutMutation");
        // The old token is still sent after logout, and the server now answers the user query with
        // 1003.
        assertEquals(1003, code("UserQuery"));
    }

    // --- posting ---

    private Map<?, ?> post(String operation, Object... variables) throws IOException {
        // Variables come as name, value pairs, and Gson writes each value as it is, so numbers and
        // booleans stay typed and options stays a JSON string.
        Map<String, Object> vars = new HashMap<>();
        for (int i = 0; i < variables.length; i += 2)
            vars.put((String) variables[i], variables[i + 1]);
        Map<String, Object> body = new HashMap<>();
        body.put("query", AppDocuments.get(operation));
        body.put("variables", vars);
        HttpRequest.Builder request = HttpRequest.newBuilder(URI.create(server.url()))
                .POST(HttpRequest.BodyPublishers.ofString(GSON.toJson(body))).header("Content-Type", "application/json");
        if (token != null)
            request.header("Authorization", "Bearer " + token);
        if (device != null)
            request.header("DeviceId", device);
        try {
            // The body is parsed whatever the HTTP status, so a GraphQL error response comes back
            // for the callers to inspect.
            return GSON.fromJson(http.send(request.build(), HttpResponse.BodyHandlers.ofString()).body(), Map.class);
        } catch (InterruptedException e) {
            throw new IOException(e);
        }
    }

    private Map<?, ?> data(String operation, Object... variables) throws IOException {
        Map<?, ?> response = post(operation, variables);
        // The errors go into the assertion message, so a failing step shows what the server said.
        assertNull(operation + ": " + response.get("errors"), response.get("errors"));
        return map(response.get("data"));
    }

    private Map<?, ?> error(String operation, Object... variables) throws IOException {
        Map<?, ?> response = post(operation, variables);
        assertNotNull(operation + " should fail", response.get("errors"));
        // The first error's message is itself a JSON object, and error returns it parsed, with
        // code, title, message and params.
        return GSON.fromJson((String) map(list(response.get("errors")).get(0)).get("message"), Map.class);
    }

    private int code(String operation, Object... variables) throws IOException {
        Map<?, ?> error = error(operation, variables);
        // All four keys must be present before the code is read as an int.
        assertTrue(error.keySet().containsAll(List.of("code", "title", "message", "params")));
        return ((Number) error.get("code")).intValue();
    }

    private String lastKey(String kind) {
        List<Map<String, Object>> outbox = server.store().outbox;
        // Searches from the newest entry backwards, so after a resend the latest key of that kind
        // is used; throws AssertionError when none was sent.
        for (int i = outbox.size() - 1; i >= 0; i--)
            if (outbox.get(i).get("kind").equals(kind))
                return (String) outbox.get(i).get("key");
        throw new AssertionError("no " + kind + " in the outbox");
    }

    private static Map<?, ?> map(Object o) {
        // Unchecked casts of Gson's parsed objects; a response of the wrong shape fails here with
        // ClassCastException.
        return (Map<?, ?>) o;
    }

    private static List<?> list(Object o) {
        return (List<?>) o;
    }
}
