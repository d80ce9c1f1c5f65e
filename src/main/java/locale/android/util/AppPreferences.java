/*
 * Keeps the app's user settings, account data and order bookkeeping in one private
 * SharedPreferences file named "user_default", which getPreferences opens lazily and every caller
 * shares through the getInstance singleton. Most setters open an editor, write one key and call
 * apply, and the matching getter reads that key back with a fixed default. The token, device id
 * and delivery details are also cached in static fields, so their setters update both the file and
 * the cache. Order notifications and voted locations are stored as Gson-readable text and are
 * read, changed and written back whole. The basket, order, starting points and search distance
 * live only in memory and are lost when the process ends.
 */
package locale.android.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;

import locale.android.api.promo.BasketFragment;
import locale.android.api.promo.PromoCodeFragment;
import locale.android.base.LocaleApplication;
import locale.android.model.DeliveryAddress;
import locale.android.model.DeliveryLocation;
import locale.android.model.DeliveryLocationList;
import locale.android.model.OrderList;
import locale.android.model.OrderState;
import locale.android.model.OrderStatus;
import locale.android.model.RecentSearchHistory;

public final class AppPreferences {
    /**
     * Created on the first getInstance call; the instance methods work on shared static state, so
     * apart from order the instance holds no data of its own.
     */
    private static AppPreferences instance;
    /**
     * Opened by getPreferences on first use and reused afterwards; null until the first read or
     * write.
     */
    private static SharedPreferences preferences;

    /**
     * In-memory copies of the "token" and "device_id" entries; the getters load them on first use
     * and the setters replace them together with the stored value.
     */
    private static String token;
    private static String deviceId;
    /**
     * Held only in memory; setBasket also writes promo_applied from whether it is null.
     */
    private static PromoCodeFragment basket;
    /**
     * Cache for getDeliveryDetails; replaced by setDeliveryDetails, and reloaded from storage
     * whenever it is null.
     */
    private static DeliveryAddress deliveryDetails;

    /**
     * Memory-only values with no stored key; they start at 0.0 in each process until their setters
     * run.
     */
    private static double startingPoints;
    private static double defaultSearchDistance;

    /**
     * Held by the singleton and never written to storage; setOrder mirrors whether it is null into
     * basket_is_empty.
     */
    private BasketFragment order;

    private AppPreferences() {
    }

    /**
     * Opens the private "user_default" file through LocaleApplication, so
     * LocaleApplication.getInstance() must already return the running application before the first
     * call.
     */
    private SharedPreferences getPreferences() {
        if (preferences == null)
            preferences = LocaleApplication.getInstance().getSharedPreferences("user_default",
                    Context.MODE_PRIVATE);
        return preferences;
    }

    public static double getStartingPoints() {
        return startingPoints;
    }

    /**
     * Creates the instance on the first call and returns that same object afterwards.
     */
    public static AppPreferences getInstance() {
        if (instance == null) instance = new AppPreferences();
        return instance;
    }

    /**
     * Returns -1 when no coordinates have been stored; setLocationCoordinates saved the value as a
     * float, so it carries float precision only.
     */
    public double getLocationLatitude() {
        float selectedLatitude = getPreferences().getFloat("location_latitude", -1);
        return selectedLatitude;
    }

    /**
     * Stores the address as its toString text, which getDeliveryDetails later parses with Gson, so
     * that text must be Gson-readable for the round trip to work; null removes the entry.
     */
    public void setDeliveryDetails(DeliveryAddress deliveryAddress) {
        SharedPreferences.Editor editor = getPreferences().edit();

        if (deliveryAddress != null) {
            editor.putString("delivery_details", deliveryAddress.toString());
        } else {
            editor.remove("delivery_details");
        }
        editor.apply();
        // Keeps the cache in step with storage; after a null, the next getDeliveryDetails reloads
        // from storage and falls back to its default.
        AppPreferences.deliveryDetails = deliveryAddress;

        // A non-empty postcode also becomes the current postcode; a null address or an empty
        // postcode leaves current_post_code as it was.
        if (deliveryAddress != null && !TextUtils.isEmpty(deliveryAddress.getPostalCode())) {
            setCurrentPostCode(deliveryAddress.getPostalCode());
        }
    }

