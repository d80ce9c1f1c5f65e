/*
 * Shows the user's referral code and promo codes, lets the user share the referral text, and
 * redeems a typed promo code. onCreate reads referral and points data from the launching intent
 * and builds the share text. It refreshes the referral points label from the user query, links the
 * code field to the redeem button and loads the promo code list. redeemCode moves the
 * LoadingButton to PROGRESS, then to INVALID on success or back to VALID on error, and
 * showRedeemResult picks one of three dialogs from the redeemed code's gain type and stage. Points
 * earned are added to totalPoints and posted on the application event stream, while other codes
 * trigger loadRewardsList and loadReferralInfo, which store promo and expiring-points state in
 * AppPreferences.
 */
package locale.android.activity.account;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import locale.android.R;
import locale.android.activity.BaseActivity;
import locale.android.adapter.PromoCodeAdapter;
import locale.android.base.LocaleApplication;
import locale.android.binding.PromoCodeBinding;
import locale.android.bus.AnalyticsTracker;
import locale.android.event.SizeHolder;
import locale.android.event.TimeoutHolder;
import locale.android.graphql.AddPromoCodeMutation;
import locale.android.graphql.GraphqlClient;
import locale.android.graphql.PointsToExpireQuery;
import locale.android.graphql.PromoCodesQuery;
import locale.android.graphql.UserQuery;
import locale.android.model.PromoRewardType;
import locale.android.model.PromoTiming;
import locale.android.util.ApolloCodeCallback;
import locale.android.util.ApolloErrorCallback;
import locale.android.util.AppPreferences;
import locale.android.util.DateUtil;
import locale.android.util.DialogUtil;
import locale.android.util.ErrorCodes;
import locale.android.util.ErrorInfo;
import locale.android.util.ErrorMessages;
import locale.android.util.PriceFormat;
import locale.android.util.ThreadUtil;
import locale.android.widget.LoadingButton;
import locale.android.widget.dialog.CustomModalBottomSheet;
import locale.android.widget.dialog.DescriptionContent;

public class PromotionsActivity extends BaseActivity {

    private PromoCodeBinding binding;
    private PromoCodeAdapter referralAdapter;
    /**
     * Referral code from the REF_CODE extra; shown in refCodeTextView and put into the share text.
     */
    private String refCode;
    /**
     * Built once in onCreate from the share_text string with [name], [points], [pounds] and [code]
     * filled in; onShareClick sends it as it is.
     */
    private String shareText;

    /**
     * Starts from the TOTAL_POINTS extra and grows by each points promo redeemed here, so later
     * redemptions post the cumulative total.
     */
    private int totalPoints;
    /**
     * Set from the REF_POINTS extra and later overwritten by the referral gain amount from the
     * user query.
     */
    private int referralPoints;
    private String userName;

    private void onShareClick(View view) {
        shareReferralText(shareText);
    }

    private void onRedeemClick(View view) {
        // Redeeming only starts from the VALID state, so taps while a request is in PROGRESS or
        // with an empty field (INVALID) do nothing.
        if(binding.addPromoCodeButton.getButtonState() == LoadingButton.ButtonState.VALID) {
            redeemCode(binding.promoCodeEditText.getText().toString());
        }
    }


    /**
     * Loads the promo codes into the list; on failure it shows the error dialog and also sets the
     * redeem button back to VALID.
     */
    public void loadPendingRewards() {


        GraphqlClient.getInstance().getApolloClient().d(PromoCodesQuery.builder().build())
                .a(new ApolloErrorCallback<PromoCodesQuery.Data>() {
                    @Override
                    public void onSuccess(PromoCodesQuery.Data data) {
                        ThreadUtil.runOnUiThread(() -> showPendingRewards(data));
                    }

                    @Override
                    public void onErrorDetails(int errorCode, String errorTitle, String errorMessage) {
                        ThreadUtil.runOnUiThread(() -> showError(errorCode, errorTitle, errorMessage));
                    }

                    private void showError(int errorCode, String errorTitle, String errorMessage) {
                        ErrorInfo errorInfo = ErrorMessages.getInstance().getError(errorCode, errorTitle, errorMessage);
                        PromotionsActivity.this.prepareDialog();
                        DialogUtil.showMessageDialog(PromotionsActivity.this, errorInfo.getTitle(), errorInfo.getMessage());
                        binding.addPromoCodeButton.setButtonState(LoadingButton.ButtonState.VALID);
                    }

                    private void showPendingRewards(PromoCodesQuery.Data data) {
                        // An empty response leaves the adapter's earlier items in place and hides
                        // cardView15, which holds the list.
                        boolean hasPromos = data.getPromoCodes().size() > 0;
                        if (hasPromos) {
                            referralAdapter.setItems(data.getPromoCodes());
                        }
                        binding.cardView15.setVisibility(!hasPromos ? View.GONE : View.VISIBLE);
                    }
                });
    }

