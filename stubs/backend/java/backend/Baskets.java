/*
 * Backend stand-in: root fields of the basket, promo codes and checkout. A basket belongs to the signed-in
 * user, else to the DeviceId; its money fields are computed on every read. Each method answers the root field
 * of its name.
 */
package backend;

import static backend.Store.integer;
import static backend.Store.list;
import static backend.Store.map;
import static backend.Store.money;
import static backend.Store.num;
import static backend.Store.obj;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import locale.android.util.EventCodes;

final class Baskets {

    // --- reading ---

    /** The caller's basket; BASKET_NOT_FOUND when there is none, BASKET_EMPTY when its last line was removed. */
    static Map<String, Object> own(Call c) {
        Map<String, Object> basket = c.s.baskets.get(c.owner());
        if (basket == null)
            throw new ApiError(EventCodes.BASKET_NOT_FOUND, "No basket", "Your basket is empty.");
        if (list(basket.get("lines")).isEmpty())
            throw new ApiError(EventCodes.BASKET_EMPTY, "Basket empty", "Your basket is empty.");
        return basket;
    }

    static Object basket(Call c) {
        return view(c, own(c));
    }

    static Map<String, Object> view(Call c, Map<String, Object> basket) {
        Store s = c.s;
        Map<String, Object> r = s.restaurant((String) basket.get("restaurantUid"));
        boolean delivery = Boolean.TRUE.equals(basket.get("delivery"));
        Map<String, Object> address = address(c, basket);
        double[] point = address == null ? null : new double[] {num(address.get("lat")), num(address.get("lon"))};
        Map<String, Object> view = totals(s, basket, c.owner());
        view.put("restaurant", s.restaurantView(r, c, delivery, point));
        view.put("address", address == null ? null : Store.addressView(address));
        view.put("delivery", delivery);
        view.put("preOrder", basket.get("preOrder"));
        Map<String, Object> promo = selectedPromo(s, basket);
        view.put("promoCode", promo == null ? null : s.promoView(promo, (String) r.get("uid")));
        List<Object> usable = new ArrayList<>();
        for (Map<String, Object> owned : s.ownedPromos(c.owner())) {
            Map<String, Object> promoView = s.promoView(owned, (String) r.get("uid"));
            if (Boolean.TRUE.equals(promoView.get("useAble")) && Boolean.TRUE.equals(promoView.get("useAbleForRestaurant")))
                usable.add(promoView);
        }
        view.put("useAblePromoCodes", usable);
        List<Object> also = new ArrayList<>();
        for (Map<String, Object> item : list(r.get("items")))
            if (Boolean.TRUE.equals(item.get("enabled")) && !inBasket(basket, integer(item.get("id"))) && also.size() < 3)
                also.add(item);
        view.put("peopleAlsoAdded", also);
        int preparation = integer(r.get("preparationTime")) + (delivery ? 20 : 0);
        Instant from = basket.get("preOrder") != null ? Instant.parse((String) basket.get("preOrder")) : Instant.now();
        view.put("preparationTime", preparation);
        view.put("earliestEstimatedTime", Store.iso(from.plus(preparation, ChronoUnit.MINUTES)));
        view.put("latestEstimatedTime", Store.iso(from.plus(preparation + 15, ChronoUnit.MINUTES)));
        return view;
    }

    private static boolean inBasket(Map<String, Object> basket, int itemId) {
        for (Map<String, Object> line : list(basket.get("lines")))
            if (integer(line.get("itemId")) == itemId)
                return true;
        return false;
    }

    /** The basket's address, or for collection the restaurant's, which the app also reads. */
    static Map<String, Object> address(Call c, Map<String, Object> basket) {
        if (basket.get("addressId") != null) {
            Map<String, Object> user = c.s.users.get(basket.get("owner"));
            if (user != null)
                return Store.address(user, integer(basket.get("addressId")));
        }
        if (!Boolean.TRUE.equals(basket.get("delivery"))) {
            Map<String, Object> r = c.s.restaurant((String) basket.get("restaurantUid"));
            Map<String, Object> a = new LinkedHashMap<>(obj(r.get("address")));
            a.put("title", r.get("name"));
            a.put("fullName", r.get("name"));
            return a;
        }
        return null;
    }

