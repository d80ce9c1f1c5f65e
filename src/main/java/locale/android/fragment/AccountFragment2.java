/*
 * Shows the signed-in user's account screen: name, contact details, eCoin balance, an optional
 * group tag, a fixed menu of account actions with an unread-news count, and the app version.
 * onCreateView inflates the layout once, wires the menu adapter, then starts two GraphQL requests.
 * The loadProfile result goes through bindProfile into both the views and AppPreferences, and the
 * refreshNewsCount result sets the count on the WHATS_NEW row. bindProfile also fills the
 * referenceCode, refPoints, totalPoints and userName fields, which onMenuItemSelected later passes
 * as extras to the promotions and about screens. Profile reloads also follow the refresh-profile
 * events that BaseFragment dispatches from the app-wide stream.
 */
package locale.android.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import io.intercom.android.sdk.Intercom;
import io.intercom.android.sdk.UserAttributes;

import java.util.ArrayList;

import locale.android.R;
import locale.android.activity.MainActivity;
import locale.android.activity.NewsActivity;
import locale.android.activity.account.AddressListActivity;
import locale.android.activity.account.EditProfileActivity;
import locale.android.activity.account.FavoritesActivity;
import locale.android.activity.account.NotificationSettingsActivity;
import locale.android.activity.account.PaymentMethodsActivity;
import locale.android.activity.account.PromotionsActivity;
import locale.android.activity.help.AboutActivity;
import locale.android.activity.help.HelpActivity;
import locale.android.adapter.AccountActionAdapter;
import locale.android.binding.ProfileBinding;
import locale.android.bus.AnalyticsTracker;
import locale.android.graphql.GraphqlClient;
import locale.android.graphql.NewsQuery;
import locale.android.graphql.UserQuery;
import locale.android.model.FilterTag;
import locale.android.util.ApolloCodeCallback;
import locale.android.util.AppInfo;
import locale.android.util.AppPreferences;
import locale.android.util.ThreadUtil;

public class AccountFragment2 extends BaseFragment {
    private ProfileBinding binding;

    /**
     * Set only by bindProfile. Until the first profile response arrives they keep their defaults
     * (0 and null), and a menu tap before then passes those defaults on as extras.
     */
    private int totalPoints;
    private int refPoints;
    private String userName;
    /**
     * Starts empty and is replaced only when the user has a ref object; otherwise the promotions
     * and about screens receive an empty code and a refPoints of 0.
     */
    private String referenceCode = "";
    /**
     * Rebuilt on every onCreateView; refreshNewsCount's callback walks its items to find the
     * WHATS_NEW row.
     */
    private AccountActionAdapter menuAdapter;

    private void loadProfile() {
        // bindProfile writes to views, so the successful result is moved onto the UI thread before
        // binding. An error code changes nothing, leaving the screen and stored values as they
        // were.
        GraphqlClient.getInstance().getApolloClient()
                .d(UserQuery.builder().build())
                .a(new ApolloCodeCallback<UserQuery.Data>() {
                    @Override
                    public void onSuccess(UserQuery.Data data) {
                        ThreadUtil.runOnUiThread(() -> {
                            bindProfile(data);
                        });
                    }

                    @Override
                    public void onErrorCode(int errorId) {

                    }
                });
    }

