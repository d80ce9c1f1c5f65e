/*
 * Hosts a two-tab rewards screen, with points and points history, and drives the reward flow
 * around it. Becoming visible, or a profile refresh while visible, sends UserPointsRedeemsQuery
 * with a RewardsCallback. That callback leads through ShowWinnerDialogTask and
 * WinnerDialogListener back into claimReward. Refresh and request events rebuild the history tab
 * through reload, which needs the pager adapter created in onActivityCreated.
 */
package locale.android.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import locale.android.R;
import locale.android.adapter.FragmentTabAdapter;
import locale.android.base.LocaleApplication;
import locale.android.binding.TabsBinding;
import locale.android.event.SizeHolder;
import locale.android.graphql.GraphqlClient;
import locale.android.graphql.RedeemMutation;
import locale.android.graphql.UserPointsRedeemsQuery;
import locale.android.util.ApolloCodeCallback;
import locale.android.util.AppPreferences;

public class RewardsFragment extends BaseFragment {

    public static RewardsFragment newInstance() {
        return new RewardsFragment();
    }

    private TabsBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is kept across view recreation, so a returning fragment reuses the same view
        // tree instead of inflating it again.
        if (binding == null) {

            binding = androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_rewards, container,
                    false);
        }
        return binding.getRoot();
    }


    FragmentTabAdapter pagerAdapter;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Tab order matters here: reload replaces index 1, so the history fragment must stay
        // second.
        pagerAdapter = new FragmentTabAdapter(getChildFragmentManager());
        pagerAdapter.addFragment(PointsFragment.newInstance());
        pagerAdapter.addFragment(PointsHistoryFragment.newInstance());

        binding.viewPager.setAdapter(pagerAdapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // Without a stored token the tabs and the content area are hidden, but the adapter is
        // still set up so reload keeps working.
        if (!AppPreferences.getInstance().hasToken()) {
            binding.tabLayout.setVisibility(View.GONE);
            binding.contentLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onRefreshProfile(int pageNum) {
        super.onRefreshProfile(pageNum);
        // Rewards are queried only while the tab is visible, but the history page is rebuilt
        // either way.
        if (userVisible) {
            loadRewards();
        }
        reload();
    }

    @Override
    public void onRequestEvent(int requestCode) {
        super.onRequestEvent(requestCode);
        reload();
    }

    public void reload() {
        // A new PointsHistoryFragment instance takes position 1, so history is reloaded from
        // scratch rather than refreshed in place.
        pagerAdapter.replaceFragment(PointsHistoryFragment.newInstance(), 1);
        pagerAdapter.notifyDataSetChanged();
    }

    public void claimReward(final int rewardId) {

        GraphqlClient.getInstance().getApolloClient().b(RedeemMutation.builder().build()).a(new ApolloCodeCallback<RedeemMutation.Data>() {

            @Override
            public void onSuccess(RedeemMutation.Data data) {
                // On success a SizeHolder carrying rewardId goes to the application's event
                // stream; failures are silently dropped.
                LocaleApplication.getInstance().getEventStream().a(new SizeHolder(rewardId));
            }

            @Override
            public void onErrorCode(int code) {
            }

        });

    }

    boolean userVisible;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // onRefreshProfile reads userVisible and skips the rewards query while the tab is hidden.
        this.userVisible = isVisibleToUser;
        if (isVisibleToUser) {
            loadRewards();
        }
    }

    public void loadRewards() {

        GraphqlClient.getInstance().getApolloClient().d(UserPointsRedeemsQuery.builder
                ().build()).a(new RewardsCallback(this));
    }

}