    /**
     * Saves the first expiring-points entry to AppPreferences, its points as a string and its
     * expiry date; the profile is tracked whether or not an entry exists, and errors are ignored.
     */
    public void loadReferralInfo() {


        GraphqlClient.getInstance().getApolloClient().d(PointsToExpireQuery.builder().build())
                .a(new ApolloErrorCallback<PointsToExpireQuery.Data>() {
                    @Override
                    public void onSuccess(PointsToExpireQuery.Data data) {
                        ThreadUtil.runOnUiThread(() -> {

                            // The null check comes before the size check because the
                            // expiring-points list may be absent, not just empty.
                            if (data.getUser().getPointsToExpire() != null && data.getUser().getPointsToExpire().size() > 0) {
                                // only the first entry is stored
                                for (PointsToExpireQuery.PointsExpire pointsExpire : data.getUser().getPointsToExpire()) {
                                    AppPreferences.getInstance().setPointsExpire(pointsExpire.getPoints() + "");
                                    AppPreferences.getInstance().setPointsExpireDate(pointsExpire.getExpiresAt());
                                    break;
                                }
                            }
                            AnalyticsTracker.getInstance().trackUserProfile();
                        });
                    }

                    @Override
                    public void onErrorDetails(int errorCode, String errorTitle, String errorMessage) {

                    }
                });
    }

    /**
     * Records in AppPreferences whether any promo code is still usable and, if so, the gain stage
     * of the last such code in list order; the profile is tracked only when the list is non-empty.
     */
    public void loadRewardsList() {


        GraphqlClient.getInstance().getApolloClient().d(PromoCodesQuery.builder().build())
                .a(new ApolloCodeCallback<PromoCodesQuery.Data>() {
                    @Override
                    public void onSuccess(PromoCodesQuery.Data data) {
                        ThreadUtil.runOnUiThread(() -> {
                            boolean hasPromos = data.getPromoCodes().size() > 0;
                            if (hasPromos) {
                                boolean pendingPromo = false;
                                for (PromoCodesQuery.PromoCode promoCode : data.getPromoCodes()) {
                                    // A code counts as pending when it has no usedAt and its
                                    // expiryAt is not past; e.g. for A unused and expiring later
                                    // and B used, lastPromoType becomes A's stage and promoApplied
                                    // is true, while if every code is used or expired promoApplied
                                    // becomes false and lastPromoType keeps its old value.
                                    if (promoCode.getUsedAt() == null && !DateUtil.isPast(promoCode.getExpiryAt())) {
                                        AppPreferences.getInstance().setLastPromoType(promoCode.getGainStage());
                                        pendingPromo = true;
                                    }
                                }
                                AppPreferences.getInstance().setPromoApplied(pendingPromo);
                                AnalyticsTracker.getInstance().trackUserProfile();
                            }
                        });
                    }

                    @Override
                    public void onErrorCode(int errorCode) {

                    }
                });
    }

    /**
     * Wraps a plain-text ACTION_SEND intent in a chooser titled "Share", so the user picks the
     * target app each time.
     */
    public void shareReferralText(String text) {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, text);
        sendIntent.setType("text/plain");

        Intent shareIntent = Intent.createChooser(sendIntent, "Share");
        startActivity(shareIntent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_promotions);
        setupToolbar(binding.toolbar, "Promotions");

        if (getIntent() != null) {

            refCode = getIntent().getStringExtra("REF_CODE");
            // Missing int extras fall back to 0.
            referralPoints = getIntent().getIntExtra("REF_POINTS", 0);
            totalPoints = getIntent().getIntExtra("TOTAL_POINTS", 0);
            userName = getIntent().getStringExtra("NAME");

            shareText = getResources().getString(R.string.share_text);
            // Pound value of the referral reward is referralPoints times the points-to-pounds
            // rate; e.g. 500 points at a rate of 0.01 gives 5.0 before PriceFormat formats it.
            String pounds = PriceFormat.formatPound(referralPoints * AppPreferences.getInstance().getPointsToPounds());
            shareText = shareText.replace("[name]", userName).replace("[points]", referralPoints + "").replace("[pounds]", "" + pounds).replace("[code]", refCode);
            // The share card only gets a click handler inside this block, so without an intent it
            // has none.
            binding.cardView14.setOnClickListener(v -> onShareClick(v));

        }

