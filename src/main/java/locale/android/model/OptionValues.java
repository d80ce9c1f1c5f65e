/*
 * Records the chosen values of one menu option with a quantity for each, in a map keyed by value.
 */
package locale.android.model;

import java.util.HashMap;

import locale.android.graphql.RestaurantItemQuery;

public class OptionValues {
    private HashMap<RestaurantItemQuery.Value, Integer> valueList = new HashMap<>();

    public OptionValues() {
        super();
    }

    /**
     * Adding a value that is already present replaces its quantity, and the method returns this so
     * calls can be chained.
     */
    public OptionValues addValue(RestaurantItemQuery.Value restaurantItemOptionValue, int quantity) {
        this.valueList.put(restaurantItemOptionValue, quantity);
        return this;
    }

    public HashMap<RestaurantItemQuery.Value, Integer> getValue() {
        return valueList;
    }
}
