/*
 * Turns an order status string into the short message shown for it by comparing it against
 * OrderState texts in a fixed order. The delivery type only matters for the prepared state, and a
 * status that matches none of the branches gives an empty string.
 */
package locale.android.util;

import locale.android.model.OrderState;

public class OrderStatusMessages {

    /**
     * A null status throws on the first comparison; deliveryType is read only when the status is
     * ORDER_PREPARED, where a null value also throws.
     */
    public static String getOrderStatusMessage(String status, String deliveryType) {
        String message = "";

        if (status.equals(OrderState.PAYMENT_SUCCESSFUL.getText()) || status.equals(OrderState.PAYMENT_EXPECTED.getText()))
            message = "Order Submitted";
        else if (status.equals(OrderState.ORDER_IN_DRIVER.getText()))
            message = "Yay! Food is on its way!";
        else if (status.equals(OrderState.ORDER_PREPARED.getText())) {
            // Prepared collection orders read as ready to pick up; any other delivery type still
            // reads as being prepared.
            if (deliveryType.equals("COLLECTION")) {
                message = "Yay! Food ready for collection!";
            } else {
                message = "Order being prepared!";
            }
        } else if (status.equals(OrderState.ORDER_CHECK_TIMEOUT.getText()) ||
                status.equals(OrderState.PAYMENT_TIMEOUT.getText()) ||
                status.equals(OrderState.PAYMENT_FAILED.getText()))
            message = "Cancelled";
        else if (status.equals(OrderState.ORDER_DENIED.getText()))
            message = "Order declined";
        else if (status.equals(OrderState.ORDER_COMPLETED.getText()))
            message = "Completed";
        else if (status.equals(OrderState.ORDER_CANCELED_AND_FULL_REFUND_BEFORE_COMPLETED.getText()))
            message = "Refunded";
        else if (status.equals(OrderState.ORDER_ACCEPTED_WITH_ADDITIONAL_TIME_USER_CONFIRM_EXPECTED.getText()))
            message = "Accepted with new time";
        else if (status.equals(OrderState.ORDER_ADDITIONAL_TIME_DENIED_BY_USER.getText()))
            message = "Cancelled by customer";
        else if (status.equals(OrderState.ORDER_ACCEPTED_WITH_ADDITIONAL_TIME_RESTAURANT_CONFIRM_EXPECTED.getText()))
            message = "Order being prepared!";
        else if (status.equals(OrderState.ORDER_ACCEPTED.getText()) || status.equals(OrderState.ORDER_PREPARING.getText()))
            message = "Order being prepared!";


        return message;
    }
}
