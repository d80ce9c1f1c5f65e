/*
 * Tracks what a customer has picked for one menu item: the item, how many, the chosen values per
 * option id, and free-text notes. setValues and removeValues edit the selections. The other
 * methods read them back to build a JSON string, label each option, price the line and check that
 * required options are filled. setItem must be called before any method that reads the item's
 * options.
 */
package locale.android.model;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import locale.android.graphql.RestaurantItemQuery;

import org.json.JSONArray;
import org.json.JSONObject;

public class OrderItemSelection {
    public RestaurantItemQuery.RestaurantItem item;
    public int totalCount = 1;
    /**
     * Keyed by option id; each OptionValues maps the chosen values to their quantities.
     */
    public HashMap<Integer, OptionValues> selectedOptions = new HashMap<Integer, OptionValues>();
    public String notes;

    public RestaurantItemQuery.RestaurantItem getItem() {
        return item;
    }

    public String getNotes() {
        return notes;
    }

    /**
     * Builds
     * [{"restaurant_item_option_id":id,"restaurant_item_option_values":[{"id":..,"quantity":..}]}].
     * Values with quantity 0 are left out, but their option still appears, possibly with an empty
     * array. The order follows the HashMap and is not fixed.
     */
    public String getOptions() {
        JSONArray options = new JSONArray();
        for (int optionId : selectedOptions.keySet()) {
            OptionValues option = selectedOptions.get(optionId);
            try {
                JSONObject obj = new JSONObject();
                JSONArray optionValues = new JSONArray();
                for (RestaurantItemQuery.Value restaurantItemValue : option.getValue().keySet()) {
                    int quantity = option.getValue().get(restaurantItemValue);
                    if(quantity>0){
                        JSONObject subObj = new JSONObject();
                        subObj.put("id", restaurantItemValue.getId());
                        subObj.put("quantity", quantity);
                        optionValues.put(subObj);
                    }
                }
                obj.put("restaurant_item_option_id", optionId);
                obj.put("restaurant_item_option_values", optionValues);
                options.put(obj);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return options.toString();
    }


    /**
     * Treats a missing key as a count of 0.
     */
    public int getOrDefault(HashMap<Integer, Integer> optionsList, int i){
        if(optionsList.containsKey(i)){
            return optionsList.get(i);
        }else{
            return 0;
        }
    }

    /**
     * Returns one label per option of the item, in the item's order. Each label is the chosen
     * value names, sorted and joined with ", ", so Ketchup and Cheese give "Cheese, Ketchup". It
     * is "..." when the option has no selection or an empty one, and values with quantity 0 are
     * still listed.
     */
    public String[] getSelectedOptionNames() {
        String[] ret = new String[item.getOptions().size()];

        int c = 0;
        for (RestaurantItemQuery.Option option : item.getOptions()) {
            OptionValues values = this.getValues(option.getId());

            if (values == null) {
                ret[c] = "...";
            } else {
                StringBuffer buffer = new StringBuffer();

                List<RestaurantItemQuery.Value> vals = new ArrayList<>(values.getValue().keySet());
                Collections.sort(vals, (o1, o2) -> o1.getName().compareTo(o2.getName()));

                for (RestaurantItemQuery.Value value : vals) {
                    buffer.append(value.getName() + ", ");
                }
                // Cuts off the trailing ", " left by the loop.
                ret[c] = (vals.size() > 0 ? buffer.toString().substring(0, buffer.length() - 2) : "...");
            }

            c++;
        }

        return ret;
    }

    /**
     * Starts from the item's new amount. A REPLACE value overwrites that base, and a SUM value
     * adds its amount for each unit, with the first unit free when the value is preselected. For
     * example, base 8, a SUM value of 1.5 with quantity 2 that is not preselected, and totalCount
     * 2 give (8 + 3) × 2 = 22.
     */
    public double getTotalAmount() {
        double amount = item.getNewAmount();
        double optionAmount = 0;
        for (RestaurantItemQuery.Option option : item.getOptions()) {
            OptionValues values = this.getValues(option.getId());
            if (values != null) {
                for (RestaurantItemQuery.Value restaurantItemOptionValues : values.getValue().keySet()) {
                    if(restaurantItemOptionValues.getAmountEffectType().equals("REPLACE")){
                        amount = restaurantItemOptionValues.getAmount();
                    }else if(restaurantItemOptionValues.getAmountEffectType().equals("SUM")){
                        int quantity = values.getValue().get(restaurantItemOptionValues);
                        if(!restaurantItemOptionValues.getSelected()){
                            optionAmount+=quantity*restaurantItemOptionValues.getAmount();
                        }else{
                            if(quantity>1){
                                optionAmount+=((quantity-1)*restaurantItemOptionValues.getAmount());
                            }
                        }
                    }
                }
            }
        }
        // freebie
        if (item.getNewAmount() == 0 && item.getFreebie() != null) {
            // For a free item, the old amount plus the options is charged per unit, then one old
            // amount is taken off, with a floor of 0. Old amount 5, options 1 and count 2 give 6 ×
            // 2 − 5 = 7. A REPLACE base is ignored in this branch.
            double freeItem = item.getOldAmount();
            System.out.println("total: " + (freeItem +optionAmount) * totalCount);
            double extra = ((freeItem +optionAmount) * totalCount) - item.getOldAmount();
            return (extra < 0) ? 0 : extra;
        } else {
            return (amount + optionAmount) * totalCount;
        }
    }

    public int getTotalCount() {
        return totalCount;
    }

    public OptionValues getValues(int optionId) {
        return selectedOptions.get(optionId);
    }

    /**
     * Checks each option with a positive minimum. A single-selection option counts 1 once any
     * selection exists, while a multiple-selection option counts the sum of its quantities. The
     * result is false when a required option has no selection or too small a count, so a minimum
     * of 2 with quantities 1 and 1 passes.
     */
    public boolean isRequiredOptionsSelected() {
        HashMap<Integer, Integer> optionsList = new HashMap<>();
        for (RestaurantItemQuery.Option option : item.getOptions()) {
            System.out.println(option.toString());
            if (option.getMinRequired() > 0) {
                if (this.getValues(option.getId()) != null) {
                    if (option.getMultipleSelection() == 1) { //single
                        // getOrDefault lets the counts add up if the same option id appears more
                        // than once.
                        optionsList.put(option.getId(), getOrDefault(optionsList, option.getId()) + 1);
                    } else { // multiple

                        int sum = 0;
                        Collection<Integer> values = this.getValues(option.getId()).getValue().values();
                        for (Integer quantity : values) {
                            sum += quantity;
                        }

                        optionsList.put(option.getId(), getOrDefault(optionsList, option.getId()) + sum);

                    }
                }
            }
        }

        for (RestaurantItemQuery.Option option : item.getOptions()) {
            System.out.println(option.toString());
            if (option.getMinRequired() > 0) {
                if (this.getValues(option.getId()) == null || getOrDefault(optionsList, option.getId()) < option.getMinRequired()) {
                    return false;
                }
            }
        }

        return true;
    }

    public void removeValues(int optionId) {
        selectedOptions.remove(optionId);
    }

    public void setItem(RestaurantItemQuery.RestaurantItem i) {
        this.item = i;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setTotalCount(int count) {
        this.totalCount = count;
    }

    public void setValues(int optionId, OptionValues values) {
        selectedOptions.put(optionId, values);
    }
}
