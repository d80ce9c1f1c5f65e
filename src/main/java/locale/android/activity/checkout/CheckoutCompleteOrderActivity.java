/*
 * Drives the second checkout step: it loads the basket summary, lets the user choose a saved card
 * or pay with points, submits the order and handles the result. onCreate starts loadOrderSummary,
 * whose result decides between the points layout and loading cards through loadCreditCards and
 * populateCards. submitOrder sends the chosen card token and points; handleOrderResult either
 * finishes at once or opens a 3D Secure screen whose result comes back through onActivityResult.
 * Every network callback switches to the UI thread before touching views. On success,
 * onOrderSuccess records analytics, clears the stored order and basket, starts two follow-up
 * queries and closes with RESULT_OK.
 */
package locale.android.activity.checkout;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.DividerItemDecoration;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import locale.android.R;
import locale.android.activity.BaseActivity;
import locale.android.activity.account.AddCreditCardActivity;
import locale.android.adapter.PaymentCardAdapter;
import locale.android.base.LocaleApplication;
import locale.android.binding.CheckoutBinding;
import locale.android.binding.ItemCardBinding;
import locale.android.bus.AnalyticsTracker;
import locale.android.event.EmptyModel;
import locale.android.event.TimeoutHolder;
import locale.android.graphql.CheckoutCompleteOrder;
import locale.android.graphql.CheckoutCompleteQuery;
import locale.android.graphql.CreditCardsQuery;
import locale.android.graphql.GraphqlClient;
import locale.android.graphql.PointsToExpireQuery;
import locale.android.graphql.PromoCodesQuery;
import locale.android.api.promo.PromoCodeFragment;
import locale.android.model.PromoTiming;
import locale.android.model.SelectableItem;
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

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

public class CheckoutCompleteOrderActivity extends BaseActivity {
	/**
	 * Request codes let onActivityResult tell an add-card return apart from a 3D Secure return.
	 */
	private static final int REQUEST_ADD_CARD = 0;
	private static final int REQUEST_3D_SECURE = 1;

	private CheckoutBinding binding;
	private Toolbar toolbar;
	private PaymentCardAdapter adapter;
	private com.google.android.material.bottomsheet.BottomSheetDialog dialog;
	/**
	 * Stays empty until applySelectedCard finds a selected card, and submitOrder sends whatever
	 * value it holds.
	 */
	private String selectedCardToken = "";
	/**
	 * Comes from the "total" intent extra; a value of exactly zero selects the points-only payment
	 * path in showOrderSummary and the "Point" label in trackOrderCheckout.
	 */
	private double total;
	/**
	 * Set from the basket total in showOrderSummary, so it stays zero until the summary query
	 * succeeds; onOrderSuccess and trackOrderCheckout read it.
	 */
	private double amount;
	private int usedPoints;

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A newly added card triggers a full reload of the card list, so the new card appears in
		// the adapter and picker.
		if (requestCode == REQUEST_ADD_CARD) {
			if (resultCode == RESULT_OK) {
				loadCreditCards();
			}
		} else if (requestCode == REQUEST_3D_SECURE) {
			if (resultCode == RESULT_OK) {
				onOrderSuccess();
			} else if (resultCode == RESULT_CANCELED) {
				// A cancelled 3D Secure step shows the payment-cancelled message and sets the
				// button back to VALID so the user can try again.
				ErrorInfo errorInfo = ErrorMessages.getInstance().getDialog(ErrorCodes.PAYMENT_CANCELLED);
				hideLoading();
				DialogUtil.showMessageDialog(this, errorInfo.getTitle(), errorInfo.getMessage());
				binding.completeOrderButton.setButtonState(LoadingButton.ButtonState.VALID);
			}
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		logEvent("Checkout 2 Screen", new String[][]{{"_source", "Checkout Screen"}});

		// The intent extras default to 0, so a launch without "total" follows the points-only
		// path.
		total = getIntent().getDoubleExtra("total", 0.0);
		usedPoints = getIntent().getIntExtra("usedPoints", 0);
		binding = DataBindingUtil.setContentView(CheckoutCompleteOrderActivity.this, R.layout.activity_checkout_complete_order);
		// The loading overlay stays visible until showOrderSummary finishes or showError hides it.
		binding.loadingView.setVisibility(View.VISIBLE);

		setSupportActionBar((Toolbar) binding.toolbarView.findViewById(R.id.toolbar));
		toolbar = (Toolbar) binding.toolbarView;
		toolbar.findViewById(R.id.toolbarButtonBack).setOnClickListener(this::onBackClick);
		((TextView) toolbar.findViewById(R.id.toolbarCheckoutStep)).setText(R.string.num_step_two);
		((TextView) toolbar.findViewById(R.id.toolbarTitleBottom)).setText(getIntent().getStringExtra("restaurantName"));

		binding.completeOrderButton.getButton().setOnClickListener(this::onCompleteOrderClick);
		// Starts the load chain; card loading only begins after the summary arrives and total is
		// non-zero.
		loadOrderSummary();
	}

