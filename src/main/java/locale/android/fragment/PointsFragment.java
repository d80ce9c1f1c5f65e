/*
 * Shows the user's reward balance, earning rates and progress toward goals, and explains each
 * reward in a dialog when its panel is tapped. loadPoints fires two independent queries: the
 * rewards query fills the balance, rates and progress views and caches the values the dialogs
 * read, and the user query supplies the user group, referral code and share amount. Until those
 * replies arrive, the dialogs use the fields' initial values. onRequestEvent animates the balance
 * by a redeemed amount and then reloads from the server.
 */
package locale.android.fragment;

import android.animation.Animator;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import java.text.DecimalFormat;

import locale.android.R;
import locale.android.binding.RewardsBindingBase;
import locale.android.graphql.GraphqlClient;
import locale.android.graphql.RewardsQuery;
import locale.android.graphql.UserQuery;
import locale.android.util.ApolloCodeCallback;
import locale.android.util.AppPreferences;
import locale.android.util.PriceFormat;
import locale.android.util.ThreadUtil;
import locale.android.widget.dialog.ReferralRewardDialog;
import locale.android.widget.dialog.RewardDescriptionDialog;

public class PointsFragment extends BaseFragment {
    private RewardsBindingBase binding;
    /**
     * Balance from the last rewards reply; onRequestEvent uses it as the animation's start value.
     */
    int coinBalance;
    /**
     * Starts empty so the referral dialog and share text have a non-null code before the user
     * query answers or when the user has no referral record.
     */
    private String referralCode = "";
    /**
     * Points quoted in the share text: the app's starting points plus the referral's destination
     * gain, set only when the user has a referral record.
     */
    private int sharePoints;
    private int reviewBonus;
    private int referralBonus;
    private double rewardPercent;
    private double cashbackPercent;
    private int firstOrderDiscount;

    public static PointsFragment newInstance() {
        return new PointsFragment();
    }

    /**
     * Drops a trailing .0 when the value is whole, so 5.0 gives "5" and 2.5 gives "2.5"; a value
     * beyond int range is never equal to its saturated cast, so it is printed with String.valueOf.
     */
    public static String formatNumber(double value) {
        int intValue = (int)value;
        if (intValue == value) return Integer.toString(intValue);
        return String.valueOf(value);
    }