    static Map<String, Object> selectedPromo(Store s, Map<String, Object> basket) {
        for (Map<String, Object> owned : s.ownedPromos)
            if (owned.get("id").equals(basket.get("promoId")))
                return owned;
        return null;
    }

    /** Lines and money: subTotal, fees, promo discount, total and the points the order would earn. */
    static Map<String, Object> totals(Store s, Map<String, Object> basket, String owner) {
        Map<String, Object> r = s.restaurant((String) basket.get("restaurantUid"));
        List<Object> lines = new ArrayList<>();
        double subTotal = 0;
        for (Map<String, Object> line : list(basket.get("lines"))) {
            Map<String, Object> lineView = line(s, line);
            subTotal += num(lineView.get("totalAmount"));
            lines.add(lineView);
        }
        Map<String, Object> fee = obj(r.get("deliveryFee"));
        Map<String, Object> owned = selectedPromo(s, basket);
        Map<String, Object> promo = owned == null ? null : obj(owned.get("promo"));
        String gain = promo == null ? "" : (String) promo.get("gainType");
        double deliveryFee = 0;
        if (Boolean.TRUE.equals(basket.get("delivery")) && !gain.equals("FREE_DELIVERY")
                && !(Boolean.TRUE.equals(fee.get("freeDeliveryMoreThanEnabled")) && subTotal >= num(fee.get("freeDeliveryMoreThanAmount"))))
            deliveryFee = num(fee.get("amount"));
        double smallAmountFee = !Boolean.TRUE.equals(r.get("minOrderEnabled")) && subTotal < num(r.get("minOrderAmount"))
                ? num(r.get("minOrderAmount")) - subTotal : 0;
        double discount = gain.equals("AMOUNT") ? Math.min(num(promo.get("gainAmount")), subTotal)
                : gain.equals("PERCENT") ? subTotal * num(promo.get("gainAmount")) / 100 : 0;
        double total = Math.max(0, subTotal + deliveryFee + smallAmountFee - discount);
        boolean delivery = Boolean.TRUE.equals(basket.get("delivery"));
        double percent = num(s.rewards.get(delivery ? "orderRewardPercent" : "orderCollectionCompletedRewardPercent"));
        Map<String, Object> deal = obj(r.get("deal"));
        if (deal != null && subTotal >= num(deal.get("min_spend_amount")))
            percent += num(deal.get("reward_percent"));
        int points = (int) Math.round(total * percent / 100 / num(s.config.get("ptsToGbp")));
        if (gain.equals("POINTS") && !"BEFORE".equals(promo.get("gainStage")))
            points += (int) num(promo.get("BEFORE_AFTER".equals(promo.get("gainStage")) ? "afterGainAmount" : "gainAmount"));
        return map("items", lines, "subTotal", money(subTotal), "deliveryFee", money(deliveryFee), "smallAmountFee", money(smallAmountFee),
                "discount", money(discount), "total", money(total), "pointsEarned", points);
    }