    public double getLocationLongitude() {
        float selectedLongitude = getPreferences().getFloat("location_longitude", -1);
        return selectedLongitude;
    }

    /**
     * Null removes the entry, so getDeviceId returns null again instead of an empty value.
     */
    public void setDeviceId(String deviceToken) {
        SharedPreferences.Editor editor = getPreferences().edit();

        if (deviceToken != null) {
            editor.putString("device_id", deviceToken);
        } else {
            editor.remove("device_id");
        }
        editor.apply();
        AppPreferences.deviceId = deviceToken;
    }

    public String getMobileNumber() {
        return getPreferences().getString("mobile_number", "");
    }

    public void setEmail(String email) {
        SharedPreferences.Editor editor = getPreferences().edit();
        editor.putString("e_mail", email);
        editor.apply();
    }

    /**
     * The three marketing opt-ins default to true when they have never been set.
     */
    public boolean isMarketingEmail() {
        return getPreferences().getBoolean("marketing_email", true);
    }

    public void setFcmToken(String fcmToken) {
        SharedPreferences.Editor editor = getPreferences().edit();
        editor.putString("fcm_token", fcmToken);
        editor.apply();
    }

    public boolean isMarketingNotification() {
        return getPreferences().getBoolean("marketing_notification", true);
    }

    /**
     * Memory only.
     */
    public void setStartingPoints(double startingPoints) {
        AppPreferences.startingPoints = startingPoints;
    }

    public boolean isMarketingSms() {
        return getPreferences().getBoolean("marketing_sms", true);
    }

    public void setJoinUsEmail(String joinUsEmail) {
        SharedPreferences.Editor editor = getPreferences().edit();
        editor.putString("join_us_email", joinUsEmail);
        editor.apply();
    }

    public int getMaxAddressCheckDistance() {
        return getPreferences().getInt("max_address_check_distance", 0);
    }

    public void setLastAddressId(int lastAddressId) {
        SharedPreferences.Editor editor = getPreferences().edit();
        editor.putInt("last_address_id", lastAddressId);
        editor.apply();
    }

    public String getName() {
        return getPreferences().getString("name", "");
    }

    public void setLastNotification(String lastNotification) {
        SharedPreferences.Editor editor = getPreferences().edit();
        editor.putString("last_notification", lastNotification);
        editor.apply();
    }

    public String getNameSurname() {
        return getPreferences().getString("name_surname", "");
    }

    public void setLastOrderStatus(String orderStatus) {
        SharedPreferences.Editor editor = getPreferences().edit();
        editor.putString("last_order_status", orderStatus);
        editor.apply();
    }

