/*
 * Reacts to the reorder confirmation sheet. It keeps the activity, order, saved address id and
 * sheet, then sends a reorder mutation for the order uid. ReorderCallback reads those fields back
 * when the answer arrives.
 */
package locale.android.activity.order;

import f.a.a.b;

import locale.android.graphql.GraphqlClient;
import locale.android.graphql.OrderQuery;
import locale.android.graphql.ReOrderMutation;
import locale.android.widget.dialog.CustomModalBottomSheet;

class ReorderConfirmListener implements CustomModalBottomSheet.ActionListener {
    final OrderDetailActivity orderActivity;
    final OrderQuery.Order order;
    final int addressId;
    final CustomModalBottomSheet sheet;

    ReorderConfirmListener(OrderDetailActivity orderActivity, OrderQuery.Order order, int addressId,
                           CustomModalBottomSheet sheet) {
        this.orderActivity = orderActivity;
        this.order = order;
        this.addressId = addressId;
        this.sheet = sheet;
    }

    @Override
    public void onConfirm() {
        b apolloClient = GraphqlClient.getInstance().getApolloClient();
        ReOrderMutation.ReOrderBuilder builder = ReOrderMutation.builder();
        builder.setOrderUid(order.getUid());
        // Passes this listener to the callback, so the callback can use the activity, order,
        // address id and sheet captured when the dialog opened.
        apolloClient.b(builder.build()).a(new ReorderCallback(this));
    }

    @Override
    public void cancel() {

    }
}