	private void onBackClick(View v) {
		onCancel();
	}

	private void onCompleteOrderClick(View v) {
		// Only a VALID button submits, and switching to PROGRESS first blocks repeat taps while
		// the request is running.
		if (binding.completeOrderButton.getButtonState() == LoadingButton.ButtonState.VALID) {
			binding.completeOrderButton.setButtonState(LoadingButton.ButtonState.PROGRESS);
			submitOrder();
		}
	}

	/**
	 * trackOrderCheckout must run before the basket is cleared, because it reads the promo details
	 * from the stored basket.
	 */
	private void onOrderSuccess() {
		trackOrderCheckout();
		loadUnavailableItems();

		loadPromotion();
		AppPreferences.getInstance().setOrder(null);
		AppPreferences.getInstance().setBasket(null);
		AppPreferences.getInstance().incrementCountOfPurchase();
		// Adds the basket total from the summary, not the points-adjusted price shown on screen.
		AppPreferences.getInstance().addTotalPurchase(amount);

		// Posts events on the app-wide stream so other listeners can react to the finished order.
		LocaleApplication.getInstance().getEventStream().send(new EmptyModel());
		LocaleApplication.getInstance().getEventStream().send(new TimeoutHolder());

		// RESULT_OK tells the calling screen the order went through; onCancel returns
		// RESULT_CANCELED instead.
		setResult(RESULT_OK);
		finish();
	}

	private void submitOrder() {
		f.a.a.b apolloClient = GraphqlClient.getInstance().getApolloClient();
		CheckoutCompleteOrder.CheckoutCompleteOrderBuilder builder = CheckoutCompleteOrder.builder();
		builder.setPaymentSourceToken(selectedCardToken);
		// The payment source type is always sent as 1, whichever path was chosen.
		builder.setPaymentSourceType(1);
		builder.setPoints(usedPoints);
		apolloClient.b(builder.build()).a(new ApolloErrorCallback<CheckoutCompleteOrder.CheckoutData>() {
			@Override
			public void onSuccess(CheckoutCompleteOrder.CheckoutData response) {
				// The callback may run off the main thread, so result handling is posted to the UI
				// thread before it changes any views.
				ThreadUtil.runOnUiThread(() -> handleResult(response));
			}

			@Override
			public void onErrorDetails(int code, String name, String message) {
				ThreadUtil.runOnUiThread(() -> showErrorAndReset(code, name, message));
			}

			private void showErrorAndReset(int code, String name, String message) {
				// Sets the button back to VALID before showing the error, so a failed request can
				// be retried.
				binding.completeOrderButton.setButtonState(LoadingButton.ButtonState.VALID);
				CheckoutCompleteOrderActivity.this.showError(code, name, message);
			}

			private void handleResult(CheckoutCompleteOrder.CheckoutData data) {
				handleOrderResult(data);
			}
		});
	}