    /** A basket line as Line: the item's current name and prices, the chosen values, unit price × quantity. */
    static Map<String, Object> line(Store s, Map<String, Object> line) {
        Map<String, Object> item = s.item(integer(line.get("itemId")))[1];
        double unit = num(item.get("newAmount")), extras = 0;
        List<Object> options = new ArrayList<>();
        for (Map<String, Object> option : list(item.get("options"))) {
            List<Object> values = new ArrayList<>();
            for (Map<String, Object> value : list(option.get("values"))) {
                int quantity = chosen(line, integer(option.get("id")), integer(value.get("id")));
                if (quantity == 0)
                    continue;
                if ("REPLACE".equals(value.get("amountEffectType")))
                    unit = num(value.get("amount"));
                else // a value the item comes with (selected) is free once, as the app prices it
                    extras += num(value.get("amount")) * (Boolean.TRUE.equals(value.get("selected")) ? quantity - 1 : quantity);
                Map<String, Object> valueView = new LinkedHashMap<>(value);
                valueView.put("restaurantItemOptionValueId", value.get("id"));
                valueView.put("quantity", quantity);
                valueView.put("selected", true);
                values.add(valueView);
            }
            if (!values.isEmpty())
                options.add(map("id", option.get("id"), "restaurantItemOptionId", option.get("id"), "name", option.get("name"),
                        "multipleSelection", option.get("multipleSelection"), "values", values));
        }
        int quantity = integer(line.get("quantity"));
        return map("id", line.get("id"), "restaurantItemId", item.get("id"), "name", item.get("name"), "description", item.get("description"),
                "oldAmount", item.get("oldAmount"), "newAmount", item.get("newAmount"), "amount", money(unit + extras),
                "isFreebie", false, "note", line.get("note"), "itemUpdatedByRestaurant", false, "quantity", quantity,
                "totalAmount", money((unit + extras) * quantity), "options", options, "types", item.get("types"));
    }

    private static int chosen(Map<String, Object> line, int optionId, int valueId) {
        for (Map<String, Object> selection : list(line.get("selections")))
            if (integer(selection.get("optionId")) == optionId)
                for (Map<String, Object> value : list(selection.get("values")))
                    if (integer(value.get("id")) == valueId)
                        return integer(value.get("quantity"));
        return 0;
    }

    /** Reads the app's options JSON and checks it against the item: known values, minimums, maximums, value quantities. */
    static List<Map<String, Object>> selections(Map<String, Object> item, String json) {
        List<Map<String, Object>> selections = new ArrayList<>();
        try {
            for (JsonElement element : JsonParser.parseString(json == null || json.isEmpty() ? "[]" : json).getAsJsonArray()) {
                JsonObject o = element.getAsJsonObject();
                List<Map<String, Object>> values = new ArrayList<>();
                for (JsonElement v : o.getAsJsonArray("restaurant_item_option_values"))
                    values.add(map("id", v.getAsJsonObject().get("id").getAsInt(),
                            "quantity", v.getAsJsonObject().has("quantity") ? v.getAsJsonObject().get("quantity").getAsInt() : 1));
                selections.add(map("optionId", o.get("restaurant_item_option_id").getAsInt(), "values", values));
            }
        } catch (RuntimeException e) {
            throw new ApiError(4037, "Options", "The options could not be read.");
        }
        for (Map<String, Object> selection : selections) {
            Map<String, Object> option = null;
            for (Map<String, Object> candidate : list(item.get("options")))
                if (integer(candidate.get("id")) == integer(selection.get("optionId")))
                    option = candidate;
            if (option == null)
                throw new ApiError(4037, "Options", "This option is not offered for " + item.get("name") + ".");
            for (Map<String, Object> chosen : list(selection.get("values"))) {
                Map<String, Object> value = null;
                for (Map<String, Object> candidate : list(option.get("values")))
                    if (integer(candidate.get("id")) == integer(chosen.get("id")))
                        value = candidate;
                if (value == null || integer(value.get("enabled")) == 0)
                    throw new ApiError(4037, "Options", "A choice for " + option.get("name") + " is not available.");
                int max = integer(value.get("quantityAble"));
                if (integer(chosen.get("quantity")) < 1 || (max > 0 && integer(chosen.get("quantity")) > max))
                    throw new ApiError(4037, "Options", "Please choose at most " + max + " of " + value.get("name") + ".", max);
            }
        }
        for (Map<String, Object> option : list(item.get("options"))) {
            int count = 0;
            for (Map<String, Object> selection : selections)
                if (integer(selection.get("optionId")) == integer(option.get("id")))
                    count += list(selection.get("values")).size();
            int min = integer(option.get("minRequired")), max = integer(option.get("multipleSelection"));
            if (count < min)
                throw new ApiError(4037, "Options", "Please choose " + option.get("name") + ".", min);
            if (max > 0 && count > max)
                throw new ApiError(4037, "Options", "Please choose at most " + max + " for " + option.get("name") + ".", max);
        }
        return selections;
    }

