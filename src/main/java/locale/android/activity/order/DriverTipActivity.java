/*
 * Lets the user tip the driver of one order. The order uid and driver name come from the launching
 * intent, saved cards load through a GraphQL query, and the user picks a preset or custom amount
 * plus a card before a tip mutation is sent. The state shared between handlers is `tipAmount`,
 * `selectedCardId` and the action button state, which gates submission. A successful tip with no
 * redirect goes straight to the rate prompt. A redirect first runs 3D Secure in another activity,
 * whose result comes back through `onActivityResult` with request code 1, while adding a card uses
 * request code 0 and reloads the list.
 */
package locale.android.activity.order;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import locale.android.R;
import locale.android.activity.BaseActivity;
import locale.android.activity.account.AddCreditCardActivity;
import locale.android.activity.checkout.Checkout3DSecureActivity;
import locale.android.adapter.PaymentCardAdapter;
import locale.android.binding.AddressSearchBindingBase;
import locale.android.binding.ItemCardBinding;
import locale.android.graphql.CreditCardsQuery;
import locale.android.graphql.GraphqlClient;
import locale.android.graphql.OrderTipMutation;
import locale.android.model.SelectableItem;
import locale.android.util.ApolloErrorCallback;
import locale.android.util.AppPreferences;
import locale.android.util.ErrorCodes;
import locale.android.util.ErrorInfo;
import locale.android.util.ErrorMessages;
import locale.android.util.DialogUtil;
import locale.android.util.PriceFormat;
import locale.android.util.ThreadUtil;
import locale.android.widget.LoadingButton;
import locale.android.widget.TextViewTextStyle;
import locale.android.widget.dialog.CustomModalBottomSheet;
import locale.android.widget.dialog.CustomTipContent;
import locale.android.widget.dialog.DescriptionContent;

/**
 * Activity holding the tip form; network callbacks are posted to the main thread before they touch
 * any view.
 */
public class DriverTipActivity extends BaseActivity {