	private void handleOrderResult(CheckoutCompleteOrder.CheckoutData data) {
		// A successful status with a non-empty redirect URL starts the 3D Secure activity; the
		// order finishes later in onActivityResult.
		if (data.getCheckout().getStatus()) {
			// An empty redirect URL means no 3D Secure step is needed
			if (data.getCheckout().getRedirectUrl().equals("")) {
				onOrderSuccess();
			} else {
				Intent intent = new Intent(this, Checkout3DSecureActivity.class);
				intent.putExtra("redirectUrl", data.getCheckout().getRedirectUrl());
				startActivityForResult(intent, REQUEST_3D_SECURE);
			}
		} else {
			// A false status only sets the button back to VALID and shows no message.
			binding.completeOrderButton.setButtonState(LoadingButton.ButtonState.VALID);
		}
	}

	/**
	 * Fetches the basket summary; showOrderSummary fills the screen and decides which payment path
	 * to show.
	 */
	private void loadOrderSummary() {
		GraphqlClient.getInstance().getApolloClient()
			.d(CheckoutCompleteQuery.builder().build())
			.a(new ApolloErrorCallback<CheckoutCompleteQuery.Data>() {
			@Override
			public void onSuccess(CheckoutCompleteQuery.Data response) {
				ThreadUtil.runOnUiThread(() -> handleResult(response));
			}

			@Override
			public void onErrorDetails(int code, String name, String message) {
				ThreadUtil.runOnUiThread(() -> showErrorAndReset(code, name, message));
			}

			private void showErrorAndReset(int code, String name, String message) {
				// Unlike submitOrder, no button reset is needed here; showError hides the loading
				// overlay.
				CheckoutCompleteOrderActivity.this.showError(code, name, message);
			}

			private void handleResult(CheckoutCompleteQuery.Data data) {
				showOrderSummary(data);
			}
		});
	}

	/**
	 * Matching ignores case, so "VISA" and "Visa" both return the Visa icon; a brand not listed
	 * returns R.color.white.
	 */
	private int getCardBrandIcon(String brand) {
		switch (brand.toLowerCase()) {
			case "american express":
				return R.drawable.ic_credit_card_american_express;

			case "mastercard":
				return R.drawable.ic_credit_card_mastercard;

			case "visa":
				return R.drawable.ic_credit_card_visa;

			case "jcb":
				return R.drawable.ic_credit_card_jcb;

			case "unionpay":
				return R.drawable.ic_credit_card_union_pay;

			case "discover":
				return R.drawable.ic_credit_card_discover;

			case "diners club":
				return R.drawable.ic_credit_card_diners_club;
			default:
				return R.color.white;
		}
	}

	/**
	 * Called after the summary when payment is not points-only, and again after a card is added.
	 */
	private void loadCreditCards() {
		GraphqlClient.getInstance().getApolloClient()
			.d(CreditCardsQuery.builder().build())
			.a(new ApolloErrorCallback<CreditCardsQuery.Data>() {
			@Override
			public void onSuccess(CreditCardsQuery.Data response) {
				ThreadUtil.runOnUiThread(() -> handleResult(response));
			}

			@Override
			public void onErrorDetails(int code, String name, String message) {
				ThreadUtil.runOnUiThread(() -> showErrorAndReset(code, name, message));
			}

			private void showErrorAndReset(int code, String name, String message) {
				CheckoutCompleteOrderActivity.this.showError(code, name, message);
			}

			private void handleResult(CreditCardsQuery.Data data) {
				populateCards(data);
			}
		});
	}

	private void onCancel() {
		setResult(RESULT_CANCELED);
		finish();
	}

	private void onAddCardClick(View v) {
		openAddCard();
	}

	private void onChangeCardClick(View v) {
		showChangePaymentDialog();
	}

	private void onChangeCardClickAlt(View v) {
		showChangePaymentDialog();
	}

