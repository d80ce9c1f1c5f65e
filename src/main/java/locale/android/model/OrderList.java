/*
 * Collects OrderStatus entries in a list and renders the whole holder as JSON through Gson, with
 * the entries under the key "list".
 */
package locale.android.model;

import com.google.gson.GsonBuilder;

import java.util.ArrayList;

public class OrderList {
    private ArrayList<OrderStatus> list;
    public OrderList() {
        list = new ArrayList<>();
    }

    public void add(OrderStatus orderStatus) {
        list.add(orderStatus);
    }

    public ArrayList<OrderStatus> getList() {
        return list;
    }

    @Override
    public String toString() {
        return new GsonBuilder().create().toJson(this, OrderList.class);
    }
}