    private static void checkItem(Map<String, Object> item, Map<String, Object> basket, int quantity, Object exceptLineId) {
        if (!Boolean.TRUE.equals(item.get("enabled")))
            throw new ApiError(4037, "Not available", item.get("name") + " is not available right now.");
        if (quantity < 1)
            throw new ApiError(4037, "Quantity", "Please choose at least one.");
        int max = integer(item.get("quantityAble"));
        if (max > 0) {
            int total = quantity;
            for (Map<String, Object> line : basket == null ? new ArrayList<Map<String, Object>>() : list(basket.get("lines")))
                if (integer(line.get("itemId")) == integer(item.get("id")) && !line.get("id").equals(exceptLineId))
                    total += integer(line.get("quantity"));
            if (total > max)
                throw new ApiError(4037, "Quantity", "You can order at most " + max + " of " + item.get("name") + ".", max);
        }
    }

    /** The restaurant must be orderable now in the mode: its status code is sent as the error code. */
    static void checkOpen(Call c, Map<String, Object> r, boolean delivery) {
        Map<String, Object> status = c.s.status(r, delivery);
        if (integer(status.get("code")) != 0)
            throw new ApiError(integer(status.get("code")), "Restaurant closed", r.get("name") + " is not taking orders right now.",
                    list(status.get("params")).toArray());
    }

    // --- changing ---

    static Object addItemToBasket(Call c) {
        Map<String, Object>[] found = c.s.item(c.i("itemId"));
        Map<String, Object> r = found[0], item = found[1];
        String owner = c.owner();
        boolean delivery = c.bool("delivery");
        Map<String, Object> basket = c.s.baskets.get(owner);
        if (basket != null && !basket.get("restaurantUid").equals(r.get("uid")) && !list(basket.get("lines")).isEmpty()) {
            if (!c.bool("forceBasket"))
                throw new ApiError(4033, "Start a new basket?", "Your basket holds items from another restaurant.");
            basket = null;
        }
        checkOpen(c, r, delivery);
        Integer addressId = c.i("userAddressId") > 0 ? c.i("userAddressId") : null;
        if (addressId != null && delivery && !c.s.inDistance(r, true, point(Store.address(c.user(), addressId)), null))
            throw new ApiError(EventCodes.ADDRESS_NOT_DELIVERABLE, "Out of range", r.get("name") + " does not deliver to this address.");
        if (basket == null || list(basket.get("lines")).isEmpty()) {
            basket = map("id", c.s.nextId(), "owner", owner, "restaurantUid", r.get("uid"), "delivery", delivery, "addressId", addressId,
                    "preOrder", c.str("preOrder"), "promoId", null, "points", 0, "lines", new ArrayList<>());
            c.s.baskets.put(owner, basket);
        } else if (basket.get("addressId") == null) {
            basket.put("addressId", addressId);
        }
        checkItem(item, basket, c.i("quantity"), null);
        List<Map<String, Object>> selections = selections(item, c.str("options"));
        list(basket.get("lines")).add(map("id", c.s.nextId(), "itemId", item.get("id"), "quantity", c.i("quantity"),
                "note", c.str("note"), "selections", selections));
        return Accounts.status(true);
    }

    private static double[] point(Map<String, Object> address) {
        return new double[] {num(address.get("lat")), num(address.get("lon"))};
    }

    private static Map<String, Object> line(Map<String, Object> basket, int lineId) {
        for (Map<String, Object> line : list(basket.get("lines")))
            if (integer(line.get("id")) == lineId)
                return line;
        throw new ApiError(EventCodes.BASKET_NOT_FOUND, "Not in basket", "This item is no longer in your basket.");
    }

    static Object updateBasketItem(Call c) {
        Map<String, Object> basket = own(c);
        Map<String, Object> line = line(basket, c.i("basketItemId"));
        Map<String, Object> item = c.s.item(integer(line.get("itemId")))[1];
        checkItem(item, basket, c.i("quantity"), line.get("id"));
        line.put("selections", selections(item, c.str("options")));
        line.put("quantity", c.i("quantity"));
        line.put("note", c.str("note"));
        return Accounts.status(true);
    }

