/*
 * Robolectric tests for the rewards tab, points history, prize redemption, promotions, share the
 * love and the old points screen. Before each test the backend is prepared, the splash runs, and a
 * new account is registered and signed in, with a static counter keeping every account's email and
 * mobile distinct. Screens are hosted the way the app hosts them. waitFor idles the main looper in
 * 50 ms steps until a condition holds, because backend answers arrive on OkHttp threads. send
 * pushes operations through the app's own call path to set up state (codes, orders, ratings,
 * prizes) or read it back through me(). The package-visible helpers are shared with HelpJobsTest.
 */
package locale.android.rewards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import locale.android.base.AppCalls;
import locale.android.AppFlow;
import locale.android.R;
import locale.android.activity.account.LocalePointsActivity;
import locale.android.activity.account.PromotionsActivity;
import locale.android.activity.help.AboutActivity;
import locale.android.activity.help.ShareActivity;
import locale.android.activity.order.OrderDetailActivity;
import locale.android.activity.splash.SplashActivity;
import locale.android.base.TestLocaleApplication;
import locale.android.fragment.RewardsFragment;
import locale.android.graphql.AddItemToBasketMutation;
import locale.android.graphql.AddPromoCodeMutation;
import locale.android.graphql.CheckoutCompleteOrder;
import locale.android.graphql.LoginWithEmailMutation;
import locale.android.graphql.OrderRateMutation;
import locale.android.graphql.OrdersQuery;
import locale.android.graphql.RedeemMutation;
import locale.android.graphql.RegisterMutation;
import locale.android.graphql.UserPointsRedeemsQuery;
import locale.android.graphql.UserQuery;
import locale.android.util.AppPreferences;
import locale.android.util.ErrorCodes;
import locale.android.util.ErrorInfo;
import locale.android.util.ErrorMessages;
import locale.android.widget.LoadingButton;
import locale.android.widget.dialog.AwayFromAddressDialog;
import locale.android.widget.dialog.UpdateApplicationDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Rewards, points history, prize redemption, promotions, share the love, the old points screen. */
@RunWith(RobolectricTestRunner.class)
public class RewardsJobsTest {
    /**
     * Static, so it keeps counting across every test in the JVM.
     */
    private static final AtomicInteger users = new AtomicInteger();

    /** The start (splash → AppLauncher stores the config), then a new account signed in as SignUpActivity stores it. */
    @Before
    public void startAndSignUp() throws Exception {
        start();
        // The first test gets n = 50001, the next 50002. n ends both the mobile number and the
        // email, so no two tests register the same account.
        int n = 50000 + users.incrementAndGet();
        RegisterMutation.Data registered = send(RegisterMutation.builder().firstname("Cleo").lastname("Ng")
                .mobileNumber("+4477009" + n).email("cleo" + n + "@example.com")
                .password("secret9").build());
        // Stores the registration's token, so every later request runs as this new account.
        AppPreferences.getInstance().setToken(registered.register().token());
        AppPreferences.getInstance().setName("Cleo");
    }

    static void start() throws Exception {
        // Runs before the splash starts, so the backend is ready for the first request.
        TestLocaleApplication.backend();
        // Clears any token left by an earlier test, so the splash runs as a signed-out start.
        AppPreferences.getInstance().setToken(null);
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // A started activity means the splash has finished its startup step and routed on.
        waitFor("the start routes on", () -> shadowOf(splash).getNextStartedActivity() != null);
    }

