/*
 * Flattens restaurant data, from either a restaurant query or a search result, into one
 * serializable summary: name, id, types, image, minimum order, delivery fee, deal, score and
 * offline text. Both constructors run the same steps. Only the search-result constructor reads the
 * free-delivery threshold, so for the query form it stays false and 0.
 */
package locale.android.model;

import java.io.Serializable;

import locale.android.graphql.RestaurantQuery;
import locale.android.api.promo.SearchFragment;
import locale.android.util.ErrorMessages;
import locale.android.util.ItemListFormatter;

/**
 * Any amount the constructors leave unset stays 0.
 */
public class RestaurantInfo implements Serializable {
    private double averageScore, minOrderAmount, minSpendAmount, rewardPercent, deliveryFee, freeDeliveryMoreThanAmount;
    private String restaurantId;
    private String restaurantName;
    private String restaurantTypes;
    private String imageUrl;
    private String restaurantOfflineText;
    private boolean freeDeliveryMoreThanEnabled;

    public RestaurantInfo(RestaurantQuery.Restaurant restaurant) {
        this.freeDeliveryMoreThanEnabled = false;
        this.deliveryFee = 0D;
        this.restaurantName =  restaurant.getName();
        this.restaurantId =  restaurant.getUid();
        this.restaurantTypes =  ItemListFormatter.joinItemNames(restaurant);
        // Fills the size placeholders of the first picture's URL, so ".../[WIDTH]x[HEIGHT].jpg"
        // becomes ".../1000x480.jpg". The restaurant needs at least one picture.
        this.imageUrl = restaurant.getPictures().get(0).getUrl().replace("[WIDTH]", "1000").replace("[HEIGHT]", "480");
        this.minOrderAmount = restaurant.getMinOrderAmount();

        // With no delivery fee, the fee stays 0.
        if(restaurant.getDeliveryFee()!=null){
            this.deliveryFee = restaurant.getDeliveryFee().getAmount();
        }
        // With no deal, the reward percent and the minimum spend stay 0.
        if(restaurant.getDeal()!=null){
            this.rewardPercent = restaurant.getDeal().getRewardPercent();
            this.minSpendAmount = restaurant.getDeal().getMinSpendAmount();
        }
        this.averageScore = restaurant.getAvgScore();
        // A non-zero status code picks a message template, and its placeholders [:par1], [:par2]
        // and so on are filled from the status params in order. The template "Closed until
        // [:par1]" with params ["X"] gives "Closed until X". Code 0 gives empty text.
        if(restaurant.getRestaurantStatusCode() != 0) {
            String offlineText = ErrorMessages.getInstance().getError(restaurant.getRestaurantStatusCode(), "", "").getMessage();
            int count = 1;
            for (String param : restaurant.getRestaurantStatusParams()) {
                offlineText = offlineText.replace("[:par" + count + "]", param);
                count++;
            }
            this.restaurantOfflineText = offlineText;
        }else{
            this.restaurantOfflineText = "";
        }
    }

    public RestaurantInfo(SearchFragment restaurant) {
        this.freeDeliveryMoreThanEnabled = false;
        this.deliveryFee = 0D;
        this.restaurantName =  restaurant.getName();
        this.restaurantId =  restaurant.getUid();
        this.restaurantTypes =  ItemListFormatter.joinItemNames(restaurant);
        // Fills the same URL placeholders as above, using the search result's single picture.
        this.imageUrl = restaurant.getPicture().getUrl().replace("[WIDTH]", "1000").replace("[HEIGHT]", "480");
        this.minOrderAmount = restaurant.getMinOrderAmount();
        if(restaurant.getDeliveryFee()!=null){
            this.deliveryFee = restaurant.getDeliveryFee().getAmount();
            // Only this constructor reads the free-delivery flag and threshold.
            this.freeDeliveryMoreThanEnabled = restaurant.getDeliveryFee().getFreeDeliveryMoreThanEnabled();
            this.freeDeliveryMoreThanAmount = restaurant.getDeliveryFee().getFreeDeliveryMoreThanAmount();
        }
        if(restaurant.getDeal()!=null){
            this.rewardPercent = restaurant.getDeal().getRewardPercent();
            this.minSpendAmount = restaurant.getDeal().getMinSpendAmount();
        }
        this.averageScore = restaurant.getAvgScore();
        if(restaurant.getRestaurantStatusCode() != 0) {
            String offlineText = ErrorMessages.getInstance().getError(restaurant.getRestaurantStatusCode(), "", "").getMessage();
            int count = 1;
            for (String param : restaurant.getRestaurantStatusParams()) {
                offlineText = offlineText.replace("[:par" + count + "]", param);
                count++;
            }
            this.restaurantOfflineText = offlineText;
        }else{
            this.restaurantOfflineText = "";
        }
    }

    public double getAverageScore() {
        return averageScore;
    }

    public double getDeliveryFee() {
        return deliveryFee;
    }

    public double getFreeDeliveryMoreThanAmount() {
        return freeDeliveryMoreThanAmount;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public double getMinOrderAmount() {
        return minOrderAmount;
    }

    public double getMinSpendAmount() {
        return minSpendAmount;
    }

    public String getRestaurantId() {
        return restaurantId;
    }

    public String getRestaurantName() {
        return restaurantName;
    }

    public String getRestaurantOfflineText() {
        return restaurantOfflineText;
    }

    public String getRestaurantTypes() {
        return restaurantTypes;
    }

    public double getRewardPercent() {
        return rewardPercent;
    }

    public boolean isFreeDeliveryMoreThanEnabled() {
        return freeDeliveryMoreThanEnabled;
    }
}
