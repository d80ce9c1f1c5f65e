/*
 * Runs the checkout, payment, card, promo and tip screens under Robolectric against the backend
 * that TestLocaleApplication serves. Users, addresses, cards and baskets are set up by sending the
 * app's own GraphQL operations through AppCalls. A test usually makes a user, picks delivery or
 * collection in AppPreferences and fills a basket, then opens CheckoutActivity. It follows the
 * intents started into the payment step, then checks the backend's orders, cards and points.
 * Answers arrive on other threads, so each wait goes through waitFor, which runs the main looper
 * until a condition holds.
 */
package locale.android.checkout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.ColorUtils;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import backend.OrderHooks;
import f.a.a.h.h_2;
import locale.android.base.AppCalls;
import locale.android.AppFlow;
import locale.android.R;
import locale.android.activity.AddItemActivity;
import locale.android.activity.AddItemWithImageActivity;
import locale.android.activity.account.AddCreditCardActivity;
import locale.android.activity.account.CreateNewAddressActivity;
import locale.android.activity.account.EmailVerificationActivity;
import locale.android.activity.account.FavoritesActivity;
import locale.android.activity.account.PaymentMethodsActivity;
import locale.android.activity.account.SignUpActivity;
import locale.android.activity.account.SmsConfirmationActivity;
import locale.android.activity.checkout.Checkout3DSecureActivity;
import locale.android.activity.checkout.CheckoutActivity;
import locale.android.activity.checkout.CheckoutCompleteOrderActivity;
import locale.android.activity.checkout.CheckoutEditItemActivity;
import locale.android.activity.checkout.CheckoutNotificationsActivity;
import locale.android.activity.checkout.NewCheckoutCompleteOrderActivity;
import locale.android.activity.order.DriverTipActivity;
import locale.android.adapter.PromoCodeAdapter2;
import locale.android.api.promo.PromoCodeFragment;
import locale.android.base.TestLocaleApplication;
import locale.android.base.holder.ListItemViewHolder;
import locale.android.base.holder.PositionListener;
import locale.android.binding.CartBinding;
import locale.android.binding.CheckoutBinding;
import locale.android.binding.DialogButtonsBinding;
import locale.android.binding.ItemCardBinding;
import locale.android.binding.ListDialogBinding;
import locale.android.binding.OrderDetailBinding2;
import locale.android.binding.RemoveItemDialogBinding;
import locale.android.binding.ShareTheLoveBindingBase;
import locale.android.binding.ToolbarRecyclerBinding;
import locale.android.binding.UsePointsBinding;
import locale.android.binding.WebViewBaseBinding;
import locale.android.fragment.addcard.card.CardTypeDetector;
import locale.android.graphql.AddItemToBasketMutation;
import locale.android.graphql.AddUserAddressMutation;
import locale.android.graphql.AddUserCreditCardMutation;
import locale.android.graphql.BasketQuery;
import locale.android.graphql.CheckoutCompleteOrder;
import locale.android.graphql.ClearBasketMutation;
import locale.android.graphql.DeviceIdQuery;
import locale.android.graphql.LoginWithEmailMutation;
import locale.android.graphql.OrdersQuery;
import locale.android.graphql.RegisterMutation;
import locale.android.graphql.SendEmailVerificationKeyMutation;
import locale.android.graphql.SendSmsVerificationKeyMutation;
import locale.android.graphql.SetEmailVerificationKeyMutation;
import locale.android.graphql.SetSmsVerificationKeyMutation;
import locale.android.graphql.UpdateUserAddressMutation;
import locale.android.graphql.UsePromoCodeMutation;
import locale.android.graphql.UserCreditCardsQuery;
import locale.android.graphql.UserQuery;
import locale.android.model.DeliveryAddress;
import locale.android.model.SelectableItem2;
import locale.android.util.AppPreferences;
import locale.android.util.EventCodes;
import locale.android.widget.LoadingButton;
import locale.android.widget.dialog.CustomModalBottomSheet;

import com.google.android.material.button.MaterialButton;

import org.joda.time.DateTimeUtils;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * Checkout and payment, through the app's own screens against the backend stand-in. Each test
 * sets up its user and basket through the app's GraphQL operations: Ann of the seed (verified, her points and
 * referral code) where nothing of hers is spent or ordered, else a user registered for the test.
 */