    @Test
    public void rewardsOverviewShowsBalanceGoalRatesAndSharesTheReferralCode() throws Exception {
        Activity host = rewardsTab();
        // A new account holds only its sign-up bonus, 100, and its goal is still the first order.
        assertEquals("100 eCoins", text(host, R.id.totalPointsTextView));
        assertEquals("Earn 250 eCoins just after your first order", text(host, R.id.rewardDescription));
        assertEquals("5%", text(host, R.id.orderPointsRateTextView));
        assertEquals("7.5%", text(host, R.id.collectionOrderPointsRateTextView));
        // The user group arrives later than the balance that rewardsTab waited for, so it is
        // polled for.
        waitFor("user group", () -> "LOCAL".equals(text(host, R.id.userGroupTextView)));
        // Five progress icons.
        assertEquals(5, ((ViewGroup) host.findViewById(R.id.ninjaProgressContainer)).getChildCount());

        host.findViewById(R.id.orderRewardLayout).performClick();
        // Tapping the order reward row opens its info dialog, whose text quotes the 5% rate.
        assertTrue(waitForDialog("Rewarding Takeaways").contains("earn 5% back"));

        host.findViewById(R.id.referralRewardLayout).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The code is read from the backend rather than written out, since each account gets its
        // own.
        String code = me().getRef().getRefCode();
        assertTrue(texts(dialog.getWindow().getDecorView()), texts(dialog.getWindow().getDecorView()).contains(code));
        dialog.findViewById(R.id.buttonContainer).performClick();
        // The dialog's button starts a chooser; the wrapped share text must carry the code.
        Intent share = shadowOf(host).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(code));
    }

    /** At phone size: the points card shows the balance and a real tap opens its info dialog. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void thePointsCardTakesATapInAPhoneWindow() throws Exception {
        Activity host = rewardsTab();
        View card = host.findViewById(R.id.pointsCardView);
        assertTrue(AppFlow.visibleTexts(card).contains("100 eCoins"));
        // A real touch through AppFlow, not performClick, so the card has to take the tap at phone
        // size.
        AppFlow.touch(card);
        assertTrue(waitForDialog("Points of Interest").contains("piggy bank"));
    }

    /**
     * At phone size: each of these dialogs makes its window transparent, so its texts show on its layout's own
     * background; the referral dialog names its code.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void theRewardsDialogsShowTheirTextsOnTheirOwnBackground() throws Exception {
        // Adding the prize before the tab opens makes the winner dialog show as the tab loads.
        prize(500);
        Activity host = rewardsTab();
        waitFor("winner dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        List<Dialog> dialogs = new ArrayList<>(List.of(ShadowDialog.getLatestDialog()));
        ShadowDialog.getLatestDialog().dismiss();
        host.findViewById(R.id.orderRewardLayout).performClick();
        dialogs.add(ShadowDialog.getLatestDialog());
        ShadowDialog.getLatestDialog().dismiss();
        host.findViewById(R.id.referralRewardLayout).performClick();
        Dialog referral = ShadowDialog.getLatestDialog();
        // Lets the referral dialog lay out before its texts are read.
        idle();
        List<String> shown = AppFlow.visibleTexts(referral.getWindow().getDecorView());
        assertEquals(me().getRef().getRefCode(), shown.get(shown.indexOf("Referral code") + 1));
        dialogs.add(referral);
        referral.dismiss();
        // the main screen's away-from-address and update dialogs, built as TabbedRestaurantsFragment and MainActivity build them
        AwayFromAddressDialog away = new AwayFromAddressDialog(host);
        away.setTitleText(host.getString(R.string.is_this_address_correct));
        away.setDescription(host.getString(R.string.you_are_away));
        away.setPositiveText(host.getString(R.string.ok));
        away.hideNegative();
        away.show();
        dialogs.add(away);
        away.dismiss();
        UpdateApplicationDialog update = new UpdateApplicationDialog(host);
        // The update dialog takes its title and text from the UPDATE_AVAILABLE entry.
        ErrorInfo available = ErrorMessages.getInstance().getDialog(ErrorCodes.UPDATE_AVAILABLE);
        update.setDialogTitle(available.getTitle());
        update.setDescription(available.getDescription());
        update.setPositiveText(host.getString(R.string.download));
        update.setNegativeText(host.getString(R.string.remind_me_later));
        update.show();
        dialogs.add(update);
        for (Dialog dialog : dialogs) {
            // The first child of each dialog's content is its layout. With the window transparent,
            // that layout's own background must be opaque for the texts to read.
            View layout = ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
            assertEquals(List.of(), AppFlow.emptyTexts(layout));
            assertNotNull(layout.getBackground());
            assertEquals(PixelFormat.OPAQUE, layout.getBackground().getOpacity());
        }
    }

    @Test
    public void afterACompletedOrderTheGoalIsTheSavingTarget() throws Exception {
        // Passing 0 spends no points, so the order earns its points and the first-order bonus with
        // nothing deducted.
        annsCompletedOrder(0);
        Activity host = rewardsTab();
        // Once an order is completed, the goal changes from the first order to the saving target
        // of 1000.
        assertEquals("Earn 500 eCoins when you save 1000", text(host, R.id.rewardDescription));
        assertEquals("1000", text(host, R.id.textView20));
        assertEquals(View.GONE, host.findViewById(R.id.firstOrderRewardLayout).getVisibility());
        ViewGroup ninja = host.findViewById(R.id.ninjaProgressContainer);
        assertEquals(5, ninja.getChildCount());
        // getCreatedFromResId gives the drawable resource each icon was made from: the first is
        // on, the second off.
        assertEquals(R.drawable.ic_ninja_on, shadowOf(((ImageView) ninja.getChildAt(0)).getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.ic_ninja_off, shadowOf(((ImageView) ninja.getChildAt(1)).getDrawable()).getCreatedFromResId());

        // history, newest first: the first-order bonus, then the order's points, which open the order
        RecyclerView history = host.findViewById(R.id.latestTransactionsRecyclerView);
        waitFor("history", () -> history.getAdapter().getItemCount() >= 2);
        row(history, 0).performClick();
        // The bonus row opens nothing. Only an order's row opens that order.
        assertEquals(null, shadowOf(host).getNextStartedActivity());
        row(history, 1).performClick();
        Intent detail = shadowOf(host).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("Pizza Place", detail.getStringExtra("restaurantName"));

        // and so does the old points screen's row
        Activity points = Robolectric.buildActivity(LocalePointsActivity.class).setup().get();
        RecyclerView old = points.findViewById(R.id.latestTransactionsRecyclerView);
        waitFor("old history", () -> old.getAdapter().getItemCount() >= 2);
        row(old, 1).performClick();
        // Both screens' order rows must open the same orderId.
        assertEquals(detail.getStringExtra("orderId"), shadowOf(points).getNextStartedActivity().getStringExtra("orderId"));
    }

    /** For the seed's Ann (she signed up, then used HELLO400): an order paid partly with points, then reviewed. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void historyShowsCreditsWithAPlusAndTheSpendWithAMinusEachLabelled() throws Exception {
        // This time the order spends 500 points.
        String uid = annsCompletedOrder(500);
        // Rating the completed order adds the review bonus row at the top of the history.
        send(OrderRateMutation.builder().orderUid(uid).foodQuality(3).deliveryTime(3).restaurantService(3).comment("").build());
        Activity host = rewardsTab();
        // Tab 1 is the History page, selected by a real touch on its tab view.
        AppFlow.touch(((TabLayout) host.findViewById(R.id.tabLayout)).getTabAt(1).view);
        RecyclerView history = host.findViewById(R.id.latestTransactionsRecyclerView);
        // the pager scrolls to the page as frames are drawn
        waitFor("the history page", () -> {
            // Drawing the window into a 1x1 bitmap drives frames, and the pager scrolls only as
            // frames are drawn.
            host.getWindow().getDecorView().draw(new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)));
            return history.getAdapter().getItemCount() == 5 && history.getGlobalVisibleRect(new Rect());
        });
        AppFlow.touch(host.findViewById(R.id.seeMoreTextView));
        // See more fetches the next page, taking the list from 5 rows to 6.
        waitFor("page 1", () -> history.getAdapter().getItemCount() == 6);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            // Scrolling and idling first ensure the row at i has a bound holder. Each row's first
            // visible text is left out of its line.
            history.scrollToPosition(i);
            idle();
            List<String> shown = AppFlow.visibleTexts(history.findViewHolderForAdapterPosition(i).itemView);
            rows.add(String.join(" ", shown.subList(1, shown.size())));
        }
        // Newest first. The spend shows as a minus row next to the order's earned points.
        assertEquals(List.of("Order Review Bonus +50 eCoins", "First Order Bonus +250 eCoins", "Order # " + uid + " Pizza Place +438 eCoins",
                "Order # " + uid + " Pizza Place -500 eCoins", "HELLO400 Promotion +400 eCoins", "Sign Up Bonus +100 eCoins"), rows);
    }

    @Test
    public void historyShowsExpiringPointsAndPagesOnSeeMore() throws Exception {
        // Three codes, the last of them another account's referral code.
        for (String code : new String[] {"BONUS200", "NOWANDLATER", "ANN100"})
            send(AddPromoCodeMutation.builder().setPromoCode(code).build());
        for (int i = 0; i < 2; i++) {
            // Each prize is added and then redeemed at once, twice.
            prize(50);
            send(RedeemMutation.builder().build());
        }
        Activity host = rewardsTab();
        RecyclerView expiring = host.findViewById(R.id.pointsToExpireRecyclerView);
        RecyclerView history = host.findViewById(R.id.latestTransactionsRecyclerView);
        // 100 + 200 + 100 + 300 for the friend's referral code + 2 x 50 earned today, all expiring on one day a year from now
        waitFor("history and expiring points", () -> history.getAdapter().getItemCount() == 5
                && expiring.getAdapter().getItemCount() == 1);
        // the prizes and the friend's referral code, each a labelled credit
        assertTrue(texts(row(history, 0)).contains("Saving Bonus\n\n+50 eCoins")); // its name line is cleared
        // Row 2 is the referral code's credit, with the code above its label.
        assertTrue(texts(row(history, 2)).contains("ANN100\nReferral Bonus\n+300 eCoins"));
        // The expected expiry is one year from today in UTC, in the dd/MM/yyyy form the row shows.
        String expiry = java.time.LocalDate.now(java.time.ZoneOffset.UTC).plusDays(365)
                .format(java.time.format.DateTimeFormatter.ofPattern("dd/MM/yyyy"));
        assertTrue(texts(row(expiring, 0)), texts(row(expiring, 0)).contains(expiry));

        host.findViewById(R.id.seeMoreTextView).performClick();
        waitFor("page 1", () -> history.getAdapter().getItemCount() == 6);
        // After the last page loads, See more hides itself.
        assertEquals(View.GONE, host.findViewById(R.id.seeMoreTextView).getVisibility());
    }

    @Test
    public void aWonPrizeShowsTheWinnerDialogAndClosingItRedeems() throws Exception {
        // A prize of 500 on top of the 100 sign-up bonus gives the 600 checked below.
        prize(500);
        Activity host = rewardsTab();
        waitFor("winner dialog", () -> ShadowDialog.getLatestDialog() != null
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("500 eCoins"));
        // Closing the winner dialog redeems the prize.
        ShadowDialog.getLatestDialog().findViewById(R.id.cancelButton).performClick();
        waitFor("balance after the redeem", () -> "600 eCoins".equals(text(host, R.id.totalPointsTextView)));
        // the History page is made anew: the prize's row, and expiring points that count it
        waitFor("the new history", () -> this.<RecyclerView>view(host, R.id.latestTransactionsRecyclerView).getAdapter().getItemCount() == 2
                && this.<RecyclerView>view(host, R.id.pointsToExpireRecyclerView).getAdapter().getItemCount() == 1
                && texts(row(view(host, R.id.pointsToExpireRecyclerView), 0)).contains("600 eCoins"));
        // With the prize redeemed, the backend counts no unredeemed prizes left.
        assertEquals(Integer.valueOf(0), this.<UserPointsRedeemsQuery.Data>send(
                UserPointsRedeemsQuery.builder().build()).getUserPointsRedeems().getCount());
    }

    @Test
    public void promotionsAddsAPointsCodeAndListsIt() throws Exception {
        PromotionsActivity promotions = promotions();
        // Entered in lower case; the dialog credits the code's 200 points.
        enterCode(promotions, "bonus200");
        String shown = waitForDialog("You earned 200 points");
        // 100 from sign-up plus 200 from the code.
        assertTrue(shown, shown.contains("You now have 300 points. 100 points are worth £1."));
        RecyclerView list = promotions.findViewById(R.id.promoCodesRecyclerView);
        waitFor("the code listed", () -> list.getAdapter().getItemCount() == 1);
        // The card hidden while no code is listed shows once one is.
        assertEquals(View.VISIBLE, promotions.findViewById(R.id.cardView15).getVisibility());

        // This card shares the user's referral code through a chooser.
        promotions.findViewById(R.id.cardView14).performClick();
        String shared = shadowOf(promotions).getNextStartedActivity().<Intent>getParcelableExtra(Intent.EXTRA_INTENT)
                .getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(shared, shared.contains(me().getRef().getRefCode()));
    }

    @Test
    public void promotionCodeRules() throws Exception {
        PromotionsActivity promotions = promotions();
        LoadingButton button = promotions.findViewById(R.id.addPromoCodeButton);
        // a code typed and wiped out: nothing to send
        ((TextView) promotions.findViewById(R.id.promoCodeEditText)).setText("x");
        enterCode(promotions, "");
        assertEquals(LoadingButton.ButtonState.INVALID, button.getButtonState());
        // Sleeping and idling give any stray request time to answer. No dialog may appear.
        Thread.sleep(200);
        idle();
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());

        // BEFORE_AFTER: the points now, the rest with the order
        enterCode(promotions, "nowandlater");
        // This code credits 100 now, so the balance is 100 + 100 = 200, and promises more with the
        // order.
        assertTrue(waitForDialog("You earned 100 points").contains("You now have 200 points, and you will earn 300 more"));
        // a code that is not points: the plain result
        enterCode(promotions, "welcome5");
        waitForDialog("Promo code applied");
        // used again, and unknown: the backend's error, and the button stays ready for a retry
        enterCode(promotions, "welcome5");
        waitForDialog("Already added");
        // After the backend's error, the button returns to VALID so the user can retry.
        assertEquals(LoadingButton.ButtonState.VALID, button.getButtonState());
        enterCode(promotions, "NOSUCHCODE");
        assertTrue(waitForDialog("Unknown code").contains("NOSUCHCODE"));
    }

    /** At phone size: every line of the page reads, the code under its label. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void shareTheLoveFromAboutSharesTheCodeAndItsPoundValue() throws Exception {
        UserQuery.User me = me();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AboutActivity.class);
        intent.putExtra("refCode", me.getRef().getRefCode());
        // refPoints 100 is what makes the share text quote £1.
        intent.putExtra("refPoints", 100);
        intent.putExtra("userName", "Cleo");
        Activity about = Robolectric.buildActivity(AboutActivity.class, intent).setup().get();
        // Row 1 is the share row. Here the intent carries a referral code, so it opens
        // ShareActivity instead of the guest's chooser.
        row(about.findViewById(R.id.recyclerView), 1).performClick();
        Intent next = shadowOf(about).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), next.getComponent().getClassName());

        Activity share = Robolectric.buildActivity(ShareActivity.class, next).setup().get();
        List<String> shown = AppFlow.visibleTexts(share.getWindow().getDecorView());
        assertEquals(List.of(), AppFlow.emptyTexts(share.getWindow().getDecorView()));
        // The code must be the text shown right after its label.
        assertEquals(me.getRef().getRefCode(), shown.get(shown.indexOf("Referral code") + 1));
        share.findViewById(R.id.button).performClick();
        String text = shadowOf(share).getNextStartedActivity().<Intent>getParcelableExtra(Intent.EXTRA_INTENT)
                .getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.contains(me.getRef().getRefCode()) && text.contains("Cleo") && text.contains("£1"));
    }

    @Test
    public void theOldPointsScreenShowsTotalExpiringPointsAndHistory() throws Exception {
        // nothing in the app opens it: started as it is registered
        Activity points = Robolectric.buildActivity(LocalePointsActivity.class).setup().get();
        // A new account's data: one history row (the sign-up bonus) and one expiring row holding
        // its 100 points.
        RecyclerView history = points.findViewById(R.id.latestTransactionsRecyclerView);
        RecyclerView expiring = points.findViewById(R.id.pointsToExpireRecyclerView);
        waitFor("history and expiring points", () -> history.getAdapter().getItemCount() == 1
                && expiring.getAdapter().getItemCount() == 1);
        assertTrue(texts(row(expiring, 0)).contains("100 eCoins"));
        assertTrue(text(points, R.id.pointsTextView).contains("100"));
    }

    // --- the screens as the app opens them ---

    /** RewardsFragment as MainActivity's rewards tab hosts it: added, then made the visible page. */
    private static Activity rewardsTab() throws Exception {
        // A bare AppCompatActivity hosts the fragment in its content view, the way the app's tab
        // would.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RewardsFragment rewards = RewardsFragment.newInstance();
        // commitNow adds the fragment synchronously, so its views exist on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, rewards).commitNow();
        // Marks the fragment as the visible page. The wait that follows lasts until the balance
        // has loaded and ends in eCoins.
        rewards.setUserVisibleHint(true);
        waitFor("balance", () -> host.findViewById(R.id.totalPointsTextView) != null
                && text(host, R.id.totalPointsTextView).endsWith("eCoins"));
        return host;
    }

    /** The seed's Ann (verified, with a card) collects an order of 25.00, paying with points; it is completed. */
    private static String annsCompletedOrder(int points) throws Exception {
        // Switches the stored token to the seeded user, so the order and the rest of the test run
        // as that user, not the new account.
        AppPreferences.getInstance().setToken(RewardsJobsTest.<LoginWithEmailMutation.Data>send(
                LoginWithEmailMutation.builder().setEmail("ann@example.com").setPassword("secret1")
                        .setGoogleCaptchaToken("").build()).getLoginWithEmail().getToken());
        // Two of item 1001 for collection, each option given as JSON with one value chosen.
        send(AddItemToBasketMutation.builder().setDelivery(false).setForceBasket(true).setItemId(1001)
                .setNote("").setQuantity(2).setUserAddressId(0)
                .setOptions("[{\"restaurant_item_option_id\":501,\"restaurant_item_option_values\":[{\"id\":5012,\"quantity\":1}]},"
                        + "{\"restaurant_item_option_id\":502,\"restaurant_item_option_values\":[{\"id\":5021,\"quantity\":1}]}]")
                .build());
        // Pays with a stored card token; points is how much of the balance to spend.
        send(CheckoutCompleteOrder.builder().setPaymentSourceToken("card-1").setPaymentSourceType(1)
                .setPoints(points).build());
        // The newest order comes first, so index 0 is the order just placed.
        String uid = RewardsJobsTest.<OrdersQuery.OrdersData>send(OrdersQuery.builder().setLimit(10).setIndex(0).build())
                .getRecentOrders().get(0).getFragments().getOrderFragment().getUid();
        // Writes the completed status straight into the backend store; no screen takes part.
        TestLocaleApplication.backend().store().setOrderStatus(uid, "ORDER_COMPLETED", null);
        return uid;
    }

    /** As AccountFragment2's promotions row starts it. */
    private static PromotionsActivity promotions() throws Exception {
        // The extras are filled from the live user record, as the account screen does.
        UserQuery.User me = me();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PromotionsActivity.class);
        intent.putExtra("REF_CODE", me.getRef().getRefCode());
        intent.putExtra("REF_POINTS", 100);
        intent.putExtra("NAME", me.getFirstName());
        intent.putExtra("TOTAL_POINTS", me.getPoints());
        PromotionsActivity promotions = Robolectric.buildActivity(PromotionsActivity.class, intent).setup().get();
        // Lets the screen's first loads run before the test types anything.
        idle();
        return promotions;
    }

    private static void enterCode(PromotionsActivity promotions, String code) {
        // Clearing the shown dialogs means waitForDialog can only match a dialog raised by this
        // tap.
        ShadowDialog.reset();
        ((TextView) promotions.findViewById(R.id.promoCodeEditText)).setText(code);
        ((LoadingButton) promotions.findViewById(R.id.addPromoCodeButton)).getButton().performClick();
    }

    // --- helpers ---

    private <T extends View> T view(Activity host, int id) {
        return host.findViewById(id);
    }

    static String waitForDialog(String title) throws Exception {
        // Waits for the latest dialog to show the title, then returns all its texts so callers can
        // check the body too.
        waitFor("dialog " + title, () -> ShadowDialog.getLatestDialog() != null
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(title));
        return texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    }

    private void prize(int points) throws Exception {
        Map<String, Object> prize = new HashMap<>();
        // The prize is owned by the signed-in account, unclaimed, and goes straight into the
        // backend store's prize list.
        prize.put("owner", me().getUid());
        prize.put("points", points);
        prize.put("claimed", false);
        TestLocaleApplication.backend().store().prizes.add(prize);
    }

    static UserQuery.User me() throws Exception {
        // Reads the signed-in user back from the backend, so values such as the referral code are
        // never written out.
        return RewardsJobsTest.<UserQuery.Data>send(UserQuery.builder().build()).getUser();
    }

    static String text(Activity activity, int id) {
        // The view must be a TextView; the cast fails otherwise.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Every visible text under a view, one a line. */
    static String texts(View view) {
        // Only the view's own visibility is checked. A hidden group returns before its children,
        // so nothing under it counts.
        if (view.getVisibility() != View.VISIBLE)
            return "";
        StringBuilder all = new StringBuilder();
        // Buttons and edit fields are TextViews, so their texts are included too, each followed by
        // a newline.
        if (view instanceof TextView)
            all.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                all.append(texts(((ViewGroup) view).getChildAt(i)));
        return all.toString();
    }

    /** The row at a position, laid out tall enough to hold it. */
    static View row(RecyclerView list, int position) {
        // Scrolls to the row, then measures and lays the list out at exactly 1000 x 5000 px so the
        // row gets bound to a holder even before any real layout.
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 5000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        // Fails the test if the position still has no holder, for example when it is beyond the
        // adapter's count.
        assertNotNull("row " + position, holder);
        return holder.itemView;
    }

    static void idle() {
        // Runs queued main-thread work and moves the looper clock on 50 ms, so posted delays also
        // fire.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** Runs the main looper until the condition holds; backend answers arrive on OkHttp's threads. */
    static void waitFor(String what, BooleanSupplier condition) throws Exception {
        // Idles, checks, then sleeps 5 ms so OkHttp threads can deliver, until the condition holds
        // or 10 s have passed.
        for (long end = System.currentTimeMillis() + 10_000; ; Thread.sleep(5)) {
            idle();
            if (condition.getAsBoolean())
                return;
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
        }
    }

    /** Sends an operation with the app's client and callback, as a screen does. */
    static <T> T send(Object operation) throws Exception {
        // The reference stays null until the call finishes. It then holds the data, or an Integer
        // error code if the call failed.
        AtomicReference<Object> result = AppCalls.enqueue(operation);
        waitFor(operation.getClass().getSimpleName(), () -> result.get() != null);
        // An Integer means the call failed, and the assertion message shows its code.
        assertFalse(operation.getClass().getSimpleName() + " failed with " + result.get(), result.get() instanceof Integer);
        @SuppressWarnings("unchecked") T data = (T) result.get();
        return data;
    }
}