	/**
	 * The local binding here is the dialog's ItemCardBinding and hides the activity's binding
	 * field inside this method.
	 */
	private void showChangePaymentDialog() {
		logEvent("Change Payment Method Dialog");

		dialog = new com.google.android.material.bottomsheet.BottomSheetDialog(CheckoutCompleteOrderActivity.this);
		ItemCardBinding binding = DataBindingUtil.bind(getLayoutInflater().inflate(R.layout.dialog_credit_card, null));

		binding.iconImageView.setOnClickListener(this::dismissDialog);
		binding.titleTextView.setOnClickListener(this::dismissDialogOnCancel);
		binding.subtitleTextView.setOnClickListener(this::onCardSelectedClick);
		binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
		binding.recyclerView.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
		// Reuses the adapter built by populateCards, so the picker shows the last loaded card list
		// and its selection state.
		binding.recyclerView.setAdapter(adapter);
		dialog.setContentView(binding.getRoot());
		// The sheet cannot be closed by back or an outside tap, so one of the three click targets
		// must dismiss it.
		dialog.setCancelable(false);
		dialog.show();
	}

	private void dismissDialog(View v) {
		dialog.dismiss();
	}

	private void dismissDialogOnCancel(View v) {
		dialog.dismiss();
	}

	/**
	 * Applies the selection before dismissing, so the card row on the main screen matches the
	 * choice.
	 */
	private void onCardSelectedClick(View v) {
		applySelectedCard();
		dialog.dismiss();
	}

	/**
	 * Callback from PaymentCardAdapter; a result of 0 closes the picker if it is open and opens
	 * the add-card screen.
	 */
	private void onAddCardResult(int result) {
		if (result == 0) {
			if (dialog != null) {
				dialog.dismiss();
			}
			openAddCard();
		}
	}

	/**
	 * promoUsed depends on the basket's gain stage: ORDER or AFTER logs getGainAmount,
	 * BEFORE_AFTER logs getBeforeGainAmount, and any other stage or a null basket logs "0".
	 */
	private void trackOrderCheckout() {
		PromoCodeFragment basket = AppPreferences.getInstance().getBasket();
		String promoCode = "";
		String promoUsed = "0";
		if (basket != null) {
			promoCode = basket.getCode();
			if (basket.getGainStage().equals(PromoTiming.ORDER.getText()) || basket.getGainStage().equals(PromoTiming.AFTER.getText())) {
				promoUsed = basket.getGainAmount() + "";
			} else if (basket.getGainStage().equals(PromoTiming.BEFORE_AFTER.getText())) {
				promoUsed = basket.getBeforeGainAmount() + "";
			}
		}
		logEvent("Order Checkout",
			new String[]{"_amount", amount + ""},
			new String[]{"_restaurantName", getIntent().getStringExtra("restaurantName")},
			new String[]{"_promotionCode", promoCode + ""},
			new String[]{"_promotionUsed", promoUsed + ""},
			new String[]{"_pointsUsed", usedPoints + ""},
			new String[]{"_paymentMethod", total == 0 ? "Point" : "Credit Card"}
		);
	}

	/**
	 * Reads the isSelected flags stored in the adapter items; the "add new" string entry fails the
	 * instanceof check and is skipped.
	 */
	private void applySelectedCard() {
		// The last selected card in the list wins
		SelectableItem selectedItem = null;
		if (adapter == null) {
			return;
		}
		for (Object item : adapter.getItems()) {
			if ((item instanceof SelectableItem) && ((SelectableItem) item).isSelected) {
				selectedItem = (SelectableItem) item;
			}
		}

		if (selectedItem != null) {
			selectedCardToken = selectedItem.item.getUid();
			// Only the last four digits are shown, after a fixed mask.
			binding.creditCardText.setText("**** **** **** " + selectedItem.item.getLast4());
			binding.cardLogoImage.setImageResource(getCardBrandIcon(selectedItem.item.getMethod()));
		}
	}