    private AddressSearchBindingBase binding;
    private PaymentCardAdapter adapter;
    /**
     * Empty until `updateSelectedCard` finds a selected card; `enableActionIfCardSelected` treats
     * empty as "no card".
     */
    private String selectedCardId = "";
    private TextViewTextStyle selectedTipStyle;
    private TextViewTextStyle unselectedTipStyle;
    private String orderUid = "";
    /**
     * Stays 0 until a preset or custom amount is chosen; `updateSelectedCard` only enables
     * submission when this is above 0.
     */
    private double tipAmount;
    /**
     * Card chooser dialog, replaced each time `showCardSheet` runs; the dismiss handlers below
     * expect it to have been created there.
     */
    private BottomSheetDialog bottomSheet;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_driver_tip);

        // Used both in the toolbar title and as the order the tip mutation targets.
        orderUid = getIntent().getStringExtra("orderUid");

        String driverName = getIntent().getStringExtra("driverName");

        binding.infoTextView.setText("Add a tip for \u201c" + driverName + "\u201d");

        // The toolbar lives inside `dividerView`, which the next line casts to `Toolbar` to reach
        // its back button and title.
        setSupportActionBar(binding.dividerView.findViewById(R.id.toolbar));
        Toolbar toolbar = (Toolbar) binding.dividerView;
        View backButton = toolbar.findViewById(R.id.toolbarButtonBack);
        backButton.setOnClickListener(this::closeScreen);
        TextView titleTextView = toolbar.findViewById(R.id.toolbarTitle);

        String formattedTitle = String.format(getString(R.string.order_x), orderUid);
        titleTextView.setText(formattedTitle);

        selectedTipStyle = new TextViewTextStyle(this, R.style.DriverTipSelected);
        unselectedTipStyle = new TextViewTextStyle(this, R.style.DriverTipUnselected);

        // The three preset views set tips of 1, 2 and 5, and the fourth opens the custom amount
        // dialog.
        binding.statusTextView.setOnClickListener(this::onTipOneClicked);
        binding.detailTextView.setOnClickListener(this::onTipTwoClicked);
        binding.labelTextView.setOnClickListener(this::onTipFiveClicked);
        binding.dateTextView.setOnClickListener(this::onCustomTipClicked);
        binding.actionButton.setOnClickListener(this::onSubmitTipClicked);

        // Asynchronous; the card adapter exists only after this query succeeds and `showCards`
        // runs.
        loadCards();

        binding.contentLayout.setOnClickListener(this::onAddCardButtonClicked);
        binding.titleTextView.setOnClickListener(this::onAddCardLinkClicked);
    }

    /**
     * Request codes match those passed to `startActivityForResult` in `openAddCard` (0) and
     * `submitTip`'s success path (1).
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // 0: card added, 1: 3D Secure verification finished
        if (requestCode == 0) {
            if (resultCode == Activity.RESULT_OK) {
                // A newly added card only appears after the list is fetched again.
                loadCards();
            }
        } else if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                showRatePrompt();
            } else if (resultCode == Activity.RESULT_CANCELED) {
                ErrorInfo errorInfo = ErrorMessages.getInstance().getDialog(ErrorCodes.PAYMENT_CANCELLED);
                getActivityContext();
                DialogUtil.showMessageDialog(this, errorInfo.getTitle(), errorInfo.getMessage());
                // Returns the button from PROGRESS to VALID so the user can retry the payment.
                binding.actionButton.setButtonState(LoadingButton.ButtonState.VALID);
            }
        }
    }

    private void onAddCardDismissed(View view) {
        bottomSheet.dismiss();
    }

    private void onCardSheetCancelled(View view) {
        bottomSheet.dismiss();
    }

    /**
     * Selection itself is made inside the adapter; this reads the resulting flags back and closes
     * the sheet.
     */
    private void onCardSelected(View view) {
        updateSelectedCard();
        bottomSheet.dismiss();
    }

    /**
     * A custom amount replaces the preset row with the formatted amount and enables submission
     * once a card is selected. The presets keep whatever style they had.
     */
    private void showCustomTipAmount(double price) {
        this.tipAmount = price;
        binding.rootLayout.setVisibility(View.INVISIBLE);
        binding.timeTextView.setVisibility(View.VISIBLE);
        binding.timeTextView.setText(PriceFormat.formatPound(tipAmount));
        enableActionIfCardSelected();
    }

    /** A tip can be sent only with a card: without one the button stays as it is. */
    private void enableActionIfCardSelected() {
        // For example, tapping the 2 preset before any card is selected leaves the button
        // unchanged; it is enabled later by `updateSelectedCard`.
        if (!selectedCardId.isEmpty()) {
            binding.actionButton.setButtonState(LoadingButton.ButtonState.VALID);
        }
    }

    private void closeScreen(View view) {
        finish();
    }

    private void onTipOneClicked(View view) {
        // Exactly one preset gets the selected style and the other two get the unselected one.
        selectedTipStyle.apply(binding.statusTextView);
        unselectedTipStyle.apply(binding.detailTextView);
        unselectedTipStyle.apply(binding.labelTextView);
        enableActionIfCardSelected();
        tipAmount = 1;
    }

    private void onTipTwoClicked(View view) {
        unselectedTipStyle.apply(binding.statusTextView);
        selectedTipStyle.apply(binding.detailTextView);
        unselectedTipStyle.apply(binding.labelTextView);
        enableActionIfCardSelected();
        tipAmount = 2;
    }

    private void onTipFiveClicked(View view) {
        unselectedTipStyle.apply(binding.statusTextView);
        unselectedTipStyle.apply(binding.detailTextView);
        selectedTipStyle.apply(binding.labelTextView);
        enableActionIfCardSelected();
        tipAmount = 5;
    }

    private void onCustomTipClicked(View view) {
        showCustomTipDialog();
    }

    private void onSubmitTipClicked(View view) {
        // Taps are ignored unless the button is VALID, and switching to PROGRESS blocks a second
        // submission until a callback or activity result resets it.
        if (binding.actionButton.getButtonState() == LoadingButton.ButtonState.VALID) {
            binding.actionButton.setButtonState(LoadingButton.ButtonState.PROGRESS);
            submitTip(tipAmount, selectedCardId);
        }
    }

    private void onAddCardButtonClicked(View view) {
        showCardSheet();
    }

    private void onAddCardLinkClicked(View view) {
        showCardSheet();
    }

    private void onNoCardsAddClicked(View view) {
        openAddCard();
    }

    // Position 0 is the "Add New" entry of the card list
    private void onAddCardItemSelected(int position) {
        // Other positions are card rows; choosing one is confirmed through the sheet's confirm
        // view, not here.
        if (position == 0) {
            if (bottomSheet != null) {
                bottomSheet.dismiss();
            }
            // The sheet is dismissed first so it is not left open behind the add-card screen.
            openAddCard();
        }
    }

    /**
     * Sends the tip amount charged to the card uid passed as `source`.
     */
    private void submitTip(double amount, String source) {
        f.a.a.b apollo = GraphqlClient.getInstance().getApolloClient();
        apollo.b(OrderTipMutation.builder()
                        .paymentSourceToken(source)
                        .setPaymentSourceType(1)
                        .setAmount(amount)
                        .setOrderUid(orderUid)
                        .build())
                .a(new ApolloErrorCallback<OrderTipMutation.OrderTipData>() {
            @Override
            public void onErrorDetails(int statusCode, String error,
                                       String message) {
                // The callback can arrive off the main thread, so view work is posted to it.
                ThreadUtil.runOnMainThread(() -> handleError(statusCode, error, message));
            }

            @Override
            public void onSuccess(OrderTipMutation.OrderTipData response) {
                ThreadUtil.runOnMainThread(() -> handleSuccess(response));
            }

            private void handleError(int statusCode, String error, String message) {
                binding.actionButton.setButtonState(LoadingButton.ButtonState.VALID);
                showPaymentError(statusCode, error, message);
            }

            private void handleSuccess(OrderTipMutation.OrderTipData response) {

                // A false status resets the button with no message; true with an empty redirect
                // URL finishes the payment without further steps.
                if (response.getOrderTip().getStatus()) {
                    if (response.getOrderTip().getRedirectUrl().equals("")) {
                        showRatePrompt();
                    } else {
                        // A redirect URL means the payment needs 3D Secure verification
                        getActivityContext();
                        Intent intent =
                                new Intent(DriverTipActivity.this, Checkout3DSecureActivity.class);
                        intent.putExtra("redirectUrl", response.getOrderTip().getRedirectUrl());
                        // Request code 1 sends the verification outcome to `onActivityResult`.
                        startActivityForResult(intent, 1);
                    }
                } else {
                    binding.actionButton.setButtonState(LoadingButton.ButtonState.VALID);
                }
            }
        });
    }

    /**
     * Scans every adapter item for the selected card; the "Add New" string entry is skipped by the
     * `instanceof` check.
     */
    private void updateSelectedCard() {
        SelectableItem<CreditCardsQuery.CreditCard> selected = null;

        for (Object object : adapter.getItems()) {
            if (object instanceof SelectableItem) {
                SelectableItem<CreditCardsQuery.CreditCard> card =
                        (SelectableItem<CreditCardsQuery.CreditCard>) object;
                if (card.isSelected) {
                    // If several items are flagged, the last one in list order wins.
                    selected = card;
                }
            }
        }

        // With nothing selected, the previous card uid and display are kept.
        if (selected != null) {
            selectedCardId = selected.item.getUid();
            // Shows only the last four digits behind a fixed mask.
            binding.descriptionTextView.setText("**** **** **** " + selected.item.getLast4());
            binding.iconImageView.setImageResource(getCardIcon(selected.item.getMethod()));
            // A tip chosen before any card was selected can now be submitted.
            if (tipAmount > 0 && binding.actionButton.getButtonState() == LoadingButton.ButtonState.INVALID) {
                binding.actionButton.setButtonState(LoadingButton.ButtonState.VALID);
            }
        }
    }

    private void showCards(CreditCardsQuery.Data data) {
        // A fresh adapter is built on each load, so a reload after adding a card replaces the
        // whole list.
        adapter = new PaymentCardAdapter(this, (int position) -> {
            onAddCardItemSelected(position);
        });

        // Always the first entry, which is why position 0 means "Add New" in
        // `onAddCardItemSelected`.
        adapter.addItem("Add New");

        for (CreditCardsQuery.CreditCard creditCard : data.getUser().getCreditCards()) {
            adapter.addItem(new SelectableItem<>(creditCard));
        }

        // More than the "Add New" entry means at least one saved card
        if (adapter.getItemCount() > 1) {
            binding.firstCardView.setVisibility(View.VISIBLE);
            binding.secondCardView.setVisibility(View.GONE);
            updateSelectedCard();
        } else {
            binding.firstCardView.setVisibility(View.GONE);
            binding.secondCardView.setVisibility(View.VISIBLE);
            binding.actionButton.setButtonState(LoadingButton.ButtonState.INVALID);
            // With no cards, the header opens the add-card screen directly instead of the sheet.
            binding.headerTextView.setOnClickListener(this::onNoCardsAddClicked);
        }
    }

    private void showPaymentError(int code, String error, String message) {
        // Maps the status code, error and message onto the title and text shown in the dialog.
        ErrorInfo errorInfo = ErrorMessages.getInstance()
                .getError(code, error, message);

        getActivityContext();
        DialogUtil.showMessageDialog(this, errorInfo.getTitle(), errorInfo.getMessage());
    }

    private void openAddCard() {
        Intent intent = new Intent(this, AddCreditCardActivity.class);
        // Tags the add-card screen with the caller that opened it.
        intent.putExtra("_source", "Tip");
        startActivityForResult(intent, 0);
    }

    private void showCardSheet() {

        // A new dialog is built each time, but the shared adapter keeps card selections across
        // openings.
        bottomSheet = new BottomSheetDialog(this);

        ItemCardBinding sheetView = DataBindingUtil.bind(getLayoutInflater().inflate(R.layout.dialog_credit_card, null));

        // The icon and title views only dismiss; the subtitle view applies the selection before
        // dismissing.
        sheetView.iconImageView.setOnClickListener(this::onAddCardDismissed);
        sheetView.titleTextView.setOnClickListener(this::onCardSheetCancelled);
        sheetView.subtitleTextView.setOnClickListener(this::onCardSelected);
        sheetView.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        sheetView.recyclerView.addItemDecoration
                (new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        sheetView.recyclerView.setAdapter(adapter);

        bottomSheet.setContentView(sheetView.getRoot());
        // Back presses and outside taps do not close the sheet, so one of these three views must.
        bottomSheet.setCancelable(false);

        bottomSheet.show();
    }

    /**
     * Matches case-insensitively, so "Visa" and "VISA" both give the Visa icon; any other type
     * gets `R.color.white`.
     */
    private int getCardIcon(String cardType) {
        String type = cardType.toLowerCase();
        switch (type) {
            case "visa":
                return R.drawable.ic_credit_card_visa;
            case "jcb":
                return R.drawable.ic_credit_card_jcb;
            case "discover":
                return R.drawable.ic_credit_card_discover;
            case "american express":
                return R.drawable.ic_credit_card_american_express;
            case "mastercard":
                return R.drawable.ic_credit_card_mastercard;
            case "unionpay":
                return R.drawable.ic_credit_card_union_pay;
            case "diners club":
                return R.drawable.ic_credit_card_diners_club;
            default:
                return R.color.white;
        }
    }

    /**
     * Fetches the user's saved cards; a failure is shown through the same payment error dialog
     * used for tips.
     */
    private void loadCards() {
        f.a.a.b apollo = GraphqlClient.getInstance().getApolloClient();
        apollo.d(CreditCardsQuery.builder().build())
                .a(new ApolloErrorCallback<CreditCardsQuery.Data>() {
            @Override
            public void onErrorDetails(int statusCode, String error,
                                       String message) {
                ThreadUtil.runOnMainThread(() -> handleError(statusCode, error, message));
            }

            @Override
            public void onSuccess(CreditCardsQuery.Data response) {
                ThreadUtil.runOnMainThread(() -> handleSuccess(response));
            }

            private void handleError(int statusCode, String error, String message) {
                showPaymentError(statusCode, error, message);
            }

            private void handleSuccess(CreditCardsQuery.Data data) {
                showCards(data);
            }
        });
    }

    /**
     * Opens the amount dialog, whose chosen value is passed to `showCustomTipAmount`.
     */
    public void showCustomTipDialog() {
        CustomTipContent contentView = new CustomTipContent();
        contentView.setListener(this::showCustomTipAmount);
        getActivityContext();
        // This local variable shadows the `bottomSheet` field, so the card sheet reference is left
        // untouched.
        CustomModalBottomSheet bottomSheet = new CustomModalBottomSheet(this, contentView);
        bottomSheet.setTitleText("");
        bottomSheet.hideTitle();
        bottomSheet.hideNegative();
        bottomSheet.setPositiveText("Done");
        bottomSheet.show();
    }

    public void showRatePrompt() {
        // Users for whom `isRefCodeUsed` is true skip the prompt, and the screen closes at once.
        if (!AppPreferences.getInstance().isRefCodeUsed()) {
            // Marked as rated before the prompt is shown, whichever button is then pressed.
            AppPreferences.getInstance().setRated();

            ErrorInfo errorInfo = ErrorMessages.getInstance().getDialog(ErrorCodes.RATE_APP);

            DescriptionContent content = new DescriptionContent();
            content.setDescription(errorInfo.getMessage());

            getActivityContext();

            CustomModalBottomSheet bottomSheet = new CustomModalBottomSheet(this, content);

            bottomSheet.setTitleText(errorInfo.getTitle());
            bottomSheet.setNegativeText("Not Now");
            bottomSheet.setPositiveText("Rate");

            bottomSheet.setActionListener(new CustomModalBottomSheet.ActionListener() {
                @Override
                public void onConfirm() {
                    // Fall back to the web link when no store app can open the app link
                    try {
                        // Tries the app link first; the web link is opened only if no activity can
                        // handle it.
                        startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse(getString(R.string.app_link))));
                    } catch (ActivityNotFoundException anfe) {
                        startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse(getString(R.string.app_link_web))));
                    }
                    // Both buttons close the tip screen once the prompt is answered.
                    finish();
                }

                @Override
                public void cancel() {
                    finish();
                }
            });
            bottomSheet.show();
        } else {
            finish();
        }
    }
}
