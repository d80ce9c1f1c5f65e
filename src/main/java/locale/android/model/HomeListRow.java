/*
 * Represents one row of the home list, built from a single restaurant, a list of reward
 * restaurants, or a custom restaurant list. The constructor used sets the item type, and only the
 * matching field is filled. isEqual compares two rows by type first and then by the content that
 * type carries.
 */
package locale.android.model;

import java.util.List;

import locale.android.R;
import locale.android.graphql.RestaurantsWithRewardingsQuery;
import locale.android.api.promo.SearchFragment;

public class HomeListRow {
    /**
     * The view types are layout resource ids, so an item type also names a layout.
     */
    public static final int VIEW_TYPE_CUSTOM_LIST = R.layout.item_custom_list_container;
    public static final int VIEW_TYPE_LIST_ITEM = R.layout.item_restaurant;
    public static final int VIEW_TYPE_A_LITTLE_EXTRA_FOR_YOU = R.layout.item_a_little_extra_for_you_container;

    private RestaurantsWithRewardingsQuery.CustomRestaurantList2 customRestaurantList;
    private List<RestaurantsWithRewardingsQuery.RewardRestaurant> items;
    /**
     * Every constructor overwrites this 0.
     */
    private int itemType = 0;
    private SearchFragment item;

    //List Item
    public HomeListRow(SearchFragment item) {
        super();
        itemType = VIEW_TYPE_LIST_ITEM;
        this.item = item;
    }

    public RestaurantsWithRewardingsQuery.CustomRestaurantList2 getCustomRestaurantList() {
        return customRestaurantList;
    }

    public SearchFragment getItem() {
        return item;
    }

    //A little extra for you list
    public HomeListRow(List<RestaurantsWithRewardingsQuery.RewardRestaurant> items) {
        super();
        itemType = VIEW_TYPE_A_LITTLE_EXTRA_FOR_YOU;
        this.items = items;
    }

    //Custom List Item
    public HomeListRow(RestaurantsWithRewardingsQuery.CustomRestaurantList2 customRestaurantList) {
        super();
        itemType = VIEW_TYPE_CUSTOM_LIST;
        this.customRestaurantList  = customRestaurantList;
    }

    public int getItemType() {
        return itemType;
    }

    public List<RestaurantsWithRewardingsQuery.RewardRestaurant> getItems() {
        return items;
    }

    /**
     * Rows of different types are never equal. Same-type rows compare the reward list or the
     * custom list with equals; any other type, here a single restaurant, is compared by uid.
     * newRow must not be null.
     */
    public boolean isEqual(HomeListRow newRow) {
        if (newRow.getItemType() == getItemType()) {
            if(getItemType() == VIEW_TYPE_A_LITTLE_EXTRA_FOR_YOU){
                return items.equals(newRow.items);
            }
            if(getItemType() == VIEW_TYPE_CUSTOM_LIST){
                return getCustomRestaurantList().equals(newRow.getCustomRestaurantList());
            }else {
                return item.getUid().equals(newRow.item.getUid());
            }
        } else {
            return false;
        }
    }

}
