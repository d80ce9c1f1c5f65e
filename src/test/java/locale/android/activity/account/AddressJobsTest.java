package locale.android.activity.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import locale.android.R;
import locale.android.base.TestLocaleApplication;
import locale.android.activity.splash.SelectDeliveryLocationActivity;
import locale.android.graphql.AddItemToBasketMutation;
import locale.android.graphql.AddUserAddressMutation;
import locale.android.graphql.DeviceIdQuery;
import locale.android.graphql.GraphqlClient;
import locale.android.graphql.RegisterMutation;
import locale.android.graphql.UserAddressesQuery;
import locale.android.model.DeliveryAddress;
import locale.android.util.ApolloCodeCallback;
import locale.android.util.AppPreferences;
import locale.android.widget.LoadingButton;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Jobs 52-55: the address book through its screens, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AddressJobsTest {
    private static int users;

    @Before
    public void signUp() throws Exception {
        TestLocaleApplication.backend();
        AppPreferences preferences = AppPreferences.getInstance();
        preferences.setToken(null);
        preferences.setDeviceId(null);
        preferences.setDeliveryDetails(null);
        preferences.setOrder(null);
        preferences.setDeviceId(this.<DeviceIdQuery.Data>send(DeviceIdQuery.builder().build()).getDeviceId());
        users++;
        preferences.setToken(this.<RegisterMutation.Data>send(RegisterMutation.builder().firstname("Cy").lastname("Dunn")
                .mobileNumber("+4477009002" + (10 + users)).email("cy" + users + System.nanoTime() + "@example.com")
                .password("secret9").build()).register().token());
    }

    @Test
    public void addressListDeletesASwipedAddress() throws Exception {
        int home = addAddress("Home", "LC1 1AA");
        int work = addAddress("Work", "LC1 2BB");
        AddressListActivity list = Robolectric.buildActivity(AddressListActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.addressRecyclerView);
        await("three rows", () -> rows.getAdapter().getItemCount() == 3);
        assertTrue(texts(rows).contains("Work"));

        rows.findViewHolderForAdapterPosition(2).itemView.performLongClick();
        click(ShadowDialog.getLatestDialog(), R.id.positiveButton);
        await("two rows", () -> rows.getAdapter().getItemCount() == 2);
        assertEquals(List.of(home), addressIds());
    }

    @Test
    public void theBasketsAddressIsDeletedAfterClearingTheBasketAndTheLastOneLeavesForTheLocationPicker() throws Exception {
        int home = addAddress("Home", "LC1 1AA");
        int work = addAddress("Work", "LC1 2BB");
        send(AddItemToBasketMutation.builder().setDelivery(true).setForceBasket(true).setItemId(1003).setQuantity(1)
                .setOptions("[]").setNote("").setUserAddressId(home).build());
        DeliveryAddress details = new DeliveryAddress();
        details.setAddressId(home);
        AppPreferences.getInstance().setDeliveryDetails(details);
        AddressListActivity list = Robolectric.buildActivity(AddressListActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.addressRecyclerView);
        await("three rows", () -> rows.getAdapter().getItemCount() == 3);

        rows.findViewHolderForAdapterPosition(1).itemView.performLongClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        click(confirm, R.id.positiveButton);
        await("the clear-basket sheet", () -> ShadowDialog.getLatestDialog() != confirm);
        Dialog clear = ShadowDialog.getLatestDialog();
        assertEquals(list.getString(R.string.clear_basket), ((LoadingButton) clear.findViewById(R.id.positiveButton)).getButton().getText().toString());
        assertEquals("Address in use", ((TextView) clear.findViewById(R.id.titleTextView)).getText().toString());
        click(clear, R.id.positiveButton);
        await("two rows", () -> rows.getAdapter().getItemCount() == 2);
        assertEquals(List.of(work), addressIds());
        assertEquals(work, AppPreferences.getInstance().getDeliveryDetails().getAddressId());
        assertEquals("LC1 2BB", AppPreferences.getInstance().getDeliveryDetails().getPostalCode());

        rows.findViewHolderForAdapterPosition(1).itemView.performLongClick();
        click(ShadowDialog.getLatestDialog(), R.id.positiveButton);
        await("the location picker", () -> list.isFinishing());
        assertEquals(SelectDeliveryLocationActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        assertEquals(List.of(), addressIds());
        assertEquals(0, AppPreferences.getInstance().getDeliveryDetails().getAddressId());
        assertEquals(null, AppPreferences.getInstance().getDeliveryDetails().getPostalCode());
    }

    private int addAddress(String title, String postcode) throws InterruptedException {
        return this.<AddUserAddressMutation.Data>send(AddUserAddressMutation.builder().addressIconID(1).addressLine1("High Street")
                .addressLine2("").flatNumber("2").postalCode(postcode).tips("").title(title).fullName("Cy Dunn").build())
                .getAddUserAddress().id();
    }

    private List<Integer> addressIds() throws InterruptedException {
        List<Integer> ids = new ArrayList<>();
        for (UserAddressesQuery.Address2 a : this.<UserAddressesQuery.Data>send(UserAddressesQuery.builder().build()).getUser().getAddresses())
            ids.add(a.getId());
        return ids;
    }

    private static void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until the condition holds, or fails after 10 s. */
    private static void await(String what, BooleanSupplier condition) {
        for (long end = System.currentTimeMillis() + 10_000; ; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean())
                return;
            if (System.currentTimeMillis() > end)
                fail("timed out waiting for " + what);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() == View.VISIBLE && view instanceof TextView && ((TextView) view).getText().length() > 0)
            texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        return texts;
    }

    /** Sends with the app's client and ApolloCodeCallback; fails on an error code. */
    private <T> T send(Object operation) throws InterruptedException {
        AtomicReference<Object> result = new AtomicReference<>();
        f.a.a.b client = GraphqlClient.getInstance().getApolloClient();
        (operation instanceof com.apollographql.apollo.api.Query
                ? client.d((com.apollographql.apollo.api.Query<?, ?, ?>) operation)
                : client.b((com.apollographql.apollo.api.Mutation<?, ?, ?>) operation)).a(new ApolloCodeCallback<T>() {
            @Override
            public void onSuccess(T data) {
                result.set(data);
            }

            @Override
            public void onErrorCode(int code) {
                result.set(code);
            }
        });
        for (long end = System.currentTimeMillis() + 10_000; result.get() == null; Thread.sleep(10))
            assertTrue("no answer", System.currentTimeMillis() < end);
        if (result.get() instanceof Integer)
            throw new AssertionError(operation.getClass().getSimpleName() + " failed with " + result.get());
        @SuppressWarnings("unchecked") T data = (T) result.get();
        return data;
    }
}
