/*
 * Runs the checkout screen for the current basket. It loads the basket through GraphqlClient,
 * together with the user's points and buckets when a token is stored, then draws the items,
 * suggestions, promo row and price totals, and places the order. Each change made here, such as
 * selecting or removing a promo, removing an item or setting an address, is sent as a mutation
 * whose success path calls loadPointsAndCheckout, which leads to showBasket and refreshTotals on
 * the UI thread. The points to spend live in pointsToUse, which refreshTotals caps and placeOrder
 * sends. Sign-up, address, verification and item screens are started with request codes 1 to 7 and
 * routed back through onActivityResult.
 */
package locale.android.activity.checkout;

import androidx.core.content.ContextCompat;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.List;

import locale.android.R;
import locale.android.activity.AddItemActivity;
import locale.android.activity.BaseActivity;
import locale.android.activity.account.CreateNewAddressActivity;
import locale.android.activity.account.EmailVerificationActivity;
import locale.android.activity.account.SignUpActivity;
import locale.android.activity.account.SmsConfirmationActivity;
import locale.android.adapter.CheckoutOrderAdapter;
import locale.android.adapter.PeopleAlsoAddedAdapter;
import locale.android.adapter.PromoCodeAdapter2;
import locale.android.itemdecoration.SpacingItemDecoration;
import locale.android.base.LocaleApplication;
import locale.android.binding.DialogButtonsBinding;
import locale.android.binding.ListDialogBinding;
import locale.android.binding.OrderDetailBinding2;
import locale.android.binding.RemoveItemDialogBinding;
import locale.android.binding.ShareTheLoveBindingBase;
import locale.android.binding.UsePointsBinding;
import locale.android.event.EmptyModel;
import locale.android.event.TimeoutHolder;
import locale.android.graphql.BasketQuery;
import locale.android.graphql.BasketWithPointsQuery;
import locale.android.graphql.ClearBasketMutation;
import locale.android.graphql.ConfirmBasketMutation;
import locale.android.graphql.GraphqlClient;
import locale.android.graphql.RemoveItemFromBasketMutation;
import locale.android.graphql.RestaurantItemQuery;
import locale.android.graphql.SelectPromoCodeMutation;
import locale.android.graphql.SetBasketAddressMutation;
import locale.android.graphql.UnSelectPromoCodeMutation;
import locale.android.graphql.UsePromoCodeMutation;
import locale.android.graphql.UserQuery;
import locale.android.api.promo.BasketFragment;
import locale.android.api.promo.PromoCodeFragment;
import locale.android.model.DeliveryAddress;
import locale.android.model.PromoRewardType;
import locale.android.model.PromoTiming;
import locale.android.model.SelectableItem2;
import locale.android.util.ApolloCodeCallback;
import locale.android.util.ApolloErrorCallback;
import locale.android.util.ApolloParamsCallback;
import locale.android.util.AppPreferences;
import locale.android.util.DialogUtil;
import locale.android.util.ErrorCodes;
import locale.android.util.ErrorInfo;
import locale.android.util.ErrorMessages;
import locale.android.util.EventCodes;
import locale.android.util.PriceFormat;
import locale.android.util.ThreadUtil;
import locale.android.widget.ButtonTextStyle;
import locale.android.widget.LoadingButton;
import locale.android.widget.VisiblePasswordTransformation;
import locale.android.widget.dialog.CustomModalBottomSheet;
import locale.android.widget.dialog.DescriptionContent;

public class CheckoutActivity extends BaseActivity
{
    private Toolbar                  toolbar;
    /**
     * Data-binding root of activity_checkout. Every view update in this class goes through it, so
     * onCreate sets it before the first request is started.
     */
    private OrderDetailBinding2      binding;
    /**
     * Lists the basket items. Tap, long press and swipe on a row reach openEditItem or
     * showItemOptionsDialog through the listener built in onCreate.
     */
    private CheckoutOrderAdapter     basketAdapter;
    /**
     * Horizontal list of the basket's peopleAlsoAdded entries; a tap opens AddItemActivity through
     * openItemEditor.
     */
    private PeopleAlsoAddedAdapter   suggestionAdapter;
    /**
     * Last basket passed to showBasket, and null until the first load succeeds. refreshTotals,
     * openEditItem, showPriceHelp and the collection case of updateDeliveryHeader read it
     * directly, so they rely on a basket having been shown.
     */
    private BasketFragment           checkout;
    /**
     * Points the user can spend. For signed-in users this is the server value; for guests it is
     * the stored starting points plus any points promo, as set in showBasket and onCreate.
     */
    private int                      pointsBalance    = 0;
    /**
     * Points applied to this order: 0 means none and a positive value is a count. -1 asks
     * refreshTotals to use as many as the balance and total allow, and refreshTotals then replaces
     * it with that count. placeOrder sends whatever value is held when checkout is pressed.
     */
    private int                      pointsToUse      = 0;
    /**
     * Points of the bucket whose id matches the stored excluded bucket id. It is copied into
     * pointsToUse on each signed-in load while autoApplyPoints holds, and keeps its last value
     * when no bucket matches.
     */
    private int                      defaultPointsToUse = 0;
    /**
     * True until the user removes points or enters an amount. After that, later basket reloads
     * stop overwriting the user's choice with defaultPointsToUse.
     */
    private boolean                  autoApplyPoints  = true;
    /**
     * These three are filled by the UserQuery in onCreate and read by showShareDialog. They stay
     * null, null and 0 when the response has no ref data or the query fails.
     */
    String                           userName;
    String                           referralCode;
    int                              referralPoints;

    private void onAddressLabelClick(final View view)
    {
        // A tap on the address label only records an analytics event; updateDeliveryHeader fills
        // the header itself.
        logEvent("Address Label Click");
    }

    /**
     * Opens the points picker only when at least one point is available. With a zero or negative
     * balance it shows the NO_POINTS message instead.
     */
    private void onPointsClick(final View view)
    {
        if (pointsBalance < 1)
        {
            ErrorInfo dialog = ErrorMessages.getInstance().getDialog(ErrorCodes.NO_POINTS);

            DialogUtil.showMessageDialog(getActivityContext(), dialog.getTitle(), dialog.getMessage());
        }
        else
        {
            logEvent("Use Points Screen", new String[][] {
                    { "_source", "Checkout" }
            });

            showUsePointsDialog();
        }
    }

    private void onDeliveryFeeClick(final View view)
    {
        logEvent("Delivery Fee Label Click");
    }

    private void onUserPointsClick(final View view)
    {
        logEvent("User Points Label Click");
    }

    /**
     * Reloads the basket and redraws the screen; it runs on create and after every successful
     * change. With a stored token it uses BasketWithPointsQuery, so the points balance and buckets
     * arrive with the basket. Without a token it uses BasketQuery, and showBasket works out the
     * guest balance. Both success paths end in showBasket on the UI thread.
     */
    private void loadPointsAndCheckout()
    {
        if (AppPreferences.getInstance().hasToken())
        {
            GraphqlClient.getInstance().getApolloClient().d(BasketWithPointsQuery.builder().build()).a(new ApolloErrorCallback<BasketWithPointsQuery.Data>()
            {
                @Override
                public void onErrorDetails(int code, String details, String message)
                {
                    //Basket Empty
                    if (code == EventCodes.BASKET_EMPTY)
                    {
                        // An empty basket clears the stored order, notifies the event stream and
                        // closes the screen. Through the finish override, the caller sees
                        // RESULT_OK.
                        AppPreferences.getInstance().setOrder(null);
                        LocaleApplication.getInstance().getEventStream().post(new EmptyModel());
                        finish();
                    }
                    else
                    {
                        // Other errors go to handleError, which changes views and so runs on the
                        // UI thread.
                        ThreadUtil.runOnUiThread(() -> handleError(code, details, message));
                    }
                }

                @Override
                public void onSuccess(BasketWithPointsQuery.Data response)
                {
                    ThreadUtil.runOnUiThread(() ->
                    {
                        // The server balance replaces any guest or earlier value before showBasket
                        // recomputes the totals.
                        pointsBalance = response.getUser().getPoints();
                        if (autoApplyPoints)
                        {
                            // When several buckets share the stored id, the last one wins.
                            // Example: buckets (id 3, 120 points) and (id 7, 40 points) with
                            // stored id 7 give defaultPointsToUse 40.
                            for (BasketWithPointsQuery.BucketPoint bucketPoint : response.getUser().getBucketPoints())
                            {
                                if (AppPreferences.getInstance().getLocaleBarExcludedBucketId() == bucketPoint.getBucketId())
                                {
                                    defaultPointsToUse = bucketPoint.getPoints();
                                }
                            }

                            // This overwrites any pointsToUse chosen on the current screen, which
                            // is why removePoints and the amount branch of applyPoints clear
                            // autoApplyPoints.
                            pointsToUse = defaultPointsToUse;
                        }
                        // Posts the fresh balance as a TimeoutHolder on the application event
                        // stream before the basket is drawn.
                        LocaleApplication.getInstance().getEventStream().post(new TimeoutHolder(pointsBalance));
                        showBasket(response.getBasket().getFragments().getBasketFragment());
                    });
                }
            });
        }
        else
        {
            // Guest path: the basket comes without user data, so showBasket sets pointsBalance
            // from the starting points.
            GraphqlClient.getInstance().getApolloClient().d(BasketQuery.newBuilder().build()).a(new ApolloErrorCallback<BasketQuery.Data>()
            {
                @Override
                public void onErrorDetails(int code, String details, String message)
                {
                    //Basket Empty
                    if (code == EventCodes.BASKET_EMPTY)
                    {
                        AppPreferences.getInstance().setOrder(null);
                        LocaleApplication.getInstance().getEventStream().post(new EmptyModel());
                        finish();
                    }
                    else
                    {
                        ThreadUtil.runOnUiThread(() -> handleError(code, details, message));
                    }
                }

                @Override
                public void onSuccess(BasketQuery.Data response)
                {
                    ThreadUtil.runOnUiThread(() -> showBasket(response.getBasket().getFragments().getBasketFragment()));
                }
            });
        }

    }

