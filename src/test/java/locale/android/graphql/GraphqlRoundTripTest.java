/*
 * Checks the full round trip of generated GraphQL operations against a local MockWebServer. Each
 * test queues a canned JSON answer and builds an operation with its generated builder. It passes
 * the operation to the client and waits on a CountDownLatch for the app's callback. The recorded
 * request body is parsed as JSON to check the operation name, document text and variables, and the
 * answer is read back through the generated getters, fragments included. The server serves answers
 * in the order they were queued, so a test that sends several calls paces them so each request
 * meets the answer meant for it.
 */
package locale.android.graphql;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import locale.android.util.ApolloCodeCallback;
import locale.android.util.ApolloParamsCallback;
import okhttp3.OkHttpClient;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Operations built by the app's builders go out through the shortened client to a local server. */
@RunWith(RobolectricTestRunner.class)
public class GraphqlRoundTripTest {
    /**
     * A fresh server per test, so each test gets its own port and its own answer queue.
     */
    private MockWebServer server;
    /**
     * Rebuilt in every setUp from the current server's URL, so it never points at a server an
     * earlier test shut down.
     */
    private f.a.a.b client;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        // Started before its URL is read for the client.
        server.start();
        // built the way GraphqlClient builds it
        client = f.a.a.b.a().f(server.url("/graphql").toString()).e(new OkHttpClient()).b();
    }

    @After
    public void tearDown() throws Exception {
        // Releases the port; any queued answers no request took are dropped with the server.
        server.shutdown();
    }

    private void answer(String body) {
        // Each enqueue serves exactly one request. With no status set, the response uses
        // MockResponse's default of 200.
        server.enqueue(new MockResponse().setHeader("Content-Type", "application/json").setBody(body));
    }

    /** Answers are taken in order, so each call waits for the one before it to be answered. */
    private static void untilCount(CountDownLatch latch, long count) throws InterruptedException {
        // Polls every 10 ms, at most 1000 times (about 10 s), until the latch falls to count or
        // below. It returns quietly on timeout, so a stuck call surfaces later in the final latch
        // wait.
        for (int i = 0; i < 1000 && latch.getCount() > count; i++) {
            Thread.sleep(10);
        }
    }

    private static <T> T await(CountDownLatch latch, AtomicReference<T> result) throws InterruptedException {
        // Fails the test if no callback arrives within 10 s. After an error callback the latch is
        // still released but result stays null.
        assertTrue("callback not called", latch.await(10, TimeUnit.SECONDS));
        return result.get();
    }

    /** Enqueues with the app's ApolloCodeCallback and returns the parsed data. */
    private static <T> T fetch(f.a.a.b.Call call) throws InterruptedException {
        // A latch of one, released by whichever callback branch runs.
        CountDownLatch latch = new CountDownLatch(1);
        AtomicReference<T> result = new AtomicReference<>();
        // The error branch never sets result, so a failed call makes fetch return null. The test
        // then fails on the first getter rather than on a timeout.
        call.a(new ApolloCodeCallback<T>() {
            @Override
            public void onSuccess(T data) {
                result.set(data);
                latch.countDown();
            }

            @Override
            public void onErrorCode(int code) {
                latch.countDown();
            }
        });
        return await(latch, result);
    }

    @Test
    public void queryCarriesDocumentAndDefinedVariablesAndListComesBackParsed() throws Exception {
        // One autoComplete row carrying __typename, which the generated parser reads alongside the
        // fields.
        answer("{\"data\":{\"autoComplete\":[{\"__typename\":\"AutoComplete\",\"uid\":\"r1\",\"name\":\"Pizza Place\","
                + "\"resultType\":2,\"distance\":1.5,\"avgScore\":4.2}]}}");
        AutoCompleteQuery.Data data = fetch(client.d(
                AutoCompleteQuery.builder().setQuery("piz").setDelivery(true).setLat(51.5).build()));

        // takeRequest blocks until a request has arrived. Here it returns at once, because fetch
        // only came back after the answer.
        RecordedRequest request = server.takeRequest();
        assertEquals("/graphql", request.getPath());
        JSONObject body = new JSONObject(request.getBody().readUtf8());
        assertEquals("AutoCompleteQuery", body.getString("operationName"));
        // The document must open with the operation's own header and its declared String!
        // variable.
        assertTrue(body.getString("query").startsWith("query AutoCompleteQuery($query: String!"));
        JSONObject variables = body.getJSONObject("variables");
        assertEquals("piz", variables.getString("query"));
        assertTrue(variables.getBoolean("delivery"));
        // A delta of 0 is enough because 51.5 is exactly representable as a double and survives
        // the JSON round trip unchanged.
        assertEquals(51.5, variables.getDouble("lat"), 0);
        // inputs never set stay out of the request
        assertFalse(variables.has("lon"));
        assertFalse(variables.has("userAddressId"));

        assertEquals(1, data.getAutoComplete().size());
        AutoCompleteQuery.AutoComplete item = data.getAutoComplete().get(0);
        assertEquals("r1", item.getUid());
        assertEquals("Pizza Place", item.getName());
        // resultType comes back boxed, so the expected value is boxed too, which makes the Object
        // overload of assertEquals compare them.
        assertEquals(Integer.valueOf(2), item.getResultType());
    }

    @Test
    public void mutationFragmentIsReadFromTheSameObject() throws Exception {
        // The fragment's fields sit flat on the usePromoCode object, with JSON nulls for the
        // optional ones.
        answer("{\"data\":{\"usePromoCode\":{\"__typename\":\"PromoCode\",\"code\":\"WELCOME\",\"createdAt\":\"2024-05-01T18:30:00Z\","
                + "\"expiryAt\":null,\"gainAmount\":5.0,\"gainStage\":\"BASKET\",\"gainType\":\"AMOUNT\",\"id\":7,"
                + "\"useAbleForRestaurant\":true,\"restaurantName\":null,\"restaurantUID\":null,\"title\":\"Welcome\","
                + "\"type\":\"DISCOUNT\",\"useAble\":true,\"usedAt\":null,\"beforeGainAmount\":20.0,\"afterGainAmount\":15.0}}}");
        AddPromoCodeMutation.PromoCodeData data =
                fetch(client.b(AddPromoCodeMutation.builder().setPromoCode("WELCOME").build()));

        JSONObject body = new JSONObject(server.takeRequest().getBody().readUtf8());
        assertEquals("WELCOME", body.getJSONObject("variables").getString("promoCode"));
        // The fragment definition is appended to the sent document, since the operation only
        // spreads it.
        assertTrue(body.getString("query").contains("fragment PromoCodeFragment on PromoCode"));
        // The fragment is read from the same JSON object as the outer usePromoCode field, not from
        // a nested key.
        locale.android.api.promo.PromoCodeFragment promo =
                data.getUsePromoCode().getFragments().getPromoCodeFragment();
        assertEquals("WELCOME", promo.getCode());
        assertEquals(5.0, promo.getGainAmount(), 0);
        assertEquals(15.0, promo.getAfterGainAmount(), 0);
    }

    @Test
    public void pointsToExpireAreReadInsideTheUser() throws Exception {
        // The JSON key points is read back below through getTotalPoints.
        answer("{\"data\":{\"user\":{\"__typename\":\"User\",\"points\":120,\"pointsToExpire\":"
                + "[{\"__typename\":\"PointsExpire\",\"points\":40,\"expiresAt\":\"2024/06/30\"}]}}}");
        PointsToExpireQuery.Data data = fetch(client.d(PointsToExpireQuery.builder().build()));

        JSONObject body = new JSONObject(server.takeRequest().getBody().readUtf8());
        assertEquals("PointsToExpireQuery", body.getString("operationName"));
        // With no inputs set, variables is still sent as an empty object; getJSONObject would
        // throw if it were missing.
        assertEquals(0, body.getJSONObject("variables").length());
        assertEquals(120, data.getUser().getTotalPoints());
        assertEquals(40, data.getUser().getPointsToExpire().get(0).getPoints());
        assertEquals("2024/06/30", data.getUser().getPointsToExpire().get(0).getExpiresAt());
    }

    @Test
    public void realNamedQueryReadsTheShortenedFragment() throws Exception {
        answer("{\"data\":{\"basket\":{\"__typename\":\"Basket\",\"restaurant\":{\"__typename\":\"Restaurant\","
                + "\"uid\":\"r1\",\"name\":\"Pizza Place\"},\"total\":12.5,\"items\":[]}}}");
        // This operation is built with newBuilder and passed through client.query, unlike the
        // other tests.
        BasketQuery.Data data = fetch(client.query(BasketQuery.newBuilder().build()));

        assertTrue(new JSONObject(server.takeRequest().getBody().readUtf8()).getString("query")
                .contains("fragment BasketFragment on Basket"));
        // Restaurant, total and items are all read through the fragment, not the outer basket
        // field.
        locale.android.api.promo.BasketFragment basket = data.getBasket().getFragments().getBasketFragment();
        assertEquals("Pizza Place", basket.getRestaurant().getName());
        assertEquals(12.5, basket.getTotal(), 0);
        assertTrue(basket.getItems().isEmpty());
    }

    @Test
    public void errorMessagesAreReadAsJsonCodes() throws Exception {
        // Four answers are served in this order: a message holding JSON with code 1003, a message
        // that is not JSON, JSON with code 2005 and two params, and a bare HTTP 500.
        answer("{\"data\":null,\"errors\":[{\"message\":\"{\\\"code\\\": 1003, \\\"title\\\": \\\"Session\\\", \\\"message\\\": \\\"Expired\\\"}\"}]}");
        answer("{\"data\":null,\"errors\":[{\"message\":\"not json\"}]}");
        answer("{\"data\":null,\"errors\":[{\"message\":\"{\\\"code\\\": 2005, \\\"title\\\": \\\"T\\\", \\\"message\\\": \\\"M\\\", \\\"params\\\": [\\\"3\\\", \\\"9.50\\\"]}\"}]}");
        server.enqueue(new MockResponse().setResponseCode(500));
        // One slot per call. The latch counts every callback, success included, so a wrong success
        // still lets the test finish and fail on the codes.
        int[] codes = new int[4];
        CountDownLatch latch = new CountDownLatch(4);
        for (int i = 0; i < 2; i++) {
            // Copies i into an effectively final local so the anonymous callback can capture it.
            int slot = i;
            client.d(UserPointsRedeemsQuery.builder().build()).a(new ApolloCodeCallback<UserPointsRedeemsQuery.Data>() {
                @Override
                public void onSuccess(UserPointsRedeemsQuery.Data data) {
                    latch.countDown();
                }

                @Override
                public void onErrorCode(int code) {
                    codes[slot] = code;
                    latch.countDown();
                }
            });
            // Waits until i + 1 callbacks are done: count 3 after the first call, count 2 after
            // the second. The next request then goes out only after this one took its answer.
            untilCount(latch, 3 - i);
        }
        AtomicReference<String[]> params = new AtomicReference<>();
        // This callback type also receives the params, title and message decoded from the error's
        // JSON.
        client.d(UserPointsRedeemsQuery.builder().build()).a(new ApolloParamsCallback<UserPointsRedeemsQuery.Data>() {
            @Override
            public void onSuccess(UserPointsRedeemsQuery.Data data) {
                latch.countDown();
            }

            @Override
            public void onErrorParams(int code, String[] p, String title, String message) {
                codes[2] = code;
                params.set(p);
                latch.countDown();
            }
        });
        // Waits until three callbacks are in, so the fourth call meets the 500 answer.
        untilCount(latch, 1);
        client.d(UserPointsRedeemsQuery.builder().build()).a(new ApolloCodeCallback<UserPointsRedeemsQuery.Data>() {
            @Override
            public void onSuccess(UserPointsRedeemsQuery.Data data) {
                latch.countDown();
            }

            @Override
            public void onErrorCode(int code) {
                codes[3] = code;
                latch.countDown();
            }
        });
        // All four callbacks must have run before the slots are read.
        assertTrue(latch.await(10, TimeUnit.SECONDS));
        assertEquals(1003, codes[0]);
        // A message that does not parse as JSON is reported as -1.
        assertEquals(-1, codes[1]);
        assertEquals(2005, codes[2]);
        // Params keep their string form, so "9.50" is not reduced to a number.
        assertEquals("9.50", params.get()[1]);
        // an HTTP failure reports -1 too
        assertEquals(-1, codes[3]);
    }
}