@RunWith(RobolectricTestRunner.class)
public class CheckoutJobsTest {
    /**
     * Option choice for item 1001, the Margherita, in the JSON the add-to-basket operation takes:
     * value 5012 of option 501. The checks below price one such item at £11.50.
     */
    private static final String LARGE = "[{\"restaurant_item_option_id\":501,\"restaurant_item_option_values\":[{\"id\":5012,\"quantity\":1}]}]";
    /**
     * Value 5011 of the same option; used only for the scheduled collection basket.
     */
    private static final String REGULAR = "[{\"restaurant_item_option_id\":501,\"restaurant_item_option_values\":[{\"id\":5011,\"quantity\":1}]}]";
    /**
     * Numbers each registered user. It is seeded from the clock, so phone numbers and e-mails
     * start from a different value on each run.
     */
    private static final AtomicInteger users = new AtomicInteger((int) (System.nanoTime() % 1_000_000));
    /**
     * Set before each test; read by lastKey for verification keys and handed to OrderHooks to move
     * an order's state.
     */
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = TestLocaleApplication.backend();
        // as AppLauncher stores InitConfig's ptsToGbp
        AppPreferences.getInstance().setPointsToPounds(0.01);
    }

    @After
    public void realClock() {
        // aCardIsAddedPageByPageWithItsChecks fixes the Joda clock to June; restoring the system
        // clock keeps that from leaking into later tests.
        DateTimeUtils.setCurrentMillisSystem();
    }

    @Test
    public void checkoutShowsTheBasketAndPaysByCardIntoAnOrder() {
        newUser(true);
        int home = addHome();
        delivering(home);
        addCard("4242424242424242");
        // Two Margheritas of the LARGE choice, delivered to the new Home address.
        addToBasket(1001, 2, true, LARGE, home);

        CheckoutActivity checkout = Robolectric.buildActivity(CheckoutActivity.class, new Intent()).setup().get();
        OrderDetailBinding2 ui = binding(checkout);
        // The overlay is hidden once the basket has loaded.
        waitFor(() -> ui.progressOverlay.getVisibility() == View.GONE);
        assertEquals(1, ui.basketList.getAdapter().getItemCount());
        assertEquals("£23.00", ui.subtotalValue.getText().toString());
        assertEquals("£2.50", ui.deliveryFeeValue.getText().toString());
        // Two at £11.50 give £23.00, and the £2.50 delivery fee makes £25.50.
        assertEquals("£25.50", ui.totalValue.getText().toString());

        ui.checkoutButton.getButton().performClick();
        Intent next = waitForStarted(checkout);
        assertEquals(NewCheckoutCompleteOrderActivity.class.getName(), next.getComponent().getClassName());
        // The payment step receives the total as a double extra, compared here with zero
        // tolerance.
        assertEquals(25.5, next.getDoubleExtra("total", 0), 0);

        ActivityController<NewCheckoutCompleteOrderActivity> pay = Robolectric.buildActivity(NewCheckoutCompleteOrderActivity.class, next).setup();
        CheckoutBinding payUi = binding(pay.get());
        // The masked number appears only once the user's cards have loaded.
        waitFor(() -> payUi.creditCardText.getText().toString().startsWith("****"));
        assertEquals("**** **** **** 4242", payUi.creditCardText.getText().toString());
        assertEquals("Total: £25.50", payUi.totalText.getText().toString());
        assertTrue(payUi.typeText.getText().toString(), payUi.typeText.getText().toString().contains("Home"));
        // the cards sheet lists "add new" and the card; its confirm keeps the choice
        payUi.changeText.performClick();
        ItemCardBinding cardsUi = dialogBinding();
        // The cards sheet holds an add-new row and the one saved card.
        assertEquals(2, cardsUi.recyclerView.getAdapter().getItemCount());
        // The tap on the sheet's subtitleTextView closes the sheet and keeps the card chosen.
        cardsUi.subtitleTextView.performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("**** **** **** 4242", payUi.creditCardText.getText().toString());
        payUi.completeOrderButton.getButton().performClick();
        waitFor(() -> pay.get().isFinishing());
        // The payment step finishes with RESULT_OK after the order is placed.
        assertEquals(Activity.RESULT_OK, shadowOf(pay.get()).getResultCode());

        List<OrdersQuery.RecentOrder> recent = recentOrders();
        assertEquals(1, recent.size());
        // The backend records the card payment as successful, for the full £25.50.
        assertEquals("PAYMENT_SUCCESSFUL", recent.get(0).getFragments().getOrderFragment().getStatus());
        assertEquals(25.5, recent.get(0).getFragments().getOrderFragment().getTotal(), 0);
        // the payment step's OK closes the checkout
        shadowOf(checkout).receiveResult(next, Activity.RESULT_OK, null);
        assertTrue(checkout.isFinishing());
    }

    @Test
    public void promoCodesAreEnteredListedSelectedAndRemoved() {
        newUser(true);
        addToBasket(1001, 1, false, LARGE);
        CheckoutActivity checkout = Robolectric.buildActivity(CheckoutActivity.class, new Intent()).setup().get();
        OrderDetailBinding2 ui = binding(checkout);
        waitFor(() -> ui.progressOverlay.getVisibility() == View.GONE);
        // One Margherita for collection, with no delivery fee: £11.50.
        assertEquals("£11.50", ui.totalValue.getText().toString());

        // no codes yet: the label asks for one, typed in capitals; a code that does not exist is refused
        ui.promoCodeLabel.performClick();
        ShareTheLoveBindingBase enter = dialogBinding();
        enter.promoCodeInput.setText("nosuch");
        // The field turns what is typed into capitals.
        assertEquals("NOSUCH", enter.promoCodeInput.getText().toString());
        enter.applyButton.performClick();
        // messageShown waits for the sheet's text, then dismisses it, so the next tap meets no
        // dialog.
        assertEquals("The code NOSUCH does not exist.", messageShown());

        ui.promoCodeLabel.performClick();
        enter = dialogBinding();
        enter.promoCodeInput.setText("");
        enter.applyButton.performClick();
        // An empty code sends nothing and leaves the entry dialog open.
        assertTrue("an empty code keeps the dialog open", ShadowDialog.getLatestDialog().isShowing());
        enter.promoCodeInput.setText("welcome5");
        enter.applyButton.performClick();
        assertEquals("Your promo code has been applied to your basket.", messageShown());
        // WELCOME5 takes £5 off: £11.50 - £5.00 = £6.50.
        waitFor(() -> ui.totalValue.getText().toString().equals("£6.50"));
        assertTrue(ui.promoCodeLabel.getText().toString().contains("WELCOME5"));
        assertEquals(View.VISIBLE, ui.promoDiscountRow.getVisibility());

        // remove: asked first, then unselected from the basket
        ui.promoCodeLabel.performClick();
        // With a code applied, the label asks to remove it; confirming unselects the code, but it
        // stays in the wallet.
        confirmSheet();
        waitFor(() -> ui.totalValue.getText().toString().equals("£11.50"));
        assertEquals(View.GONE, ui.promoDiscountRow.getVisibility());

        // the wallet's usable codes are listed after "add new"; the picked one is selected again
        ui.promoCodeLabel.performClick();
        ListDialogBinding list = dialogBinding();
        // The list holds the add-new row and WELCOME5, now back in the wallet.
        assertEquals(2, list.recyclerView.getAdapter().getItemCount());
        // Row 1 is WELCOME5; the positive button applies it again.
        row(list.recyclerView, 1).performClick();
        list.positiveButton.performClick();
        waitFor(() -> ui.totalValue.getText().toString().equals("£6.50"));

        // a points code: its points are credited and the sheet offers to spend them
        ui.promoCodeLabel.performClick();
        confirmSheet();
        waitFor(() -> ui.totalValue.getText().toString().equals("£11.50"));
        ui.promoCodeLabel.performClick();
        // Row 0 is add new, which opens the entry sheet.
        row(this.<ListDialogBinding>dialogBinding().recyclerView, 0).performClick();
        enter = dialogBinding();
        enter.promoCodeInput.setText("BONUS200");
        enter.applyButton.performClick();
        // The new user's 100 starting points plus BONUS200's 200 make 300.
        waitFor(() -> ui.userPointsLabel.getText().toString().contains("300"));
        // After the points are credited, a sheet offers to spend them; confirming opens the points
        // sheet with the new balance.
        confirmSheet();
        UsePointsBinding points = dialogBinding();
        assertTrue(points.balanceText.getText().toString(), points.balanceText.getText().toString().contains("300"));
    }

    @Test
    public void pointsAreCappedByBalanceAndTotalAndTheLoveIsShared() {
        signInAnn();
        // Two Colas, £1.50 each, for collection: £3.00.
        addToBasket(1003, 2, false, "[]");
        CheckoutActivity checkout = Robolectric.buildActivity(CheckoutActivity.class, new Intent()).setup().get();
        OrderDetailBinding2 ui = binding(checkout);
        waitFor(() -> ui.progressOverlay.getVisibility() == View.GONE);
        // The seeded user Ann starts with 500 points.
        assertTrue(ui.userPointsLabel.getText().toString().contains("500"));

        ui.usePointsButton.performClick();
        UsePointsBinding points = dialogBinding();
        points.useAmountOption.performClick();
        points.pointsInput.setText("600");
        // 600 is more than the 500 balance, so the sheet stays open and no discount row appears.
        points.applyButton.performClick();
        assertTrue("more than the balance is refused", ShadowDialog.getLatestDialog().isShowing());
        assertEquals(View.GONE, ui.pointsDiscountRow.getVisibility());
        points.pointsInput.setText("200");
        points.applyButton.performClick();
        // 200 points x 0.01 = £2.00, leaving £3.00 - £2.00 = £1.00.
        assertEquals("-£2.00", ui.pointsDiscountValue.getText().toString());
        assertEquals("£1.00", ui.totalValue.getText().toString());

        // use all: as many as the balance allows, capped at the total
        ui.pointsDiscountButton.performClick();
        points = dialogBinding();
        points.useAllOption.performClick();
        points.applyButton.performClick();
        // Use all takes the smaller of the balance and the total: 500 points would be £5.00, but
        // the total caps it at £3.00, which is 300 points.
        assertEquals("-£3.00", ui.pointsDiscountValue.getText().toString());
        assertEquals("£0.00", ui.totalValue.getText().toString());

        // share the love: the referral text from UserQuery
        waitFor(() -> {
            // The lambda always returns true, so waitFor idles the main looper once, letting
            // pending answers such as UserQuery's land, and then clicks once.
            ui.promoCodeLabel.performClick();
            return true;
        });
        ShareTheLoveBindingBase enter = dialogBinding();
        enter.inviteButton.performClick();
        DialogButtonsBinding share = dialogBinding();
        // The share sheet shows Ann's referral code from the seed.
        assertEquals("ANN100", share.codeText.getText().toString());
        share.shareButton.performClick();
        Intent chooser = shadowOf(checkout).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the send intent, whose text must hold both the code and Ann's name.
        String text = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.contains("ANN100") && text.contains("Ann"));
    }

    @Test
    public void aGuestHasNoPointsAndSignsUpToCheckOut() {
        guest();
        addToBasket(1001, 1, false, LARGE);
        CheckoutActivity checkout = Robolectric.buildActivity(CheckoutActivity.class, new Intent()).setup().get();
        OrderDetailBinding2 ui = binding(checkout);
        waitFor(() -> ui.progressOverlay.getVisibility() == View.GONE);

        ui.usePointsButton.performClick();
        // A guest has no points to spend, so the points button only shows a message.
        assertEquals("You have no points to spend yet.", messageShown());
        ui.checkoutButton.getButton().performClick();
        Intent signUp = waitForStarted(checkout);
        assertEquals(SignUpActivity.class.getName(), signUp.getComponent().getClassName());
        // Checking out as a guest starts SignUpActivity, flagged as coming from checkout.
        assertTrue(signUp.getBooleanExtra("fromCheckout", false));
        // signed up, the address flow follows
        shadowOf(checkout).receiveResult(signUp, Activity.RESULT_OK, null);
        // With the sign-up's OK, the checkout starts the address screen next.
        assertEquals(CreateNewAddressActivity.class.getName(), waitForStarted(checkout).getComponent().getClassName());
    }

    /** A guest's points code and the suggestions are counted once, however often the basket reloads. */
    @Test
    public void aGuestsPointsCodeAndSuggestionsCountOnceOnEachReload() {
        guest();
        // as AppLauncher stores InitConfig's startingPoints
        AppPreferences.getInstance().setStartingPoints(100);
        addToBasket(1001, 1, false, LARGE);
        // The code is applied before the checkout opens, so the first load already counts it.
        send(UsePromoCodeMutation.builder().promoCode("NOWANDLATER").build());
        CheckoutActivity checkout = openCheckout();
        OrderDetailBinding2 ui = binding(checkout);
        // 200 is the 100 starting points plus the code's points; counting the code again on a
        // reload would raise it.
        assertEquals("You have 200 points", ui.userPointsLabel.getText().toString());
        assertEquals(2, ui.suggestionList.getAdapter().getItemCount());

        // a garlic bread added, then the edit screen's OK reloads the basket
        row(ui.basketList, 0).performClick();
        Intent edit = waitForStarted(checkout);
        // The item is added through the backend while the edit screen counts as open; the OK
        // handed back next makes the checkout reload the basket.
        addToBasket(1002, 1, false, "[]");
        shadowOf(checkout).receiveResult(edit, Activity.RESULT_OK, null);
        waitFor(() -> ui.basketList.getAdapter().getItemCount() == 2);
        assertEquals("You have 200 points", ui.userPointsLabel.getText().toString());
        // One suggestion remains, since the garlic bread is now in the basket.
        assertEquals(1, ui.suggestionList.getAdapter().getItemCount());
    }

    /** A guest has no referral code: the invite sheet still opens, with no code. */
    @Test
    public void aGuestOpensTheInviteSheet() {
        guest();
        addToBasket(1001, 1, false, LARGE);
        ((OrderDetailBinding2) binding(openCheckout())).promoCodeLabel.performClick();
        this.<ShareTheLoveBindingBase>dialogBinding().inviteButton.performClick();
        // With no referral code, the share sheet shows an empty code instead of failing to open.
        assertEquals("", this.<DialogButtonsBinding>dialogBinding().codeText.getText().toString());
    }

    @Test
    public void theChecksBeforePaying() {
        // minimum order amount: the dialog names it
        signInAnn();
        // A single Cola, below Pizza Place's minimum order, which the message names.
        addToBasket(1003, 1, false, "[]");
        CheckoutActivity checkout = openCheckout();
        ((OrderDetailBinding2) binding(checkout)).checkoutButton.getButton().performClick();
        assertTrue(messageShown().contains("£10.00"));

        // phone, then e-mail not verified: each check opens, and its OK places the order again
        newUser(false);
        addToBasket(1001, 1, false, LARGE);
        checkout = openCheckout();
        ((OrderDetailBinding2) binding(checkout)).checkoutButton.getButton().performClick();
        Intent sms = waitForStarted(checkout);
        assertEquals(SmsConfirmationActivity.class.getName(), sms.getComponent().getClassName());
        assertTrue(sms.getBooleanExtra("isFromCheckout", false));
        // The phone is verified through the backend before the OK is handed back, so the retried
        // order passes that check and stops at the e-mail.
        verifyPhone();
        shadowOf(checkout).receiveResult(sms, Activity.RESULT_OK, null);
        Intent email = waitForStarted(checkout);
        assertEquals(EmailVerificationActivity.class.getName(), email.getComponent().getClassName());
        verifyEmail();
        shadowOf(checkout).receiveResult(email, Activity.RESULT_OK, null);
        // Once both are verified, the retried order reaches the payment step.
        assertEquals(NewCheckoutCompleteOrderActivity.class.getName(), waitForStarted(checkout).getComponent().getClassName());

        // an address the restaurant no longer delivers to: the sheet offers to clear the basket
        send(ClearBasketMutation.builder().build());
        int near = addHome();
        delivering(near);
        addToBasket(1001, 1, true, LARGE, near);
        // The address on the basket now has postcode LC9 9ZZ, where the restaurant does not
        // deliver; addHome's LC1 1AA is one it does.
        send(UpdateUserAddressMutation.builder().userAddressId(near).title("Home").fullName("Cy Test").addressLine1("3 River Walk")
                .addressLine2("").flatNumber("1").tips("").postalCode("LC9 9ZZ").build());
        CheckoutActivity far = openCheckout();
        ((OrderDetailBinding2) binding(far)).checkoutButton.getButton().performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof CustomModalBottomSheet && ShadowDialog.getLatestDialog().isShowing());
        assertTrue(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialogDescriptionTextView)).getText().toString()
                .contains("does not deliver"));
        assertEquals("Out of range", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.titleTextView)).getText().toString());
        // Confirming the Out of range sheet clears the basket and closes the checkout, so the
        // basket query then fails with BASKET_NOT_FOUND.
        confirmSheet();
        waitFor(far::isFinishing);
        assertEquals(EventCodes.BASKET_NOT_FOUND, errorCode(BasketQuery.newBuilder().build()));
    }

    @Test
    public void aDeliveryBasketWithoutAnAddressGetsOne() {
        newUser(true);
        int home = addHome();
        // no saved address chosen: the checkout asks for one, and the new one goes on the basket
        delivering(0);
        addToBasket(1001, 1, true, LARGE, 0);
        CheckoutActivity checkout = openCheckout();
        ((OrderDetailBinding2) binding(checkout)).checkoutButton.getButton().performClick();
        Intent create = waitForStarted(checkout);
        assertEquals(CreateNewAddressActivity.class.getName(), create.getComponent().getClassName());
        assertTrue(create.getBooleanExtra("fromCheckout", false));
        // The address screen's OK carries the saved address's id, which the checkout puts on the
        // basket.
        shadowOf(checkout).receiveResult(create, Activity.RESULT_OK, new Intent().putExtra("addressId", home));
        waitFor(() -> basket().getAddress() != null);
        ((OrderDetailBinding2) binding(checkout)).checkoutButton.getButton().performClick();
        assertEquals(NewCheckoutCompleteOrderActivity.class.getName(), waitForStarted(checkout).getComponent().getClassName());

        // a saved address chosen: it is put on the basket as the checkout opens
        send(ClearBasketMutation.builder().build());
        addToBasket(1001, 1, true, LARGE, 0);
        // This time the saved address is chosen before the checkout opens, and the checkout puts
        // it on the basket as it loads.
        delivering(home);
        openCheckout();
        waitFor(() -> basket().getAddress() != null);
    }

    /** At phone size: the sheets' icons and options take real taps, and 60 typed points go with the order. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void sheetsTakeTapsAndTypedPointsGoWithTheOrderInAPhoneWindow() {
        newUser(true);
        addCard("4242424242424242");
        addToBasket(1001, 1, false, LARGE);
        CheckoutActivity checkout = openCheckout();
        OrderDetailBinding2 ui = binding(checkout);
        // A long press offers to remove the line; the dialog's image closes it without removing.
        row(ui.basketList, 0).performLongClick();
        AppFlow.touch(this.<RemoveItemDialogBinding>dialogBinding().imageView);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        AppFlow.touch(ui.promoCodeLabel);
        AppFlow.touch(this.<ShareTheLoveBindingBase>dialogBinding().inviteButton);
        // A registered user has a referral code, so the share sheet's code is not empty.
        assertFalse(this.<DialogButtonsBinding>dialogBinding().codeText.getText().toString().isEmpty());
        ShadowDialog.getLatestDialog().dismiss();
        AppFlow.touch(ui.promoCodeLabel);
        AppFlow.touch(this.<ShareTheLoveBindingBase>dialogBinding().closeButton);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        AppFlow.touch(ui.usePointsButton);
        UsePointsBinding points = dialogBinding();
        AppFlow.touch(points.useAmountOption);
        AppFlow.touch(points.useAllOption);
        // Use all needs no number, so the amount field is hidden.
        assertEquals(View.GONE, points.pointsInput.getVisibility());
        AppFlow.touch(points.closeButton);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        AppFlow.touch(ui.usePointsButton);
        points = dialogBinding();
        assertTrue(AppFlow.visibleTexts(points.useAmountOption).contains("Use an amount"));
        AppFlow.touch(points.useAmountOption);
        assertEquals(View.VISIBLE, points.pointsInput.getVisibility());
        points.pointsInput.setText("60");
        AppFlow.touch(points.applyButton);
        // 60 points x 0.01 = £0.60 off.
        assertEquals("-£0.60", ui.pointsDiscountValue.getText().toString());
        AppFlow.touch(ui.checkoutButton);
        Intent next = waitForStarted(checkout);
        // The points chosen travel to the payment step as the usedPoints extra.
        assertEquals(60, next.getIntExtra("usedPoints", 0));

        ActivityController<NewCheckoutCompleteOrderActivity> pay = Robolectric.buildActivity(NewCheckoutCompleteOrderActivity.class, next).setup();
        CheckoutBinding payUi = binding(pay.get());
        waitFor(() -> payUi.creditCardText.getText().toString().startsWith("****"));
        AppFlow.touch(payUi.changeText);
        // The cards sheet's icon closes it.
        AppFlow.touch(this.<ItemCardBinding>dialogBinding().iconImageView);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        AppFlow.touch(payUi.completeOrderButton);
        waitFor(() -> pay.get().isFinishing());
        // The new user's 100 starting points less the 60 spent leave 40.
        assertEquals(40, this.<UserQuery.Data>send(UserQuery.builder().build()).getUser().getPoints().intValue());
    }

    @Test
    public void aBasketLineIsEditedAndRemoved() {
        signInAnn();
        addToBasket(1001, 1, false, LARGE);
        addToBasket(1002, 1, false, "[]");
        CheckoutActivity checkout = openCheckout();
        OrderDetailBinding2 ui = binding(checkout);
        // Margherita £11.50 plus garlic bread £3.50 make £15.00.
        assertEquals("£15.00", ui.subtotalValue.getText().toString());

        // "people also added" offers the rest of the menu and opens the item
        assertEquals(View.VISIBLE, ui.suggestionLayout.getVisibility());
        row(ui.suggestionList, 0).performClick();
        Intent suggested = waitForStarted(checkout);
        assertEquals(AddItemActivity.class.getName(), suggested.getComponent().getClassName());
        // The suggestion opens AddItemActivity for the Cola, item 1003, with its name.
        assertEquals(1003, suggested.getIntExtra("restaurantItemId", 0));
        assertEquals("Cola", suggested.getStringExtra("restaurantItemName"));

        // one more Margherita, saved
        row(ui.basketList, 0).performClick();
        Intent edit = waitForStarted(checkout);
        assertEquals(CheckoutEditItemActivity.class.getName(), edit.getComponent().getClassName());
        CheckoutEditItemActivity editor = Robolectric.buildActivity(CheckoutEditItemActivity.class, edit).setup().get();
        CartBinding editUi = binding(editor);
        waitFor(() -> editUi.emptyStateView.getVisibility() == View.GONE);
        ((ViewGroup) editUi.itemCounterView).getChildAt(2).performClick();
        assertEquals("Save £23.00", editUi.loadingButton.getButton().getText().toString());
        editUi.loadingButton.getButton().performClick();
        waitFor(editor::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
        shadowOf(checkout).receiveResult(edit, Activity.RESULT_OK, null);
        // £23.00 for the Margheritas plus £3.50 for the garlic bread make £26.50.
        waitFor(() -> ui.subtotalValue.getText().toString().equals("£26.50"));

        // the garlic bread down to 0: asked, then removed with its quantity
        row(ui.basketList, 1).performClick();
        edit = waitForStarted(checkout);
        CheckoutEditItemActivity editor2 = Robolectric.buildActivity(CheckoutEditItemActivity.class, edit).setup().get();
        CartBinding editUi2 = binding(editor2);
        waitFor(() -> editUi2.emptyStateView.getVisibility() == View.GONE);
        ((ViewGroup) editUi2.itemCounterView).getChildAt(0).performClick();
        RemoveItemDialogBinding remove = dialogBinding();
        // The second button confirms the removal, and the editor finishes.
        remove.secondButton.performClick();
        waitFor(editor2::isFinishing);
        shadowOf(checkout).receiveResult(edit, Activity.RESULT_OK, null);
        // One line is left, the two Margheritas at £23.00.
        waitFor(() -> ui.basketList.getAdapter().getItemCount() == 1 && ui.subtotalValue.getText().toString().equals("£23.00"));

        // a long press on the last line removes it; the empty basket closes the checkout
        row(ui.basketList, 0).performLongClick();
        this.<RemoveItemDialogBinding>dialogBinding().secondButton.performClick();
        waitFor(checkout::isFinishing);
        // With its last line removed, the basket is empty, and the basket query fails with
        // BASKET_EMPTY.
        assertEquals(EventCodes.BASKET_EMPTY, errorCode(BasketQuery.newBuilder().build()));
    }

    /** At phone size: the note row opens and closes the note field with real taps. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void theNoteRowTogglesTheNoteFieldInAPhoneWindow() {
        signInAnn();
        addToBasket(1001, 1, false, LARGE);
        CheckoutActivity checkout = openCheckout();
        CheckoutEditItemActivity editor = editFirstItem(checkout);
        CartBinding ui = binding(editor);
        View top = ui.toolbarLayout.topLayout;
        // The row is scrolled into view so the real taps land on it.
        AppFlow.scrollTo(top);
        assertTrue(AppFlow.visibleTexts(top).contains("Note"));
        assertFalse(ui.toolbarLayout.noteEditText.isShown());
        // Each tap on the note row switches the field between shown and hidden.
        AppFlow.touch(top);
        assertTrue(ui.toolbarLayout.noteEditText.isShown());
        AppFlow.touch(top);
        assertFalse(ui.toolbarLayout.noteEditText.isShown());
    }

    @Test
    public void pointsCoverTheWholeScheduledCollectionAndTheWalletPays() {
        // a referral (300) and a points code (200) on top of the 100 starting points: 600 points
        newUser(true);
        // The first user's referral code; the second user redeems it below.
        String refCode = this.<UserQuery.Data>send(UserQuery.builder().build()).getUser().getRef().getRefCode();
        newUser(true);
        // Two hours ahead, cut to whole minutes, since the screen shows only hours and minutes.
        Instant at = Instant.now().plus(2, ChronoUnit.HOURS).truncatedTo(ChronoUnit.MINUTES);
        // The operation's own constructor is used so the basket gets this time as an ISO-8601
        // string, for collection, with one REGULAR Margherita.
        send(new AddItemToBasketMutation(h_2.b(true), 0, h_2.b(at.toString()), false, 1001, 1, REGULAR, h_2.b("")));
        addToBasket(1003, 1, false, "[]");
        for (String code : new String[] {refCode, "BONUS200", "WELCOME5"})
            send(UsePromoCodeMutation.builder().promoCode(code).build());
        // Kept so the order placed below is counted on top of any earlier ones.
        int orders = recentOrders().size();

        CheckoutActivity checkout = openCheckout();
        OrderDetailBinding2 ui = binding(checkout);
        // The total after WELCOME5's £5 off.
        assertEquals("£5.00", ui.totalValue.getText().toString());
        ui.usePointsButton.performClick();
        UsePointsBinding points = dialogBinding();
        points.useAllOption.performClick();
        points.applyButton.performClick();
        // Use all is capped by the £5.00 total, spending 500 of the 600 points.
        assertEquals("£0.00", ui.totalValue.getText().toString());
        ui.checkoutButton.getButton().performClick();
        Intent next = waitForStarted(checkout);
        assertEquals(0, next.getDoubleExtra("total", -1), 0);
        // A total of 0 goes to the payment step with the 500 points spent.
        assertEquals(500, next.getIntExtra("usedPoints", 0));

        ActivityController<NewCheckoutCompleteOrderActivity> pay = Robolectric.buildActivity(NewCheckoutCompleteOrderActivity.class, next).setup();
        CheckoutBinding payUi = binding(pay.get());
        waitFor(() -> payUi.loadingView.getVisibility() == View.GONE);
        // With nothing to pay, the step pays with the wallet instead of a card.
        assertEquals("Local E Wallet", payUi.creditCardText.getText().toString());
        assertEquals("Total: £0.00", payUi.totalText.getText().toString());
        SimpleDateFormat hhmm = new SimpleDateFormat("HH:mm", Locale.getDefault());
        // The scheduled time is shown as HH:mm in the device's time zone.
        assertEquals("Collection time: " + hhmm.format(java.util.Date.from(at)), payUi.timeText.getText().toString());
        payUi.completeOrderButton.getButton().performClick();
        waitFor(() -> pay.get().isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(pay.get()).getResultCode());
        assertEquals(orders + 1, recentOrders().size());
        // 600 - 500 = 100 points left.
        assertEquals(100, this.<UserQuery.Data>send(UserQuery.builder().build()).getUser().getPoints().intValue());
    }

    /** Location off at the payment step asks to switch it on; that answer is not taken for the 3-D Secure one. */
    @Test
    public void theLocationSettingsAnswerDoesNotCompleteTheOrder() {
        newUser(true);
        int home = addHome();
        delivering(home);
        addCard("4242424242424242");
        addToBasket(1001, 1, true, LARGE, home);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // The permission is granted but location is off, so the payment step asks to turn it on
        // through an intent sender request.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class)).setLocationEnabled(false);
        NewCheckoutCompleteOrderActivity pay = openPayment().get();
        waitFor(() -> shadowOf(pay).getLastIntentSenderRequest() != null);
        // An OK for that request is fed back with its request code; the step must not take it for
        // a 3-D Secure result.
        shadowOf(pay).callOnActivityResult(shadowOf(pay).getLastIntentSenderRequest().requestCode, Activity.RESULT_OK, null);
        assertFalse(pay.isFinishing());
        assertEquals(0, recentOrders().size());
        // No order was placed, and the basket is still stored.
        assertNotNull(AppPreferences.getInstance().getOrder());
    }

    /** Change tapped before the cards have arrived opens no empty sheet, and the older step's confirm keeps its card. */
    @Test
    public void changeIsTappedBeforeTheCardsArrive() throws Exception {
        newUser(true);
        addCard("4242424242424242");
        addToBasket(1001, 1, false, LARGE);
        // The extras the payment step reads when it is started without the checkout.
        Intent intent = new Intent().putExtra("total", 11.5).putExtra("restaurantName", "Pizza Place");
        // The first Change tap comes before the cards arrive and must open no sheet.
        CheckoutBinding payUi = binding(beforeTheCards(NewCheckoutCompleteOrderActivity.class, intent, ui -> {
            ui.changeText.performClick();
            assertFalse(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        }));
        waitFor(() -> payUi.creditCardText.getText().toString().startsWith("****"));
        payUi.changeText.performClick();
        // Once the cards have arrived, Change lists add new and the card.
        assertEquals(2, this.<ItemCardBinding>dialogBinding().recyclerView.getAdapter().getItemCount());
        ShadowDialog.getLatestDialog().dismiss();

        // The older payment step confirms its sheet before the cards have loaded; the card must
        // still show once they arrive.
        CheckoutBinding oldUi = binding(beforeTheCards(CheckoutCompleteOrderActivity.class, intent, ui -> {
            ui.changeText.performClick();
            this.<ItemCardBinding>dialogBinding().subtitleTextView.performClick();
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
        }));
        waitFor(() -> oldUi.creditCardText.getText().toString().equals("**** **** **** 4242"));
    }

    /** The promo list shows an amount code given before and after the order by its amount before the order. */
    @Test
    public void promoListShowsABeforeAfterAmountCodeByItsAmountBefore() {
        Activity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        PromoCodeAdapter2 adapter = new PromoCodeAdapter2(host, null);
        // The code's description reads £2 now, £3 later; the row must show £2.00, the part given
        // before the order.
        adapter.setItems(new ArrayList<>(List.of(new SelectableItem2(new PromoCodeFragment("PromoCode", "NOWANDLATER5",
                "2026-01-01T00:00:00Z", null, 5, "BEFORE_AFTER", "AMOUNT", 9, null, null, null, "£2 now, £3 later", "PROMO_CODE",
                true, null, 2, 3)))));
        // The holder's generic type hides PromoCodeViewHolder, so it is cast through Object to
        // reach its binding.
        ListItemViewHolder<Object, PositionListener> holder = adapter.onCreateViewHolder(new FrameLayout(host), adapter.getItemViewType(0));
        adapter.onBindViewHolder(holder, 0);
        assertEquals("£2.00", ((PromoCodeAdapter2.PromoCodeViewHolder) (Object) holder).binding.primaryTextView.getText().toString());
    }

    @Test
    public void threeDSecureReportsThroughThePagesJavaScriptBridge() throws Exception {
        newUser(true);
        // A card with which the payment step goes on to 3-D Secure, as the started intent shows.
        addCard("4000000000003220");
        addToBasket(1001, 1, false, LARGE);
        ActivityController<NewCheckoutCompleteOrderActivity> pay = openPayment();
        CheckoutBinding payUi = binding(pay.get());
        payUi.completeOrderButton.getButton().performClick();
        Intent secure = waitForStarted(pay.get());
        String url = secure.getStringExtra("redirectUrl");
        // The order exists but waits for payment until the 3-D Secure page reports.
        assertEquals("PAYMENT_EXPECTED", recentOrders().get(0).getFragments().getOrderFragment().getStatus());

        Checkout3DSecureActivity page = Robolectric.buildActivity(Checkout3DSecureActivity.class, secure).setup().get();
        WebViewBaseBinding pageUi = binding(page);
        assertEquals(url, shadowOf(pageUi.webView).getLastLoadedUrl());
        // Robolectric's WebView loads nothing and runs no JavaScript: the page is started and fetched
        // as the WebView would, and its script's call is made on the object the activity registered
        // as LocaleWebInterface
        shadowOf(pageUi.webView).getWebViewClient().onPageStarted(pageUi.webView, url, null);
        String html;
        try (InputStream in = new URL(url).openStream()) {
            html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        // "paymentResult('" is 15 characters long, so the substring is the JSON between it and the
        // first "')". For paymentResult('{"code":1}') it yields {"code":1}.
        String json = html.substring(html.indexOf("paymentResult('") + 15, html.indexOf("')"));
        Object bridge = shadowOf(pageUi.webView).getJavascriptInterface("LocaleWebInterface");
        // Reflection, because the bridge's class is not visible to this test.
        bridge.getClass().getMethod("paymentResult", String.class).invoke(bridge, json);
        assertTrue(page.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        // The 3-D Secure OK handed to the payment step finishes it, and the order is paid.
        shadowOf(pay.get()).receiveResult(secure, Activity.RESULT_OK, null);
        assertTrue(pay.get().isFinishing());
        assertEquals("PAYMENT_SUCCESSFUL", recentOrders().get(0).getFragments().getOrderFragment().getStatus());

        // any other result, or back, is a cancelled payment
        addToBasket(1001, 1, false, LARGE);
        pay = openPayment();
        CheckoutBinding payUi2 = binding(pay.get());
        payUi2.completeOrderButton.getButton().performClick();
        secure = waitForStarted(pay.get());
        page = Robolectric.buildActivity(Checkout3DSecureActivity.class, secure).setup().get();
        WebView web = ((WebViewBaseBinding) binding(page)).webView;
        bridge = shadowOf(web).getJavascriptInterface("LocaleWebInterface");
        // a page from another site is not heard, even with the success code
        shadowOf(web).getWebViewClient().onPageStarted(web, "https://elsewhere.example/pay", null);
        // A page from another site is ignored, so even the success code leaves the page open.
        bridge.getClass().getMethod("paymentResult", String.class).invoke(bridge, "{\"code\":5014}");
        assertFalse(page.isFinishing());
        shadowOf(web).getWebViewClient().onPageStarted(web, secure.getStringExtra("redirectUrl"), null);
        // Any other code from the loaded page ends with RESULT_CANCELED.
        bridge.getClass().getMethod("paymentResult", String.class).invoke(bridge, "{\"code\":5013}");
        assertEquals(Activity.RESULT_CANCELED, shadowOf(page).getResultCode());
        shadowOf(pay.get()).receiveResult(secure, Activity.RESULT_CANCELED, null);
        assertEquals("The payment was cancelled. You have not been charged.", messageShown());
        // After the cancellation message, the pay button can be used again.
        assertEquals(LoadingButton.ButtonState.VALID, payUi2.completeOrderButton.getButtonState());
    }

    @Test
    public void paymentMethodsSetTheDefaultAndDelete() throws Exception {
        newUser(true);
        addCard("4242424242424242");
        String second = addCard("5555555555554444");
        PaymentMethodsActivity methods = Robolectric.buildActivity(PaymentMethodsActivity.class).setup().get();
        ToolbarRecyclerBinding ui = binding(methods);
        waitFor(() -> ui.recyclerView.getAdapter().getItemCount() == 2);
        // cardView7 stays hidden once cards are listed.
        assertEquals(View.GONE, ui.cardView7.getVisibility());

        row(ui.recyclerView, 1).performClick();
        // Tapping a card asks whether to make it the default, naming its brand and last four
        // digits.
        assertTrue(messageText().contains("MasterCard card ending in 4444"));
        confirmSheet();
        waitFor(() -> cards().stream().anyMatch(c -> c.getUid().equals(second) && c.isDefault()));

        // a swipe asks, and Confirm deletes the card
        swipe(ui.recyclerView, 1);
        // The swiped row leaves the list at once; the card is deleted on the backend only after
        // the confirm.
        assertEquals(1, ui.recyclerView.getAdapter().getItemCount());
        assertTrue(messageText().contains("ending in 4444"));
        confirmSheet();
        waitFor(() -> cards().size() == 1);
        assertEquals("4242", cards().get(0).getLast4());
        // The one card left is the default.
        assertTrue(cards().get(0).isDefault());

        // +Add opens the new-card screen
        methods.findViewById(R.id.toolbarButtonCancel).performClick();
        assertEquals(AddCreditCardActivity.class.getName(), shadowOf(methods).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    @Test
    public void aCardIsAddedPageByPageWithItsChecks() {
        // the payment step of a user with no card: ordering waits for one, added from there
        newUser(true);
        addToBasket(1001, 1, false, LARGE);
        CheckoutActivity checkout = openCheckout();
        ((OrderDetailBinding2) binding(checkout)).checkoutButton.getButton().performClick();
        ActivityController<NewCheckoutCompleteOrderActivity> pay = Robolectric.buildActivity(NewCheckoutCompleteOrderActivity.class,
                waitForStarted(checkout)).setup();
        CheckoutBinding payUi = binding(pay.get());
        // With no card the pay button is INVALID, and cardView3 offers to add one.
        waitFor(() -> payUi.completeOrderButton.getButtonState() == LoadingButton.ButtonState.INVALID);
        assertEquals(View.VISIBLE, payUi.cardView3.getVisibility());
        payUi.cardView3.performClick();
        Intent addCard = waitForStarted(pay.get());

        // the picker's clock in June of this year; the backend keeps the real one
        DateTimeUtils.setCurrentMillisFixed(new org.joda.time.DateTime().withMonthOfYear(6).withDayOfMonth(15).getMillis());
        AddCreditCardActivity add = Robolectric.buildActivity(AddCreditCardActivity.class, addCard).setup().get();
        LoadingButton next = add.findViewById(R.id.nextButton);
        waitFor(() -> add.findViewById(R.id.et_number) != null);
        TextView number = add.findViewById(R.id.et_number);

        // Twelve digits are too few, so Next stays INVALID, and a tap shows the incorrect-number
        // message.
        type(number, "1234 5678 9012");
        assertEquals(LoadingButton.ButtonState.INVALID, next.getButtonState());
        next.getButton().performClick();
        assertEquals(add.getString(R.string.card_number_incorrect), ((TextView) add.findViewById(R.id.textView22)).getText().toString());
        number.setText("");
        type(number, "4242424242424242");
        // The field groups the sixteen digits in fours as they are typed.
        assertEquals("4242 4242 4242 4242", number.getText().toString());
        assertEquals(LoadingButton.ButtonState.VALID, next.getButtonState());
        next.getButton().performClick();

        TextView holder = add.findViewById(R.id.cardHolderNameEditText);
        // A name of spaces only counts as empty.
        holder.setText("   ");
        assertEquals(LoadingButton.ButtonState.INVALID, next.getButtonState());
        holder.setText("Cy Test");
        assertEquals(LoadingButton.ButtonState.VALID, next.getButtonState());
        next.getButton().performClick();

        // the picker opens on 01 of this year, already past in June; May is past too, June is not
        waitFor(() -> add.findViewById(R.id.btnSubmit) != null);
        // The picker starts at month 01 of this year, already past in June, so Next is INVALID
        // before any pick.
        assertEquals(LoadingButton.ButtonState.INVALID, next.getButtonState());
        // Wheel indexes count from 0: month 4 is May, month 5 is June, and year 1 is next year.
        pickExpiry(add, 4, 0);
        assertEquals(LoadingButton.ButtonState.INVALID, next.getButtonState());
        pickExpiry(add, 5, 0);
        assertEquals(LoadingButton.ButtonState.VALID, next.getButtonState());
        pickExpiry(add, 0, 1);
        assertEquals(LoadingButton.ButtonState.VALID, next.getButtonState());
        next.getButton().performClick();

        TextView cvv = add.findViewById(R.id.cvvEditText);
        // Two digits are too few for the CVV; three make the last page's button read Save.
        cvv.setText("12");
        assertEquals(LoadingButton.ButtonState.INVALID, next.getButtonState());
        cvv.setText("123");
        assertEquals("Save", next.getButton().getText().toString());
        next.getButton().performClick();
        waitFor(add::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
        // The new card, named from its number as Visa, carries the name typed and the last four
        // digits.
        UserCreditCardsQuery.CreditCard card = cards().get(0);
        assertEquals("Visa", card.getMethod());
        assertEquals("Cy Test", card.getHolderName());
        assertEquals("4242", card.getLast4());
        shadowOf(pay.get()).receiveResult(addCard, Activity.RESULT_OK, null);
        // With the add-card OK, the payment step reloads the cards and enables paying.
        waitFor(() -> payUi.creditCardText.getText().toString().equals("**** **** **** 4242"));
        assertEquals(LoadingButton.ButtonState.VALID, payUi.completeOrderButton.getButtonState());
    }

    @Test
    public void theBrandIsDetectedAndARefusedCardShowsTheError() {
        // The detector returns 0 when no brand matches, as for the 11-digit number and the one
        // starting 56; the other values are its brand codes.
        assertEquals(1, CardTypeDetector.detectCardType("4111 1111 1111 1"));
        assertEquals(0, CardTypeDetector.detectCardType("4111 1111 111"));
        assertEquals(2, CardTypeDetector.detectCardType("5500 0000 0000 0004"));
        assertEquals(0, CardTypeDetector.detectCardType("5600 0000 0000 0004"));
        assertEquals(4, CardTypeDetector.detectCardType("3782 822463 10005"));
        assertEquals(3, CardTypeDetector.detectCardType("6011 1111 1111 1117"));
        assertEquals(7, CardTypeDetector.detectCardType("3530 1113 3330 0000"));
        assertEquals(5, CardTypeDetector.detectCardType("6200 0000 0000 0005"));
        assertEquals(6, CardTypeDetector.detectCardType("3056 9309 0259 04"));

        // the backend refuses a number whose check digit is wrong: the dialog shows why, Save works again
        newUser(true);
        AddCreditCardActivity add = Robolectric.buildActivity(AddCreditCardActivity.class).setup().get();
        LoadingButton next = add.findViewById(R.id.nextButton);
        waitFor(() -> add.findViewById(R.id.et_number) != null);
        type(add.findViewById(R.id.et_number), "4242424242424241");
        next.getButton().performClick();
        ((TextView) add.findViewById(R.id.cardHolderNameEditText)).setText("Cy Test");
        next.getButton().performClick();
        waitFor(() -> add.findViewById(R.id.btnSubmit) != null);
        // January, three years ahead.
        pickExpiry(add, 0, 3);
        next.getButton().performClick();
        ((TextView) add.findViewById(R.id.cvvEditText)).setText("123");
        next.getButton().performClick();
        assertEquals("Please check the card number.", messageShown());
        assertEquals(LoadingButton.ButtonState.VALID, next.getButtonState());
        // The refused number keeps the screen open, with Save usable again.
        assertFalse(add.isFinishing());
    }

    @Test
    public void theOlderPaymentStepIsRegisteredAndPaysWhenStarted() {
        // The older payment step is declared in the manifest, so an intent naming it resolves.
        assertNotNull(org.robolectric.RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(new Intent().setClassName("locale.android", CheckoutCompleteOrderActivity.class.getName()), 0));
        newUser(true);
        addCard("4242424242424242");
        addToBasket(1001, 1, false, LARGE);
        Intent intent = new Intent().putExtra("total", 11.5).putExtra("restaurantName", "Pizza Place");
        ActivityController<CheckoutCompleteOrderActivity> pay = Robolectric.buildActivity(CheckoutCompleteOrderActivity.class, intent).setup();
        CheckoutBinding payUi = binding(pay.get());
        waitFor(() -> payUi.creditCardText.getText().toString().startsWith("****"));
        assertEquals("**** **** **** 4242", payUi.creditCardText.getText().toString());
        // The address line of this collection order names LC1 2BB.
        assertTrue(payUi.addressText.getText().toString().contains("LC1 2BB"));
        payUi.completeOrderButton.getButton().performClick();
        waitFor(() -> pay.get().isFinishing());
        assertEquals(1, recentOrders().size());
    }

    /** At phone size: the toolbar's button reads its word with no fill behind it and a real tap runs it; unused, it shows nothing. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void theToolbarButtonReadsItsWordAndTakesARealTapInAPhoneWindow() {
        signInAnn();
        addToBasket(1001, 1, false, LARGE);
        CheckoutActivity checkout = openCheckout();
        Button unused = checkout.findViewById(R.id.toolbarButtonCancel);
        assertEquals("", unused.getText().toString());
        // Unused in checkout, the toolbar button has no text and a fully transparent fill.
        assertEquals(0, Color.alpha(fill(unused)));
        row(((OrderDetailBinding2) binding(checkout)).basketList, 0).performClick();
        Intent edit = waitForStarted(checkout);

        Intent item = new Intent().putExtra("restaurantId", "r-pizza").putExtra("restaurantItemId", 1003)
                .putExtra("restaurantItemName", "Cola");
        Intent picture = new Intent().putExtra("restaurantId", "r-pizza").putExtra("restaurantItemId", 1001)
                .putExtra("restaurantItemName", "Margherita");
        // Each row gives a screen, the intent it is started with, and the word its toolbar button
        // must read.
        Object[][] screens = {{AddCreditCardActivity.class, new Intent(), "Cancel"}, {PaymentMethodsActivity.class, new Intent(), "+Add"},
                {FavoritesActivity.class, new Intent(), "Edit"}, {AddItemActivity.class, item, "Cancel"},
                {AddItemWithImageActivity.class, picture, "Cancel"}, {CheckoutEditItemActivity.class, edit, "Cancel"}};
        for (Object[] screen : screens) {
            @SuppressWarnings("unchecked")
            Activity a = Robolectric.buildActivity((Class<Activity>) screen[0], (Intent) screen[1]).setup().get();
            // the favourites' working toolbar is the one in its loading frame
            Button button = (a instanceof FavoritesActivity ? a.findViewById(R.id.loadingView) : a.getWindow().getDecorView())
                    .findViewById(R.id.toolbarButtonCancel);
            // Data arrives asynchronously, so the wait lasts until the button is shown and wired.
            waitFor(() -> button.isShown() && button.hasOnClickListeners());
            assertEquals(screen[2], button.getText().toString());
            assertEquals(0, Color.alpha(fill(button)));
            // 4.5 is the contrast ratio the WCAG guidelines require for normal text.
            assertTrue(a + " reads its word on the white window", ColorUtils.calculateContrast(button.getCurrentTextColor(), Color.WHITE) >= 4.5);
            AppFlow.touch(button);
            // The button's effect differs: +Add starts the new-card screen, Edit turns into
            // Cancel, and the rest close their screen.
            if (a instanceof PaymentMethodsActivity)
                assertEquals(AddCreditCardActivity.class.getName(), shadowOf(a).getNextStartedActivityForResult().intent.getComponent().getClassName());
            else if (a instanceof FavoritesActivity)
                assertEquals("Cancel", button.getText().toString());
            else
                assertTrue(a.toString(), a.isFinishing());
        }
    }

    /** At phone size: the add-card pages', promo sheet's and tip sheet's fields say what they ask for. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void cardPromoAndTipFieldsSayWhatTheyAskForInAPhoneWindow() {
        signInAnn();
        addToBasket(1001, 1, false, LARGE);
        AddCreditCardActivity add = Robolectric.buildActivity(AddCreditCardActivity.class).setup().get();
        waitFor(() -> add.findViewById(R.id.cvvEditText) != null);
        // The card-number hint comes from the string resource; the other two are compared as
        // literal words.
        assertEquals(add.getString(R.string.card_number), String.valueOf(((TextView) add.findViewById(R.id.et_number)).getHint()));
        assertEquals("Name on card", String.valueOf(((TextView) add.findViewById(R.id.cardHolderNameEditText)).getHint()));
        assertEquals("CVV", String.valueOf(((TextView) add.findViewById(R.id.cvvEditText)).getHint()));

        AppFlow.touch(((OrderDetailBinding2) binding(openCheckout())).promoCodeLabel);
        assertEquals("Promo code", String.valueOf(this.<ShareTheLoveBindingBase>dialogBinding().promoCodeInput.getHint()));
        ShadowDialog.getLatestDialog().dismiss();

        DriverTipActivity tip = Robolectric.buildActivity(DriverTipActivity.class, new Intent().putExtra("orderUid", "o-1").putExtra("driverName", "Dan"))
                .setup().get();
        AppFlow.touch(tip.findViewById(R.id.customAmountButton));
        // The custom amount opens a dialog whose field hints at a tip amount.
        assertEquals("Tip amount", String.valueOf(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.editText)).getHint()));
    }

    /** At phone size: the edit screen's and the favourites' toolbars are the top of the window. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void toolbarsAreTheTopOfTheWindowInAPhoneWindow() {
        signInAnn();
        addToBasket(1001, 1, false, LARGE);
        CheckoutActivity checkout = openCheckout();
        CheckoutEditItemActivity editor = editFirstItem(checkout);
        CartBinding ui = binding(editor);
        View toolbar = editor.findViewById(R.id.toolbar);
        // AppFlow.top gives the view's top in the window; the edit screen's toolbar sits at 0,
        // with the note row below its full height.
        assertEquals(0, AppFlow.top(toolbar));
        assertTrue(AppFlow.top(ui.toolbarLayout.topLayout) >= toolbar.getHeight());

        FavoritesActivity favorites = Robolectric.buildActivity(FavoritesActivity.class).setup().get();
        waitFor(() -> AppFlow.visibleTexts(favorites.getWindow().getDecorView()).contains("Pizza Place"));
        // The favourites' working toolbar is the one inside the loading frame, and it too sits at
        // the top.
        assertEquals(0, AppFlow.top(favorites.findViewById(R.id.loadingView).findViewById(R.id.toolbar)));
        assertEquals("Your Favorites", AppFlow.visibleTexts(favorites.getWindow().getDecorView()).get(0));
    }

    /** At phone size: checkout's amounts read with their names, and checkout, its sheets and the payment step show no empty text. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void checkoutAmountsHaveTheirNamesAndThePaymentStepItsLabelsInAPhoneWindow() {
        newUser(true);
        int home = addHome();
        delivering(home);
        addCard("4242424242424242");
        addToBasket(1001, 1, true, LARGE, home);
        CheckoutActivity checkout = openCheckout();
        OrderDetailBinding2 ui = binding(checkout);
        assertEquals(List.of("Delivery fee", "£2.50"), AppFlow.visibleTexts(ui.deliveryFeeRow));
        assertEquals(List.of("Subtotal", "£11.50"), AppFlow.visibleTexts(ui.subtotalRow));
        // £11.50 plus the £2.50 delivery fee make £14.00; each row reads its name then its amount.
        assertEquals(List.of("Total", "£14.00"), AppFlow.visibleTexts(ui.totalRow));
        // shownEmpty ignores the toolbar title, which this screen leaves at zero width.
        assertEquals(List.of(), shownEmpty(checkout.getWindow().getDecorView()));
        AppFlow.touch(ui.promoCodeLabel);
        assertEquals(List.of(), AppFlow.emptyTexts(this.<ShareTheLoveBindingBase>dialogBinding().getRoot()));
        ShadowDialog.getLatestDialog().dismiss();

        AppFlow.touch(ui.checkoutButton);
        ActivityController<NewCheckoutCompleteOrderActivity> pay = Robolectric.buildActivity(NewCheckoutCompleteOrderActivity.class,
                waitForStarted(checkout)).setup();
        CheckoutBinding payUi = binding(pay.get());
        waitFor(() -> payUi.creditCardText.getText().toString().startsWith("****"));
        assertEquals(List.of(), shownEmpty(pay.get().getWindow().getDecorView()));
        assertTrue(AppFlow.visibleTexts(pay.get().getWindow().getDecorView()).containsAll(List.of("You will earn", "Pay with")));
        AppFlow.touch(payUi.changeText);
        assertEquals("Pay with", this.<ItemCardBinding>dialogBinding().getRoot().<TextView>findViewById(R.id.titleTextView).getText().toString());

        // the small order fee of a curry below its minimum
        send(ClearBasketMutation.builder().build());
        // The curry item 2002 is collected, and its price is below the minimum order, so a small
        // order fee is charged.
        collecting();
        addToBasket(2002, 1, false, "[]");
        OrderDetailBinding2 curry = binding(openCheckout());
        assertEquals(List.of("Small order fee", "£9.50"), AppFlow.visibleTexts(curry.smallOrderFeeRow));
    }

    /** At phone size: the payment methods, add-card, tip and declined-order screens give their labels words. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void cardTipAndDeclinedScreensHaveTheirWordsInAPhoneWindow() {
        newUser(true);
        int home = addHome();
        delivering(home);
        String card = addCard("4242424242424242");
        PaymentMethodsActivity methods = Robolectric.buildActivity(PaymentMethodsActivity.class).setup().get();
        // Done once the one saved card is listed.
        waitFor(() -> ((RecyclerView) methods.findViewById(R.id.recyclerView)).getAdapter().getItemCount() == 1);
        assertEquals(List.of(), AppFlow.emptyTexts(methods.getWindow().getDecorView()));
        assertTrue(AppFlow.visibleTexts(methods.getWindow().getDecorView()).contains("Default card"));

        AddCreditCardActivity add = Robolectric.buildActivity(AddCreditCardActivity.class).setup().get();
        waitFor(() -> add.findViewById(R.id.containerView) != null);
        assertEquals("Expiry date", ((TextView) add.findViewById(R.id.viewpager).findViewById(R.id.cardValidityTextView)).getText().toString());

        DriverTipActivity tip = Robolectric.buildActivity(DriverTipActivity.class, new Intent().putExtra("orderUid", "o-1").putExtra("driverName", "Dan"))
                .setup().get();
        waitFor(() -> ((TextView) tip.findViewById(R.id.creditCardTextView)).getText().toString().startsWith("****"));
        assertTrue(AppFlow.visibleTexts(tip.getWindow().getDecorView()).containsAll(List.of("Tip your driver", "Pay with")));
        // The tip screen's two labels are not shown.
        assertFalse(tip.findViewById(R.id.labelPayTextView).isShown() || tip.findViewById(R.id.labelBottomTextView).isShown());

        addToBasket(1001, 1, true, LARGE, home);
        // The order is placed straight through the backend with the card's uid as the payment
        // token, to get an order to decline.
        send(CheckoutCompleteOrder.builder().setPaymentSourceToken(card).setPaymentSourceType(1).setPoints(0).build());
        String uid = recentOrders().get(0).getFragments().getOrderFragment().getUid();
        // OrderHooks moves the order to ORDER_DENIED with the reason ITEM_NO_STOCK.
        OrderHooks.move(server, uid, "ORDER_DENIED", "ITEM_NO_STOCK");
        // The notification screen is opened for that order with type 6, under which it must offer
        // other restaurants.
        CheckoutNotificationsActivity declined = Robolectric.buildActivity(CheckoutNotificationsActivity.class,
                new Intent().putExtra("orderUid", uid).putExtra("type", 6)).setup().get();
        waitFor(() -> declined.findViewById(R.id.similarLabelTextView).isShown());
        assertTrue(AppFlow.visibleTexts(declined.getWindow().getDecorView()).containsAll(List.of("You can order from another restaurant.",
                "Try another restaurant", "Other restaurants")));
    }

    // --- set-up through the app's operations ---

    private void signInAnn() {
        AppPreferences preferences = AppPreferences.getInstance();
        // The token is cleared first, so the login is sent without the previous user's token.
        preferences.setToken(null);
        preferences.setToken(this.<LoginWithEmailMutation.Data>send(LoginWithEmailMutation.builder().setEmail("ann@example.com")
                .setPassword("secret1").setGoogleCaptchaToken("").build()).getLoginWithEmail().getToken());
        // Ann's basket may hold items from an earlier test, so it is emptied before use.
        send(ClearBasketMutation.builder().build());
        collecting();
    }

    /** A newly registered user who collects, with phone and e-mail verified when asked. */
    private void newUser(boolean verified) {
        int n = users.incrementAndGet();
        AppPreferences.getInstance().setToken(null);
        AppPreferences.getInstance().setToken(this.<RegisterMutation.Data>send(RegisterMutation.builder().firstname("Cy").lastname("Test")
                .mobileNumber(String.format("+4477%08d", 10_000_000 + n)).email("checkout" + n + "@example.com").password("secret9").build())
                .register().token());
        // a guest basket of this device would have come along
        send(ClearBasketMutation.builder().build());
        if (verified) {
            // The phone is verified before the e-mail.
            verifyPhone();
            verifyEmail();
        }
        collecting();
    }

    /** A guest of a registered device, who collects. */
    private void guest() {
        AppPreferences.getInstance().setToken(null);
        // The old device id is cleared before DeviceIdQuery, so the query registers a new device
        // and no guest basket carries over.
        AppPreferences.getInstance().setDeviceId(null);
        AppPreferences.getInstance().setDeviceId(this.<DeviceIdQuery.Data>send(DeviceIdQuery.builder().build()).getDeviceId());
        collecting();
    }

    /**
     * Collection needs no address, so the address and its title are empty strings.
     */
    private static void collecting() {
        DeliveryAddress collect = new DeliveryAddress();
        collect.setHow(DeliveryAddress.COLLECTION);
        collect.setAddress("");
        collect.setAddressTitle("");
        AppPreferences.getInstance().setDeliveryDetails(collect);
    }

    /**
     * The id chosen for delivery; 0 means no saved address.
     */
    private static void delivering(int addressId) {
        DeliveryAddress address = new DeliveryAddress();
        address.setAddressId(addressId);
        address.setAddress("3 River Walk");
        address.setAddressTitle("Home");
        AppPreferences.getInstance().setDeliveryDetails(address);
    }

    /** An address in Lowtown that Pizza Place delivers to. */
    private int addHome() {
        // Returns the new address's id, for delivering and addToBasket.
        return this.<AddUserAddressMutation.Data>send(AddUserAddressMutation.builder().addressIconID(1).title("Home")
                .fullName("Cy Test").addressLine1("3 River Walk").addressLine2("").flatNumber("1").postalCode("LC1 1AA").tips("")
                .build()).getAddUserAddress().id();
    }

    private void verifyPhone() {
        // Asking for a key puts a message of kind sms in the backend's outbox; the newest such key
        // is sent back.
        send(SendSmsVerificationKeyMutation.builder().build());
        send(SetSmsVerificationKeyMutation.newBuilder().setKey(lastKey("sms")).build());
    }

    private void verifyEmail() {
        send(SendEmailVerificationKeyMutation.builder().build());
        send(SetEmailVerificationKeyMutation.builder().setKey(lastKey("email")).build());
    }

    private String lastKey(String kind) {
        // Scanned from the end, so the newest message of the kind wins; none found fails the test.
        List<java.util.Map<String, Object>> outbox = server.store().outbox;
        for (int i = outbox.size() - 1; i >= 0; i--)
            if (outbox.get(i).get("kind").equals(kind))
                return (String) outbox.get(i).get("key");
        throw new AssertionError("no " + kind + " in the outbox");
    }

    private String addCard(String number) {
        // The expiry 12/2099 stays in the future, so the backend accepts the card unless its
        // number is refused.
        send(AddUserCreditCardMutation.newBuilder().setNumber(number).setHolderName("Cy Test").setExpMonth("12").setExpYear("2099")
                .setCvv2("123").build());
        List<UserCreditCardsQuery.CreditCard> cards = cards();
        // The last card listed is taken as the one just added.
        return cards.get(cards.size() - 1).getUid();
    }

    private void addToBasket(int itemId, int quantity, boolean delivery, String options) {
        addToBasket(itemId, quantity, delivery, options, 0);
    }

    private void addToBasket(int itemId, int quantity, boolean delivery, String options, int addressId) {
        // forceBasket is set, so the item is added even when the basket holds another order type
        // or restaurant.
        send(AddItemToBasketMutation.builder().setDelivery(delivery).setForceBasket(true).setItemId(itemId).setNote("")
                .setQuantity(quantity).setUserAddressId(addressId).setOptions(options).build());
    }

    private locale.android.api.promo.BasketFragment basket() {
        // Fails through send when the backend has no basket to return.
        return this.<BasketQuery.Data>send(BasketQuery.newBuilder().build()).getBasket().getFragments().getBasketFragment();
    }

    private List<OrdersQuery.RecentOrder> recentOrders() {
        // The first page of up to 10 orders, the newest first.
        return this.<OrdersQuery.OrdersData>send(OrdersQuery.builder().setLimit(10).setIndex(0).build()).getRecentOrders();
    }

    private List<UserCreditCardsQuery.CreditCard> cards() {
        return this.<UserCreditCardsQuery.UserCreditCardsData>send(UserCreditCardsQuery.builder().build()).getUser().getCreditCards();
    }

    // --- the screens ---

    private static CheckoutActivity openCheckout() {
        CheckoutActivity checkout = Robolectric.buildActivity(CheckoutActivity.class, new Intent()).setup().get();
        OrderDetailBinding2 ui = binding(checkout);
        // Done once the basket has loaded and the overlay is hidden.
        waitFor(() -> ui.progressOverlay.getVisibility() == View.GONE);
        return checkout;
    }

    /** The checkout's button, then the payment step it opens, loaded with its cards. */
    private static ActivityController<NewCheckoutCompleteOrderActivity> openPayment() {
        CheckoutActivity checkout = openCheckout();
        ((OrderDetailBinding2) binding(checkout)).checkoutButton.getButton().performClick();
        // The intent the checkout button started is used to build the payment step.
        ActivityController<NewCheckoutCompleteOrderActivity> pay = Robolectric.buildActivity(NewCheckoutCompleteOrderActivity.class,
                waitForStarted(checkout)).setup();
        CheckoutBinding payUi = binding(pay.get());
        waitFor(() -> payUi.creditCardText.getText().toString().startsWith("****"));
        return pay;
    }

    /** Starts a payment step and runs the tap once its summary shows, while the backend stand-in holds back the cards' answer. */
    private static <A extends Activity> A beforeTheCards(Class<A> step, Intent intent, java.util.function.Consumer<CheckoutBinding> tap)
            throws InterruptedException {
        BackendServer backend = TestLocaleApplication.backend();
        // The count of operations already handled, so only a CheckoutCompleteQuery recorded after
        // it counts.
        int sent = backend.store().operations.size();
        A pay;
        // the summary is answered once the screen is up, and the cards only after the tap
        synchronized (backend.store()) {
            // The screen is built under the store's lock, so its first requests wait until the
            // lock is released.
            pay = Robolectric.buildActivity(step, intent).setup().get();
        }
        // Polls every 5 ms for up to 10 s until a new CheckoutCompleteQuery has been recorded.
        for (long end = System.currentTimeMillis() + 10_000; backend.store().operations.lastIndexOf("CheckoutCompleteQuery") < sent; Thread.sleep(5))
            assertTrue("timed out", System.currentTimeMillis() < end);
        // The lock is taken again for the tap, so the cards' answer waits until the tap has run.
        synchronized (backend.store()) {
            CheckoutBinding ui = binding(pay);
            waitFor(() -> ui.loadingView.getVisibility() == View.GONE);
            tap.accept(ui);
        }
        return pay;
    }

    /** The edit screen of the basket's first item, opened from checkout as a tap on its row does, the item loaded. */
    private CheckoutEditItemActivity editFirstItem(CheckoutActivity checkout) {
        row(((OrderDetailBinding2) binding(checkout)).basketList, 0).performClick();
        // The intent the row tap started is used to build the editor.
        CheckoutEditItemActivity editor = Robolectric.buildActivity(CheckoutEditItemActivity.class, waitForStarted(checkout)).setup().get();
        CartBinding ui = binding(editor);
        waitFor(() -> ui.emptyStateView.getVisibility() == View.GONE);
        return editor;
    }

    /** The colour filling a button behind its word. */
    private static int fill(Button button) {
        // The tint for the button's current state; 0, fully transparent, when the state has no
        // colour.
        return ((MaterialButton) button).getBackgroundTintList().getColorForState(button.getDrawableState(), 0);
    }


    /** AppFlow.emptyTexts without the toolbar's title line, which the checkout steps leave 0 wide (they name the restaurant and the step below it). */
    private static List<String> shownEmpty(View root) {
        // Copied, since the list AppFlow returns may not allow removal; remove takes out one entry
        // named toolbarTitle.
        List<String> empty = new java.util.ArrayList<>(AppFlow.emptyTexts(root));
        empty.remove("toolbarTitle");
        return empty;
    }

    private static <B extends androidx.databinding.ViewDataBinding> B binding(Activity activity) {
        // The binding of the layout set as the activity's content, its single child under
        // android.R.id.content.
        return DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    /** The binding of the bottom sheet shown last. */
    private <B extends androidx.databinding.ViewDataBinding> B dialogBinding() {
        AtomicReference<B> binding = new AtomicReference<>();
        waitFor(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            // A bottom sheet's layout sits in design_bottom_sheet; a hidden or missing dialog
            // keeps the wait going.
            ViewGroup sheet = dialog == null || !dialog.isShowing() ? null : dialog.findViewById(R.id.design_bottom_sheet);
            if (sheet != null && sheet.getChildCount() > 0)
                binding.set(DataBindingUtil.getBinding(sheet.getChildAt(0)));
            return binding.get() != null;
        });
        return binding.get();
    }

    private static String messageText() {
        AtomicReference<String> text = new AtomicReference<>();
        waitFor(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            // Only a shown CustomModalBottomSheet counts; other dialogs are waited past.
            if (dialog instanceof CustomModalBottomSheet && dialog.isShowing())
                text.set(((TextView) dialog.findViewById(R.id.dialogDescriptionTextView)).getText().toString());
            return text.get() != null;
        });
        return text.get();
    }

    /** The message of the sheet shown, which is then closed. */
    private static String messageShown() {
        // Waits for the message sheet, then dismisses it.
        String text = messageText();
        ShadowDialog.getLatestDialog().dismiss();
        return text;
    }

    private static void confirmSheet() {
        messageText();
        ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton).performClick();
        // The confirm's work is run on the main looper before returning.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View row(RecyclerView list, int position) {
        // A RecyclerView lays out its rows only after a measure and layout pass, 1080 px wide and
        // up to 1920 px tall here. A row outside that height has no holder, and the call fails.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** What the list's ItemTouchHelper does when a row is swiped away. */
    private static void swipe(RecyclerView list, int position) throws Exception {
        // The row must be laid out for its holder to exist.
        row(list, position);
        java.lang.reflect.Field field = ItemTouchHelper.class.getDeclaredField("mCallback");
        field.setAccessible(true);
        ItemTouchHelper.Callback callback = null;
        // ItemTouchHelper attaches as an item decoration, so the list's decorations are searched
        // for it, and its private callback is read.
        for (int i = 0; i < list.getItemDecorationCount() && callback == null; i++)
            if (list.getItemDecorationAt(i) instanceof ItemTouchHelper)
                callback = (ItemTouchHelper.Callback) field.get(list.getItemDecorationAt(i));
        // A swipe to the left is delivered straight to the callback, with no touch events.
        callback.onSwiped(list.findViewHolderForAdapterPosition(position), ItemTouchHelper.LEFT);
    }

    private static void type(TextView field, String text) {
        // Spaces are dropped, and each character is appended on its own, so the field's watchers
        // see every keystroke and apply their own formatting.
        for (char c : text.replace(" ", "").toCharArray())
            field.append(String.valueOf(c));
    }

    /** Turns the expiry picker's wheels to the month and year indexes and submits. */
    private static void pickExpiry(Activity activity, int month, int year) {
        // The picker is opened with a tap on containerView if its wheels are not shown yet.
        if (activity.findViewById(R.id.options1) == null)
            activity.findViewById(R.id.containerView).performClick();
        ((com.bigkoo.pickerview.lib.WheelView) activity.findViewById(R.id.options1)).setCurrentItem(month);
        ((com.bigkoo.pickerview.lib.WheelView) activity.findViewById(R.id.options2)).setCurrentItem(year);
        activity.findViewById(R.id.btnSubmit).performClick();
    }

    private static Intent waitForStarted(Activity activity) {
        ShadowActivity shadow = shadowOf(activity);
        AtomicReference<Intent> started = new AtomicReference<>();
        waitFor(() -> {
            // Each call takes the next started intent off the queue, so one intent is never
            // returned twice.
            ShadowActivity.IntentForResult next = shadow.getNextStartedActivityForResult();
            if (next != null)
                started.set(next.intent);
            return started.get() != null;
        });
        return started.get();
    }

    /** Runs the main looper until the condition holds; backend answers arrive on Apollo's threads. */
    static void waitFor(BooleanSupplier condition) {
        // 10 s from the start; each pass runs 10 ms of the main looper before checking, so posted
        // callbacks run first.
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            if (condition.getAsBoolean())
                return;
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                // A short sleep gives the other threads time to deliver answers.
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    // --- the app's GraphQL client, as the screens call it ---

    private <T> T send(Object operation) {
        Object result = call(operation);
        // An Integer result is the backend's error code; send fails the test with the operation's
        // name.
        if (result instanceof Integer)
            throw new AssertionError(operation.getClass().getSimpleName() + " failed with " + result);
        @SuppressWarnings("unchecked") T data = (T) result;
        return data;
    }

    private int errorCode(Object operation) {
        // Only for operations expected to fail; a successful result would fail the cast.
        return (Integer) call(operation);
    }

    private static Object call(Object operation) {
        // enqueue sends the operation as the screens do and later sets either its data or its
        // error code.
        AtomicReference<Object> result = AppCalls.enqueue(operation);
        waitFor(() -> result.get() != null);
        return result.get();
    }
}