    public void loadPoints() {
        // The rewards and user queries are sent one after the other without waiting, and their
        // replies may arrive in either order; each changes different views.
        GraphqlClient.getInstance().getApolloClient().d(RewardsQuery.builder().build()).a(new ApolloCodeCallback<RewardsQuery.RewardsData>() {
            @Override
            public void onSuccess(final RewardsQuery.RewardsData data) {
                ThreadUtil.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The reply can arrive after the fragment has been detached; returning
                        // here keeps it from touching resources through a missing context.
                        if (getContext() == null) return;
                        coinBalance = data.getRewards().getUserPoints();
                        binding.totalPointsTextView.setText(data.getRewards().getUserPoints() + " eCoins");
                        binding.fullNameTextView.setText(AppPreferences.getInstance().getName());

                        // A default description is set here and then overwritten below, depending
                        // on whether the user has completed an order.
                        binding.rewardDescriptionTextView.setText("Earn " + data.getRewards().getLocaleGoalRewardPoints() + " eCoins when you save " + data.getRewards().getLocaleGoalPoints());
                        binding.orderPointsRateTextView.setText(formatNumber(data.getRewards().getOrderRewardPercent()) + "%");
                        binding.collectionOrderPointsRateTextView.setText(formatNumber(data.getRewards().getOrderCollectionCompletedRewardPercent()) + "%");
                        setCoinText(data.getRewards().getRefGainPoints(), binding.referralPointsTextView);
                        setCoinText(data.getRewards().getFirstOrderPoints(), binding.firstOrderTextView);
                        setCoinText(data.getRewards().getOrderReviewRewardPoints(), binding.restaurantReviewPointsTextView);

                        binding.indicatorSeekBar.setProgress(data.getRewards().getUserLocaleGoalCurrentPoints());
                        binding.rewardTitleTextView.setText("" + data.getRewards().getLocaleGoalPoints());
                        // Old icons are cleared first, so repeated loads rebuild the row instead
                        // of appending to it.
                        binding.ninjaProgressContainer.removeAllViews();

                        // Cached for the panel dialogs in onActivityCreated, which read these
                        // fields when tapped.
                        reviewBonus = data.getRewards().getOrderReviewRewardPoints();
                        rewardPercent = data.getRewards().getOrderRewardPercent();
                        firstOrderDiscount = data.getRewards().getFirstOrderPoints();
                        referralBonus = data.getRewards().getRefGainPoints();
                        cashbackPercent = data.getRewards().getOrderCollectionCompletedRewardPercent();

                        if (getActivity() != null) {
                            // Draws one filled icon per current level and one empty icon per
                            // remaining level; for example, current 3 and goal 5 give three filled
                            // and two empty. If current exceeds goal, the second loop does not
                            // run.
                            for (int i = 0; i < data.getRewards().getUserLocaleNinjaCurrent(); i++) {
                                ImageView imageView = new ImageView(getActivity());
                                imageView.setImageResource(R.drawable.ic_ninja_on);
                                imageView.setPadding(0,0,4,0);
                                binding.ninjaProgressContainer.addView(imageView);
                            }
                            for (int i = 0; i < (data.getRewards().getLocaleNinjaGoal() - data.getRewards().getUserLocaleNinjaCurrent()); i++) {
                                ImageView imageView = new ImageView(getActivity());
                                imageView.setImageResource(R.drawable.ic_ninja_off);
                                imageView.setPadding(0,0,4,0);
                                binding.ninjaProgressContainer.addView(imageView);
                            }
                        }
                        // Users who have already ordered lose the first-order panel; others see
                        // the seek bar and title switched to the first-order points target.
                        if(data.getRewards().getHasCompletedOrder()) {
                            binding.firstOrderRewardLayout.setVisibility(View.GONE);
                            binding.firstOrderLine.setVisibility(View.GONE);
                            binding.rewardDescriptionTextView.setText("Earn " + data.getRewards().getLocaleGoalRewardPoints() + " eCoins when you save " + data.getRewards().getLocaleGoalPoints());
                        }
                        else {
                            binding.rewardTitleTextView.setText("" + data.getRewards().getFirstOrderPoints());
                            // The maximum is set after the progress was set above, so the bar's
                            // fill is measured against the first-order points.
                            binding.indicatorSeekBar.setMax(data.getRewards().getFirstOrderPoints());
                            binding.rewardDescriptionTextView.setText("Earn " + data.getRewards().getFirstOrderPoints() + " eCoins just after your first order");
                        }
                    }
                });
            }

