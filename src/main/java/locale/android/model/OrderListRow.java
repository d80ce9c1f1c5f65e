/*
 * Models one row of a restaurant menu list as a header, a description, a normal item or a footer,
 * with view types that are layout resource ids. Header and description rows carry a menu and item
 * rows carry an item. The no-argument constructor gives a footer that carries neither.
 */
package locale.android.model;

import locale.android.R;
import locale.android.graphql.RestaurantQuery;

public class OrderListRow {
    public static final int VIEW_TYPE_HEADER = R.layout.item_order_list_header;
    public static final int VIEW_TYPE_DESCRIPTION = R.layout.item_order_list_description;
    public static final int VIEW_TYPE_NORMAL = R.layout.item_order_list_item;
    public static final int VIEW_TYPE_FOOTER = R.layout.item_order_list_footer_item;

    RestaurantQuery.Menu menu;
    RestaurantQuery.Item item;
    int itemType = VIEW_TYPE_FOOTER;

    public OrderListRow() {
        super();
    }

    public RestaurantQuery.Item getItem() {
        return item;
    }

    public int getItemType() {
        return itemType;
    }

    public RestaurantQuery.Menu getMenu() {
        return menu;
    }

    /**
     * Returns the item's menu with the given id, or null when none matches; it needs an item row,
     * where item is set.
     */
    public RestaurantQuery.Menu2 getMenusById(int id) {
        for (RestaurantQuery.Menu2 m : item.getMenus()) {
            if (m.getRestaurantMenuId() == id) {
                return m;
            }
        }
        return null;
    }

    //Item
    public OrderListRow(RestaurantQuery.Item item) {
        super();
        itemType = VIEW_TYPE_NORMAL;
        this.item = item;
    }

    //Header
    public OrderListRow(RestaurantQuery.Menu menu) {
        super();
        itemType = VIEW_TYPE_HEADER;
        this.menu = menu;
    }

    //Description
    public OrderListRow(RestaurantQuery.Menu menu, int foo) {
        super();
        itemType = VIEW_TYPE_DESCRIPTION;
        this.menu = menu;
    }

}