        // Refreshes the referral points from the user's ref record; only the label changes, and
        // shareText keeps the points from the intent.
        GraphqlClient.getInstance().getApolloClient().d(UserQuery.builder().build())
                .a(new ApolloCodeCallback<UserQuery.Data>() {
                    @Override
                    public void onSuccess(UserQuery.Data data) {
                        ThreadUtil.runOnUiThread(() -> showReferralPoints(data));
                    }

                    @Override
                    public void onErrorCode(int errorCode) {
                    }

                    private void showReferralPoints(UserQuery.Data data) {
                        // Users without a ref record keep the intent value and the label as the
                        // layout sets it.
                        if (data.getUser().getRef() != null) {
                            referralPoints = data.getUser().getRef().getSourceGainAmount();
                            binding.textView21.setText(String.format(getString(R.string.share_this_for_x_referral_points), referralPoints + ""));
                        }
                    }
                });

        if (refCode != null) {
            binding.refCodeTextView.setText(refCode);
        }

        // Created with a null listener; loadPendingRewards fills it after the view is set up.
        referralAdapter = new PromoCodeAdapter(this, null);

        binding.promoCodesRecyclerView.setAdapter(referralAdapter);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        binding.promoCodesRecyclerView.setLayoutManager(manager);

        DividerItemDecoration divider = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        divider.setDrawable(getResources().getDrawable(R.drawable.promo_divider));
        binding.promoCodesRecyclerView.addItemDecoration(divider);