    /** Lowers the line by quantity; a line at 0 goes, the basket stays (empty) until cleared or filled again. */
    static Object removeItemFromBasket(Call c) {
        Map<String, Object> basket = own(c);
        Map<String, Object> line = line(basket, c.i("basketItemId"));
        int left = integer(line.get("quantity")) - Math.max(1, c.i("quantity"));
        if (left > 0)
            line.put("quantity", left);
        else
            list(basket.get("lines")).remove(line);
        return Accounts.status(true);
    }

    static Object removeRestaurantItemFromBasket(Call c) {
        Map<String, Object> basket = own(c);
        list(basket.get("lines")).removeIf(line -> integer(line.get("itemId")) == c.i("restaurantItemId"));
        if (list(basket.get("lines")).isEmpty()) // the menu's swipe took the last line: no basket is left
            c.s.baskets.remove(c.owner());
        return Accounts.status(true);
    }

    static Object clearBasket(Call c) {
        c.s.baskets.remove(c.owner());
        return Accounts.status(true);
    }

    static Object setBasketAddress(Call c) {
        Map<String, Object> basket = c.s.baskets.get(c.owner());
        if (basket == null)
            throw new ApiError(EventCodes.BASKET_NOT_FOUND, "No basket", "Your basket is empty.");
        Map<String, Object> address = Store.address(c.user(), c.i("userAddressId"));
        Map<String, Object> r = c.s.restaurant((String) basket.get("restaurantUid"));
        if (Boolean.TRUE.equals(basket.get("delivery")) && !c.s.inDistance(r, true, point(address), null))
            throw new ApiError(EventCodes.ADDRESS_NOT_DELIVERABLE, "Out of range", r.get("name") + " does not deliver to this address.");
        basket.put("addressId", address.get("id"));
        return Accounts.status(true);
    }

    // --- promo codes ---

    /** Adds a catalogue code or another user's referral code to the caller's wallet; BEFORE points are credited now. */
    static Object usePromoCode(Call c) {
        String owner = c.owner(), code = c.str("promoCode") == null ? "" : c.str("promoCode").trim();
        Map<String, Object> promo = null;
        for (Map<String, Object> candidate : c.s.promoCatalogue)
            if (((String) candidate.get("code")).equalsIgnoreCase(code))
                promo = candidate;
        for (Map<String, Object> user : c.s.users.values())
            if (promo == null && code.equalsIgnoreCase((String) user.get("refCode"))) {
                if (user.get("uid").equals(owner))
                    throw new ApiError(4039, "Your own code", "Share your code with friends: it can't be used on your account.");
                int gain = integer(c.s.config.get("refCodeDestinationGainPoints"));
                promo = map("id", 0, "code", user.get("refCode"), "title", "Invited by " + user.get("firstName"), "type", "REF_CODE",
                        "gainType", "POINTS", "gainStage", "BEFORE", "gainAmount", gain, "beforeGainAmount", gain, "afterGainAmount", 0,
                        "restaurantUid", null, "expiryAt", null, "referrer", user.get("uid"));
            }
        if (promo == null)
            throw new ApiError(4039, "Unknown code", "The code " + code + " does not exist.");
        if (Store.expired(promo))
            throw new ApiError(4039, "Code expired", "The code " + code + " has expired.");
        for (Map<String, Object> owned : c.s.ownedPromos(owner))
            if (((String) obj(owned.get("promo")).get("code")).equalsIgnoreCase(code) || ("REF_CODE".equals(promo.get("type"))
                    && "REF_CODE".equals(obj(owned.get("promo")).get("type"))))
                throw new ApiError(4039, "Already added", "You have already used a code like " + code + ".");
        Map<String, Object> owned = map("id", c.s.nextId(), "owner", owner, "promo", promo, "createdAt", Store.now(), "usedAt", null);
        c.s.ownedPromos.add(owned);
        if ("POINTS".equals(promo.get("gainType")) && String.valueOf(promo.get("gainStage")).startsWith("BEFORE")) {
            int points = integer(promo.get("BEFORE_AFTER".equals(promo.get("gainStage")) ? "beforeGainAmount" : "gainAmount"));
            c.s.credit(owner, points, promo.get("type").equals("REF_CODE") ? "FRIEND_REF" : "PROMO", "promoCode", promo.get("code"),
                    "refCode", promo.get("type").equals("REF_CODE") ? promo.get("code") : null);
            if (promo.get("referrer") != null)
                c.s.credit((String) promo.get("referrer"), integer(c.s.config.get("refCodeSourceGainPoints")), "REF",
                        "refCode", promo.get("code"), "userName", c.userOrNull() == null ? null : c.userOrNull().get("firstName"));
        }
        Map<String, Object> basket = c.s.baskets.get(owner);
        String restaurantUid = basket == null ? null : (String) basket.get("restaurantUid");
        Map<String, Object> view = c.s.promoView(owned, restaurantUid);
        if (basket != null && Boolean.TRUE.equals(view.get("useAble")) && Boolean.TRUE.equals(view.get("useAbleForRestaurant")))
            basket.put("promoId", owned.get("id"));
        return view;
    }

