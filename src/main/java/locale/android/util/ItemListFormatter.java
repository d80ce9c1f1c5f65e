/*
 * Joins restaurant type names into one comma-separated string, for two different restaurant types.
 */
package locale.android.util;

import locale.android.graphql.RestaurantQuery;
import locale.android.api.promo.SearchFragment;

public class ItemListFormatter {
    /**
     * Example: types named Pizza and Thai give "Pizza, Thai"; an empty list gives an empty string.
     */
    public static String joinItemNames(RestaurantQuery.Restaurant restaurant) {

        String items = "";

        for (int i = 0; i < restaurant.getTypes().size(); i++) {
            if (i == 0)
                items += restaurant.getTypes().get(i).getName();
            else
                items += ", " + restaurant.getTypes().get(i).getName();
        }

        return items;
    }

    /**
     * Same joining as the other overload, applied to a SearchFragment.
     */
    public static String joinItemNames(SearchFragment restaurant) {

        String items = "";

        for (int i = 0; i < restaurant.getTypes().size(); i++) {
            if (i == 0)
                items += restaurant.getTypes().get(i).getName();
            else
                items += ", " + restaurant.getTypes().get(i).getName();
        }

        return items;
    }
}
