/*
 * Holds one menu option value together with its quantity in the cart.
 */
package locale.android.model;

import locale.android.graphql.RestaurantItemQuery;

public class CartItem {
    private RestaurantItemQuery.Value item;
    private int quantity;

    public CartItem(RestaurantItemQuery.Value item, int quantity, boolean size) {
        this.item = item;
        this.quantity = quantity;

        // When size is set and the value is preselected, the quantity is forced to 1, so new
        // CartItem(v, 3, true) with a selected v keeps 1.
        if(size){
            if(item.getSelected()){
                this.quantity = 1;
            }
        }

    }

    public RestaurantItemQuery.Value getItem() {
        return item;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }
}
