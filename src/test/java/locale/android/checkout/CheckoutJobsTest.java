package locale.android.checkout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import locale.android.activity.checkout.CheckoutActivity;
import locale.android.activity.checkout.NewCheckoutCompleteOrderActivity;
import locale.android.base.TestLocaleApplication;
import locale.android.binding.CheckoutBinding;
import locale.android.binding.OrderDetailBinding2;
import locale.android.graphql.AddItemToBasketMutation;
import locale.android.graphql.ClearBasketMutation;
import locale.android.graphql.GraphqlClient;
import locale.android.graphql.LoginWithEmailMutation;
import locale.android.graphql.OrdersQuery;
import locale.android.model.DeliveryAddress;
import locale.android.util.ApolloCodeCallback;
import locale.android.util.AppPreferences;
import locale.android.widget.LoadingButton;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/** Jobs 23-29: checkout, edit a line, pay, 3-D Secure, payment methods, add a card, through the app's screens against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CheckoutJobsTest {
    private BackendServer server;

    @Before
    public void signedInAnnWithAnAddress() throws Exception {
        server = TestLocaleApplication.backend();
        AppPreferences preferences = AppPreferences.getInstance();
        preferences.setToken(null);
        preferences.setPointsToPounds(0.01);
        LoginWithEmailMutation.Data login = send(LoginWithEmailMutation.builder().setEmail("ann@example.com").setPassword("secret1")
                .setGoogleCaptchaToken("").build());
        preferences.setToken(login.getLoginWithEmail().getToken());
        send(ClearBasketMutation.builder().build());
        DeliveryAddress home = new DeliveryAddress();
        home.setAddressId(1);
        home.setAddress("1 High Street");
        home.setAddressTitle("Home");
        preferences.setDeliveryDetails(home);
    }

    @Test
    public void job23And25_checkoutShowsTheBasketAndPaysByCardIntoAnOrder() throws Exception {
        int orders = recentOrders().size();
        addToBasket(1001, 2, true);

        CheckoutActivity checkout = Robolectric.buildActivity(CheckoutActivity.class, new Intent()).setup().get();
        OrderDetailBinding2 ui = binding(checkout);
        waitFor(() -> ui.progressOverlay.getVisibility() == View.GONE);
        assertEquals(1, ui.basketList.getAdapter().getItemCount());
        assertEquals("£25.50", ui.totalValue.getText().toString());

        ui.checkoutButton.getButton().performClick();
        Intent next = waitForStarted(checkout);
        assertEquals(NewCheckoutCompleteOrderActivity.class.getName(), next.getComponent().getClassName());

        ActivityController<NewCheckoutCompleteOrderActivity> pay = Robolectric.buildActivity(NewCheckoutCompleteOrderActivity.class, next).setup();
        CheckoutBinding payUi = binding(pay.get());
        waitFor(() -> payUi.completeOrderButton.getButtonState() == LoadingButton.ButtonState.VALID);
        assertEquals("**** **** **** 4242", payUi.creditCardText.getText().toString());
        payUi.completeOrderButton.getButton().performClick();
        waitFor(() -> pay.get().isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(pay.get()).getResultCode());
        assertEquals(orders + 1, recentOrders().size());
        assertEquals("PAYMENT_SUCCESSFUL", recentOrders().get(0).getFragments().getOrderFragment().getStatus());
    }

    // --- helpers ---

    private static java.util.List<OrdersQuery.RecentOrder> recentOrders() {
        return CheckoutJobsTest.<OrdersQuery.OrdersData>send(OrdersQuery.builder().setLimit(10).setIndex(0).build()).getRecentOrders();
    }

    private void addToBasket(int itemId, int quantity, boolean delivery) throws Exception {
        send(AddItemToBasketMutation.builder().setDelivery(delivery).setForceBasket(true).setItemId(itemId).setNote("")
                .setQuantity(quantity).setUserAddressId(delivery ? 1 : 0)
                .setOptions(itemId == 1001 ? "[{\"restaurant_item_option_id\":501,\"restaurant_item_option_values\":[{\"id\":5012,\"quantity\":1}]}]" : "[]")
                .build());
    }

    @SuppressWarnings("unchecked")
    private static <B> B binding(Activity activity) {
        return (B) androidx.databinding.DataBindingUtil.getBinding(((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    private static Intent waitForStarted(Activity activity) {
        ShadowActivity shadow = shadowOf(activity);
        AtomicReference<Intent> started = new AtomicReference<>();
        waitFor(() -> {
            ShadowActivity.IntentForResult next = shadow.getNextStartedActivityForResult();
            if (next != null)
                started.set(next.intent);
            return started.get() != null;
        });
        return started.get();
    }

    static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean())
                return;
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static <T> T send(Object operation) {
        AtomicReference<Object> result = new AtomicReference<>();
        f.a.a.b client = GraphqlClient.getInstance().getApolloClient();
        f.a.a.b.Call call = operation instanceof com.apollographql.apollo.api.Query
                ? client.d((com.apollographql.apollo.api.Query<?, ?, ?>) operation)
                : client.b((com.apollographql.apollo.api.Mutation<?, ?, ?>) operation);
        call.a(new ApolloCodeCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                result.set(data);
            }

            @Override
            public void onErrorCode(int code) {
                result.set(code);
            }
        });
        waitFor(() -> result.get() != null);
        if (result.get() instanceof Integer)
            throw new AssertionError(operation.getClass().getSimpleName() + " failed with " + result.get());
        return (T) result.get();
    }
}
