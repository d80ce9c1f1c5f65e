/*
 * Holds an order UID and an op code, and prints itself as a JSON object with those two fields via
 * Gson, which leaves null fields out.
 */
package locale.android.model;

import com.google.gson.GsonBuilder;

public class OrderStatusMessage {
    private String orderUID;
    private String opCode;

    public OrderStatusMessage() {
    }

    public OrderStatusMessage(String orderUID, String opCode) {
        this.orderUID = orderUID;
        this.opCode = opCode;
    }

    public String getOpCode() {
        return opCode;
    }

    public String getOrderUID() {
        return orderUID;
    }

    @Override
    public String toString() {
        return new GsonBuilder().create().toJson(this, OrderStatusMessage.class);
    }
}