    /**
     * Shows the right response to a failed request. It first hides the loading overlay so the
     * spinner does not stay over the dialog, then looks up the title and message for the code.
     * Non-deliverable addresses, a required address, order amount limits and code 1003 each get
     * their own flow; other codes get a plain message dialog. Any exception while building the
     * dialog is printed and dropped, so a failure inside this method does not propagate to the
     * request callback.
     */
    private void handleError(int errorCode, String description, String errorType, String... params)
    {
        binding.progressOverlay.setVisibility(View.GONE);

        try
        {
            ErrorInfo info = ErrorMessages.getInstance().getError(errorCode, description, errorType);

            // The sheet offers clearing the basket (positive) or entering another address
            // (negative). Both lead on through clearBasket or the request 5 result.
            if (errorCode == EventCodes.ADDRESS_NOT_DELIVERABLE)
            {
                DescriptionContent content = new DescriptionContent();

                content.setDescription(info.getMessage());

                CustomModalBottomSheet sheet = new CustomModalBottomSheet(this, content);
                sheet.setTitle(info.getTitle());
                sheet.setPositiveText(getString(R.string.clear_basket));
                sheet.setNegativeText(getString(R.string.cancel));

                sheet.setActionListener(new CustomModalBottomSheet.ActionListener()
                {
                    @Override
                    public void onConfirm()
                    {
                        clearBasket();
                    }

                    @Override
                    public void cancel()
                    {
                        // Cancel opens address creation, prefilled with the saved address title.
                        // Request 5 returns to onActivityResult, which sets the new address and
                        // reloads the basket.
                        DeliveryAddress deliveryDetails = AppPreferences.getInstance().getDeliveryDetails();
                        Intent          intent          = new Intent(getActivityContext(), CreateNewAddressActivity.class);
                        intent.putExtra("place_name", deliveryDetails.getAddressTitle());
                        intent.putExtra("fromCheckout", true);

                        startActivityForResult(intent, 5);
                    }
                });
                sheet.show();

            }
            else if (errorCode == EventCodes.ADDRESS_REQUIRED)
            {
                // Uses the saved address if one exists; otherwise opens address creation.
                startAddressFlow();
            }
            else if (errorCode == EventCodes.MINIMUM_ORDER_AMOUNT && params != null && params.length > 0)
            {
                // Limit messages need the amount from the server params: params[0] is formatted as
                // a price into [:par1]. Without params the code falls through to the generic
                // message, which is what happens for every caller except showOrderError.
                DialogUtil.showMessageDialog(getActivityContext(), info.getTitle(), info.getMessage().replace("[:par1]", PriceFormat.formatPriceString(params[0])));
            }
            else if (errorCode == EventCodes.MAXIMUM_ORDER_AMOUNT && params != null && params.length > 0)
            {
                DialogUtil.showMessageDialog(getActivityContext(), info.getTitle(), info.getMessage().replace("[:par1]", PriceFormat.formatPriceString(params[0])));
            }
            // If unauthorized flow
            else if (errorCode == 1003)
            {
                // The text for this case is fetched again with empty details, so the message shown
                // does not depend on the server description. Closing, confirming or cancelling the
                // sheet all log the user out.
                ErrorInfo                  errorInfo = ErrorMessages.getInstance().getError(1003, "", "");
                locale.android.widget.dialog.DescriptionContent content   = new locale.android.widget.dialog.DescriptionContent();
                content.setDescription(errorInfo.getMessage());
                CustomModalBottomSheet bottomSheet = new CustomModalBottomSheet(this,content);
                bottomSheet.setTitle(errorInfo.getTitle());
                bottomSheet.hideNegative();
                bottomSheet.setPositiveText("Ok");
                bottomSheet.setCloseListener(new CustomModalBottomSheet.CloseListener() {
                    @Override
                    public void close()
                    {
                        logout();
                    }
                });
                bottomSheet.setActionListener(new CustomModalBottomSheet.ActionListener() {
                    @Override
                    public void onConfirm()
                    {
                        logout();
                    }

                    @Override
                    public void cancel()
                    {
                        logout();
                    }
                });
                bottomSheet.show();
            }
            else
            {
                // Every other code, and limit errors without params, end here as a plain title and
                // message dialog.
                DialogUtil.showMessageDialog(getActivityContext(), info.getTitle(), info.getMessage());
            }
        }
        catch (Exception ex)
        {
            // Printing and dropping the exception keeps a failed lookup or dialog build from
            // closing the checkout.
            ex.printStackTrace();
        }

    }