	/**
	 * Builds a new adapter on each call, replacing the one the picker dialog uses.
	 */
	private void populateCards(CreditCardsQuery.Data data) {
		adapter = new PaymentCardAdapter(CheckoutCompleteOrderActivity.this, this::onAddCardResult);
		adapter.addItem(getString(R.string.add_new));

		for (CreditCardsQuery.CreditCard item : data.getUser().getCreditCards()) {
			adapter.addItem(new SelectableItem(item));
		}

		// The first entry is the "add new" row, so more than one means there are saved cards
		if (adapter.getItemCount() > 1) {
			binding.cardView2.setVisibility(View.VISIBLE);
			binding.cardView3.setVisibility(View.GONE);
			// With saved cards the button becomes VALID, and applySelectedCard copies any
			// preselected card; if none is selected, selectedCardToken keeps its earlier value.
			binding.completeOrderButton.setButtonState(LoadingButton.ButtonState.VALID);
			applySelectedCard();
		} else {
			binding.cardView2.setVisibility(View.GONE);
			binding.cardView3.setVisibility(View.VISIBLE);
			binding.completeOrderButton.setButtonState(LoadingButton.ButtonState.INVALID);
			// With no saved cards the button stays INVALID, and the add-payment text is the way
			// forward.
			binding.addAPaymentTextView.setOnClickListener(this::onAddCardClick);
		}
	}

	private void showOrderSummary(CheckoutCompleteQuery.Data data) {
		SimpleDateFormat sdf = new SimpleDateFormat("HH:mm", Locale.getDefault());
		sdf.setTimeZone(TimeZone.getDefault());

		amount = data.getBasket().getTotal();
		// Example: if getPointsToPounds returns 0.01 and usedPoints is 500, pointsValue is 5.0, so
		// a 12.00 basket shows a total of 7.00.
		double pointsValue = AppPreferences.getInstance().getPointsToPounds() * usedPoints;
		String formattedTotal = PriceFormat.formatPound(amount - pointsValue);
		// The points-only path shows the whole amount in eCoins, swaps in the wallet icon, hides
		// the card text and change link, and enables the button without loading any cards.
		if (total == 0) {
			formattedTotal = AppPreferences.getInstance().convertToPoints(amount) + " eCoins";
			binding.cardLogoLayout.setBackgroundResource(R.drawable.bg_pay_with_wallet);
			binding.cardLogoImage.setImageResource(R.drawable.ic_wallet);
			binding.labelPayText.setVisibility(View.VISIBLE);
			binding.labelBottomText.setVisibility(View.VISIBLE);
			binding.creditCardText.setVisibility(View.INVISIBLE);
			binding.changeText.setVisibility(View.INVISIBLE);
			binding.completeOrderButton.setButtonState(LoadingButton.ButtonState.VALID);
		} else {
			loadCreditCards();
			binding.cardLogoLayout.setOnClickListener(this::onChangeCardClick);
			binding.changeText.setOnClickListener(this::onChangeCardClickAlt);
		}
		binding.totalText.setText(formattedTotal);

		// Without a pre-order time the label reads "ASAP!"; with one, the UTC value is moved to
		// the device zone and formatted as HH:mm.
		String timeText = "ASAP!";
		if (data.getBasket().getPreOrder() != null) {
			Date date = new DateTime(data.getBasket().getPreOrder(), DateTimeZone.UTC).withZone(DateTimeZone.getDefault()).toDate();
			timeText = sdf.format(date);
			// The estimated-time line is hidden for pre-orders, although it is still filled in
			// below.
			binding.timeText.setVisibility(View.INVISIBLE);
		}

		String typeText;
		String customerText;
		if (data.getBasket().getDelivery()) {
			String deliverToName = data.getBasket().getAddress().getTitle();
			typeText = String.format(getString(R.string.deliver_to_x_y), deliverToName, timeText);
			customerText = data.getBasket().getAddress().getAddressLine1() + " " + data.getBasket().getAddress().getPostalCode();
			// Hides the address line when the address title equals "line1 postcode", so the same
			// text is not shown twice.
			if (deliverToName.equals(data.getBasket().getAddress().getAddressLine1() + " " + data.getBasket().getAddress().getPostalCode())) {
				binding.addressText.setVisibility(View.GONE);
			}
		} else {
			typeText = String.format(getString(R.string.collection_at_x_y), getIntent().getStringExtra("restaurantName"), timeText);
			customerText = data.getBasket().getRestaurant().getAddress().getAddressLine1() + " " + data.getBasket().getRestaurant().getAddress().getPostalCode();
		}
		// Html.fromHtml renders any markup in the formatted string resource.
		binding.typeText.setText(Html.fromHtml(typeText));
		binding.addressText.setText(customerText);

		// Both ends of the estimate are UTC values converted to the device zone and shown as HH:mm
		// in the time range.
		Date minTime = new DateTime(data.getBasket().getEarliestEstimatedTime(), DateTimeZone.UTC).withZone(DateTimeZone.getDefault()).toDate();
		Date maxTime = new DateTime(data.getBasket().getLatestEstimatedTime(), DateTimeZone.UTC).withZone(DateTimeZone.getDefault()).toDate();
		String estimatedTime = String.format(getString(R.string.estimated_time_x_y), sdf.format(minTime), sdf.format(maxTime));
		binding.timeText.setText(estimatedTime);
		// Hiding the overlay last means a failure in any step above leaves it visible.
		binding.loadingView.setVisibility(View.GONE);
	}