    static Object selectPromoCode(Call c) {
        Map<String, Object> basket = own(c);
        for (Map<String, Object> owned : c.s.ownedPromos(c.owner()))
            if (((String) obj(owned.get("promo")).get("code")).equalsIgnoreCase(c.str("promoCode"))) {
                Map<String, Object> view = c.s.promoView(owned, (String) basket.get("restaurantUid"));
                if (!Boolean.TRUE.equals(view.get("useAble")) || !Boolean.TRUE.equals(view.get("useAbleForRestaurant")))
                    throw new ApiError(4039, "Code not usable", "This code can't be used on this basket.");
                basket.put("promoId", owned.get("id"));
                return view;
            }
        throw new ApiError(4039, "Unknown code", "Add the code to your account first.");
    }

    static Object unSelectPromoCode(Call c) {
        own(c).put("promoId", null);
        return Accounts.status(true);
    }

    // --- paying ---

    /** The checks before paying, in order; returns the basket's totals. */
    static Map<String, Object> check(Call c, int points) {
        Map<String, Object> user = c.user();
        if (!Boolean.TRUE.equals(user.get("smsVerified")))
            throw new ApiError(EventCodes.PHONE_NOT_VERIFIED, "Verify your phone", "Please verify your mobile number first.");
        if (!Boolean.TRUE.equals(user.get("emailVerified")))
            throw new ApiError(EventCodes.EMAIL_NOT_VERIFIED, "Verify your e-mail", "Please verify your e-mail address first.");
        Map<String, Object> basket = own(c);
        Map<String, Object> r = c.s.restaurant((String) basket.get("restaurantUid"));
        boolean delivery = Boolean.TRUE.equals(basket.get("delivery"));
        if (delivery && basket.get("addressId") == null)
            throw new ApiError(EventCodes.ADDRESS_REQUIRED, "Address needed", "Please choose a delivery address.");
        if (delivery && !c.s.inDistance(r, true, point(address(c, basket)), null))
            throw new ApiError(EventCodes.ADDRESS_NOT_DELIVERABLE, "Out of range", r.get("name") + " does not deliver to this address.");
        checkOpen(c, r, delivery);
        Map<String, Object> totals = totals(c.s, basket, c.owner());
        double subTotal = num(totals.get("subTotal")), min = num(r.get("minOrderAmount")), max = num(c.s.rewards.get("maxOrderAmount"));
        if (Boolean.TRUE.equals(r.get("minOrderEnabled")) && subTotal < min)
            throw new ApiError(EventCodes.MINIMUM_ORDER_AMOUNT, "Minimum order", "The minimum order here is £[:par1].", money(min));
        if (num(totals.get("total")) > max)
            throw new ApiError(EventCodes.MAXIMUM_ORDER_AMOUNT, "Maximum order", "Orders can be at most £[:par1].", money(max));
        double ptsToGbp = num(c.s.config.get("ptsToGbp"));
        if (points < 0 || points > c.s.balance(c.owner()) || points * ptsToGbp > num(totals.get("total")) + 1e-9)
            throw new ApiError(5015, "Points", "You can use at most [:par1] points on this order.",
                    Math.min(c.s.balance(c.owner()), (int) Math.floor(num(totals.get("total")) / ptsToGbp)));
        totals.put("toPay", money(num(totals.get("total")) - points * ptsToGbp));
        return totals;
    }

