/*
 * Handles the answer to a reorder mutation, using the order, saved address id, sheet and activity
 * held by the ReorderConfirmListener that created it. On a true status, it first copies the
 * order's address into the saved delivery details when that address differs from the one saved
 * when the dialog opened, then opens checkout. The sheet is dismissed on the UI thread whatever
 * the status.
 */
package locale.android.activity.order;

import android.content.Intent;

import locale.android.activity.BaseActivity;
import locale.android.activity.checkout.CheckoutActivity;
import locale.android.base.LocaleApplication;
import locale.android.event.EmptyRecord;
import locale.android.graphql.OrderQuery;
import locale.android.graphql.ReOrderMutation;
import locale.android.model.DeliveryAddress;
import locale.android.util.ApolloCodeCallback;
import locale.android.util.AppPreferences;
import locale.android.util.ThreadUtil;
import locale.android.widget.dialog.CustomModalBottomSheet;

class ReorderCallback extends ApolloCodeCallback<ReOrderMutation.ReOrderData> {
    final ReorderConfirmListener reorderListener;

    ReorderCallback(ReorderConfirmListener reorderListener) {
        this.reorderListener = reorderListener;
    }

    @Override
    public void onSuccess(ReOrderMutation.ReOrderData data) {
        // The listener fields are read on the calling thread. Only the view and navigation work is
        // posted to the UI thread.
        final OrderQuery.Order order = reorderListener.order;
        final int addressId = reorderListener.addressId;
        final CustomModalBottomSheet sheet = reorderListener.sheet;
        ThreadUtil.runOnUiThread(() -> proceedToCheckout(data, order, addressId, sheet));
    }

    private void proceedToCheckout(ReOrderMutation.ReOrderData data, OrderQuery.Order order, int addressId,
                                   CustomModalBottomSheet sheet) {
        if (data.getReOrder().getStatus()) {
            // A different address overwrites the saved delivery details and coordinates, then
            // posts EmptyRecord on the event bus so listeners can react to the changed address.
            // With the same address id, nothing is rewritten.
            if (order.getAddress().getId() != addressId) {
                DeliveryAddress deliveryAddress = AppPreferences.getInstance().getDeliveryDetails();
                deliveryAddress.setAddressId(order.getAddress().getId());
                deliveryAddress.setPostalCode(order.getAddress().getPostalCode());
                deliveryAddress.setLatLong(order.getAddress().lat(), order.getAddress().lon());
                deliveryAddress.setAddressTitle(order.getAddress().getTitle());
                deliveryAddress.setAddress(order.getAddress().addressLine1() + " " + order.getAddress().getAddressLine2());
                AppPreferences.getInstance().setLocationCoordinates(
                        order.getAddress().lat(), order.getAddress().lon());
                AppPreferences.getInstance().setDeliveryDetails(deliveryAddress);
                LocaleApplication.getInstance().getEventBus().post(new EmptyRecord());
            }

            BaseActivity activity = reorderListener.orderActivity;
            activity.getActivityContext();
            Intent checkoutIntent = new Intent(activity, CheckoutActivity.class);
            // Tags the checkout launch with its source screen.
            checkoutIntent.putExtra("_source", "Order Detail");
            reorderListener.orderActivity.startActivity(checkoutIntent);
        }

        // Runs for both a true and a false status, so a refused reorder still closes the sheet,
        // without going to checkout.
        sheet.dismiss();
    }

    @Override
    public void onErrorCode(int errorCode) {
    }
}