    /**
     * Hands over to the completion screen. It copies this screen's extras and adds the server
     * total, the points actually sent and the restaurant name. The result comes back as request 2,
     * which resets the checkout button and closes this screen on RESULT_OK.
     */
    private void openOrderComplete(double total)
    {
        Intent intent = new Intent(getActivityContext(), NewCheckoutCompleteOrderActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtras(getIntent());
        intent.putExtra("total", total);
        intent.putExtra("usedPoints", pointsToUse);
        intent.putExtra("restaurantName", checkout.getRestaurant().getName());
        startActivityForResult(intent, 2);
    }

    /**
     * Acts only when the button is VALID, so taps during PROGRESS, while an order is in flight,
     * are ignored. Signed-in users place the order at once; guests go to sign-up first with
     * request 4.
     */
    private void onCheckoutClick(final View view)
    {
        if (binding.checkoutButton.getButtonState() != LoadingButton.ButtonState.VALID)
        {
            return;
        }
        if (AppPreferences.getInstance().hasToken())
        {
            //User has an token so place an order
            binding.checkoutButton.setButtonState(LoadingButton.ButtonState.PROGRESS);
            // The button shows progress until showOrderError or the completion screen's result
            // resets it.
            placeOrder(pointsToUse);
        }
        else
        {
            //User does not have an token so go to sign up /signin
            Intent intent = new Intent(getActivityContext(), SignUpActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("fromCheckout", true);
            // After a successful sign-up, onActivityResult runs startAddressFlow, which sets the
            // address and reloads the basket. The order is not placed until checkout is pressed
            // again.
            startActivityForResult(intent, 4);
        }
    }

    private void onSubtotalClick(final View view)
    {
        logEvent("Subtotal Label Click");
    }

    private void onTotalClick(final View view)
    {
        logEvent("Total Label Click");
    }

    /**
     * Draws a loaded basket and keeps shared state in step. It stores the basket in preferences,
     * notifies the event stream, refills both adapters, syncs a missing server address and updates
     * the header. It then records the applied promo in preferences and works out the guest
     * balance. Last, it refreshes the totals and promo row and hides the overlay. refreshTotals
     * and updatePromoRow read the promo stored here, so the setBasket calls must come before them.
     */
    private void showBasket(BasketFragment checkout)
    {
        //Store basket
        AppPreferences.getInstance().setOrder(checkout);
        LocaleApplication.getInstance().getEventStream().post(new EmptyModel());

        this.checkout = checkout;

        DeliveryAddress deliveryDetails = AppPreferences.getInstance().getDeliveryDetails();

        // For collection, this line shows the restaurant address. updateDeliveryHeader writes the
        // line only for DELIVERY, so the text set here is kept.
        if (!deliveryDetails.getHow().equals("DELIVERY"))
        {
            binding.addressView.setTimeAndAddress("ASAP | " + checkout.getRestaurant().getAddress().getFullAddress());
        }

        basketAdapter.clear();
        // The raw cast lets the typed item list be passed as the adapter's List<Object>; a cast
        // creates no new list.
        basketAdapter.addItems((List<Object>) (List) checkout.getItems());

        ((TextView) toolbar.findViewById(R.id.toolbarTitleBottom)).setText(checkout.getRestaurant().getName());

        // When the server basket has no address but a saved one exists, the saved one is sent with
        // refreshOnChange false. That way this sync does not start another load from inside
        // showBasket.
        if (checkout.getAddress() == null && deliveryDetails.getAddressId() != 0)
        {
            setDeliveryAddress(deliveryDetails.getAddressId(), false);
        }

        // Called here to redraw the delivery header on the UI thread.
        onConnectionLost();

        // Clearing first makes the suggestion list empty when the new basket has none. The layout
        // is only made visible here, not hidden.
        suggestionAdapter.clear();

        if (checkout.peopleAlsoAdded() != null && checkout.peopleAlsoAdded().size() > 0)
        {
            suggestionAdapter.addItems((List<Object>) (List) checkout.peopleAlsoAdded());

            binding.suggestionLayout.setVisibility(View.VISIBLE);
        }

        if (checkout.getPromoCode() == null)
        {
            // A basket without a promo clears the stored promo. updatePromoRow then shows the
            // entry prompt, and refreshTotals skips the promo rows.
            AppPreferences.getInstance().setBasket(null);

            // Guests have no server balance, so theirs is reset to the starting points on each
            // load.
            if (!AppPreferences.getInstance().hasToken())
            {
                pointsBalance = (int) AppPreferences.getStartingPoints();
                LocaleApplication.getInstance().getEventStream().post(new TimeoutHolder(pointsBalance));
            }
        }
        else
        {
            PromoCodeFragment promoCode = checkout.getPromoCode().getFragments().getPromoCodeFragment();
            AppPreferences.getInstance().setBasket(promoCode);

            if (!AppPreferences.getInstance().hasToken())
            {
                // A guest points promo adds to the starting points. A BEFORE stage adds the full
                // gain, BEFORE_AFTER adds only the before part, and any other stage adds nothing.
                // Example: 500 starting points and a BEFORE promo of 200 give a balance of 700.
                if (promoCode.getGainType().equals(PromoRewardType.POINTS.getText()))
                {
                    pointsBalance = (int) AppPreferences.getStartingPoints();

                    if (promoCode.getGainStage().equals(PromoTiming.BEFORE.getText()))
                    {
                        pointsBalance += (int) promoCode.getGainAmount();
                    }
                    else if (promoCode.getGainStage().equals(PromoTiming.BEFORE_AFTER.getText()))
                    {
                        pointsBalance += (int) promoCode.getBeforeGainAmount();
                    }

                    LocaleApplication.getInstance().getEventStream().post(new TimeoutHolder(pointsBalance));
                }
            }
        }

        // The label is set from the balance for every user; refreshTotals sets it again for a
        // POINTS promo.
        binding.userPointsLabel.setText(String.format(getString(R.string.you_have_x_points), "" + pointsBalance));
        binding.userPointsLabel.setOnClickListener(this::onUserPointsClick);

        refreshTotals();

        updatePromoRow();

        binding.progressOverlay.setVisibility(View.GONE);
    }

    /**
     * Uses the promo stored by showBasket to choose what the row shows. Without a promo it shows a
     * prompt that opens the promo picker; with one it shows the applied code, and a tap asks to
     * remove it. refreshTotals shows the discount row, so this method hides the row only when no
     * promo is stored.
     */
    private void updatePromoRow()
    {
        if (AppPreferences.getInstance().getBasket() == null)
        {
            binding.promoCodeLabel.setText(R.string.have_a_discount_enter_promo_code);
            binding.promoDiscountRow.setVisibility(View.GONE);
            binding.promoCodeLabel.setOnClickListener(this::onPromoClick);
        }
        else
        {
            PromoCodeFragment promoCode = AppPreferences.getInstance().getBasket();
            // The string is passed through Html.fromHtml, so markup in the resource is rendered.
            binding.promoCodeLabel.setText(Html.fromHtml(String.format(getString(R.string.promo_code_x_remove), promoCode.getCode())));
            binding.promoCodeLabel.setOnClickListener(this::confirmRemovePromo);
        }
    }

    /**
     * Recomputes every price row from the stored basket. It starts from the server delivery fee,
     * subtotal, total and small order fee, and waives the delivery fee above the restaurant
     * threshold. It then fills the promo discount row, resolves and caps the points to spend,
     * subtracts their value from the total and writes the rows. Points reduce only the total
     * shown; the total in checkout is left unchanged.
     */
    private void refreshTotals()
    {
        boolean isPointsPromo = false;
        double promoAmount = 0;

        // Without deliveryFee settings, the threshold stays 0 and the waiver stays off.
        if (checkout.getRestaurant().deliveryFee() != null)
        {
            promoAmount = checkout.getRestaurant().deliveryFee().freeDeliveryMoreThanAmount();
            isPointsPromo = checkout.getRestaurant().deliveryFee().freeDeliveryMoreThanEnabled();
        }

        double deliveryFee = checkout.getDeliveryFee();
        double total       = checkout.subTotal();
        double cartTotal   = checkout.getTotal();
        double smallOrderFee = checkout.smallAmountFee();

        // The waiver needs a subtotal strictly above the threshold. Example: a threshold of 15.00
        // and a subtotal of 20.00 show a fee of 0, while a subtotal of exactly 15.00 keeps the
        // fee. Only the fee shown changes; cartTotal still comes from the server.
        if (isPointsPromo)
        {
            if (total > promoAmount)
            {
                deliveryFee = 0;
            }
        }

        if (AppPreferences.getInstance().getBasket() != null)
        {
            PromoCodeFragment promoCode = AppPreferences.getInstance().getBasket();

            // A gain type that matches none of the cases leaves the promo row as it was.
            switch (promoCode.getGainType())
            {
                case "FREE_DELIVERY":
                {
                    // The discount equals the fee left after any threshold waiver. With no fee
                    // left, the row is not shown here.
                    if (deliveryFee > 0)
                    {
                        binding.promoDiscountTitle.setText(R.string.promo_free_delivery);
                        binding.promoDiscountValue.setText("-" + PriceFormat.formatPound(deliveryFee));
                        binding.promoDiscountRow.setVisibility(View.VISIBLE);
                    }
                }
                break;
                case "AMOUNT":
                {
                    double discount = promoCode.getGainAmount();
                    binding.promoDiscountValue.setText("-" + PriceFormat.formatPound(discount));
                    binding.promoDiscountRow.setVisibility(View.VISIBLE);
                }
                break;
                // A points promo gives no money row; only the balance label is rewritten.
                case "POINTS":
                {
                    binding.userPointsLabel.setText(String.format(getString(R.string.you_have_x_points), pointsBalance+""));
                }
                break;
                case "PERCENT":
                {
                    binding.promoDiscountValue.setText("-" + PriceFormat.formatPound(promoCode.getGainAmount()));
                    binding.promoDiscountRow.setVisibility(View.VISIBLE);
                }
                break;
            }

        }

        // -1 means use as many points as the balance and the total allow
        if (pointsToUse == -1)
        {
            // Example with a rate of 0.01 pounds per point: a total of 12.50 allows round(12.50 /
            // 0.01) = 1250 points. A balance of 800 then gives pointsToUse 800, and a balance of
            // 2000 gives 1250.
            int maxPointsToUse = (int) Math.round(cartTotal / AppPreferences.getInstance().getPointsToPounds());

            if (pointsBalance < maxPointsToUse)
            {
                pointsToUse = pointsBalance;
            }
            else
            {
                pointsToUse = maxPointsToUse;
            }
        }

        // Points worth at least the total are cut down to cover exactly the total. At a rate of
        // 0.01, 1500 points against 12.50 become 1250 points worth 12.50, so the total shown is
        // 0.00. By contrast, 800 points give 8.00 off and a total of 4.50.
        if (pointsToUse > 0)
        {
            double value = pointsToUse * AppPreferences.getInstance().getPointsToPounds();

            if (value >= cartTotal)
            {
                pointsToUse = (int) Math.round(cartTotal / AppPreferences.getInstance().getPointsToPounds());
                value = cartTotal;
            }

            binding.pointsDiscountTitle.setText(String.format(getString(R.string.local_e_points), "" + pointsToUse));
            binding.pointsDiscountValue.setText("-" + PriceFormat.formatPound(value));
            binding.pointsDiscountButton.setOnClickListener(this::onUsePointsClick);
            binding.pointsDiscountRow.setVisibility(View.VISIBLE);

            cartTotal = cartTotal - value;
        }
        else if (pointsToUse == 0)
        {
            // With no points, the row is cleared and hidden.
            binding.pointsDiscountValue.setText("");
            binding.pointsDiscountRow.setVisibility(View.GONE);
        }

        // Collection orders hide the fee row; the fee value is still written below.
        if (!checkout.isDelivery())
        {
            binding.deliveryFeeRow.setVisibility(View.GONE);
        }

        if (smallOrderFee > 0)
        {
            binding.smallOrderFeeRow.setVisibility(View.VISIBLE);
            binding.smallOrderFeeValue.setText(PriceFormat.formatPound(smallOrderFee));
        }
        else
        {
            binding.smallOrderFeeRow.setVisibility(View.GONE);
        }

        // The total shown is the server total minus any points value; the fee and subtotal shown
        // here do not feed into it.
        binding.deliveryFeeValue.setText(PriceFormat.formatPound(deliveryFee));
        binding.subtotalValue.setText(PriceFormat.formatPound(total));
        binding.totalValue.setText(PriceFormat.formatPound(cartTotal));
    }

    /**
     * Opens the list of the basket's usable codes when there are any; otherwise opens the manual
     * entry dialog.
     */
    private void onPromoClick(final View view)
    {
        //Has promo code
        if (checkout != null && checkout.useAblePromoCodes() != null && checkout.useAblePromoCodes().size() > 0)
        {
            showPromoCodes();
        }
        else
        {
            showEnterPromoDialog();
        }
    }

    private void onUsePointsClick(final View view)
    {
        logEvent("Use Points Screen", new String[][] {
                { "_source", "Checkout" }
        });

        showUsePointsDialog();
    }

    /**
     * Opens the item editor for a basket row with the restaurant, basket item and menu item ids.
     * Request 1 reloads the basket on RESULT_OK.
     */
    private void openEditItem(int position)
    {
        BasketFragment.BasketItem basketItem = (BasketFragment.BasketItem) basketAdapter.getItem(position);

        Intent intent = new Intent(this, CheckoutEditItemActivity.class);
        intent.putExtra("restaurantId", checkout.getRestaurant().uid());
        intent.putExtra("basketItemId", basketItem.getItemId());
        intent.putExtra("restaurantItemId", basketItem.getRestaurantItemId());
        startActivityForResult(intent, 1);
    }

    /**
     * Opens the add-item screen for a suggestion and passes this screen's extras along. Request 3
     * reloads the basket on RESULT_OK.
     */
    private void openItemEditor(int position)
    {
        BasketFragment.PeopleAlsoAdded restaurantItem = (BasketFragment.PeopleAlsoAdded) suggestionAdapter.getItem(position);

        Intent intent = new Intent(this, AddItemActivity.class);
        intent.putExtra("restaurantItemId", restaurantItem.getId());
        intent.putExtra("restaurantItemName", restaurantItem.getName());
        intent.putExtras(getIntent());
        startActivityForResult(intent, 3);
    }

    /**
     * Asks whether to remove a basket row, after a long press or a swipe. The title and message
     * come from REMOVE_ITEM, with the item name in [:par1]. The second button sends the removal.
     * The close icon and the first button only redraw the list, which shows a swiped row again,
     * and close the sheet. The sheet is not cancelable, so one of these buttons has to close it.
     */
    private void showItemOptionsDialog(int index)
    {
        BasketFragment.BasketItem basketItem = (BasketFragment.BasketItem) basketAdapter.getItem(index);

        RemoveItemDialogBinding removeItemDialogBinding = RemoveItemDialogBinding.inflate(getLayoutInflater());
        BottomSheetDialog dialog = new BottomSheetDialog(this);

        View.OnClickListener closeClickListener = view -> refreshBasket(dialog, view);

        ErrorInfo errorInfo = ErrorMessages.getInstance().getDialog(ErrorCodes.REMOVE_ITEM);
        removeItemDialogBinding.titleTextView.setText(errorInfo.getTitle());
        removeItemDialogBinding.messageTextView.setText(errorInfo.getMessage().replace("[:par1]", basketItem.itemName()));

        removeItemDialogBinding.imageView.setOnClickListener(closeClickListener);
        removeItemDialogBinding.firstButton.setOnClickListener(closeClickListener);
        // The item is captured when the sheet opens, so a later change to the list does not change
        // which item is removed.
        removeItemDialogBinding.secondButton.setOnClickListener(view -> onBasketItemUpdated(basketItem, dialog, view));

        dialog.setContentView(removeItemDialogBinding.getRoot());
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Reads the choice from the promo list. Entries that are not SelectableItem2, such as the
     * add-new row, are skipped, and the last selected entry wins. A choice is logged and sent
     * through selectPromoCode; the sheet closes whether or not anything was selected.
     */
    private void applySelectedPromoCode(PromoCodeAdapter2 adapter, BottomSheetDialog dialog, View view)
    {
        SelectableItem2 selected = null;

        for (Object item : adapter.getItems())
        {
            if (item instanceof SelectableItem2)
            {
                SelectableItem2 selectableItem = (SelectableItem2) item;

                if (selectableItem.isSelected)
                {
                    selected = selectableItem;
                }
            }
        }

        if (selected != null)
        {
            logEvent("Apply Promo Code", new String[] { "_select", "true" }, new String[] { "_manually", "true" }, new String[] { "_code", selected.item.getCode() }, new String[] { "_type", selected.item.getGainType() });

            selectPromoCode(selected.item.getCode());
        }

        dialog.dismiss();
    }

    /**
     * Lists the usable codes below an add-new row. Tapping that row goes through
     * onPromoOptionSelected to the manual entry dialog; the positive button applies whichever
     * entry is marked selected.
     */
    private void showPromoCodes()
    {
        logEvent("Promo Code Screen", new String[][] {
                { "_select", "true" }
        });

        BottomSheetDialog dialog    = new BottomSheetDialog(this);
        PromoCodeAdapter2 adapter   = new PromoCodeAdapter2(this, typeClickListener -> onPromoOptionSelected(dialog, typeClickListener));
        ListDialogBinding dialogUi  = DataBindingUtil.bind(getLayoutInflater().inflate(R.layout.dialog_checkout_promo_codes, null));

        // The add-new string is added first, so it sits at position 0, which onPromoOptionSelected
        // relies on.
        adapter.addItem(getString(R.string.add_new));

        for (BasketFragment.UseAblePromoCode code : checkout.useAblePromoCodes())
        {
            adapter.addItem(new SelectableItem2(code.getFragments().getPromoCodeFragment()));
        }

        dialogUi.cancelButton.setOnClickListener(view -> dialog.dismiss());
        dialogUi.negativeButton.setOnClickListener(view -> dialog.dismiss());
        dialogUi.positiveButton.setOnClickListener(view -> applySelectedPromoCode(adapter, dialog, view));

        dialogUi.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        dialogUi.recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        dialogUi.recyclerView.setAdapter(adapter);

        dialog.setContentView(dialogUi.getRoot());
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Manual promo entry. Typed letters are forced to upper case, the keyboard Done action works
     * as the apply button, and the sheet is expanded when shown. The invite button opens the share
     * dialog on top.
     */
    private void showEnterPromoDialog()
    {
        logEvent("Promo Code Screen", new String[][] {
                { "_new", "true" }
        });

        BottomSheetDialog dialog   = new BottomSheetDialog(this, R.style.DialogStyle);
        ShareTheLoveBindingBase dialogUi = DataBindingUtil.bind(getLayoutInflater().inflate(R.layout.dialog_checkout_enter_promo_code, null));

        dialogUi.closeButton.setOnClickListener(view -> dialog.dismiss());
        dialogUi.cancelButton.setOnClickListener(view -> dialog.dismiss());
        dialogUi.applyButton.setOnClickListener(view -> applyNewPromoCode(dialogUi, dialog, view));

        // The invite line uses the stored referral source gain, not the referralPoints from the
        // user query.
        dialogUi.inviteText.setText("Get " + AppPreferences.getInstance().getRefCodeSourceGainPoints() + " eCoins off your order. Invite friends to Local E!");
        dialogUi.promoCodeInput.setFilters(new InputFilter[] { new InputFilter.AllCaps() });
        dialogUi.promoCodeInput.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE)
            {
                dialogUi.applyButton.callOnClick();
                return true;
            }

            return false;
        });

        dialogUi.inviteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                showShareDialog();
            }
        });

        dialog.setContentView(dialogUi.getRoot());
        dialog.setCancelable(false);
        // Expanding on show keeps the whole sheet visible instead of the default collapsed peek
        // height.
        dialog.setOnShowListener(dialog1 -> BottomSheetBehavior.from((FrameLayout) dialog.findViewById(R.id.design_bottom_sheet)).setState(BottomSheetBehavior.STATE_EXPANDED));
        dialog.show();
    }

    /**
     * Builds the referral share text by filling [name], [points], [pounds] and [code] in
     * share_text. A null name or code becomes an empty string, and referralPoints is 0 until the
     * user query in onCreate succeeds. Example: 1500 points at a rate of 0.01 fill [pounds] with
     * the formatted 15.00.
     */
    private void showShareDialog()
    {

        BottomSheetDialog dialog   = new BottomSheetDialog(this, R.style.DialogStyle);
        DialogButtonsBinding dialogUi = DataBindingUtil.bind(getLayoutInflater().inflate(R.layout.dialog_share_the_love, null));

        dialogUi.closeButton.setOnClickListener(view -> dialog.dismiss());

        String shareText = getResources().getString(R.string.share_text);
        shareText = shareText.replace("[name]", userName != null ? userName : "");
        shareText = shareText.replace("[points]", referralPoints + "");
        shareText = shareText.replace("[pounds]", PriceFormat.formatPound(referralPoints * AppPreferences.getInstance().getPointsToPounds()));
        shareText = shareText.replace("[code]", referralCode != null ? referralCode : "");

        dialogUi.inviteTitle.setText(Html.fromHtml(getString(R.string.invite_your_friends).replace("[points]", referralPoints + "")));
        dialogUi.earnText.setText(Html.fromHtml(getString(R.string.you_both_earn).replace("[points]", referralPoints + "")));
        dialogUi.codeText.setText(referralCode);
        // Tapping the code works like the share button.
        dialogUi.codeText.setOnClickListener(view -> {

            dialogUi.shareButton.callOnClick();
        });
        // The lambda needs an effectively final copy because shareText was reassigned above.
        String finalShareText = shareText;
        dialogUi.shareButton.setOnClickListener(view -> sharePromoCode(finalShareText, view));

        dialog.setContentView(dialogUi.getRoot());
        dialog.setCancelable(false);
        dialog.setOnShowListener(dialog1 -> BottomSheetBehavior.from((FrameLayout) dialog.findViewById(R.id.design_bottom_sheet)).setState(BottomSheetBehavior.STATE_EXPANDED));
        dialog.show();
    }

    /**
     * Points picker with two modes. "Use all" hides the input, and applyPoints then sets -1; "use
     * amount" shows the input and opens the keyboard. An existing positive choice opens in amount
     * mode with a Remove button; otherwise the picker opens in use-all mode with Cancel. The input
     * text is set after the watcher is added, so the colour and button style match the prefilled
     * amount.
     */
    private void showUsePointsDialog()
    {
        InputMethodManager imm2     = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        ButtonTextStyle    styleGrey = new ButtonTextStyle(this, R.style.buttonBlueGreyRectangle);
        ButtonTextStyle    styleBlue = new ButtonTextStyle(this, R.style.buttonBlueRectangle);
        BottomSheetDialog  dialog    = new BottomSheetDialog(this, R.style.DialogStyle);
        UsePointsBinding   dialogUi  = DataBindingUtil.bind(getLayoutInflater().inflate(R.layout.dialog_checkout_use_points, null));

        dialogUi.closeButton.setOnClickListener(view -> dialog.dismiss());
        // Shows the balance in points and its money value; for example, 800 points at 0.01 show
        // 8.00.
        dialogUi.balanceText.setText(String.format(getString(R.string.you_have_x_points_y), pointsBalance + "", PriceFormat.formatPound(AppPreferences.getInstance().getPointsToPounds() * pointsBalance)));
        // Shows points per pound as round(1 / rate); a rate of 0.01 gives 100.
        dialogUi.rateText.setText(String.format(getString(R.string.price_to_x_points), "" + (int) Math.round(1 / AppPreferences.getInstance().getPointsToPounds())));
        dialogUi.useAllOption.setOnClickListener(view -> {
            dialogUi.pointsInput.setVisibility(View.GONE);
            dialogUi.useAllCheck.setVisibility(View.VISIBLE);
            dialogUi.useAmountCheck.setVisibility(View.GONE);
            imm2.hideSoftInputFromWindow(view.getWindowToken(), 0);
        });

        dialogUi.useAmountOption.setOnClickListener(view -> {
            dialogUi.pointsInput.setVisibility(View.VISIBLE);
            dialogUi.useAllCheck.setVisibility(View.GONE);
            dialogUi.useAmountCheck.setVisibility(View.VISIBLE);
            dialogUi.pointsInput.requestFocus();
            imm2.showSoftInput(dialogUi.pointsInput, InputMethodManager.SHOW_IMPLICIT);
        });

        if (pointsToUse > 0)
        {
            dialogUi.useAmountOption.callOnClick();
            dialogUi.secondaryButton.setText(getString(R.string.remove));
            dialogUi.secondaryButton.setOnClickListener(view -> removePoints(dialog, view));
        }
        else
        {
            dialogUi.useAllOption.callOnClick();
            dialogUi.secondaryButton.setText(getString(R.string.cancel));
            dialogUi.secondaryButton.setOnClickListener(view -> dialog.dismiss());
        }

        dialogUi.pointsInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
                try
                {
                    // A leading zero is removed by rewriting the text, so "05" becomes "5" and "0"
                    // becomes empty. The rewrite fires this watcher again with the new text.
                    if (s.toString().startsWith("0"))
                    {
                        String value = "";

                        if (s.length() > 1)
                            value = s.toString().substring(1);

                        dialogUi.pointsInput.setText(value);
                    }

                    // An amount above the balance turns red and gets the grey button style, and
                    // applyPoints also rejects it. Text that is not a valid int, such as a number
                    // too long for int, throws; the exception is printed and the style is left
                    // unchanged.
                    if (s.length() > 0 && Integer.parseInt(s.toString()) > pointsBalance)
                    {
                        dialogUi.pointsInput.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.scarlet));
                        styleGrey.apply(dialogUi.applyButton);
                    }
                    else
                    {
                        dialogUi.pointsInput.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.slate));
                        styleBlue.apply(dialogUi.applyButton);
                    }
                }
                catch (Exception ex)
                {
                    ex.printStackTrace();
                }

            }
            @Override
            public void afterTextChanged(Editable s) {}
        });
        dialogUi.applyButton.setOnClickListener(view -> applyPoints(dialogUi, dialog, view));

        // Prefills the current positive choice; 0 and -1 start with an empty field.
        String text = "";
        if (pointsToUse > 0)
        {
            text = pointsToUse + "";
        }

        dialogUi.pointsInput.setText(text);
        dialogUi.pointsInput.setTransformationMethod(new VisiblePasswordTransformation());
        dialogUi.pointsInput.setOnEditorActionListener((view, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE)
            {
                dialogUi.applyButton.callOnClick();
                return true;
            }
            return false;
        });
        // Puts the cursor after the prefilled digits.
        dialogUi.pointsInput.setSelection(dialogUi.pointsInput.getText().length());

        dialog.setContentView(dialogUi.getRoot());
        dialog.setCancelable(false);
        dialog.setOnShowListener(dialog1 -> BottomSheetBehavior.from((FrameLayout) dialog.findViewById(R.id.design_bottom_sheet)).setState(BottomSheetBehavior.STATE_EXPANDED));
        dialog.show();
    }

    /**
     * Redraws every basket row and closes the sheet; no request is sent.
     */
    private void refreshBasket(BottomSheetDialog dialog, View view)
    {
        basketAdapter.notifyDataSetChanged();
        dialog.dismiss();
    }

    /**
     * This handler acts only on the add-new row at position 0.
     */
    private void onPromoOptionSelected(BottomSheetDialog dialog, int position)
    {
        if (position == 0)
        {
            showEnterPromoDialog();
            dialog.dismiss();
        }
    }

    private void onBackClick(final View view)
    {
        finish();
    }

    /**
     * Explains the small order fee, with the restaurant's minimum order formatted into [:par1].
     */
    private void showPriceHelp()
    {
        ErrorInfo info = ErrorMessages.getInstance().getDialog(ErrorCodes.SMALL_ORDER_FEE);
        DialogUtil.showMessageDialog(getActivityContext(), info.getTitle(), info.getMessage().replace("[:par1]", PriceFormat.formatPriceString("" + checkout.getRestaurant().minOrderAmount())));
    }

    private void showPriceHelp(final View view)
    {
        showPriceHelp();
    }

    /**
     * Sends the saved address id as the basket address. refreshOnChange decides whether a reported
     * success reloads the basket: startAddressFlow and the request 5 result pass true, and
     * showBasket passes false. Errors, including a non-deliverable address, go to handleError.
     */
    private void setDeliveryAddress(int addressId, boolean refreshOnChange)
    {
        f.a.a.b requestSingle = GraphqlClient.getInstance().getApolloClient();

        SetBasketAddressMutation.Builder builder = SetBasketAddressMutation.builder();
        builder.userAddressId(addressId);

        requestSingle.b(builder.build()).a(new ApolloErrorCallback<SetBasketAddressMutation.SetBasketAddressData>()
        {
            @Override
            public void onErrorDetails(int errorCode, String description, String errorType)
            {
                ThreadUtil.runOnUiThread(() -> handleError(errorCode, description, errorType));
            }

            @Override
            public void onSuccess(SetBasketAddressMutation.SetBasketAddressData response)
            {
                ThreadUtil.runOnUiThread(() -> {

                    // A false status, or refreshOnChange false, leaves the screen as it is.
                    if (response.getSetBasketAddress().getStatus() && refreshOnChange)
                    {
                        loadPointsAndCheckout();
                    }
                });
            }
        });
    }

    /**
     * Empty input does nothing and keeps the sheet open; otherwise the sheet closes before the
     * request is sent.
     */
    private void applyNewPromoCode(ShareTheLoveBindingBase dialogUi, BottomSheetDialog dialog, View view)
    {
        String promoName = dialogUi.promoCodeInput.getText().toString();

        if (promoName.length() > 0)
        {
            dialog.dismiss();
            applyPromoCodeRequest(promoName);
        }
    }

    /**
     * Clears the points and turns off auto-apply, so later reloads keep zero.
     */
    private void removePoints(BottomSheetDialog dialog, View view)
    {
        pointsToUse = 0;
        autoApplyPoints = false;

        refreshTotals();
        dialog.dismiss();
    }

    /**
     * In amount mode it accepts only a whole number from 0 to the balance; anything else leaves
     * the sheet open and the choice unchanged. In use-all mode it stores -1 for refreshTotals to
     * resolve and leaves autoApplyPoints as it is. In both modes the event is logged after the
     * values are updated.
     */
    private void applyPoints(UsePointsBinding dialogUi, BottomSheetDialog dialog, View view)
    {
        if (dialogUi.pointsInput.getVisibility() == View.VISIBLE)
        {
            try
            {
                int points = Integer.parseInt(dialogUi.pointsInput.getText().toString());

                if (points >= 0 && points <= pointsBalance)
                {
                    pointsToUse = points;
                    autoApplyPoints = false;

                    refreshTotals();
                    dialog.dismiss();
                }

            }
            catch (Exception ex)
            {
                ex.printStackTrace();
            }
        }
        else
        {
            pointsToUse = -1;

            refreshTotals();
            dialog.dismiss();
        }

        logEvent("Apply Points", new String[] {
                "_type", pointsToUse < 0 ? "Use all" : "Amount",
        }, new String[] {
                "_amount", pointsToUse >= 0 ? pointsToUse + "" : ""
        });
    }

    private void sharePromoCode(String text, View view)
    {
        //Share promo code
        shareText(text);
    }

    /**
     * Marks one of the basket's usable codes as selected on the server.
     */
    private void selectPromoCode(String promoCode)
    {
        f.a.a.b requestSingle = GraphqlClient.getInstance().getApolloClient();

        SelectPromoCodeMutation.Builder builder = SelectPromoCodeMutation.builder();
        builder.setPromoCode(promoCode);

        requestSingle.b(builder.build()).a(new ApolloErrorCallback<SelectPromoCodeMutation.Data>()
        {
            @Override
            public void onErrorDetails(int errorCode, String description, String errorType)
            {
                ThreadUtil.runOnUiThread(() -> handleError(errorCode, description, errorType));
            }

            @Override
            public void onSuccess(SelectPromoCodeMutation.Data response)
            {
                // The selection changes the basket's promo, so the whole basket is reloaded rather
                // than patched here.
                ThreadUtil.runOnUiThread(() -> loadPointsAndCheckout());
            }
        });
    }

    /**
     * Applies a typed code. On success the basket reload starts first; then the event is logged
     * and a dialog is chosen by promo type. BEFORE and BEFORE_AFTER points promos get a sheet that
     * leads to the points picker; anything else gets the PROMO_CODE_APPLIED message.
     */
    private void applyPromoCodeRequest(String promoCode)
    {
        f.a.a.b requestSingle = GraphqlClient.getInstance().getApolloClient();

        UsePromoCodeMutation.Builder builder = UsePromoCodeMutation.builder();
        builder.promoCode(promoCode);

        requestSingle.b(builder.build()).a(new ApolloErrorCallback<UsePromoCodeMutation.UsePromoCodeData>()
        {
            @Override
            public void onErrorDetails(int errorCode, String description, String errorType)
            {
                ThreadUtil.runOnUiThread(() -> handleError(errorCode, description, errorType));
            }

            @Override
            public void onSuccess(UsePromoCodeMutation.UsePromoCodeData response)
            {
                ThreadUtil.runOnUiThread(() ->
                {
                    // The reload is started before the dialogs below, which read pointsBalance as
                    // it stands at this point.
                    loadPointsAndCheckout();

                    String promoType = response.getUsePromoCode().getFragments().getPromoCodeFragment().getGainType();

                    logEvent("Apply Promo Code", new String[] { "_new", "true" }, new String[] { "_manually", "true" }, new String[] { "_code", promoCode }, new String[] { "_type", promoType });

                    boolean isPointsPromoBefore = promoType.equals(PromoRewardType.POINTS.getText()) && response.getUsePromoCode().getFragments().getPromoCodeFragment().getGainStage().equals(PromoTiming.BEFORE.getText());
                    boolean isPointsPromoAfter = promoType.equals(PromoRewardType.POINTS.getText()) && response.getUsePromoCode().getFragments().getPromoCodeFragment().getGainStage().equals(PromoTiming.BEFORE_AFTER.getText());

                    if (isPointsPromoBefore)
                    {
                        int points = (int) response.getUsePromoCode().getFragments().getPromoCodeFragment().getGainAmount();

                        ErrorInfo errorInfo = ErrorMessages.getInstance().getDialog(ErrorCodes.POINTS_PROMO_BEFORE);

                        locale.android.widget.dialog.DescriptionContent dialogContent = new locale.android.widget.dialog.DescriptionContent();
                        // The sum is worked out before the string join, so 200 gained plus 500
                        // held gives "700". [:par2] is the points per pound, 100 at a rate of
                        // 0.01.
                        String html = errorInfo.getMessage()
                                .replace("[:par1]", points + pointsBalance + "")
                                .replace("[:par2]", "" + (int) Math.round(1 / AppPreferences.getInstance().getPointsToPounds()));

                        dialogContent.setDescription(html);

                        CustomModalBottomSheet sheet = new CustomModalBottomSheet(getActivityContext(), dialogContent);

                        sheet.setTitle(errorInfo.getTitle().replace("[:par1]", points + ""));
                        sheet.setPositiveText(getString(R.string.spend_local_e_points));
                        sheet.hideNegative();

                        sheet.setActionListener(new CustomModalBottomSheet.ActionListener() {
                            @Override
                            public void onConfirm()
                            {
                                logEvent("Use Points Screen", new String[][] {
                                        { "_source", "Promo Code" }
                                });

                                showUsePointsDialog();
                            }

                            @Override
                            public void cancel()
                            {

                            }
                        });
                        sheet.show();
                    }
                    else if (isPointsPromoAfter)
                    {

                        // BEFORE_AFTER splits the gain: the before part is added to the balance
                        // now, and the after part fills [:par2]. Example: 500 held and 300 before
                        // give a total of 700, which is posted as a TimeoutHolder and shown in
                        // [:par1].
                        int pointsReceived = (int) response.getUsePromoCode().getFragments().getPromoCodeFragment().getBeforeGainAmount();
                        int threshold = (int) response.getUsePromoCode().getFragments().getPromoCodeFragment().getAfterGainAmount();
                        int total = pointsBalance + pointsReceived;

                        LocaleApplication
                                .getInstance()
                                .getEventStream()
                                .post(new TimeoutHolder(total));

                        ErrorInfo errorInfo = ErrorMessages.getInstance().getDialog(ErrorCodes.POINTS_PROMO_BEFORE_AFTER);

                        locale.android.widget.dialog.DescriptionContent dialogContent = new locale.android.widget.dialog.DescriptionContent();
                        String html = errorInfo.getMessage()
                                .replace("[:par1]", total + "")
                                .replace("[:par2]", threshold + "");

                        dialogContent.setDescription(html);

                        CustomModalBottomSheet sheet = new CustomModalBottomSheet(getActivityContext(), dialogContent);

                        sheet.setTitle(errorInfo.getTitle().replace("[:par1]", pointsReceived+""));
                        sheet.setPositiveText(getString(R.string.spend_local_e_points));
                        sheet.hideNegative();

                        sheet.setActionListener(new CustomModalBottomSheet.ActionListener() {
                            @Override
                            public void onConfirm()
                            {
                                logEvent("Use Points Screen", new String[][] {
                                        { "_source", "Promo Code" }
                                });

                                showUsePointsDialog();
                            }

                            @Override
                            public void cancel()
                            {

                            }
                        });
                        sheet.show();

                    }
                    else
                    {
                        // Non-points promos only get a confirmation; the discount appears through
                        // the reload started above.
                        ErrorInfo info = ErrorMessages.getInstance().getDialog(ErrorCodes.PROMO_CODE_APPLIED);
                        DialogUtil.showMessageDialog(getActivityContext(), info.getTitle(), info.getMessage());
                    }
                });
            }
        });
    }

    /**
     * Opens the system share chooser with a plain-text ACTION_SEND intent.
     */
    public void shareText(String text)
    {
        Intent shareIntent = new Intent("android.intent.action.SEND");

        shareIntent.setType("text/plain");
        shareIntent.putExtra("android.intent.extra.TEXT", text);

        startActivity(Intent.createChooser(shareIntent, getString(R.string.share_the_love)));
    }

    /**
     * Asks before removing the applied code. Only the positive button calls removePromoCode;
     * cancel does nothing.
     */
    private void confirmRemovePromo(View view)
    {
        ErrorInfo info = ErrorMessages.getInstance().getDialog(ErrorCodes.REMOVE_PROMO_CODE);

        locale.android.widget.dialog.DescriptionContent content = new locale.android.widget.dialog.DescriptionContent();
        content.setDescription(info.getMessage());

        CustomModalBottomSheet sheet = new CustomModalBottomSheet(getActivityContext(), content);
        sheet.setTitle(info.getTitle());

        sheet.setPositiveText(getString(R.string.yes));
        sheet.setNegativeText(getString(R.string.cancel));

        sheet.show();

        sheet.setActionListener(new CustomModalBottomSheet.ActionListener() {
            @Override
            public void onConfirm()
            {
                removePromoCode();
            }

            @Override
            public void cancel()
            {

            }
        });
    }

    /**
     * Clears the selected promo on the server and reloads the basket; showBasket then clears the
     * stored promo.
     */
    private void removePromoCode()
    {
        GraphqlClient.getInstance()
                .getApolloClient()
                .b(UnSelectPromoCodeMutation.builder().build())
                .a(new ApolloErrorCallback<UnSelectPromoCodeMutation.UnSelectPromoCodeData>()
                {
                    @Override
                    public void onErrorDetails(int errorCode, String description, String errorType)
                    {
                        ThreadUtil.runOnUiThread(() -> handleError(errorCode, description, errorType));
                    }

                    @Override
                    public void onSuccess(final UnSelectPromoCodeMutation.UnSelectPromoCodeData response)
                    {
                        ThreadUtil.runOnUiThread(() -> loadPointsAndCheckout());
                    }
                });
    }

    /**
     * Shows the overlay, then sends the item's id and current quantity in
     * RemoveItemFromBasketMutation. A true status reloads the basket, and showBasket hides the
     * overlay again; errors reach handleError, which also hides it.
     */
    private void updateBasketItem(BasketFragment.BasketItem basketItem)
    {
        binding.progressOverlay.setVisibility(View.VISIBLE);

        f.a.a.b requestSingle = GraphqlClient.getInstance().getApolloClient();

        RemoveItemFromBasketMutation.RemoveItemFromBasketBuilder builder = RemoveItemFromBasketMutation.builder();
        builder.setBasketItemId(basketItem.getItemId());
        builder.setQuantity(basketItem.getQuantity());

        requestSingle.b(builder.build()).a(new ApolloErrorCallback<RemoveItemFromBasketMutation.RemoveItemFromBasketData>()
        {
            @Override
            public void onErrorDetails(int errorCode, String description, String errorType)
            {
                ThreadUtil.runOnUiThread(() -> handleError(errorCode, description, errorType));
            }

            @Override
            public void onSuccess(RemoveItemFromBasketMutation.RemoveItemFromBasketData response)
            {
                if(response.getRemoveItemFromBasket().getStatus())
                {
                    loadPointsAndCheckout();
                }
            }
        });
    }

    /**
     * Empties the basket on the server. On success it forgets the stored order, notifies the event
     * stream and closes the screen. It is reached from the non-deliverable address sheet.
     */
    private void clearBasket()
    {
        GraphqlClient
                .getInstance()
                .getApolloClient()
                .b(ClearBasketMutation.builder().build())
                .a(new ApolloErrorCallback<ClearBasketMutation.ClearBasketData>()
        {
            @Override
            public void onErrorDetails(final int errorCode, final String description, final String errorType)
            {
                ThreadUtil.runOnUiThread(() -> {

                    handleError(errorCode, description, errorType);

                });
            }

            @Override
            public void onSuccess(ClearBasketMutation.ClearBasketData response)
            {
                ThreadUtil.runOnUiThread(() -> {
                    //Clear stored basket
                    AppPreferences.getInstance().setOrder(null);
                    LocaleApplication.getInstance().getEventStream().post(new EmptyModel());
                    finish();
                });
            }
        });
    }

    /**
     * Starts the removal and closes the confirmation sheet at once, without waiting for the reply.
     */
    private void onBasketItemUpdated(BasketFragment.BasketItem basketItem, BottomSheetDialog dialog, View view)
    {
        updateBasketItem(basketItem);
        dialog.dismiss();
    }

    /**
     * Every exit through finish reports RESULT_OK, including the back button and the empty-basket
     * exit, so the caller cannot tell these apart by result code.
     */
    @Override
    public void finish()
    {
        setResult(RESULT_OK);
        super.finish();
    }

    /**
     * Routes child screen results by the request codes used in this class. 1 (item edit) and 3
     * (suggestion add) reload on OK; 2 is order complete, 4 sign-up, 5 address creation, 6 SMS
     * verification and 7 email verification.
     */
    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 1)
        {
            if (resultCode == RESULT_OK)
            {
                //Item Updated
                loadPointsAndCheckout();
            }
        }
        else if (requestCode == 3)
        {
            if (resultCode == RESULT_OK)
            {
                //Item Updated
                loadPointsAndCheckout();
            }
        }
        else if (requestCode == 2)
        {
            // The button is reset whatever the result, so checkout can be pressed again after
            // returning from the completion screen.
            binding.checkoutButton.setButtonState(LoadingButton.ButtonState.VALID);
            //Order completed
            if (resultCode == RESULT_OK)
            {
                finish();
            }
        }
        else if (requestCode == 4)
        {
            if (resultCode == RESULT_OK)
            {
                startAddressFlow();
            }
        }
        else if (requestCode == 5)
        {
            // The address is read from data whatever the result code. A missing addressId extra
            // gives 0, which is still sent.
            if (data != null)
            {
                int addressId = data.getIntExtra("addressId", 0);

                setDeliveryAddress(addressId, true);
            }
        }
        else if (requestCode == 6)
        {
            // After the phone or email is verified, the order is retried with the current
            // pointsToUse.
            if (resultCode == RESULT_OK)
            {
                binding.checkoutButton.setButtonState(LoadingButton.ButtonState.PROGRESS);
                placeOrder(pointsToUse);
            }
        }
        else if (requestCode == 7)
        {
            if (resultCode == RESULT_OK)
            {
                binding.checkoutButton.setButtonState(LoadingButton.ButtonState.PROGRESS);
                placeOrder(pointsToUse);
            }
        }
    }

    /**
     * An addressId of 0 means no saved address, so address creation opens with request 5.
     * Otherwise the saved address is set on the basket and the basket is reloaded.
     */
    private void startAddressFlow()
    {
        DeliveryAddress deliveryDetails = AppPreferences.getInstance().getDeliveryDetails();

        if (deliveryDetails.getAddressId() == 0)
        {
            //Go to address flow
            Intent intent = new Intent(getActivityContext(), CreateNewAddressActivity.class);
            intent.putExtra("place_name", deliveryDetails.getAddressTitle());
            intent.putExtra("fromCheckout", true);

            startActivityForResult(intent, 5);
        }
        else
        {
            //Set delivery address
            setDeliveryAddress(deliveryDetails.getAddressId(), true);
        }
    }

    /**
     * Confirms the basket with the given points. The params callback passes the server parameters
     * to showOrderError so limit errors can show the amount; success opens the completion screen.
     */
    private void placeOrder(int points)
    {
        f.a.a.b requestSingle = GraphqlClient.getInstance().getApolloClient();

        ConfirmBasketMutation.Builder builder = ConfirmBasketMutation.builder();
        builder.points(points);

        requestSingle.b(builder.build()).a(new ApolloParamsCallback<ConfirmBasketMutation.ConfirmBasketData>()
        {
            @Override
            public void onErrorParams(int errorCode, String[] params, String description, String errorType)
            {
                ThreadUtil.runOnUiThread(() -> showOrderError(errorCode, description, errorType, params));
            }

            @Override
            public void onSuccess(ConfirmBasketMutation.ConfirmBasketData response)
            {
                ThreadUtil.runOnUiThread(() -> onOrderPlaced(response));
            }
        });
    }

    /**
     * First sets the button back to VALID so the user can retry. An unverified phone goes to SMS
     * confirmation (request 6) and an unverified email to email verification (request 7); both
     * retry the order on OK. Other codes go to handleError together with the params.
     */
    private void showOrderError(int errorCode, String description, String errorType, String[] errorParams)
    {
        binding.checkoutButton.setButtonState(LoadingButton.ButtonState.VALID);
        if (errorCode == EventCodes.PHONE_NOT_VERIFIED)
        {
            //go to sms verification
            Intent intent = new Intent(getActivityContext(), SmsConfirmationActivity.class);
            intent.putExtra("mobileNumber", AppPreferences.getInstance().getMobileNumber());
            intent.putExtra("isFromCheckout", true);
            intent.putExtra("fromProfile", false);
            intent.putExtras(getIntent());

            startActivityForResult(intent, 6);
        }
        else if(errorCode == EventCodes.EMAIL_NOT_VERIFIED)
        {
            Intent intent = new Intent(getActivityContext(), EmailVerificationActivity.class);
            startActivityForResult(intent, 7);
        }
        else
        {
            handleError(errorCode, description, errorType, errorParams);
        }
    }

    /**
     * The confirm mutation returns the charged total as a double, which is passed to the
     * completion screen.
     */
    private void onOrderPlaced(ConfirmBasketMutation.ConfirmBasketData response)
    {
        double total = response.getConfirmBasket();
        //Order placed
        openOrderComplete(total);
    }

    /**
     * Fills the address header from the saved delivery details. For delivery, the name is the
     * current-location text when no address is saved; otherwise it is the address title, or the
     * full address when the title is empty. For collection it is the restaurant name, which needs
     * checkout to be set.
     */
    private void updateDeliveryHeader()
    {
        DeliveryAddress deliveryDetails = AppPreferences.getInstance().getDeliveryDetails();

        binding.addressView.setOnClickListener(this::onAddressLabelClick);
        binding.addressView.setyType(getString(deliveryDetails.getHow().equals("DELIVERY") ? R.string.delivery_to : R.string.collection_at));
        binding.addressView.setLocationName(deliveryDetails.getHow().equals("DELIVERY") ? (deliveryDetails.getAddressId() == 0 ? getString(R.string.current_location) : (deliveryDetails.getAddressTitle().length() > 0 ? deliveryDetails.getAddressTitle() : deliveryDetails.getAddress())) : checkout.getRestaurant().getName());

        // For collection, showBasket fills the time line with the restaurant address.
        if (deliveryDetails.getHow().equals("DELIVERY"))
        {
            binding.addressView.setTimeAndAddress("ASAP | " + deliveryDetails.getAddress());
        }
    }

    /**
     * Overrides the base hook to redraw the header on the UI thread; showBasket also calls it for
     * that purpose.
     */
    @Override
    public void onConnectionLost()
    {
        ThreadUtil.runOnUiThread(this::updateDeliveryHeader);
    }

    /**
     * Builds the screen and starts both requests. The overlay stays visible until showBasket or
     * handleError hides it. Guests get the starting points before the first load, so their balance
     * is set even if the basket load fails. The user query only fills the referral fields, and its
     * errors are ignored.
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        logEvent("Checkout Screen", new String[][] {
                { "_source", getIntent().hasExtra("_source") ? getIntent().getStringExtra("_source") : "" }
        });

        binding = (OrderDetailBinding2) DataBindingUtil.setContentView(this, R.layout.activity_checkout);
        binding.progressOverlay.setVisibility(View.VISIBLE);
        setSupportActionBar((Toolbar) binding.toolbarLayout.findViewById(R.id.toolbar));
        toolbar = (Toolbar) binding.toolbarLayout;

        toolbar.findViewById(R.id.toolbarButtonBack).setOnClickListener(this::onBackClick);
        ((TextView) toolbar.findViewById(R.id.toolbarCheckoutStep)).setText(R.string.num_step_one);

        basketAdapter = new CheckoutOrderAdapter(this, new CheckoutOrderAdapter.CheckoutOrderListener()
        {
            @Override
            public void onPositionSelected(int position)
            {
                openEditItem(position);
            }

            @Override
            public void onItemLongClick(int position)
            {
                showItemOptionsDialog(position);
            }

            @Override
            public void onItemSwiped(int position)
            {
                showItemOptionsDialog(position);
            }
        });

        // The adapter's touch helper handles swipes on the basket list; a swipe reaches
        // showItemOptionsDialog.
        basketAdapter.getTouchHelper().attachToRecyclerView(binding.basketList);

        binding.basketList.setLayoutManager(new LinearLayoutManager(this));
        binding.basketList.setAdapter(basketAdapter);

        binding.usePointsButton.setOnClickListener(this::onPointsClick);

        suggestionAdapter = new PeopleAlsoAddedAdapter(this, this::openItemEditor);
        binding.suggestionList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.suggestionList.addItemDecoration(new SpacingItemDecoration(10, 0));
        binding.suggestionList.setAdapter(suggestionAdapter);

        binding.checkoutButton.getButton().setOnClickListener(this::onCheckoutClick);

        if (!AppPreferences.getInstance().hasToken())
        {
            pointsBalance = (int) AppPreferences.getStartingPoints();
        }

        binding.deliveryFeeRow.setOnClickListener(this::onDeliveryFeeClick);
        binding.subtotalRow.setOnClickListener(this::onSubtotalClick);
        binding.totalRow.setOnClickListener(this::onTotalClick);

        binding.smallOrderFeeRow.setOnClickListener(this::showPriceHelp);

        loadPointsAndCheckout();

        GraphqlClient.getInstance().getApolloClient().d(UserQuery.builder().build()).a(new ApolloCodeCallback<UserQuery.Data>()
        {
            @Override
            public void onErrorCode(int code)
            {

            }

            @Override
            public void onSuccess(UserQuery.Data response)
            {
                ThreadUtil.runOnUiThread(() -> {
                    if (response.getUser().getRef() != null)
                    {
                        referralCode   = response.getUser().getRef().getRefCode();
                        // Referral points are the starting points plus the friend's gain; for
                        // example, 500 + 1000 = 1500.
                        referralPoints = (int) AppPreferences.getStartingPoints() + response.getUser().getRef().getDestinationGainAmount();
                        userName       = response.getUser().getFirstName();
                    }
                });
            }
        });
    }
}
