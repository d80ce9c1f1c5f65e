/*
 * Runs the app's five-tab home screen and routes launches, push notifications and stored deep
 * links to other screens. onCreate builds the pager and bottom navigation, registers the user with
 * Intercom, and starts a batch of GraphQL requests. Their callbacks write results into
 * AppPreferences, post events to the application event stream, or update three tab badges. It then
 * handles the OpCode and OrderUID launch extras and finally the deep link saved in preferences.
 * refreshAll reruns tab setup and the sync steps when the connection comes back, and
 * handleOrderNotification turns an order status into a status screen, a tip screen, or nothing.
 */
package locale.android.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;

import io.intercom.android.sdk.Intercom;
import io.intercom.android.sdk.identity.Registration;

import locale.android.R;
import locale.android.activity.account.EditProfileActivity;
import locale.android.activity.account.FavoritesActivity;
import locale.android.activity.account.PromotionsActivity;
import locale.android.activity.account.SignInActivity;
import locale.android.activity.account.SignUpActivity;
import locale.android.activity.checkout.CheckoutActivity;
import locale.android.activity.checkout.CheckoutNotificationsActivity;
import locale.android.activity.help.HelpActivity;
import locale.android.activity.help.ShareActivity;
import locale.android.activity.order.DriverTipActivity;
import locale.android.activity.order.OrderDetailActivity;
import locale.android.activity.order.OrderReviewActivity;
import locale.android.adapter.FragmentListPagerAdapter;
import locale.android.base.LocaleApplication;
import locale.android.base.MessagingService;
import locale.android.base.OrderStatusNotifier;
import locale.android.binding.MainBinding;
import locale.android.bus.AnalyticsTracker;
import locale.android.event.CodeHolder;
import locale.android.event.CountedValue;
import locale.android.event.EmptyRecord;
import locale.android.event.EmptyRecordI;
import locale.android.event.TimeoutHolder;
import locale.android.fragment.AccountFragment;
import locale.android.fragment.AccountFragment2;
import locale.android.fragment.OrdersFragment;
import locale.android.fragment.RewardsFragment;
import locale.android.fragment.SearchFragment;
import locale.android.fragment.TabbedRestaurantsFragment;
import locale.android.graphql.CityAdminWardQuery;
import locale.android.graphql.DriverTipQuery;
import locale.android.graphql.FirebaseCustomTokenQuery;
import locale.android.graphql.FirstPastOrderForRatingQuery;
import locale.android.graphql.GraphqlClient;
import locale.android.graphql.InitConfigQuery;
import locale.android.graphql.NewsQuery;
import locale.android.graphql.OrderQuery;
import locale.android.graphql.OrdersQuery;
import locale.android.graphql.PointsToExpireQuery;
import locale.android.graphql.PostalCodeQuery;
import locale.android.graphql.PromoCodesQuery;
import locale.android.graphql.RestaurantQuery;
import locale.android.graphql.SetEmailVerificationKeyMutation;
import locale.android.graphql.SetNotificationKeyMutation;
import locale.android.graphql.UsePromoCodeMutation;
import locale.android.graphql.UserPointsRedeemsQuery;
import locale.android.graphql.UserQuery;
import locale.android.api.promo.PromoCodeFragment;
import locale.android.model.DeliveryAddress;
import locale.android.model.OrderState;
import locale.android.model.OrderStatus;
import locale.android.model.PromoRewardType;
import locale.android.model.PromoTiming;
import locale.android.model.RestaurantInfo;
import locale.android.util.ApolloCodeCallback;
import locale.android.util.AppPreferences;
import locale.android.util.DateUtil;
import locale.android.util.DialogUtil;
import locale.android.util.ErrorCodes;
import locale.android.util.ErrorInfo;
import locale.android.util.ErrorMessages;
import locale.android.util.PriceFormat;
import locale.android.util.ThreadUtil;
import locale.android.widget.dialog.CustomModalBottomSheet;
import locale.android.widget.dialog.DescriptionContent;
import locale.android.widget.dialog.EmailVerificationDialog;
import locale.android.widget.dialog.RateLastOrderDialog;
import locale.android.widget.dialog.UpdateApplicationDialog;

/**
 * Main screen with tabs
 * Tabs: Restaurants, Search, Rewards, Orders, Account
 */
public class MainActivity extends BaseActivity {

    /**
     * Badge on the rewards tab. loadRewardsBadge shows the redeemable count on it, and
     * onLocationUnavailable clears and hides it.
     */
    BadgeDrawable rewardsBadge;
    /**
     * Badge on the orders tab, driven by onErrorCode: zero hides it and any other value is shown
     * as its number.
     */
    BadgeDrawable ordersBadge;
    /**
     * Badge on the account tab, showing the unread news count loaded by loadAccountBadge; it is
     * hidden when that count is missing or zero.
     */
    BadgeDrawable accountBadge;

    /**
     * Taken from the binding in onCreate. It is used both to react to taps and to select tabs from
     * code, so the highlighted item stays in step with the pager page.
     */
    private BottomNavigationView bottomNavigation;

    /**
     * Data-binding object for activity_main. The view pager and bottom navigation are reached
     * through it, so it must be assigned before setupTabs or any tab switch runs.
     */
    private MainBinding binding;
    /**
     * True until the first selection of the restaurants tab. setupTabs makes that selection from
     * code through setSelectedItemId, and this flag keeps it from being logged as a user click;
     * every later selection is logged.
     */
    private boolean firstRestaurantTab = true;
    /**
     * Installed version code read in checkForUpdate. It stays 0 if the package lookup throws, and
     * it is also the key for the once-per-version update-dialog flag.
     */
    int versionCode2;

    /**
     * Maps each bottom tab to a pager page. Pages 0 to 4 must match the order in which setupTabs
     * adds fragments. Returning true marks the item as selected; an unknown id returns false and
     * leaves the selection unchanged.
     */
    private BottomNavigationView.OnNavigationItemSelectedListener tabSelectedListener = new BottomNavigationView.OnNavigationItemSelectedListener() {
        @Override
        public boolean onNavigationItemSelected(MenuItem item) {
            switch (item.getItemId()) {
                case R.id.navigation_restaurants:
                    if (firstRestaurantTab)
                        firstRestaurantTab = false;
                    else
                        logEvent("Restaurant Tab Click");
                    binding.viewPager.setCurrentItem(0);
                    return true;
                case R.id.navigation_search:
                    logEvent("Search Tab Click");
                    binding.viewPager.setCurrentItem(1);
                    return true;
                case R.id.navigation_rewards:
                    logEvent("Rewards Tab Click");
                    binding.viewPager.setCurrentItem(2);
                    return true;
                case R.id.navigation_orders:
                    logEvent("Orders Tab Click");
                    binding.viewPager.setCurrentItem(3);
                    return true;
                case R.id.navigation_account:
                    logEvent("Account Tab Click");
                    binding.viewPager.setCurrentItem(4);
                    return true;
            }
            return false;
        }
    };