            @Override
            public void onErrorCode(int errorCode) {
            }
        });

        GraphqlClient.getInstance().getApolloClient().d(UserQuery.builder().build()).a(new ApolloCodeCallback<UserQuery.Data>() {

            private void showUserInfo(UserQuery.Data data) {
                // The group label stays in its layout state unless the user belongs to a group,
                // and is shown upper-cased when present.
                if (data.getUser().getUserGroup() != null) {
                    binding.userGroupTextView.setVisibility(View.VISIBLE);
                    binding.userGroupTextView.setText(data.getUser().getUserGroup().getName().toUpperCase());
                }

                if (data.getUser().getRef() != null) {
                    referralCode = data.getUser().getRef().getRefCode();
                    // The starting points are cast to int before being added; for example, 100
                    // starting points and a gain of 50 give 150.
                    sharePoints = (int)AppPreferences.getStartingPoints() + data.getUser().getRef().getDestinationGainAmount();
                }
            }

            @Override
            public void onSuccess(final UserQuery.Data data) {
                ThreadUtil.runOnUiThread(() -> showUserInfo(data));
            }

            @Override
            public void onErrorCode(int errorCode) {
            }
        });
    }

    public void setCoinText(int amount, TextView textView) {
        // Clears the view first because the two parts are appended, so a reload replaces the text
        // instead of adding to it.
        textView.setText("");
        // The amount is on the first line at the 15sp size and the word "eCoins" is on the second
        // at the 12sp size.
        SpannableString s1 = new SpannableString(amount + "\n");
        SpannableString s2 = new SpannableString("eCoins");

        s1.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.font_size_15sp)), 0, s1.length(), 0);
        s2.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.font_size_12sp)), 0, s2.length(), 0);
        textView.append(s1);
        textView.append(s2);
    }

    public void shareText(String text) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT, text);
        // Wrapping the intent in a chooser lets the user pick which app receives the text.
        startActivity(Intent.createChooser(shareIntent, "Share"));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Shows how many points make one pound as the rounded inverse of the points-to-pounds
        // rate; for example, a rate of 0.001 gives 1000.
        binding.pointsToPoundsTextView.setText(getString(R.string.one_gbp_1000_ecoins, "" + (int) Math.round(1.0 / AppPreferences.getInstance().getPointsToPounds())));
        binding.indicatorSeekBar.setUserSeekAble(false);
        binding.orderRewardLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RewardDescriptionDialog dlg = new RewardDescriptionDialog(getActivity());

                dlg.setDialogTitle("Rewarding Takeaways");
                // "#.#" keeps at most one decimal and drops a zero fraction, so 3.0 shows as "3"
                // and 1.75 as "1.8".
                dlg.setDescription("As a beta user earn " + (new DecimalFormat("#.#").format(rewardPercent)) + "% back in reward eCoins with every food order.\n" +
                        "\n" + "Supporting local pays.");
                dlg.setButtonText(getString(R.string.tasty));

                dlg.show();

            }
        });

        binding.collectionRewardLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DecimalFormat dec = new DecimalFormat("#.#");

                RewardDescriptionDialog dlg = new RewardDescriptionDialog(getActivity());

                dlg.setDialogTitle("Earn and Burn");
                dlg.setDescription("Walk off the calories and get an extra " + dec.format(cashbackPercent) + "% back when you click and collect.");
                dlg.setButtonText(getString(R.string.get_me_my_shoes));

                dlg.show();
            }
        });

        binding.firstOrderRewardLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RewardDescriptionDialog dlg = new RewardDescriptionDialog(getActivity());

                dlg.setDialogTitle("A Rewarding Journey");
                // The pound value is the discount points times the points-to-pounds rate, so it
                // follows the same rate as the header line.
                dlg.setDescription("A journey of 1000 rewards begins with the first order. Get a " + firstOrderDiscount + " eCoins discount (" + PriceFormat.formatPound(firstOrderDiscount * AppPreferences.getInstance().getPointsToPounds()) +") on your second order.\n" +
                        "\n" + "This offer cannot be combined with a promotional offer.");
                dlg.setButtonText(getString(R.string.ready_go));

                dlg.show();
            }
        });

        binding.restaurantReviewRewardLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RewardDescriptionDialog dlg = new RewardDescriptionDialog(getActivity());

                dlg.setDialogTitle("Tell Me More, Tell Me More…");
                // reviewBonus is an int, so "#.#" prints it without a decimal, for example "50".
                dlg.setDescription("Was it love at first bite? Leave a review and get an extra "+ (new DecimalFormat("#.#").format(reviewBonus)) +" eCoins.");
                dlg.setButtonText(getString(R.string.sounds_great));

                dlg.show();
            }
        });

        binding.pointsCardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RewardDescriptionDialog dlg = new RewardDescriptionDialog(getActivity());

                dlg.setDialogTitle("Points of Interest");
                dlg.setDescription("Stack up your eCoins earned from orders and reviews at the Corner Eats piggy bank to earn even more rewards and free food.");
                dlg.setButtonText(getString(R.string.oink_oink));

                dlg.show();
            }
        });

        binding.referralRewardLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ReferralRewardDialog dlg = new ReferralRewardDialog(getActivity());

                dlg.setTitle("As easy as 1, 2, 3…");
                // With a token, the signed-in text and the user's referral code are shown; a guest
                // gets the guest text and an empty code. Both have [points] replaced by the
                // referral bonus.
                if(AppPreferences.getInstance().hasToken()) {
                    dlg.setDescription(getResources().getString(R.string.referral_text).replace("[points]", "" + referralBonus));
                }
                else {
                    dlg.setDescription(getResources().getString(R.string.referral_text_guest).replace("[points]", "" + referralBonus));
                }

                if(AppPreferences.getInstance().hasToken()) {
                    dlg.setReferralText(referralCode);
                }
                else {
                    dlg.setReferralText("");
                }

                dlg.setListener(new ReferralRewardDialog.ActionListener() {
                    @Override
                    public void onConfirm() {
                        // A signed-in share fills the name, points, pound value and referral code
                        // placeholders; a guest share is the guest text followed by the share URL.
                        if(AppPreferences.getInstance().hasToken()) {
                            String text = getResources().getString(R.string.share_text).replace("[name]", AppPreferences.getInstance().getName());

                            text = text.replace("[points]", "" + sharePoints);
                            text = text.replace("[pounds]", "" + PriceFormat.formatPound(sharePoints * AppPreferences.getInstance().getPointsToPounds()));
                            text = text.replace("[code]", referralCode);
                            shareText(text);
                        }
                        else {
                            String text = getString(R.string.share_text_guest) + " " + AppPreferences.getInstance().getShareTheLoveUrl();
                            shareText(text);
                        }
                    }

                    @Override
                    public void cancel() {

                    }
                });

                dlg.show();
            }
        });

        binding.localeNinjaRewardLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RewardDescriptionDialog dlg = new RewardDescriptionDialog(getActivity());

                dlg.setDialogTitle("Level Up!");
                dlg.setDescription("Order 5 times in a month and you'll become a Corner Eats Ninja for the next month earning 50% more rewards on a regular order.");
                dlg.setButtonText(getString(R.string.challenge_accepted));

                dlg.show();
            }
        });

        loadPoints();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_points, container, false);
        }
        return binding.getRoot();
    }

    @Override
    public void onRequestEvent(final int amount) {
        // Skipped when the fragment is detached; otherwise the animation runs on the activity's UI
        // thread because it updates views.
        if (getActivity() != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    System.out.println("Redeemed: " + amount);
                    ValueAnimator valueAnimator = new ValueAnimator();
                    // Counts up from the cached balance by the redeemed amount; a negative amount
                    // counts down.
                    valueAnimator.setObjectValues(coinBalance, coinBalance + amount);
                    valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(ValueAnimator animation) {

                                binding.totalPointsTextView.setText(animation.getAnimatedValue() + " eCoins");
                        }
                    });
                    valueAnimator.addListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animator) {
                        }

                        @Override
                        public void onAnimationEnd(Animator animator) {
                            // At the end the text falls back to the cached balance until the
                            // reload from loadPoints supplies the server's value.
                            binding.totalPointsTextView.setText(coinBalance + " eCoins");
                            loadPoints();
                        }

                        @Override
                        public void onAnimationCancel(Animator animator) {
                        }

                        @Override
                        public void onAnimationRepeat(Animator animator) {

                        }
                    });
                    valueAnimator.setEvaluator(new TypeEvaluator<Integer>() {
                        @Override
                        public Integer evaluate(float fraction, Integer startValue, Integer endValue) {

                            // Rounds up at each frame; for example, from 100 to 150 at fraction
                            // 0.31 the raw value 115.5 shows as 116.
                            return (int) Math.ceil(startValue + (endValue - startValue) * fraction);
                        }
                    });
                    // The count runs for 1000 ms.
                    valueAnimator.setDuration(1000);
                    valueAnimator.start();
                }
            });
        }
    }
}