    /**
     * Finds the last stored status for one order by a linear search over the saved
     * order_notifications list.
     */
    public String getOrderStatus(String orderId) {
        Gson gson = new Gson();

        try {
            // With no entry yet, the fallback is the text of a new OrderList, which is parsed the
            // same way as stored data.
            OrderList orderList = gson.fromJson(getPreferences().getString("order_notifications", new OrderList().toString()), OrderList.class);

            for (int i = 0; i < orderList.getList().size(); i++) {
                OrderStatus orderStatus = orderList.getList().get(i);

                // A null orderId throws here; the exception is caught below and the method returns
                // an empty string.
                if (orderId.equals(orderStatus.getOrderUID()))
                    return orderStatus.getStatus();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        // An empty string means the order was not found or the stored list could not be read.
        return "";
    }

    public void setLastPromoType(String lastPromoType) {
        SharedPreferences.Editor editor = getPreferences().edit();
        editor.putString("last_promo_type", lastPromoType);
        editor.apply();
    }

    public String getDriverVisibility() {
        return getPreferences().getString("DRIVER_VISIBILITY", "");
    }

    public void setLastVisitedRestaurant(String lastVisitedRestaurant) {
        SharedPreferences.Editor editor = getPreferences().edit();
        editor.putString("last_visited_restaurant", lastVisitedRestaurant);
        editor.apply();
    }

    public boolean isOrderTrackingEnabled() {
        return getPreferences().getBoolean("orderTrackingEnabled", false);
    }

    public void setLocaleBarExcludedBucketId(int localeBarExcludedBucketId) {
        SharedPreferences.Editor editor = getPreferences().edit();
        editor.putInt("locale_bar_excluded_bucket_id", localeBarExcludedBucketId);
        editor.apply();
    }

    public float getOrderTrackingInAddressDistance() {
        return getPreferences().getFloat("orderTrackingInAddressDistance", 0);
    }

    /**
     * Both coordinates go through one editor and one apply, so they are committed together; each
     * is narrowed from double to float.
     */
    public void setLocationCoordinates(double latitude, double longitude) {
        SharedPreferences.Editor editor = getPreferences().edit();
        editor.putFloat("location_latitude", (float) latitude);
        editor.putFloat("location_longitude", (float) longitude);
        editor.apply();
    }

    public String getPointsExpire() {
        return getPreferences().getString("Points Expire", "");
    }

    public void setMobileNumber(String mobileNumber) {
        SharedPreferences.Editor editor = getPreferences().edit();
        editor.putString("mobile_number", mobileNumber);
        editor.apply();
    }

    public String getPointsExpireDate() {
        return getPreferences().getString("Points Expire Date", "");
    }

    public void setMarketingEmail(boolean marketingEmail) {
        SharedPreferences.Editor editor = getPreferences().edit();
        editor.putBoolean("marketing_email", marketingEmail);
        editor.apply();
    }

    public boolean isPromoApplied() {
        return getPreferences().getBoolean("promo_applied", false);
    }

    public void setMarketingNotification(boolean marketingNotification) {
        SharedPreferences.Editor editor = getPreferences().edit();
        editor.putBoolean("marketing_notification", marketingNotification);
        editor.apply();
    }

    public String getPromoCode() {
        return getPreferences().getString("promo_code", "");
    }

    public void setMarketingSms(boolean marketingSms) {
        SharedPreferences.Editor editor = getPreferences().edit();
        editor.putBoolean("marketing_sms", marketingSms);
        editor.apply();
    }

    /**
     * Returns a fresh empty history when nothing is stored; stored text that Gson cannot parse
     * throws, because this method has no catch.
     */
    public RecentSearchHistory getRecentSearches() {
        String json = getPreferences().getString("recent_searches", "");
        Gson gson = new Gson();

        if (json.equals("")) {
            return new RecentSearchHistory();
        }

        return gson.fromJson(json, RecentSearchHistory.class);
    }

    public void setMaxAddressCheckDistance(int maxAddressCheckDistance) {
        SharedPreferences.Editor editor = getPreferences().edit();
        editor.putInt("max_address_check_distance", maxAddressCheckDistance);
        editor.apply();
    }

    public int getRefCodeSourceGainPoints() {
        return getPreferences().getInt("RefCodeSourceGainPoints", 0);
    }

    public String getReferredBy() {
        return getPreferences().getString("referred_by", "");
    }

    public void setName(String name) {
        SharedPreferences.Editor editor = getPreferences().edit();
        editor.putString("name", name);
        editor.apply();
    }

    public String getRegisteredAt() {
        return getPreferences().getString("registered_at", "");
    }

    public void setNameSurname(String nameSurname) {
        SharedPreferences.Editor editor = getPreferences().edit();
        editor.putString("name_surname", nameSurname);
        editor.apply();
    }

    public String getShareTheLoveUrl() {
        return getPreferences().getString("SHARE_THE_LOVE_URL", "");
    }

    public void setNoBackForLocationPermission() {
        SharedPreferences.Editor editor = getPreferences().edit();
        editor.putBoolean("no_back_for_location_permission", true);
        editor.apply();
    }

    public void setOnboarded() {
        SharedPreferences.Editor editor = getPreferences().edit();
        editor.putBoolean("onboarded", true);
        editor.apply();
    }

    /**
     * Defaults to 300 when no timeout has been stored.
     */
    public int getSmsVerificationTimeout() {
        return getPreferences().getInt("sms_verification_timeout", 300);
    }

    /**
     * Upserts by order UID: an entry with the same UID is replaced in place, otherwise the status
     * is appended, and then the whole list is written back.
     */
    public void addOrderNotification(OrderStatus orderStatus) {
        Gson gson = new Gson();
        try {
            OrderList orderList = gson.fromJson(getPreferences().getString("order_notifications", new OrderList().toString()), OrderList.class);

            boolean isReplaced = false;

            for (int i = 0; i < orderList.getList().size(); i++) {
                OrderStatus status = orderList.getList().get(i);

                // A stored entry with a null UID throws here; the catch below then skips the write
                // and leaves storage unchanged.
                if (status.getOrderUID().equals(orderStatus.getOrderUID())) {
                    orderList.getList().set(i, orderStatus);
                    isReplaced = true;
                    break;
                }
            }

            // Example: stored UIDs [A, B] plus a status for B gives [A, B] with B's status
            // replaced; a status for C gives [A, B, C].
            if (!isReplaced)
                orderList.add(orderStatus);

            SharedPreferences.Editor editor = getPreferences().edit();
            editor.putString("order_notifications", orderList.toString());
            editor.apply();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Defaults to "DISTANCE" when no sort type has been stored.
     */
    public String getSortType() {
        return getPreferences().getString("sort_type", "DISTANCE");
    }

    /**
     * Each order and state pair gets its own boolean key; for example order "42" with state text
     * "X" uses key "42_X", which isFlagSet reads back.
     */
    public void markFlagSet(String orderUId, OrderState orderStatus) {
        SharedPreferences.Editor editor = getPreferences().edit();
        editor.putBoolean(orderUId + "_" + orderStatus.getText(), true);
        editor.apply();
    }

    public String getSurname() {
        return getPreferences().getString("surname", "");
    }

    public void setDriverVisibility(String driverVisibility) {
        SharedPreferences.Editor editor = getPreferences().edit();
        editor.putString("DRIVER_VISIBILITY", driverVisibility);
        editor.apply();
    }

    /**
     * Appends without checking for an existing match, so voting twice for the same place stores it
     * twice; isVotedLocation finds it either way.
     */
    public void addVotedLocation(DeliveryLocation deliveryLocation) {
        Gson gson = new Gson();
        try {
            DeliveryLocationList stringList = gson.fromJson(getPreferences().getString("voted_location", new DeliveryLocationList().toString()), DeliveryLocationList.class);


            stringList.add(deliveryLocation);

            SharedPreferences.Editor editor = getPreferences().edit();
            editor.putString("voted_location", stringList.toString());
            editor.apply();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void ignoreTotalPurchase(double totalPurchase) {
    }

    /**
     * Loads from storage once and then serves the cached value; returns null when no token was
     * ever stored, which hasToken relies on.
     */
    public String getToken() {
        if (token == null) token = getPreferences().getString("token", null);
        return token;
    }

    public void setOrderTrackingEnabled(boolean orderTrackingEnabled) {
        SharedPreferences.Editor editor = getPreferences().edit();
        editor.putBoolean("orderTrackingEnabled", orderTrackingEnabled);
        editor.apply();
    }

    /**
     * Memory only; null after a process restart even when basket_is_empty in storage is false.
     */
    public BasketFragment getOrder() {
        return order;
    }

    public String getTotalPoints() {
        return getPreferences().getString("total_points", "0");
    }

    public void setOrderTrackingInAddressDistance(double orderTrackingInAddressDistance) {
        SharedPreferences.Editor editor = getPreferences().edit();
        editor.putFloat("orderTrackingInAddressDistance", (float) orderTrackingInAddressDistance);
        editor.apply();
    }

    /**
     * Defaults to true; setOrder writes it from whether the order object is null.
     */
    public boolean isBasketEmpty() {
        return getPreferences().getBoolean("basket_is_empty", true);
    }

    /**
     * The total is stored as a float, so the returned double is a widened float.
     */
    public double getTotalPurchase() {
        return getPreferences().getFloat("total_purchase", 0.f);
    }

    public void setPointsExpire(String pointsExpire) {
        SharedPreferences.Editor editor = getPreferences().edit();
        editor.putString("Points Expire", pointsExpire);
        editor.apply();
    }

    public boolean isConnectedFb() {
        return getPreferences().getBoolean("connected_fb", false);
    }

    public String getUserId() {
        return getPreferences().getString("user_id", "");
    }

    public void setPointsExpireDate(String pointsExpireDate) {
        SharedPreferences.Editor editor = getPreferences().edit();
        editor.putString("Points Expire Date", pointsExpireDate);
        editor.apply();
    }

    public String getContactUsEmail() {
        return getPreferences().getString("contact_us_email", "");
    }

    /**
     * True whenever a token exists in the cache or in storage; an empty string stored by setToken
     * still counts as a token.
     */
    public boolean hasToken() {
        return getToken() != null;
    }

    /**
     * Narrowed to float before saving; convertToPoints multiplies by the reciprocal of this rate.
     */
    public void setPointsToPounds(double pointsToPounds) {
        SharedPreferences.Editor editor = getPreferences().edit();
        editor.putFloat("points_to_pounds", (float) pointsToPounds);
        editor.apply();
    }

    public int getCountOfAppOpens() {
        return getPreferences().getInt("count_of_app_opens", 0);
    }

    public boolean isNoBackForLocationPermission() {
        return getPreferences().getBoolean("no_back_for_location_permission", false);
    }

    public void setPromoApplied(boolean promoApplied) {
        SharedPreferences.Editor editor = getPreferences().edit();
        editor.putBoolean("promo_applied", promoApplied);
        editor.apply();
    }

    public int getCountOfAppOpensAfterPurchase() {
        return getPreferences().getInt("count_of_app_opens_after_purchase", 0);
    }

    public boolean isOnboarded() {
        return getPreferences().getBoolean("onboarded", false);
    }

    public void setPromoCode(String promoCode) {
        SharedPreferences.Editor editor = getPreferences().edit();
        editor.putString("promo_code", promoCode);
        editor.apply();
    }

    public int getCountOfPurchase() {
        return getPreferences().getInt("count_of_purchase", 0);
    }

    /**
     * Builds the same orderUId_state key as markFlagSet; false until that pair has been marked.
     */
    public boolean isFlagSet(String orderUId, OrderState orderStatus) {
        return getPreferences().getBoolean(orderUId + "_" + orderStatus.getText(), false);
    }

    public void setRated() {
        SharedPreferences.Editor editor = getPreferences().edit();
        editor.putBoolean("rated", true);
        editor.apply();
    }

    public String getCreatedAt() {
        return getPreferences().getString("created_at", "");
    }

    public boolean isRefCodeUsed() {
        return getPreferences().getBoolean("ref_code_used", false);
    }

    public void setRecentSearches(RecentSearchHistory recentSearches) {
        SharedPreferences.Editor editor = getPreferences().edit();
        editor.putString("recent_searches", recentSearches.toString());
        editor.apply();
    }

    public String getCurrentPostCode() {
        return getPreferences().getString("current_post_code", "");
    }

    public boolean isRated() {
        return getPreferences().getBoolean("rated", false);
    }

    public void setRefCodeSourceGainPoints(int refCodeSourceGainPoints) {
        SharedPreferences.Editor editor = getPreferences().edit();
        editor.putInt("RefCodeSourceGainPoints", refCodeSourceGainPoints);
        editor.apply();
    }

    /**
     * Memory only; setBasket keeps promo_applied in step with whether this is null.
     */
    public PromoCodeFragment getBasket() {
        return basket;
    }

    /**
     * Each version code has its own key, e.g. version 57 checks "update_dialog_57", so the dialog
     * is tracked separately per version.
     */
    public boolean isUpdateDialogShown(int versionCode) {
        return getPreferences().getBoolean("update_dialog_" + versionCode, false);
    }

    public void setRefCodeUsed() {
        SharedPreferences.Editor editor = getPreferences().edit();
        editor.putBoolean("ref_code_used", true);
        editor.apply();
    }

    public String getDeepLink() {
        return getPreferences().getString("deep_link", "");
    }

    /**
     * Reports whether addVotedLocation stored an entry with this exact postcode and these
     * coordinates; any read or parse failure yields false.
     */
    public boolean isVotedLocation(String postCode, double latitude, double longitude) {

        // A null postcode is compared as an empty string, so it matches entries stored with an
        // empty postcode.
        if (postCode == null)
            postCode = "";

        Gson gson = new Gson();

        try {
            DeliveryLocationList stringList = gson.fromJson(getPreferences().getString("voted_location", new DeliveryLocationList().toString()), DeliveryLocationList.class);

            for (DeliveryLocation deliveryLocation : stringList.getList()) {
                // Coordinates must be exactly equal as doubles; a nearby point that differs at all
                // does not match.
                if (postCode.equals(deliveryLocation.getPostalCode()) && latitude == deliveryLocation.getLatitude() && longitude == deliveryLocation.getLongitude())
                    return true;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    public void setReferredBy(String referredBy) {
        SharedPreferences.Editor editor = getPreferences().edit();
        editor.putString("referred_by", referredBy);
        editor.apply();
    }

    /**
     * Memory only; 0.0 until setDefaultSearchDistance runs in this process.
     */
    public double getDefaultSearchDistance() {
        return defaultSearchDistance;
    }

    public float getPointsToPounds() {
        return getPreferences().getFloat("points_to_pounds", 0.f);
    }

    public void setRegisteredAt(String registeredAt) {
        SharedPreferences.Editor editor = getPreferences().edit();
        editor.putString("registered_at", registeredAt);
        editor.apply();
    }

    /**
     * On first use, or after a null was set, parses the stored delivery_details text and falls
     * back to the text of a new DeliveryAddress; later calls return the cached object without
     * reading storage.
     */
    public DeliveryAddress getDeliveryDetails() {
        Gson gson = new Gson();
        if (deliveryDetails == null)
            deliveryDetails = gson.fromJson(getPreferences().getString("delivery_details", new DeliveryAddress().toString()), DeliveryAddress.class);
        return deliveryDetails;
    }

    /**
     * Multiplies the amount by the reciprocal of points_to_pounds and truncates toward zero; e.g.
     * rate 0.5 gives factor 2, so a total of 2.3 becomes 4.6 and then 4.
     */
    public int convertToPoints(double total) {
        return (int) (total * (1 / getPointsToPounds()));
    }

    public void setShareTheLoveUrl(String shareTheLoveUrl) {
        SharedPreferences.Editor editor = getPreferences().edit();
        editor.putString("SHARE_THE_LOVE_URL", shareTheLoveUrl);
        editor.apply();
    }

    /**
     * Same lazy caching as getToken; null when no device id has been stored.
     */
    public String getDeviceId() {
        if (deviceId == null) deviceId = getPreferences().getString("device_id", null);
        return deviceId;
    }

    /**
     * The order stays in memory, while basket_is_empty is stored as true for null and false
     * otherwise.
     */
    public void setOrder(BasketFragment order) {
        this.order = order;
        setBasketEmpty(order == null);
    }

    public void setUpdateDialogShown(int versionCode) {
        SharedPreferences.Editor editor = getPreferences().edit();
        editor.putBoolean("update_dialog_" + versionCode, true);
        editor.apply();
    }

    public String getEmail() {
        return getPreferences().getString("e_mail", "");
    }

    public void setBasketEmpty(boolean basketEmpty) {
        SharedPreferences.Editor editor = getPreferences().edit();
        editor.putBoolean("basket_is_empty", basketEmpty);
        editor.apply();
    }

    public void setSmsVerificationTimeout(int smsVerificationTimeout) {
        SharedPreferences.Editor editor = getPreferences().edit();
        editor.putInt("sms_verification_timeout", smsVerificationTimeout);
        editor.apply();
    }

    public String getFcmToken() {
        return getPreferences().getString("fcm_token", "");
    }

    public void setConnectedFb(boolean connectedFb) {
        SharedPreferences.Editor editor = getPreferences().edit();
        editor.putBoolean("connected_fb", connectedFb);
        editor.apply();
    }

    public void setSortType(String sortType) {
        SharedPreferences.Editor editor = getPreferences().edit();
        editor.putString("sort_type", sortType);
        editor.apply();
    }

    public void setContactUsEmail(String contactUsEmail) {
        SharedPreferences.Editor editor = getPreferences().edit();
        editor.putString("contact_us_email", contactUsEmail);
        editor.apply();
    }

    public void setSurname(String surname) {
        SharedPreferences.Editor editor = getPreferences().edit();
        editor.putString("surname", surname);
        editor.apply();
    }

    /**
     * Reads the current count and stores it plus one, so with no stored count the first call
     * stores 1; the other increment methods work the same way.
     */
    public void incrementAppOpens() {
        SharedPreferences.Editor editor = getPreferences().edit();
        editor.putInt("count_of_app_opens", getCountOfAppOpens() + 1);
        editor.apply();
    }

    /**
     * Null removes the stored token and clears the cache, so getToken and hasToken then report no
     * token.
     */
    public void setToken(String token) {
        SharedPreferences.Editor editor = getPreferences().edit();

        if (token != null) {
            editor.putString("token", token);
        } else {
            editor.remove("token");
        }
        editor.apply();
        AppPreferences.token = token;
    }

    public String getJoinUsEmail() {
        return getPreferences().getString("join_us_email", "");
    }

    public void incrementCountOfAppOpensAfterPurchase() {
        SharedPreferences.Editor editor = getPreferences().edit();
        editor.putInt("count_of_app_opens_after_purchase", getCountOfAppOpensAfterPurchase() + 1);
        editor.apply();
    }

    /**
     * Stores the points total as text; getTotalPoints returns "0" until this has run.
     */
    public void setTotalPoints(String pointsExpire) {
        SharedPreferences.Editor editor = getPreferences().edit();
        editor.putString("total_points", pointsExpire);
        editor.apply();
    }

    public int getLastAddressId() {
        return getPreferences().getInt("last_address_id", 0);
    }

    public void incrementCountOfPurchase() {
        SharedPreferences.Editor editor = getPreferences().edit();
        editor.putInt("count_of_purchase", getCountOfPurchase() + 1);
        editor.apply();
    }

    /**
     * Adds to the stored running total; e.g. 10.5 stored plus 4.5 gives 15.0, and the sum is
     * narrowed to float before saving.
     */
    public void addTotalPurchase(double totalPurchase) {
        SharedPreferences.Editor editor = getPreferences().edit();
        // A negative amount resets the stored total
        editor.putFloat("total_purchase", (float) (totalPurchase < 0 ? 0 : getTotalPurchase() + totalPurchase));
        editor.apply();
    }

    public String getLastNotification() {
        return getPreferences().getString("last_notification", "");
    }

    public void setCreatedAt(String createdAt) {
        SharedPreferences.Editor editor = getPreferences().edit();
        editor.putString("created_at", createdAt);
        editor.apply();
    }

    public void setUserId(String userId) {
        SharedPreferences.Editor editor = getPreferences().edit();
        editor.putString("user_id", userId);
        editor.apply();
    }

    public String getLastOrderStatus() {
        return getPreferences().getString("last_order_status", "");
    }

    public void setCurrentPostCode(String postCode) {
        SharedPreferences.Editor editor = getPreferences().edit();
        editor.putString("current_post_code", postCode);
        editor.apply();
    }

    public String getLastPromoType() {
        return getPreferences().getString("last_promo_type", "");
    }

    /**
     * Holds the basket in memory and stores only whether one is set, as promo_applied.
     */
    public void setBasket(PromoCodeFragment basket) {
        AppPreferences.basket = basket;
        setPromoApplied(basket != null);
    }

    public String getLastVisitedRestaurant() {
        return getPreferences().getString("last_visited_restaurant", "");
    }

    public void setDeepLink(String deepLink) {
        SharedPreferences.Editor editor = getPreferences().edit();
        editor.putString("deep_link", deepLink);
        editor.apply();
    }

    public int getLocaleBarExcludedBucketId() {
        return getPreferences().getInt("locale_bar_excluded_bucket_id", 0);
    }

    /**
     * Not stored; the value lasts only for the life of the process.
     */
    public void setDefaultSearchDistance(double defaultSearchDistance) {
        AppPreferences.defaultSearchDistance = defaultSearchDistance;
    }
}