    /**
     * Returns the value that follows separator, up to the next "&" or the end of the text, or ""
     * when the separator is absent or extraction throws. Example:
     * "restaurants/london/soho?postcode=W1D&promocode=ABC" with "postcode=" is cut at the "&" to
     * "postcode=W1D", and the 9-character separator is dropped, giving "W1D". With "promocode="
     * there is no later "&", so the cut runs to the end and gives "ABC".
     */
    private String extractQueryParam(String paramText, String separator) {
        try {
            // The match uses contains, so the separator is also found inside a longer key that
            // ends with the same text, and the first occurrence wins.
            if (paramText.contains(separator)) {
                int index = paramText.indexOf(separator);
                // The search starts at index rather than 0, so it finds the "&" that ends this
                // parameter and not one that ends an earlier parameter.
                int lastIndex = paramText.indexOf("&", index);
                if (lastIndex < 0)
                    lastIndex = paramText.length();
                String newText = paramText.substring(index, lastIndex);

                return newText.substring(separator.length(), newText.length());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The empty string doubles as "not found". Callers compare against "", so a parameter that
        // is present but has an empty value is treated as absent.
        return "";
    }

    /**
     * Fetches past orders and opens a rating dialog for every order the server marks as ratable,
     * offering the review reward in eCoins. Confirming opens OrderReviewActivity with request code
     * 9999, which onActivityResult checks for. Errors are ignored, so nothing shows when the query
     * fails. The loop does not stop at the first match, so several ratable orders each get their
     * own dialog.
     */
    private void showEarnedCoinsDialog() {

        GraphqlClient.getInstance().getApolloClient()
                .d(FirstPastOrderForRatingQuery.builder().build()).a(new ApolloCodeCallback<FirstPastOrderForRatingQuery.Data>() {
            @Override
            public void onSuccess(FirstPastOrderForRatingQuery.Data data) {
                for (FirstPastOrderForRatingQuery.PastOrder pastOrder : data.getPastOrders()) {
                    if (pastOrder.getFragments().getOrderFragment().getUserCanRate()) {
                        // Open Dialog
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The callback can arrive after the activity has begun finishing.
                                // In that case the dialog is skipped rather than attached to a
                                // window that is going away.
                                if (!isFinishing()) {
                                    RateLastOrderDialog dialog = new RateLastOrderDialog(MainActivity.this);
                                    dialog.setOrderSource(pastOrder);
                                    dialog.setOrderDate(pastOrder.getFragments().getOrderFragment().getOrderDate());
                                    dialog.setRestaurantName(pastOrder.getFragments().getOrderFragment().getRestaurant().getName());
                                    // The button text embeds the server's review reward; for
                                    // example, a reward of 50 gives "Get 50 eCoins!".
                                    dialog.setPositiveText("Get " + data.getRewards().orderReviewRewardPoints() + " eCoins!");
                                    dialog.setListener(new RateLastOrderDialog.ActionListener() {
                                        @Override
                                        public void onConfirm() {
                                            Intent i = new Intent(MainActivity.this, OrderReviewActivity.class);
                                            // The review screen gets the order uid, date,
                                            // restaurant name and formatted total straight from
                                            // the same order fragment shown in the dialog.
                                            i.putExtra("orderId", pastOrder.getFragments().getOrderFragment().getUid());
                                            i.putExtra("orderDate", pastOrder.getFragments().getOrderFragment().getOrderDate());
                                            i.putExtra("restaurantName", pastOrder.getFragments().getOrderFragment().getRestaurant().getName());
                                            i.putExtra("totalPrice", PriceFormat.formatPound(pastOrder.getFragments().getOrderFragment().getTotal().doubleValue()));
                                            // 9999 is the request code matched in
                                            // onActivityResult, so the two values must change
                                            // together.
                                            startActivityForResult(i, 9999);
                                        }

                                        @Override
                                        public void cancel() {
                                        }
                                    });
                                    dialog.show();
                                }
                            }
                        });
                    }
                }
            }

            @Override
            public void onErrorCode(int code) {
            }
        });
    }

    /**
     * Rebuilds the tabs and reruns the session, token and sync steps; it is called from
     * onConnectionRestored on the UI thread because setupTabs replaces the pager adapter. Because
     * setupTabs reselects the restaurants tab, the pager returns to page 0, and the account page
     * is chosen again from the current login state.
     */
    private void refreshAll() {
        setupTabs();
        initUserSession();
        updatePushToken();
        refreshFavoriteStatus();
        loadRecentOrders();
        loadCurrentOrder();
    }

    /**
     * The new FCM token is stored first because updatePushToken reads it back from preferences and
     * sends nothing while it is empty.
     */
    private void saveFcmToken(InstanceIdResult result) {
        String fcmToken = result.getToken();

        AppPreferences.getInstance().setFcmToken(fcmToken);
        // Send To Server
        updatePushToken();
    }

    /**
     * Runs two independent asynchronous steps whose failures are ignored. When OrderStatusNotifier
     * has no user id, it fetches a custom Firebase token from the server and posts it on the event
     * stream inside a CountedValue tagged 3. When no FCM token is stored, it asks Firebase for one
     * and saves it.
     */
    private void initUserSession() {

        if (OrderStatusNotifier.getInstance().getUserId() == null) {
            // Load Custom Token
            GraphqlClient.getInstance().getApolloClient()
                    .d(FirebaseCustomTokenQuery.builder().build())
                    .a(new ApolloCodeCallback<FirebaseCustomTokenQuery.FirebaseCustomTokenData>() {
                        @Override
                        public void onSuccess(FirebaseCustomTokenQuery.FirebaseCustomTokenData data) {
                            LocaleApplication.getInstance().getEventStream().post(new CountedValue(3, data.getFirebaseCustomToken()));
                        }

                        @Override
                        public void onErrorCode(int code) {
                        }
                    });
        }

        if (AppPreferences.getInstance().getFcmToken().equals("")) {
            // Registering the listener with the activity ties it to this activity's lifecycle, so
            // it is removed when the activity stops and a late result is not delivered to a
            // stopped screen.
            FirebaseInstanceId.getInstance().getInstanceId()
                    .addOnSuccessListener(this, result -> saveFcmToken(result));
        }
    }

    /**
     * Sends the stored FCM token to the server through SetNotificationKeyMutation. It does nothing
     * while the token is empty, and both the result and any error are ignored. It is called from
     * refreshAll and right after a new token is saved.
     */
    private void updatePushToken() {
        if (!AppPreferences.getInstance().getFcmToken().equals("")) {
            GraphqlClient.getInstance().getApolloClient()
                    .b(SetNotificationKeyMutation
                            .builder()
                            .setFcmKey(AppPreferences.getInstance().getFcmToken()
                            )
                            .build())
                    .a(new ApolloCodeCallback<SetNotificationKeyMutation.SetNotificationKeyData>() {

                        @Override
                        public void onSuccess(SetNotificationKeyMutation.SetNotificationKeyData data) {
                        }

                        @Override
                        public void onErrorCode(int code) {
                        }
                    });
        }
    }

    /**
     * Builds a fresh adapter holding the five tab fragments in a fixed order: 0 restaurants, 1
     * search, 2 rewards, 3 orders, 4 account. The tab listener and deep-link code both rely on
     * that order. The account page depends on whether a login token is stored at the moment this
     * runs.
     */
    private void setupTabs() {
        FragmentListPagerAdapter adapter = new FragmentListPagerAdapter(getSupportFragmentManager());

        // page 0
        adapter.addFragment(TabbedRestaurantsFragment.newInstance());

        // page1
        adapter.addFragment(SearchFragment.newInstance());

        // page2
        adapter.addFragment(RewardsFragment.newInstance());

        // page3
        adapter.addFragment(OrdersFragment.newInstance());

        // page4
        adapter.addFragment(AppPreferences.getInstance().hasToken() ? AccountFragment2.newInstance() : AccountFragment.newInstance());

        binding.viewPager.setAdapter(adapter);
        // A limit of 5 covers all four other pages, so every tab fragment stays alive across tab
        // switches instead of being recreated.
        binding.viewPager.setOffscreenPageLimit(5);

        binding.viewPager.setCurrentItem(0);
        // Selecting the item from code also runs tabSelectedListener. On the first call,
        // firstRestaurantTab swallows the click event.
        bottomNavigation.setSelectedItemId(R.id.navigation_restaurants);
    }

    /**
     * Sends the promo code stored in preferences, if any, and on success shows one of three
     * messages on the UI thread, chosen by the promo's gain type and gain stage. Errors are
     * ignored and the stored code is left in place.
     */
    private void applyPromoCode() {
        if (TextUtils.isEmpty(AppPreferences.getInstance().getPromoCode()))
            return;

        GraphqlClient.getInstance().getApolloClient().b(UsePromoCodeMutation
                .builder()
                .promoCode(AppPreferences.getInstance().getPromoCode())
                .build()
        ).a(new ApolloCodeCallback<UsePromoCodeMutation.UsePromoCodeData>() {
            @Override
            public void onSuccess(UsePromoCodeMutation.UsePromoCodeData data) {
                ThreadUtil.runOnUiThread(() -> {
                    // The current total is kept in preferences as a string and is parsed here so
                    // the promo points can be added; for example, "120" becomes 120.
                    int currentPointsAmount = Integer.parseInt(AppPreferences.getInstance().getTotalPoints());
                    PromoCodeFragment promoCode = data.getUsePromoCode().getFragments().getPromoCodeFragment();

                    // Logged as an automatic (not manual) application, with the promo code and its
                    // gain type.
                    logEvent("Apply Promo Code", new String[]{"_manually", "false"},
                            new String[]{"_code", promoCode.getCode()},
                            new String[]{"_type", promoCode.getGainType()});

                    // First case: POINTS granted at the BEFORE stage. Example: current 120 plus
                    // gain 50 gives newPointsValue 170. The title's [:par1] becomes 50, the
                    // description's [:par1] becomes 170, and [:par2] becomes round(1 /
                    // pointsToPounds), so 0.01 pounds per point gives 100.
                    if (data.getUsePromoCode().getFragments().getPromoCodeFragment().getGainType().equals(PromoRewardType.POINTS.getText())
                            && data.getUsePromoCode().getFragments().getPromoCodeFragment().getGainStage().equals(PromoTiming.BEFORE.getText())) {
                        // The gain amount is cast to int, so any fraction is dropped before it is
                        // added.
                        int promoPointsAmount = (int) data.getUsePromoCode().getFragments().getPromoCodeFragment().getGainAmount();

                        int newPointsValue = currentPointsAmount + promoPointsAmount;
                        // The new total is posted inside a TimeoutHolder so event-stream listeners
                        // see it before the server total is reloaded.
                        LocaleApplication.getInstance().getEventStream().post(new TimeoutHolder(newPointsValue));
                        ErrorInfo errInf = ErrorMessages.getInstance().getDialog(ErrorCodes.PROMO_POINTS_BEFORE);
                        DescriptionContent content = new DescriptionContent();
                        content.setDescription(errInf.getDescription().replace("[:par1]", "" + newPointsValue).replace("[:par2]",
                                "" + (int) Math.round(1.0 / AppPreferences.getInstance().getPointsToPounds()))
                        );

                        CustomModalBottomSheet sheet = new CustomModalBottomSheet(getActivityContext(), content);
                        sheet.setTitleText(errInf.getTitle().replace("[:par1]", "" + promoPointsAmount));
                        sheet.setPositiveText(getString(R.string.ok));
                        sheet.hideNegative();
                        sheet.show();

                    } else if (data.getUsePromoCode().getFragments().getPromoCodeFragment().getGainType().equals(PromoRewardType.POINTS.getText())
                            && data.getUsePromoCode().getFragments().getPromoCodeFragment().getGainStage().equals(PromoTiming.BEFORE_AFTER.getText())) {
                        int promoPointsAmount = (int) data.getUsePromoCode().getFragments().getPromoCodeFragment().getBeforeGainAmount();
                        int promoPointsAmountAfter = (int) data.getUsePromoCode().getFragments().getPromoCodeFragment().getAfterGainAmount();

                        int newPointsValue = currentPointsAmount + promoPointsAmount;
                        LocaleApplication.getInstance().getEventStream().post(new TimeoutHolder(newPointsValue));
                        ErrorInfo errInf = ErrorMessages.getInstance().getDialog(ErrorCodes.PROMO_POINTS_BEFORE_AFTER);
                        DescriptionContent content = new DescriptionContent();
                        content.setDescription(errInf.getDescription().replace("[:par1]", "" + newPointsValue).replace("[:par2]", "" + promoPointsAmountAfter));

                        CustomModalBottomSheet sheet = new CustomModalBottomSheet(getActivityContext(), content);
                        sheet.setTitleText(errInf.getTitle().replace("[:par1]", "" + promoPointsAmount));
                        sheet.setPositiveText(getString(R.string.ok));
                        sheet.hideNegative();
                        sheet.show();

                    } else {
                        // Third case, for every other type or stage: posts an empty TimeoutHolder,
                        // shows the generic promo-applied message, then reloads promo and
                        // expiring-points state and the analytics profile.
                        LocaleApplication.getInstance().getEventStream().post(new TimeoutHolder());
                        ErrorInfo info = ErrorMessages.getInstance().getDialog(ErrorCodes.PROMO_APPLIED);
                        DialogUtil.showMessageDialog(getActivityContext(),
                                info.getTitle(), info.getDescription());
                        refreshFavoriteStatus();
                        loadCurrentOrder();
                        AnalyticsTracker.getInstance().trackUserProfile();

                        // Clearing the stored code makes later applyPromoCode calls return at the
                        // empty check instead of sending it again.
                        AppPreferences.getInstance().setPromoCode("");
                    }
                });
            }

            @Override
            public void onErrorCode(int code) {
            }
        });
    }

    /**
     * Redeems the referral code saved in preferences as a promo code. It is skipped when no code
     * is stored or when isRated returns true. On success it marks the referral code as used and
     * reloads expiring points and promo state; failures are ignored.
     */
    private void verifyPendingPromo() {
        if (TextUtils.isEmpty(AppPreferences.getInstance().getReferredBy()))
            return;

        if (AppPreferences.getInstance().isRated())
            return;

        GraphqlClient.getInstance().getApolloClient().b(UsePromoCodeMutation
                .builder()
                .promoCode(AppPreferences.getInstance().getReferredBy())
                .build()
        ).a(new ApolloCodeCallback<UsePromoCodeMutation.UsePromoCodeData>() {
            @Override
            public void onSuccess(UsePromoCodeMutation.UsePromoCodeData data) {
                AppPreferences.getInstance().setRefCodeUsed();
                loadCurrentOrder();
                refreshFavoriteStatus();
            }

            @Override
            public void onErrorCode(int code) {
            }
        });
    }

    /**
     * Fetches the first 10 orders and stores in preferences the status of the first past order,
     * then of the first recent order, before updating the analytics profile. The recent order is
     * written last, so when both lists are non-empty its status wins. Empty lists leave the stored
     * status as it was.
     */
    public void loadRecentOrders() {
        GraphqlClient.getInstance().getApolloClient().d(OrdersQuery.builder()
                .setIndex(0)
                .setLimit(10)
                .build()
        ).a(new ApolloCodeCallback<OrdersQuery.OrdersData>() {
            @Override
            public void onSuccess(OrdersQuery.OrdersData data) {
                ThreadUtil.runOnUiThread(() -> {
                    for (OrdersQuery.PastOrder order : data.getPastOrders()) {
                        AppPreferences.getInstance().setLastOrderStatus(order.getFragments().getOrderFragment().getStatus());
                        // The break keeps only the first element, so each loop acts as "if the
                        // list is not empty, take its first item".
                        break;
                    }
                    for (OrdersQuery.RecentOrder recentOrder : data.getRecentOrders()) {
                        AppPreferences.getInstance().setLastOrderStatus(recentOrder.getFragments().getOrderFragment().getStatus());
                        break;
                    }

                    AnalyticsTracker.getInstance().trackUserProfile();
                });
            }

            @Override
            public void onErrorCode(int code) {
            }
        });
    }

    /**
     * Queries the user's points due to expire and stores the first entry's amount, as a string,
     * and its expiry date. A null or empty list leaves the stored values unchanged, and the
     * analytics profile is updated either way.
     */
    public void loadCurrentOrder() {
        GraphqlClient.getInstance().getApolloClient().d(PointsToExpireQuery.builder().build())
                .a(new ApolloCodeCallback<PointsToExpireQuery.Data>() {
                    @Override
                    public void onSuccess(PointsToExpireQuery.Data data) {
                        ThreadUtil.runOnUiThread(() -> {
                            if (data.getUser().getPointsToExpire() != null && data.getUser().getPointsToExpire().size() > 0) {
                                for (PointsToExpireQuery.PointsExpire pe : data.getUser().getPointsToExpire()) {
                                    AppPreferences.getInstance().setPointsExpire("" + pe.getPoints());
                                    AppPreferences.getInstance().setPointsExpireDate(pe.getExpiresAt());
                                    break;
                                }
                            }
                            AnalyticsTracker.getInstance().trackUserProfile();
                        });
                    }

                    @Override
                    public void onErrorCode(int code) {
                    }
                });
    }

    /**
     * Loads the user's promo codes. A promo counts as active when it is unused and its expiry is
     * not past. The loop does not stop, so the gain stage of the last active promo in list order
     * is stored. Example: a list of [expired, active BEFORE, active AFTER] stores AFTER and sets
     * promoApplied to true. An empty list changes nothing, including promoApplied.
     */
    public void refreshFavoriteStatus() {
        GraphqlClient.getInstance().getApolloClient().d(
                PromoCodesQuery.builder().build()
        ).a(new ApolloCodeCallback<PromoCodesQuery.Data>() {
            @Override
            public void onSuccess(PromoCodesQuery.Data data) {
                ThreadUtil.runOnUiThread(() -> {
                    boolean isNotEmpty = data.getPromoCodes().size() > 0;
                    boolean hasActivePromo = false;

                    if (isNotEmpty) {
                        for (PromoCodesQuery.PromoCode promoCode : data.getPromoCodes()) {
                            if (promoCode.getUsedAt() == null && !DateUtil.isPast(promoCode.getExpiryAt())) {
                                AppPreferences.getInstance().setLastPromoType(promoCode.getGainStage());
                                hasActivePromo = true;
                            }
                        }

                        AppPreferences.getInstance().setPromoApplied(hasActivePromo);
                        AnalyticsTracker.getInstance().trackUserProfile();
                    }
                });
            }

            @Override
            public void onErrorCode(int code) {
            }
        });
    }

    /**
     * Sets both the highlighted tab and the pager page, so callers outside this class can switch
     * to the rewards tab without the two drifting apart.
     */
    public void openRewardsTab() {
        bottomNavigation.setSelectedItemId(R.id.navigation_rewards);
        binding.viewPager.setCurrentItem(2);
    }

    /**
     * Same as openRewardsTab, for the restaurants tab at page 0.
     */
    public void openRestaurantsTab() {
        bottomNavigation.setSelectedItemId(R.id.navigation_restaurants);
        binding.viewPager.setCurrentItem(0);
    }

    // FIREBASE INTEGRATION

    public void handleOrderNotification(String orderUID, String orderStatus) {

        // Acts only while the app is in the foreground; otherwise the call does nothing. Most
        // statuses fill a CheckoutNotificationsActivity intent with the order uid and a numeric
        // type, which the status screen reads. Statuses not listed set the intent to null, so no
        // screen opens for them.
        Intent intent = new Intent(LocaleApplication.getInstance(), CheckoutNotificationsActivity.class);
        if (MessagingService.isAppInForeground()) {
            switch (orderStatus) {
                // Payment success carries only the order uid, with no type extra, unlike every
                // other listed status.
                case "PAYMENT_SUCCESSFUL":
                    intent.putExtra("orderUid", orderUID);
                    break;
                case "ORDER_ACCEPTED_WITH_ADDITIONAL_TIME_USER_CONFIRM_EXPECTED":
                    intent.putExtra("type", 2);
                    intent.putExtra("orderUid", orderUID);
                    break;
                case "ORDER_PREPARING":
                    intent.putExtra("type", 3);
                    intent.putExtra("orderUid", orderUID);
                    break;
                case "ORDER_IN_DRIVER":
                    intent.putExtra("type", 4);
                    intent.putExtra("orderUid", orderUID);
                    break;
                case "ORDER_DENIED":
                // Denied orders and check timeouts share type 6 and therefore reach the status
                // screen the same way.
                case "ORDER_CHECK_TIMEOUT":
                    intent.putExtra("type", 6);
                    intent.putExtra("orderUid", orderUID);
                    break;
                case "ORDER_CANCELED_AND_FULL_REFUND_BEFORE_COMPLETED":
                    intent.putExtra("type", 5);
                    intent.putExtra("orderUid", orderUID);
                    break;
                // A per-order flag makes this case act only once per order. The first time, it
                // sets the flag and asks the server whether the user can tip. The case has no
                // break, so it falls into default and the intent becomes null: no status page
                // opens for a completed order, only the tip screen when tipping is allowed.
                case "ORDER_COMPLETED":

                    if (AppPreferences.getInstance().isFlagSet(orderUID, OrderState.ORDER_COMPLETED)) {
                        return;
                    }
                    AppPreferences.getInstance().markFlagSet(orderUID, OrderState.ORDER_COMPLETED);

                    GraphqlClient.getInstance().getApolloClient().d(DriverTipQuery.builder()
                            .orderUid(orderUID)
                            .build()).a(new ApolloCodeCallback<DriverTipQuery.Data>() {
                        @Override
                        public void onSuccess(DriverTipQuery.Data data) {

                            if (data.getOrder().getUserCanTip()) {
                                Intent intent = new Intent(LocaleApplication.getInstance(), DriverTipActivity.class);
                                // The screen is started from the application context, not an
                                // activity, which needs FLAG_ACTIVITY_NEW_TASK; CLEAR_TOP brings
                                // an existing instance forward instead of stacking another.
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.putExtra("orderUid", orderUID);
                                intent.putExtra("driverName", data.getOrder().deliveryDriver().firstName());
                                LocaleApplication.getInstance().startActivity(intent);
                                // A CodeHolder tagged 3 is posted once the tip screen has been
                                // started.
                                LocaleApplication.getInstance().getEventStream().post(new CodeHolder(3));
                            }
                        }

                        @Override
                        public void onErrorCode(int code) {
                        }
                    });
                default:
                    intent = null;
            }

            // Check From Notification too
            String lastOrderStatus = AppPreferences.getInstance().getOrderStatus(orderUID);

            // The page opens only when a status intent exists and no status is stored for this
            // order, or the stored status differs. Example: a stored ORDER_PREPARING followed by
            // ORDER_IN_DRIVER opens the page, while ORDER_PREPARING arriving again does not.
            if (intent != null && (lastOrderStatus.equals("") || !lastOrderStatus.equals(orderStatus))) {
                LocaleApplication.getInstance().getEventStream().post(new EmptyRecordI());
                // The new status is recorded through addOrderNotification, and an EmptyRecordI is
                // posted so listeners can refresh, before the page starts.
                AppPreferences.getInstance().addOrderNotification(new OrderStatus(orderUID, orderStatus));
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                LocaleApplication.getInstance().startActivity(intent);

                System.out.println("Opened Status Page");
            } else {
                System.out.println("Can't Opened Status Page");
            }

        }
    }

    /**
     * Reruns the whole refresh on the UI thread once the base activity reports the connection is
     * back.
     */
    @Override
    public void onConnectionRestored() {
        ThreadUtil.runOnUiThread(() -> refreshAll());
    }

    /**
     * Reuses the error-code callback as the orders badge count. super runs first so the base
     * handling still happens. Zero clears and hides the badge; any other value, for example 2,
     * shows the badge with 2.
     */
    @Override
    public void onErrorCode(int errorCode) {
        super.onErrorCode(errorCode);

        if (errorCode == 0) {
            ordersBadge.clearNumber();
            ordersBadge.setVisible(false, true);
        } else {
            ordersBadge.setVisible(true, true);
            ordersBadge.setNumber(errorCode);
        }
    }

    /**
     * Handles the return from the review screen opened with 9999; only result code 1000 is acted
     * on. Its "points" extra fills [:par1] in the rating-reward message. Then TimeoutHolder(-1)
     * and EmptyRecordI are posted to the event stream. Other request or result codes fall through
     * with no effect.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 9999) {
            if (resultCode == 1000) {
                ErrorInfo errInf = ErrorMessages.getInstance().getDialog(ErrorCodes.ORDER_RATING_POINTS);
                DialogUtil.showMessageDialog(getActivityContext(), errInf.getTitle(),
                        errInf.getDescription().replace("[:par1]", data.getStringExtra("points")));
                LocaleApplication.getInstance().getEventStream().post(new TimeoutHolder(-1));
                LocaleApplication.getInstance().getEventStream().post(new EmptyRecordI());
            }
        }
    }

    // ACTIVITY METHODS

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout is bound first because the bottom navigation, pager and badges are all
        // reached through binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);

        // Onboarding is started on top without returning, so tab setup and the network calls below
        // still run underneath it.
        if (!AppPreferences.getInstance().isOnboarded()) {
            Intent intent = new Intent(this, OnboardingActivity.class);
            startActivity(intent);
        }

        // Logged-in users are registered with Intercom by stored email and user id; everyone else
        // is registered as an unidentified user.
        if (AppPreferences.getInstance().hasToken()) {
            Intercom.client().registerIdentifiedUser(Registration.create()
                    .withEmail(AppPreferences.getInstance().getEmail())
                    .withUserId(AppPreferences.getInstance().getUserId()));
        } else {
            Intercom.client().registerUnidentifiedUser();
        }

        bottomNavigation = binding.bottomNavigationView;
        // The listener is attached before setupTabs, so the tab selection that setupTabs makes
        // from code already goes through it.
        bottomNavigation.setOnNavigationItemSelectedListener(tabSelectedListener);

        // The order-status notifier is started before the tabs are built; onResume later asks it
        // to check the current order each time the screen returns.
        OrderStatusNotifier.getInstance().start();
        setupTabs();

        // The badges are created after setupTabs and before the loads whose callbacks set them;
        // each starts hidden with the same pale red background.
        rewardsBadge = bottomNavigation.getOrCreateBadge(R.id.navigation_rewards);
        rewardsBadge.setBackgroundColor(getResources().getColor(R.color.pale_red));
        rewardsBadge.setVisible(false, true);

        ordersBadge = bottomNavigation.getOrCreateBadge(R.id.navigation_orders);
        ordersBadge.setBackgroundColor(getResources().getColor(R.color.pale_red));
        ordersBadge.setVisible(false, true);

        accountBadge = bottomNavigation.getOrCreateBadge(R.id.navigation_account);
        accountBadge.setBackgroundColor(getResources().getColor(R.color.pale_red));
        accountBadge.setVisible(false, true);

        // Only goPage 3 is honoured and opens the orders tab; the default -1, or any other value,
        // leaves the restaurants tab selected.
        int goPage = getIntent().getIntExtra("goPage", -1);
        if (goPage == 3) {
            bottomNavigation.setSelectedItemId(R.id.navigation_orders);
            binding.viewPager.setCurrentItem(goPage);
        }

        // The session, promo and sync calls below are fire-and-forget, and their callbacks can
        // arrive in any order.
        initUserSession();

        // Both promo calls send UsePromoCodeMutation, the first with the referral code and the
        // second with the stored promo code; they do not wait for each other.
        verifyPendingPromo();
        applyPromoCode();

        checkForUpdate();
        refreshFavoriteStatus();
        loadCurrentOrder();
        loadRewardsBadge();
        loadAccountBadge();
        showEarnedCoinsDialog();

        // Recent orders are loaded only for logged-in users; the other loads run regardless of
        // login state.
        if (AppPreferences.getInstance().hasToken())
            loadRecentOrders();

        // The notification extras OpCode and OrderUID pick the launch target. Exceptions in this
        // block are printed, and setup then continues with the deep-link handling below.
        try {
            String opCode = getIntent().getStringExtra("OpCode");
            String orderUID = getIntent().getStringExtra("OrderUID");

            if (opCode != null && orderUID != null && orderUID.equals("") && opCode.equals("LOCALE_GOAL") || opCode.equals("REDEEM_POINTS")) {
                // Goal and redeem notifications land on the rewards tab and return before
                // deep-link handling.
                bottomNavigation.setSelectedItemId(R.id.navigation_rewards);
                binding.viewPager.setCurrentItem(2);
                return;
            } else if (opCode != null && orderUID != null) {

                System.out.println("Hey OpCode: " + opCode + "OrderUID:" + orderUID);

                // Order updates and refunds reload the order and pass the server's current status,
                // not the one in the notification, to handleOrderNotification.
                if (opCode.equals("ORDER_UPDATE") || opCode.equals("ORDER_REFUND")) {

                    GraphqlClient.getInstance().getApolloClient().d(OrderQuery.builder().orderUid(orderUID).build())
                            .a(new ApolloCodeCallback<OrderQuery.Data>() {
                                @Override
                                public void onSuccess(OrderQuery.Data data) {
                                    handleOrderNotification(data.getOrder().getUid(), data.getOrder().getStatus());
                                }

                                @Override
                                public void onErrorCode(int code) {
                                }
                            });

                } else if (opCode.equals("ORDER_TIP")) {
                    // Tip notifications reload the order only to get the delivery driver's first
                    // name for the tip screen.
                    GraphqlClient.getInstance().getApolloClient().d(
                            OrderQuery.builder().orderUid(orderUID).build()
                    ).a(new ApolloCodeCallback<OrderQuery.Data>() {
                        @Override
                        public void onSuccess(OrderQuery.Data data) {
                            Intent intent = new Intent(MainActivity.this, DriverTipActivity.class);
                            intent.putExtra("orderUid", orderUID);
                            intent.putExtra("driverName", data.getOrder().getDeliveryDriver().firstName());
                            startActivity(intent);
                        }

                        @Override
                        public void onErrorCode(int code) {
                        }
                    });
                } else if (opCode.equals("ORDER_RATE")) {
                    // Rating notifications open the review screen with startActivity, not for a
                    // result, so onActivityResult's reward dialog does not follow this path. The
                    // driver name is added only when a driver is present.
                    GraphqlClient.getInstance().getApolloClient().d(
                            OrderQuery.builder().orderUid(orderUID).build()
                    ).a(new ApolloCodeCallback<OrderQuery.Data>() {
                        @Override
                        public void onSuccess(OrderQuery.Data data) {
                            Intent i = new Intent(MainActivity.this, OrderReviewActivity.class);
                            i.putExtra("orderId", orderUID);
                            i.putExtra("userCanTip", data.getOrder().getUserCanTip());
                            if (data.getOrder().getDeliveryDriver() != null) {
                                i.putExtra("driverName", data.getOrder().getDeliveryDriver().firstName());
                            }
                            i.putExtra("orderDate", data.getOrder().getOrderDate());
                            i.putExtra("restaurantName", data.getOrder().getRestaurant().getName());
                            i.putExtra("totalPrice", PriceFormat.formatPound(data.getOrder().getTotal()));
                            startActivity(i);
                        }

                        @Override
                        public void onErrorCode(int code) {
                        }
                    });
                }

            } else {
                return;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Load Deep Link Parameters
        String deepLink = AppPreferences.getInstance().getDeepLink();
        // The deep link comes from preferences, not from the launch intent, and each matching
        // branch clears it so it is acted on once. Branches are tried top to bottom and the first
        // match wins, so the restaurants branch with a postcode must stay ahead of the general
        // restaurants branch. Links that match no branch are kept unless they carry a promo code.
        if (!deepLink.equals("")) {
            // Splitting on "/" keeps any "?query" inside the last segment; for example,
            // "restaurant/london/soho/pizza-place" gives four segments with the slug in the
            // fourth.
            String[] segments = deepLink.split("/");

            // Exact-name links switch tabs and some also open a screen. login and register act
            // only when no token is stored. favorites, news, editprofile, share-the-love and
            // promotions act only when logged in. The link is cleared either way.
            if (deepLink.equals("search")) {
                // GO TO SEARCH PAGE
                binding.viewPager.setCurrentItem(1);
                bottomNavigation.setSelectedItemId(R.id.navigation_search);

                AppPreferences.getInstance().setDeepLink("");
            } else if (deepLink.equals("profile")) {
                // GO TO ACCOUNT PAGE
                binding.viewPager.setCurrentItem(4);
                bottomNavigation.setSelectedItemId(R.id.navigation_account);

                AppPreferences.getInstance().setDeepLink("");
            } else if (deepLink.equals("checkout")) {
                // GO TO CHECKOUT PAGE
                if (AppPreferences.getInstance().getOrder() != null) {
                    Intent i = new Intent(getActivityContext(), CheckoutActivity.class);
                    i.putExtra("_source", "Restaurants Tab");
                    startActivity(i);
                }

                AppPreferences.getInstance().setDeepLink("");
            } else if (deepLink.equals("login")) {
                // GO TO ACCOUNT PAGE
                if (!AppPreferences.getInstance().hasToken()) {
                    binding.viewPager.setCurrentItem(4);
                    bottomNavigation.setSelectedItemId(R.id.navigation_account);

                    Intent intent = new Intent(MainActivity.this, SignInActivity.class);
                    startActivity(intent);
                }
                AppPreferences.getInstance().setDeepLink("");
            } else if (deepLink.equals("register")) {
                // GO TO ACCOUNT PAGE
                if (!AppPreferences.getInstance().hasToken()) {
                    binding.viewPager.setCurrentItem(4);
                    bottomNavigation.setSelectedItemId(R.id.navigation_account);

                    Intent intent = new Intent(MainActivity.this, SignUpActivity.class);
                    startActivity(intent);
                }
                AppPreferences.getInstance().setDeepLink("");
            } else if (deepLink.equals("help")) {
                // GO TO HELP PAGE
                binding.viewPager.setCurrentItem(4);
                bottomNavigation.setSelectedItemId(R.id.navigation_account);

                Intent intent = new Intent(MainActivity.this, HelpActivity.class);
                startActivity(intent);

                AppPreferences.getInstance().setDeepLink("");
            } else if (deepLink.equals("rewards") || deepLink.equals("profile?rewards")) {
                // GO TO REWARDS PAGE
                binding.viewPager.setCurrentItem(2);
                bottomNavigation.setSelectedItemId(R.id.navigation_rewards);

                AppPreferences.getInstance().setDeepLink("");
            } else if (deepLink.equals("orders") || deepLink.equals("profile?orders")) {
                // GO TO ORDERS PAGE
                binding.viewPager.setCurrentItem(3);
                bottomNavigation.setSelectedItemId(R.id.navigation_orders);

                AppPreferences.getInstance().setDeepLink("");
            } else if (deepLink.equals("favorites") || deepLink.equals("profile?favorites")) {
                // GO TO FAVORITES PAGE
                if (AppPreferences.getInstance().hasToken()) {
                    binding.viewPager.setCurrentItem(4);
                    bottomNavigation.setSelectedItemId(R.id.navigation_account);

                    Intent intent = new Intent(MainActivity.this, FavoritesActivity.class);
                    startActivity(intent);
                }

                AppPreferences.getInstance().setDeepLink("");
            } else if (deepLink.equals("news") || deepLink.equals("profile?news")) {
                // GO TO NEWS PAGE
                if (AppPreferences.getInstance().hasToken()) {
                    binding.viewPager.setCurrentItem(4);
                    bottomNavigation.setSelectedItemId(R.id.navigation_account);

                    Intent intent = new Intent(MainActivity.this, NewsActivity.class);
                    startActivity(intent);
                }

                AppPreferences.getInstance().setDeepLink("");
            } else if (segments.length == 2 && segments[0].equals("news")) {
                // GO TO SINGLE NEWS PAGE
                if (AppPreferences.getInstance().hasToken()) {
                    // segments[1] must be a decimal int; when it is not, no news page is opened.
                    try {
                        // Example: "news/42" splits into ["news", "42"] and opens news item 42,
                        // while "news/abc" throws and opens nothing.
                        int newsId = Integer.parseInt(segments[1]);

                        Intent myIntent = new Intent(MainActivity.this, SingleNewsActivity.class);
                        myIntent.putExtra("newsId", newsId);
                        startActivity(myIntent);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }

                AppPreferences.getInstance().setDeepLink("");
            } else if (segments.length == 1 && segments[0].contains("profile?news#")) {
                // GO TO SINGLE NEWS PAGE
                if (AppPreferences.getInstance().hasToken()) {
                    // Example: "profile?news#42" has no "/", so it is one segment; stripping the
                    // prefix leaves "42", which parses to news id 42.
                    String sData = segments[0].replace("profile?news#", "");
                    // The text after "profile?news#" must be a decimal int; when it is not, no
                    // news page is opened.
                    try {
                        int newsId = Integer.parseInt(sData);

                        Intent myIntent = new Intent(MainActivity.this, SingleNewsActivity.class);
                        myIntent.putExtra("newsId", newsId);
                        startActivity(myIntent);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }

                AppPreferences.getInstance().setDeepLink("");
            } else if (deepLink.equals("editprofile") || deepLink.equals("profile?edit")) {
                // GO TO EDIT PROFILE PAGE
                if (AppPreferences.getInstance().hasToken()) {
                    binding.viewPager.setCurrentItem(4);
                    bottomNavigation.setSelectedItemId(R.id.navigation_account);

                    Intent intent = new Intent(MainActivity.this, EditProfileActivity.class);
                    startActivity(intent);
                }

                AppPreferences.getInstance().setDeepLink("");
            } else if (deepLink.equals("share-the-love")) {
                // GO TO SHARE THE LOVE PAGE
                if (AppPreferences.getInstance().hasToken()) {

                    // The share screen gets the referral code and a points figure equal to the
                    // starting points plus the referral gain, for example 100 + 50 = 150. Without
                    // a referral record it gets "" and 0.
                    GraphqlClient.getInstance().getApolloClient().d(UserQuery
                            .builder()
                            .build()).a(new ApolloCodeCallback<UserQuery.Data>() {
                        @Override
                        public void onSuccess(UserQuery.Data data) {
                            ThreadUtil.runOnUiThread(() -> {
                                String refCode = "";
                                int refPoints = 0;
                                if (data.getUser().getRef() != null) {
                                    refCode = data.getUser().getRef().getRefCode();
                                    refPoints = (int) AppPreferences.getStartingPoints() + data.getUser().getRef().getDestinationGainAmount();
                                }

                                String name = data.getUser().getFirstName();
                                Intent intent = new Intent(MainActivity.this, ShareActivity.class);

                                intent.putExtra("refCode", refCode);
                                intent.putExtra("refPoints", refPoints);
                                intent.putExtra("userName", name);

                                startActivity(intent);
                            });
                        }

                        @Override
                        public void onErrorCode(int code) {
                        }
                    });
                }

                AppPreferences.getInstance().setDeepLink("");
            } else if (deepLink.equals("promotions") || deepLink.equals("profile?promotions")) {
                // GO TO PROMOTIONS PAGE
                if (AppPreferences.getInstance().hasToken()) {
                    binding.viewPager.setCurrentItem(4);
                    bottomNavigation.setSelectedItemId(R.id.navigation_account);

                    // Like share-the-love, but it first lands on the account tab and also passes
                    // the user's total points to the promotions screen.
                    GraphqlClient.getInstance().getApolloClient().d(UserQuery
                            .builder()
                            .build()).a(new ApolloCodeCallback<UserQuery.Data>() {
                        @Override
                        public void onSuccess(UserQuery.Data data) {
                            ThreadUtil.runOnUiThread(() -> {
                                String refCode = "";
                                int refPoints = 0;
                                if (data.getUser().getRef() != null) {
                                    refCode = data.getUser().getRef().getRefCode();
                                    refPoints = (int) AppPreferences.getStartingPoints() + data.getUser().getRef().getDestinationGainAmount();
                                }

                                String name = data.getUser().getFirstName();
                                int totalPoints = data.getUser().getPoints();

                                Intent intent = new Intent(MainActivity.this, PromotionsActivity.class);

                                intent.putExtra("REF_CODE", refCode);
                                intent.putExtra("REF_POINTS", refPoints);
                                intent.putExtra("NAME", name);
                                intent.putExtra("TOTAL_POINTS", totalPoints);

                                startActivity(intent);
                            });
                        }

                        @Override
                        public void onErrorCode(int code) {
                        }
                    });
                }

                AppPreferences.getInstance().setDeepLink("");
            } else if (segments.length == 2 && segments[0].equals("verifyEmail")) {

                // The key after "verifyEmail/" is sent to the server. A dialog naming the verified
                // email appears only when the response has at least one param, and the first param
                // is shown.
                GraphqlClient.getInstance().getApolloClient().b(SetEmailVerificationKeyMutation.builder()
                        .setKey(segments[1]).build()).a(new ApolloCodeCallback<SetEmailVerificationKeyMutation.Data>() {
                    @Override
                    public void onSuccess(SetEmailVerificationKeyMutation.Data data) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                                if (data.getData().getParams().size() >= 1) {
                                    EmailVerificationDialog dialog = new EmailVerificationDialog(MainActivity.this);
                                    dialog.setDescription("Your verified email is " + data.getData().getParams().get(0));
                                    dialog.show();
                                }
                            }
                        });
                    }

                    @Override
                    public void onErrorCode(int code) {
                    }
                });

                AppPreferences.getInstance().setDeepLink("");
            } else if (segments.length == 2 && segments[0].equals("order")) {
                // "order/<uid>" lands on the orders tab and opens that order's detail screen.
                binding.viewPager.setCurrentItem(3);
                bottomNavigation.setSelectedItemId(R.id.navigation_orders);

                String orderUID = segments[1];
                Intent intent = new Intent(MainActivity.this, OrderDetailActivity.class);
                intent.putExtra("orderId", orderUID);
                startActivity(intent);

                AppPreferences.getInstance().setDeepLink("");
            } else if (segments.length == 1 && segments[0].contains("profile?orders#")) {

                binding.viewPager.setCurrentItem(3);
                bottomNavigation.setSelectedItemId(R.id.navigation_orders);

                // Example: "profile?orders#ab12" is one segment, and stripping the prefix leaves
                // the order uid "ab12".
                String orderUID = segments[0].replace("profile?orders#", "");
                Intent intent = new Intent(MainActivity.this, OrderDetailActivity.class);
                intent.putExtra("orderId", orderUID);
                startActivity(intent);

                AppPreferences.getInstance().setDeepLink("");
            } else if (segments.length > 2 && segments[0].equals("restaurants")
                    && !extractQueryParam(deepLink, "postcode=").equals("")) {

                // After one second on the main looper, looks up the postcode and replaces the
                // saved delivery address with it: id 0, empty title, and the postcode as the
                // address text. It then stores the coordinates and posts EmptyRecord. The link is
                // cleared straight away, before the delayed lookup runs.
                Handler handler = new Handler(Looper.getMainLooper());
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Queue request
                        String postCode = extractQueryParam(deepLink, "postcode=");

                        GraphqlClient.getInstance().getApolloClient()
                                .d(PostalCodeQuery.builder().postalCode2(postCode).build()).a(new ApolloCodeCallback<PostalCodeQuery.Data>() {
                            @Override
                            public void onSuccess(PostalCodeQuery.Data data) {

                                DeliveryAddress deliveryAddress = AppPreferences.getInstance().getDeliveryDetails();
                                deliveryAddress.setAddressId(0);
                                deliveryAddress.setAddressTitle("");
                                deliveryAddress.setAddress(data.getPostalCode().postalCode());
                                deliveryAddress.setPostalCode(data.getPostalCode().postalCode());
                                AppPreferences.getInstance().setDeliveryDetails(deliveryAddress);
                                AppPreferences.getInstance().setLocationCoordinates(data.getPostalCode().lat(), data.getPostalCode().lon());
                                LocaleApplication.getInstance().getEventStream().post(new EmptyRecord());

                            }

                            @Override
                            public void onErrorCode(int code) {
                            }
                        });

                    }
                }, 1000);

                AppPreferences.getInstance().setDeepLink("");
            } else if (segments.length > 2 && segments[0].equals("restaurants")) {
                // GO TO RESTAURANTS LISTING PAGE

                Handler handler = new Handler(Looper.getMainLooper());
                // Uses segments[1] as the city slug and segments[2] as the admin-ward slug, one
                // second later on the main looper. A successful lookup rewrites the saved delivery
                // address, then posts EmptyRecord.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        String cityName = segments[1];
                        String adminWard = segments[2];

                        GraphqlClient.getInstance().getApolloClient().d(CityAdminWardQuery
                                .builder()
                                .setSlugAdminWard(adminWard)
                                .setSlugCityName(cityName)
                                .build()
                        ).a(new ApolloCodeCallback<CityAdminWardQuery.Data>() {
                            @Override
                            public void onSuccess(CityAdminWardQuery.Data data) {
                                DeliveryAddress deliveryAddress = AppPreferences.getInstance().getDeliveryDetails();

                                // The address id is -1 here, whereas the postcode branch uses 0.
                                deliveryAddress.setAddressId(-1);
                                deliveryAddress.setAddressTitle("");
                                deliveryAddress.setSlugAdminWard(data.getCityAdminWard().getAdminWard().getSlugAdminWard());
                                deliveryAddress.setSlugCityName(data.getCityAdminWard().getCity().getSlugName());
                                // The display address joins the ward and city names with a space,
                                // for example "Soho London".
                                deliveryAddress.setAddress(data.getCityAdminWard().getAdminWard().getAdminWard() + " " + data.getCityAdminWard().getCity().getName());

                                AppPreferences.getInstance().setDeliveryDetails(deliveryAddress);
                                LocaleApplication.getInstance().getEventStream().post(new EmptyRecord());
                            }

                            @Override
                            public void onErrorCode(int code) {
                            }
                        });

                    }
                }, 1000);

                AppPreferences.getInstance().setDeepLink("");
            } else if (segments.length > 3 && segments[0].equals("restaurant")) {
                // GO TO SINGLE RESTAURANT PAGE

                Handler handler = new Handler(Looper.getMainLooper());
                // Applies the same address update as the restaurants branch. It then fetches the
                // restaurant from segments[3] and opens its details page tagged with the "Deep
                // Link" source.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        String cityName = segments[1];
                        String adminWard = segments[2];
                        String restaurantSlug = segments[3];

                        GraphqlClient.getInstance().getApolloClient().d(CityAdminWardQuery
                                .builder()
                                .setSlugAdminWard(adminWard)
                                .setSlugCityName(cityName)
                                .build()
                        ).a(new ApolloCodeCallback<CityAdminWardQuery.Data>() {
                            @Override
                            public void onSuccess(CityAdminWardQuery.Data data) {

                                DeliveryAddress deliveryAddress = AppPreferences.getInstance().getDeliveryDetails();

                                deliveryAddress.setAddressId(-1);
                                deliveryAddress.setAddressTitle("");
                                deliveryAddress.setSlugAdminWard(data.getCityAdminWard().getAdminWard().getSlugAdminWard());
                                deliveryAddress.setSlugCityName(data.getCityAdminWard().getCity().getSlugName());
                                deliveryAddress.setAddress(data.getCityAdminWard().getAdminWard().getAdminWard() + " " + data.getCityAdminWard().getCity().getName());

                                AppPreferences.getInstance().setDeliveryDetails(deliveryAddress);
                                LocaleApplication.getInstance().getEventStream().post(new EmptyRecord());

                                GraphqlClient.getInstance().getApolloClient().d(RestaurantQuery.builder()
                                        .slugName(restaurantSlug)
                                        .delivery(deliveryAddress.getHow().equals("DELIVERY"))
                                        .lat(AppPreferences.getInstance().getLocationLatitude())
                                        .lon(AppPreferences.getInstance().getLocationLongitude())
                                        .userAddressId(AppPreferences.getInstance().getDeliveryDetails().getAddressId() == 0 ? null : Integer.valueOf(AppPreferences.getInstance().getDeliveryDetails().getAddressId()))
                                        .setRestaurantUid("")
                                        .build()).a(new ApolloCodeCallback<RestaurantQuery.Data>() {
                                    @Override
                                    public void onSuccess(RestaurantQuery.Data data) {
                                        ThreadUtil.runOnUiThread(() -> {
                                            Intent intent = new Intent(MainActivity.this, RestaurantDetailsActivity.class);
                                            RestaurantInfo restaurantInfo = new RestaurantInfo(data.getRestaurant());
                                            intent.putExtra("restaurantData", restaurantInfo);
                                            intent.putExtra("_source", "Deep Link");
                                            startActivity(intent);
                                        });
                                    }

                                    @Override
                                    public void onErrorCode(int code) {
                                    }
                                });
                            }

                            @Override
                            public void onErrorCode(int code) {
                            }
                        });
                    }
                }, 1000);

                AppPreferences.getInstance().setDeepLink("");
            }

            // Checked after whichever branch matched, so one link can both navigate and carry a
            // promo code. For example, any link containing "promocode=ABC" stores ABC, applies it,
            // and clears the link.
            if (!extractQueryParam(deepLink, "promocode=").equals("")) {
                String promoCode = extractQueryParam(deepLink, "promocode=");

                // Visited Deep Link
                AppPreferences.getInstance().setPromoCode(promoCode);
                applyPromoCode();
                AppPreferences.getInstance().setDeepLink("");
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Pending analytics events are flushed before the base class tears the activity down.
        AnalyticsTracker.getInstance().flushMixpanel();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-checks the current order each time the screen comes back to the foreground.
        OrderStatusNotifier.getInstance().checkCurrentOrder();
    }

    @Override
    public void onProgressChanged(int total) {
        // Only positive totals are saved, so a total of 0 keeps the previous stored value. The
        // points, promo and rewards-badge refreshes and the analytics update run either way.
        if (total > 0)
            AppPreferences.getInstance().setTotalPoints("" + total);

        loadCurrentOrder();
        refreshFavoriteStatus();
        loadRewardsBadge();

        AnalyticsTracker.getInstance().trackUserProfile();
    }

    @Override
    public void onLocationUnavailable() {
        super.onLocationUnavailable();
        // When location is unavailable, the rewards badge is cleared and hidden after the base
        // handling.
        rewardsBadge.clearNumber();
        rewardsBadge.setVisible(false, true);
    }

    /**
     * Loads the first 10 news items to read the unread count. A count above 0, for example 3,
     * shows 3 on the account badge; a null or zero count hides it. Errors are ignored and leave
     * the badge as it was.
     */
    void loadAccountBadge() {
        GraphqlClient.getInstance().getApolloClient().d(
                NewsQuery.builder()
                        .setIndex(0)
                        .setLimit(10)
                        .build()
        ).a(new ApolloCodeCallback<NewsQuery.Data>() {
            @Override
            public void onSuccess(NewsQuery.Data data) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (data.getNews() != null && data.getNews().getUnReadNews() != null && data.getNews().getUnReadNews() > 0) {
                            accountBadge.setVisible(true, true);
                            accountBadge.setNumber(data.getNews().getUnReadNews());
                        } else
                            accountBadge.setVisible(false, true);
                    }
                });
            }

            @Override
            public void onErrorCode(int code) {
            }
        });

    }

    void loadRewardsBadge() {
        GraphqlClient.getInstance().getApolloClient().d(UserPointsRedeemsQuery
                .builder()
                .build()
        ).a(new ApolloCodeCallback<UserPointsRedeemsQuery.Data>() {
            @Override
            public void onSuccess(UserPointsRedeemsQuery.Data data) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A positive redeemable count is shown on the rewards badge. This method
                        // never hides the badge; the shown code hides it only in onCreate and
                        // onLocationUnavailable.
                        if (data.getUserPointsRedeems().getCount() > 0) {
                            rewardsBadge.setVisible(true, true);
                            rewardsBadge.setNumber(data.getUserPointsRedeems().getCount());
                        }
                    }
                });

            }

            @Override
            public void onErrorCode(int code) {
            }
        });
    }

    /**
     * Reads the installed version code and asks the server for the latest Android version; if the
     * server's number is strictly higher, it offers an update once per installed version.
     */
    public void checkForUpdate() {
        try {
            versionCode2 = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }

        GraphqlClient.getInstance().getApolloClient().d(InitConfigQuery.builder()
                .setDeviceType("ANDROID")
                .setVersionNumber(versionCode2).build()).a(new ApolloCodeCallback<InitConfigQuery.Data>() {
            @Override
            public void onSuccess(InitConfigQuery.Data data) {

                if (data.getInitConfig().getVersion().getNumber() > versionCode2) {
                    ThreadUtil.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            // Example: installed 41 and server 43 shows the dialog once; the flag
                            // then stays set for 41, so it does not show again until the installed
                            // version changes.
                            if (!AppPreferences.getInstance().isUpdateDialogShown(versionCode2)) {
                                ErrorInfo errInf = ErrorMessages.getInstance().getDialog(ErrorCodes.UPDATE_AVAILABLE);
                                UpdateApplicationDialog dialog = new UpdateApplicationDialog(MainActivity.this);
                                dialog.setDialogTitle(errInf.getTitle());
                                dialog.setDescription(errInf.getDescription());
                                dialog.setPositiveText(getString(R.string.download));
                                dialog.setNegativeText(getString(R.string.remind_me_later));
                                dialog.setListener(new UpdateApplicationDialog.UpdateActionListener() {
                                    @Override
                                    public void onConfirm() {

                                        try {
                                            // Opens the store link first; if starting it throws,
                                            // for example because nothing handles it, the web link
                                            // is used. The activity then finishes.
                                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.app_link))));
                                        } catch (Exception e) {
                                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.app_link_web))));
                                        }
                                        finish();
                                    }

                                    @Override
                                    public void cancel() {

                                    }
                                });

                                dialog.show();

                                // The flag is set as soon as the dialog is shown, so tapping
                                // "remind me later" also suppresses it for this installed version.
                                AppPreferences.getInstance().setUpdateDialogShown(versionCode2);
                            }
                        }
                    });
                }
            }

            @Override
            public void onErrorCode(int code) {
            }
        });
    }

}