    /** The amount left to pay after the points. */
    static Object confirmBasket(Call c) {
        Map<String, Object> totals = check(c, c.i("points"));
        own(c).put("points", c.i("points"));
        return totals.get("toPay");
    }

    /** Turns the basket into an order: pays by card (3-D Secure for cards that ask for it), debits points, uses the promo. */
    static Object checkout(Call c) {
        int points = c.i("points");
        Map<String, Object> totals = check(c, points);
        Map<String, Object> user = c.user();
        String uid = (String) user.get("uid");
        Map<String, Object> basket = own(c);
        Map<String, Object> card = null;
        if (num(totals.get("toPay")) > 0)
            card = Accounts.card(user, c.str("paymentSourceToken"));
        Map<String, Object> r = c.s.restaurant((String) basket.get("restaurantUid"));
        boolean delivery = Boolean.TRUE.equals(basket.get("delivery"));
        Map<String, Object> address = Store.addressView(address(c, basket));
        Map<String, Object> view = view(c, basket);
        Map<String, Object> owned = selectedPromo(c.s, basket);
        String orderUid = "o-" + c.s.nextId();
        boolean secure = card != null && Boolean.TRUE.equals(card.get("needs3ds"));
        Instant now = Instant.now();
        int preparation = integer(view.get("preparationTime"));
        Map<String, Object> order = map("uid", orderUid, "userUid", uid, "restaurantUid", r.get("uid"),
                "status", secure ? "PAYMENT_EXPECTED" : "PAYMENT_SUCCESSFUL",
                "deliveryType", delivery ? "DELIVERY" : "COLLECTION", "restaurantDeliveryType", r.get("deliveryType"),
                "address", address, "items", totals.get("items"), "subTotal", totals.get("subTotal"),
                "deliveryFee", totals.get("deliveryFee"), "smallAmountFee", totals.get("smallAmountFee"), "total", totals.get("total"),
                "usedPoints", (double) points, "promo", owned == null ? null : owned.get("promo"), "promoAmount", totals.get("discount"),
                "earnedPoints", totals.get("pointsEarned"), "orderDate", Store.iso(now), "preOrder", basket.get("preOrder"),
                "orderCheckDeadline", Store.iso(now.plus(5, ChronoUnit.MINUTES)),
                "orderEarliestPreparingDeadline", view.get("earliestEstimatedTime"),
                "orderLatestPreparingDeadline", view.get("latestEstimatedTime"),
                "orderEarliestDeliveryDeadline", view.get("earliestEstimatedTime"),
                "orderLatestDeliveryDeadline", Store.iso(now.plus(preparation + 30, ChronoUnit.MINUTES)),
                "orderDeclineReason", null, "driver", null, "refund", 0.0, "tip", null, "reviewId", null,
                "cardUid", card == null ? null : card.get("uid"), "chargeID", card == null ? null : "ch-" + c.s.nextId());
        c.s.orders.add(order);
        if (points > 0)
            c.s.credit(uid, -points, "ORDER", "orderUid", orderUid, "restaurantUid", r.get("uid"), "restaurantName", r.get("name"));
        if (owned != null)
            owned.put("usedAt", Store.iso(now));
        c.s.baskets.remove(c.owner());
        c.s.publish(order);
        return map("status", true, "chargeID", order.get("chargeID"), "orderUid", orderUid,
                "redirectUrl", secure ? c.base + "/3ds/" + orderUid : "");
    }
}