	/**
	 * Maps the code, name and message through ErrorMessages, hides loading and shows a dialog; it
	 * does not change the button state.
	 */
	private void showError(int code, String name, String message) {
		ErrorInfo errorInfo = ErrorMessages.getInstance().getError(code, name, message);
		hideLoading();
		DialogUtil.showMessageDialog(this, errorInfo.getTitle(), errorInfo.getMessage());
	}

	private void openAddCard() {
		Intent intent = new Intent(CheckoutCompleteOrderActivity.this, AddCreditCardActivity.class);
		// The "_source" extra names this screen as the entry point to the add-card screen.
		intent.putExtra("_source", "Checkout 2");
		startActivityForResult(intent, REQUEST_ADD_CARD);
	}

	/**
	 * Failures are ignored; on success, the first expiring-points entry is stored and the user
	 * profile is tracked again.
	 */
	public void loadPromotion() {
		GraphqlClient.getInstance().getApolloClient().d(PointsToExpireQuery.builder().build())
			.a(new ApolloCodeCallback<PointsToExpireQuery.Data>() {
				@Override
				public void onErrorCode(int code) {
				}

				@Override
				public void onSuccess(PointsToExpireQuery.Data responseBody) {
					ThreadUtil.runOnUiThread(() -> {
						if (responseBody.getUser().getPointsToExpire() != null && responseBody.getUser().getPointsToExpire().size() > 0) {
							// Only the first entry is stored
							for (PointsToExpireQuery.PointsExpire playerInfo : responseBody.getUser().getPointsToExpire()) {
								AppPreferences.getInstance().setPointsExpire(playerInfo.getPoints() + "");
								AppPreferences.getInstance().setPointsExpireDate(playerInfo.getExpiresAt());
								break;
							}
						}
						// Runs even when no points are due to expire, so the profile is refreshed
						// after every successful response.
						AnalyticsTracker.getInstance().trackUserProfile();
					});
				}
			});
	}

	/**
	 * Scans promo codes for ones that are unused and not expired; isApply becomes true if any
	 * match, and the last match sets the stored promo type.
	 */
	public void loadUnavailableItems() {
		GraphqlClient.getInstance().getApolloClient().d(PromoCodesQuery.builder().build())
			.a(new ApolloCodeCallback<PromoCodesQuery.Data>() {
				@Override
				public void onErrorCode(int code) {
				}

				@Override
				public void onSuccess(PromoCodesQuery.Data responseBody) {
					ThreadUtil.runOnUiThread(() -> {
						// An empty list changes no preferences and skips profile tracking, leaving
						// the previous promo flags as they were.
						if (responseBody.getPromoCodes().size() > 0) {
							boolean isApply = false;
							for (PromoCodesQuery.PromoCode code : responseBody.getPromoCodes()) {
								if (code.getUsedAt() == null && !DateUtil.isPast(code.getExpiryAt())) {
									AppPreferences.getInstance().setLastPromoType(code.getType());
									isApply = true;
								}
							}
							AppPreferences.getInstance().setPromoApplied(isApply);
							AnalyticsTracker.getInstance().trackUserProfile();
						}
					});
				}
			});
	}
}
