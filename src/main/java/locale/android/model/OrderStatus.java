/*
 * Pairs an order uid with its status text and prints both as JSON through Gson; the no-argument
 * constructor leaves both null.
 */
package locale.android.model;

import com.google.gson.GsonBuilder;

public class OrderStatus {
    private String orderUID;
    private String status;

    public OrderStatus() {
    }

    public OrderStatus(String orderUID, String status){
        this.orderUID = orderUID;
        this.status = status;
    }

    public String getOrderUID() {
        return orderUID;
    }

    public String getStatus() {
        return status;
    }

    @Override
    public String toString() {
        return new GsonBuilder().create().toJson(this, OrderStatus.class);
    }
}