    private void bindProfile(UserQuery.Data data) {
        if (data.getUser().getRef() != null) {
            referenceCode = data.getUser().getRef().getRefCode();
            // Referral points are the starting points, cast to int, plus the referral's
            // destination gain amount; e.g. a starting value of 100.0 and a gain of 50 give 150.
            refPoints = (int)AppPreferences.getStartingPoints()
                    +data.getUser().getRef().getDestinationGainAmount();
        }
        totalPoints = data.getUser().getPoints();
        userName = data.getUser().getFirstName();
        AppPreferences.getInstance().setRegisteredAt(data.getUser().getCreatedAt());
        // The balance is stored as a string, the same form logout2 uses when it resets it to the
        // starting points.
        AppPreferences.getInstance().setTotalPoints(data.getUser().getPoints()+"");

        binding.nameSurnameText.setText(data.getUser().getFirstName() + " " + data.getUser().getLastName());
        binding.emailText.setText(data.getUser().getEmail());
        binding.mobilePhoneText.setText(data.getUser().getMobileNumber());
        // Builds a two-line balance label with the first line at 75% size, e.g. "You have" above
        // "120 eCoins". Setting the text to empty before appending keeps repeated binds from
        // stacking the label twice.
        SpannableString text = new SpannableString("You have\n");
        text.setSpan(new RelativeSizeSpan(0.75f), 0, text.length(), 0);
        binding.localePointsText.clearComposingText();
        binding.localePointsText.setText("");
        binding.localePointsText.append(text);
        binding.localePointsText.append(new SpannableString(totalPoints + " eCoins"));

        // The tag is shown only when a user group is present. Nothing here hides it again, so once
        // shown it stays visible for the life of the binding.
        if (data.getUser().getUserGroup() != null) {
            binding.betaTagText.setVisibility(View.VISIBLE);
            binding.betaTagText.setText(data.getUser().getUserGroup().getName().toUpperCase());
        }

        // These values are stored before the UserAttributes are built because the builder reads
        // the name, email and id back from AppPreferences rather than from the response.
        AppPreferences.getInstance().setUserId(data.getUser().getUid());
        AppPreferences.getInstance().setEmail(data.getUser().getEmail());
        AppPreferences.getInstance().setMobileNumber(data.getUser().getMobileNumber());
        AppPreferences.getInstance().setNameSurname(data.getUser().getFirstName() + " " + data.getUser().getLastName());
        AppPreferences.getInstance().setName(data.getUser().getFirstName());
        AppPreferences.getInstance().setSurname(data.getUser().getLastName());
        AppPreferences.getInstance().setMarketingEmail(data.getUser().getNotificationSettings().getPromotionEmail());
        AppPreferences.getInstance().setMarketingNotification(data.getUser().getNotificationSettings().getPromotionAppNotification());
        AppPreferences.getInstance().setMarketingSms(data.getUser().getNotificationSettings().getPromotionTextMessage());

        UserAttributes userAttributes = new UserAttributes.Builder()
                .withName(AppPreferences.getInstance().getNameSurname())
                .withEmail(AppPreferences.getInstance().getEmail())
                .withUserId(AppPreferences.getInstance().getUserId())
                .build();
        Intercom.client().updateUser(userAttributes);
        AnalyticsTracker.getInstance().trackUserProfile();
    }

    private void openEditProfile(View view) {
        startActivity(new Intent(getActivity(), EditProfileActivity.class));
    }

    /**
     * The cast requires this fragment to be hosted by MainActivity; tapping the balance switches
     * that activity to its rewards tab.
     */
    private void openMainMenu(View view) {
        ((MainActivity)getActivity()).openRewardsTab();
    }

    private void onMenuItemSelected(int position) {
        // Matches on the row's tag rather than its label, so every tag here must match one in
        // buildMenuItems exactly; a tag with no branch does nothing. LOGOUT hands off to
        // BaseFragment.logout2.
        if (menuAdapter.getItem(position).getTag().equals("LOGOUT")) {
            logout2();
        } else if (menuAdapter.getItem(position).getTag().equals("NOTIFICATIONS")) {
            startActivity(new Intent(getActivity(), NotificationSettingsActivity.class));
        } else if (menuAdapter.getItem(position).getTag().equals("FAVORITES")) {
            startActivity(new Intent(getActivity(), FavoritesActivity.class));
        } else if (menuAdapter.getItem(position).getTag().equals("PAYMENT_METHODS")) {
            startActivity(new Intent(getActivity(), PaymentMethodsActivity.class));
        } else if (menuAdapter.getItem(position).getTag().equals("ADDRESSES")) {
            startActivity(new Intent(getActivity(), AddressListActivity.class));
        } else if (menuAdapter.getItem(position).getTag().equals("PROMOTIONS")) {
            Intent intent = new Intent(getActivity(), PromotionsActivity.class);
            // Promotions and about both receive the referral data, but under different extra keys
            // (upper-case here, camel-case for about), and only promotions also gets the total
            // points.
            intent.putExtra("REF_CODE", referenceCode);
            intent.putExtra("REF_POINTS", refPoints);
            intent.putExtra("NAME", userName);
            intent.putExtra("TOTAL_POINTS", totalPoints);
            startActivity(intent);
        } else if (menuAdapter.getItem(position).getTag().equals("HELP")) {
            startActivity(new Intent(getActivity(), HelpActivity.class));
        } else if (menuAdapter.getItem(position).getTag().equals("WHATS_NEW")) {
            startActivity(new Intent(getActivity(), NewsActivity.class));
        } else if (menuAdapter.getItem(position).getTag().equals("LOCALE")) {
            Intent intent = new Intent(getActivity(), AboutActivity.class);
            intent.putExtra("refCode", referenceCode);
            intent.putExtra("refPoints", refPoints);
            intent.putExtra("userName", userName);
            startActivity(intent);
        }
    }