        // The AllCaps filter upper-cases typed and pasted text, so codes reach redeemCode in
        // capitals.
        binding.promoCodeEditText.setFilters(new InputFilter[]{new InputFilter.AllCaps()});
        binding.promoCodeEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence sequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence sequence, int i, int i1, int i2) {
                // Any non-empty text enables redeeming and an empty field disables it; this also
                // fires when showRedeemResult clears the text.
                binding.addPromoCodeButton.setButtonState(sequence.length() > 0 ? LoadingButton.ButtonState.VALID : LoadingButton.ButtonState.INVALID);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        binding.addPromoCodeButton.getButton().setOnClickListener(v -> onRedeemClick(v));

        // Initial load of the promo list; redeemCode reloads it after each successful redemption.
        loadPendingRewards();
    }

    public void redeemCode(String code) {
        // PROGRESS is not VALID, so onRedeemClick ignores further taps until the result or error
        // callback changes the state.
        binding.addPromoCodeButton.setButtonState(LoadingButton.ButtonState.PROGRESS);
        f.a.a.b mutationCall = GraphqlClient.getInstance().getApolloClient();

        AddPromoCodeMutation.Builder codeBuilder = AddPromoCodeMutation.builder();
        codeBuilder.setPromoCode(code);
        mutationCall.b(codeBuilder.build())
                .a(new ApolloErrorCallback<AddPromoCodeMutation.PromoCodeData>() {
                    @Override
                    public void onSuccess(AddPromoCodeMutation.PromoCodeData data) {
                        ThreadUtil.runOnUiThread(() -> showRedeemResult(data));
                    }

                    @Override
                    public void onErrorDetails(int errorCode, String errorTitle, String errorMessage) {
                        ThreadUtil.runOnUiThread(() -> showError(errorCode, errorTitle, errorMessage));
                    }

                    // Shows the error mapped by ErrorMessages and returns the button to VALID so
                    // the same text can be resubmitted.
                    private void showError(int errorCode, String errorTitle, String errorMessage) {
                        ErrorInfo errorInfo = ErrorMessages.getInstance().getError(errorCode, errorTitle, errorMessage);
                        PromotionsActivity.this.prepareDialog();
                        DialogUtil.showMessageDialog(PromotionsActivity.this, errorInfo.getTitle(), errorInfo.getMessage());
                        binding.addPromoCodeButton.setButtonState(LoadingButton.ButtonState.VALID);
                    }

                    private void showRedeemResult(AddPromoCodeMutation.PromoCodeData result) {

                        // The button goes to INVALID and the field is cleared before the result
                        // dialog, and the promo list is reloaded so the new code appears.
                        binding.addPromoCodeButton.setButtonState(LoadingButton.ButtonState.INVALID);
                        binding.promoCodeEditText.setText("");
                        loadPendingRewards();

                        // Gain type and stage are compared with the text of the PromoRewardType
                        // and PromoTiming constants to choose one of three dialogs.
                        boolean isPoints = result.getUsePromoCode().getFragments().getPromoCodeFragment().getGainType().equals(PromoRewardType.POINTS.getText());

                        if (isPoints && result.getUsePromoCode().getFragments().getPromoCodeFragment().getGainStage().equals(PromoTiming.BEFORE.getText())) {
                            // The gain amount is truncated to int and added to totalPoints; e.g. a
                            // total of 1200 with a 300-point code becomes 1500, which is posted as
                            // a TimeoutHolder and shown as [:par1] in the description while the
                            // title shows 300.
                            int earnedPoints = (int) result.getUsePromoCode().getFragments().getPromoCodeFragment().getGainAmount();
                            totalPoints = totalPoints + earnedPoints;
                            LocaleApplication.getInstance().getEventStream().post(new TimeoutHolder(totalPoints));
                            ErrorInfo errorInfo = ErrorMessages.getInstance().getDialog(ErrorCodes.PROMO_POINTS_ADDED);
                            DescriptionContent descriptionContent = new DescriptionContent();
                            // [:par2] is the number of points per pound, 1 divided by the
                            // points-to-pounds rate and rounded; a rate of 0.01 gives 100.
                            descriptionContent.setDescription(errorInfo.getMessage().replace("[:par1]", totalPoints + "").replace("[:par2]", (int) Math.round(1.0 / AppPreferences.getInstance().getPointsToPounds()) + ""));
                            PromotionsActivity.this.prepareDialog();
                            CustomModalBottomSheet dialog = new CustomModalBottomSheet(PromotionsActivity.this, descriptionContent);
                            dialog.setTitleText(errorInfo.getTitle().replace("[:par1]", earnedPoints + ""));
                            dialog.setPositiveText(getString(R.string.ok));
                            dialog.hideNegative();
                            dialog.show();

                        } else if (isPoints && result.getUsePromoCode().getFragments().getPromoCodeFragment().getGainStage().equals(PromoTiming.BEFORE_AFTER.getText())) {
                            // For BEFORE_AFTER codes the points added now come from
                            // beforeGainAmount, and afterGainAmount is shown as [:par2]; both are
                            // truncated to int.
                            int earnedPoints = (int) result.getUsePromoCode().getFragments().getPromoCodeFragment().getBeforeGainAmount();
                            int priceToSave = (int) result.getUsePromoCode().getFragments().getPromoCodeFragment().getAfterGainAmount();

                            totalPoints = totalPoints + earnedPoints;
                            LocaleApplication.getInstance().getEventStream().post(new TimeoutHolder(totalPoints));
                            ErrorInfo errorInfo = ErrorMessages.getInstance().getDialog(ErrorCodes.PROMO_POINTS_BEFORE_AFTER);
                            DescriptionContent descriptionContent = new DescriptionContent();
                            descriptionContent.setDescription(errorInfo.getMessage().replace("[:par1]", totalPoints + "").replace("[:par2]", priceToSave + ""));
                            PromotionsActivity.this.prepareDialog();
                            CustomModalBottomSheet dialog = new CustomModalBottomSheet(PromotionsActivity.this, descriptionContent);
                            dialog.setTitleText(errorInfo.getTitle().replace("[:par1]", earnedPoints + ""));
                            dialog.setPositiveText(getString(R.string.ok));
                            dialog.hideNegative();
                            dialog.show();

                        } else {
                            // Any other code, including codes that do not give points, gets the
                            // generic applied dialog, refreshes the stored promo and
                            // expiring-points state, and posts a SizeHolder of 0 on the event
                            // stream.
                            ErrorInfo errorInfo = ErrorMessages.getInstance().getDialog(ErrorCodes.PROMO_CODE_APPLIED);
                            PromotionsActivity.this.prepareDialog();
                            DialogUtil.showMessageDialog(PromotionsActivity.this, errorInfo.getTitle(), errorInfo.getMessage());
                            loadRewardsList();
                            loadReferralInfo();
                            LocaleApplication.getInstance().getEventStream().post(new SizeHolder(0));
                        }
                    }
                });
    }
}