    public static AccountFragment2 newInstance() {
        AccountFragment2 accountFragment = new AccountFragment2();
        return accountFragment;
    }

    /**
     * The list order here is the order the rows are displayed in. HELP and LOCALE take their
     * labels from string resources, so this needs the fragment to be attached to a context.
     */
    private ArrayList<FilterTag> buildMenuItems() {
        ArrayList<FilterTag> menuItems = new ArrayList<>();
        menuItems.add(new FilterTag("ADDRESSES", "Your Addresses"));
        menuItems.add(new FilterTag("FAVORITES", "Your Favorites"));
        menuItems.add(new FilterTag("PAYMENT_METHODS", "Payment  Methods"));
        menuItems.add(new FilterTag("PROMOTIONS", "Promotions"));
        menuItems.add(new FilterTag("WHATS_NEW", "What's New?"));
        menuItems.add(new FilterTag("NOTIFICATIONS", "Notification Settings"));
        menuItems.add(new FilterTag("HELP", getString(R.string.help)));
        menuItems.add(new FilterTag("LOCALE", getString(R.string.more_about_local_e)));
        menuItems.add(new FilterTag("LOGOUT", "Log out"));
        return menuItems;
    }

    /**
     * Both refresh-profile hooks reload the profile the same way; the timeout value is not used.
     */
    @Override
    public void onRefreshProfile(int timeout) {
        loadProfile();
    }

    @Override
    public void onRefreshProfile() {
        loadProfile();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is kept when the view is recreated, so the layout is inflated only once per
        // fragment instance, while the listeners and adapter are attached again on each call.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_logged_in_user, container, false);
        }
        binding.editProfileButton.setOnClickListener(view -> openEditProfile(view));
        binding.localePointsText.setOnClickListener(view -> openMainMenu(view));
        // versionCode comes from BaseFragment.onCreate and is 0 if the package lookup there threw.
        binding.versionText.setText("v" + AppInfo.getVersionName(getActivity()) + " (" + versionCode + ")");
        menuAdapter = new AccountActionAdapter(getActivity(), (position) -> onMenuItemSelected(position));
        binding.accountActionsRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.accountActionsRecyclerView.setAdapter(menuAdapter);
        binding.accountActionsRecyclerView.setHasFixedSize(true);
        // The rows are set before refreshNewsCount starts, so its callback can find the WHATS_NEW
        // row to update.
        menuAdapter.setItems(buildMenuItems());
        loadProfile();
        refreshNewsCount();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetches the unread count each time the fragment resumes, including on return from the
        // news screen.
        refreshNewsCount();
    }

    /**
     * Requests the first page of news (index 0, limit 10), copies the response's unread count onto
     * every row tagged WHATS_NEW, and then redraws the whole list. The getActivity() check skips
     * the update when the fragment is no longer attached by the time the response arrives.
     */
    public void refreshNewsCount() {
        GraphqlClient.getInstance().getApolloClient()
                .d(NewsQuery.builder()
                        .setIndex(0)
                        .setLimit(10)
                        .build())
                .a(new ApolloCodeCallback<NewsQuery.Data>() {
                    @Override
                    public void onSuccess(NewsQuery.Data data) {
                        if (getActivity() != null) {
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    for (FilterTag item : menuAdapter.getItems()) {
                                        if (item.getTag().equals("WHATS_NEW")) {
                                            item.setCount(data.getNews().getUnReadNews());
                                        }
                                    }
                                    menuAdapter.notifyDataSetChanged();
                                }
                            });
                        }
                    }

                    @Override
                    public void onErrorCode(int errorId) {

                    }
                });
    }

}
