/*
 * Backend stand-in: root fields of orders, ratings, tips, points and rewards, promo code lists and news.
 * Each method answers the root field of its name.
 */
package backend;

import static backend.Store.integer;
import static backend.Store.list;
import static backend.Store.map;
import static backend.Store.obj;

import java.time.Instant;
import java.time.YearMonth;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

final class Orders {

    /** The caller's order; another user's order is not found. */
    static Map<String, Object> own(Call c, String uid) {
        Map<String, Object> order = c.s.order(uid);
        if (!order.get("userUid").equals(c.user().get("uid")))
            throw new ApiError(6002, "Order not found", "We could not find this order.");
        return order;
    }

    static Map<String, Object> view(Call c, Map<String, Object> order) {
        Map<String, Object> view = new LinkedHashMap<>(order);
        String status = (String) order.get("status");
        boolean completed = status.equals("ORDER_COMPLETED"), finished = Store.FINISHED.contains(status);
        Map<String, Object> r = c.s.restaurant((String) order.get("restaurantUid"));
        Map<String, Object> restaurant = new LinkedHashMap<>(r);
        restaurant.put("address", Store.addressView(obj(r.get("address"))));
        view.put("restaurant", restaurant);
        view.put("userCanRate", completed && order.get("reviewId") == null);
        view.put("userCanTip", completed && order.get("driver") != null && order.get("tip") == null);
        view.put("userCanCall", !finished);
        boolean available = false;
        for (Map<String, Object> line : list(order.get("items")))
            available |= Boolean.TRUE.equals(c.s.item(integer(line.get("restaurantItemId")))[1].get("enabled"));
        view.put("userCanReOrder", finished && available);
        view.put("deliveryDriver", order.get("driver"));
        view.put("refund", map("amount", order.get("refund")));
        view.put("totalPromoCodeAmount", order.get("promoAmount"));
        view.put("promoCode", order.get("promo"));
        view.put("orderCompletedRewardPoints", completed ? order.get("earnedPoints") : 0);
        Map<String, Object> review = null;
        for (Map<String, Object> candidate : c.s.reviews)
            if (candidate.get("id").equals(order.get("reviewId")))
                review = candidate;
        view.put("review", review == null ? map("id", 0, "createdAt", null, "pointsEarned", 0)
                : map("id", review.get("id"), "createdAt", review.get("date"), "pointsEarned", review.get("pointsEarned")));
        return view;
    }

    private static List<Map<String, Object>> mine(Call c, boolean finished) {
        List<Map<String, Object>> mine = new ArrayList<>();
        Object uid = c.user().get("uid");
        for (Map<String, Object> order : c.s.orders)
            if (order.get("userUid").equals(uid) && Store.FINISHED.contains(order.get("status")) == finished)
                mine.add(0, view(c, order));
        return mine;
    }

    static Object recentOrders(Call c) {
        return mine(c, false);
    }

    static Object pastOrders(Call c) {
        return Shop.page(mine(c, true), c.i("index"), c.i("limit"));
    }

    static Object order(Call c) {
        return view(c, own(c, c.str("orderUid")));
    }

    /** Credits the order's points when it is completed, the first-order bonus, and a goal prize per goal reached. */
    static void completed(Store s, Map<String, Object> order) {
        String uid = (String) order.get("userUid");
        Map<String, Object> r = s.restaurant((String) order.get("restaurantUid"));
        int before = orderPoints(s, uid);
        s.credit(uid, integer(order.get("earnedPoints")), "ORDER", "orderUid", order.get("uid"), "restaurantUid", r.get("uid"),
                "restaurantName", r.get("name"));
        long done = s.orders.stream().filter(o -> o.get("userUid").equals(uid) && "ORDER_COMPLETED".equals(o.get("status"))).count();
        if (done == 1)
            s.credit(uid, integer(s.rewards.get("firstOrderPoints")), "FIRST_ORDER", "orderUid", order.get("uid"));
        int goal = integer(s.rewards.get("localeGoalPoints"));
        for (int reached = before / goal; reached < orderPoints(s, uid) / goal; reached++)
            s.prizes.add(map("owner", uid, "points", s.rewards.get("localeGoalRewardPoints"), "claimed", false));
    }

    private static int orderPoints(Store s, String owner) {
        int points = 0;
        for (Map<String, Object> entry : s.ledger)
            if (entry.get("owner").equals(owner) && "ORDER".equals(entry.get("sourceType")) && "INCREASE".equals(entry.get("type")))
                points += integer(entry.get("points"));
        return points;
    }

    /** Replaces the basket with the order's items that are still on the menu, in the order's mode and address. */
    static Object reOrder(Call c) {
        Map<String, Object> order = own(c, c.str("orderUid"));
        List<Object> lines = new ArrayList<>();
        for (Map<String, Object> line : list(order.get("items"))) {
            Map<String, Object> item = c.s.item(integer(line.get("restaurantItemId")))[1];
            if (!Boolean.TRUE.equals(item.get("enabled")))
                continue;
            List<Object> selections = new ArrayList<>();
            for (Map<String, Object> option : list(line.get("options"))) {
                List<Object> values = new ArrayList<>();
                for (Map<String, Object> value : list(option.get("values")))
                    values.add(map("id", value.get("id"), "quantity", value.get("quantity")));
                selections.add(map("optionId", option.get("id"), "values", values));
            }
            lines.add(map("id", c.s.nextId(), "itemId", item.get("id"), "quantity", line.get("quantity"), "note", line.get("note"),
                    "selections", selections));
        }
        if (lines.isEmpty())
            throw new ApiError(4037, "Not available", "None of this order's items are on the menu now.");
        boolean delivery = "DELIVERY".equals(order.get("deliveryType"));
        Map<String, Object> address = obj(order.get("address"));
        boolean addressKept = false;
        for (Map<String, Object> a : list(c.user().get("addresses")))
            addressKept |= a.get("id").equals(address.get("userAddressId"));
        Baskets.checkOpen(c, c.s.restaurant((String) order.get("restaurantUid")), delivery);
        c.s.baskets.put(c.owner(), map("id", c.s.nextId(), "owner", c.owner(), "restaurantUid", order.get("restaurantUid"),
                "delivery", delivery, "addressId", delivery && addressKept ? address.get("userAddressId") : null, "preOrder", null,
                "promoId", null, "points", 0, "lines", lines));
        return Accounts.status(true);
    }

    /** Ratings 1..3 each; credits the review points, params[0] says how many. */
    static Object orderRate(Call c) {
        Map<String, Object> order = own(c, c.str("orderUid"));
        if (!"ORDER_COMPLETED".equals(order.get("status")) || order.get("reviewId") != null)
            throw new ApiError(6017, "Can't rate", "This order can't be rated.");
        for (String rating : new String[] {"foodQuality", "deliveryTime", "restaurantService"})
            if (c.i(rating) < 1 || c.i(rating) > 3)
                throw new ApiError(6017, "Rating", "Please rate each part from 1 to 3.");
        Map<String, Object> user = c.user();
        int points = integer(c.s.rewards.get("orderReviewRewardPoints"));
        int id = c.s.nextId();
        c.s.reviews.add(map("id", id, "restaurantUid", order.get("restaurantUid"), "orderUid", order.get("uid"),
                "userUid", user.get("uid"), "userFirstName", user.get("firstName"), "userLastName", user.get("lastName"),
                "foodQuality", c.i("foodQuality"), "deliveryTime", c.i("deliveryTime"), "restaurantService", c.i("restaurantService"),
                "comment", c.str("comment"), "date", Store.now(), "pointsEarned", points, "replies", new ArrayList<>()));
        order.put("reviewId", id);
        c.s.credit((String) user.get("uid"), points, "ORDER_REVIEW", "orderUid", order.get("uid"), "restaurantUid", order.get("restaurantUid"));
        return map("status", true, "params", List.of(String.valueOf(points)));
    }

    static Object orderTip(Call c) {
        Map<String, Object> order = own(c, c.str("orderUid"));
        if (!Boolean.TRUE.equals(view(c, order).get("userCanTip")))
            throw new ApiError(6018, "Can't tip", "This order can't take a tip.");
        if (c.dbl("amount") == null || c.dbl("amount") <= 0)
            throw new ApiError(6018, "Tip", "Please choose an amount.");
        Map<String, Object> card = Accounts.card(c.user(), c.str("paymentSourceToken"));
        order.put("tip", map("amount", c.dbl("amount"), "cardUid", card.get("uid"), "at", Store.now()));
        return map("status", true, "redirectUrl", "");
    }

    static Object acceptOrderAdditionalTime(Call c) {
        Map<String, Object> order = waitingForUser(c);
        order.put("status", "ORDER_ACCEPTED");
        c.s.publish(order);
        return view(c, order);
    }

    static Object declineOrderAdditionalTime(Call c) {
        Map<String, Object> order = waitingForUser(c);
        order.put("status", "ORDER_ADDITIONAL_TIME_DENIED_BY_USER");
        order.put("refund", order.get("total"));
        c.s.publish(order);
        return view(c, order);
    }

    private static Map<String, Object> waitingForUser(Call c) {
        Map<String, Object> order = own(c, c.str("orderUid"));
        if (!"ORDER_ACCEPTED_WITH_ADDITIONAL_TIME_USER_CONFIRM_EXPECTED".equals(order.get("status")))
            throw new ApiError(6002, "Too late", "This order is no longer waiting for your answer.");
        return order;
    }

    // --- points and rewards ---

    static Object rewards(Call c) {
        Map<String, Object> view = new LinkedHashMap<>(c.s.rewards);
        Map<String, Object> user = c.userOrNull();
        String uid = user == null ? null : (String) user.get("uid");
        view.put("refGainPoints", c.s.config.get("refCodeSourceGainPoints"));
        view.put("userPoints", uid == null ? c.s.config.get("startingPoints") : c.s.balance(uid));
        view.put("userLocaleGoalCurrentPoints", uid == null ? 0 : orderPoints(c.s, uid) % integer(c.s.rewards.get("localeGoalPoints")));
        int thisMonth = 0;
        boolean any = false;
        for (Map<String, Object> order : c.s.orders)
            if (order.get("userUid").equals(uid) && "ORDER_COMPLETED".equals(order.get("status"))) {
                any = true;
                if (YearMonth.from(Instant.parse((String) order.get("orderDate")).atZone(ZoneOffset.UTC)).equals(YearMonth.now(ZoneOffset.UTC)))
                    thisMonth++;
            }
        view.put("userLocaleNinjaCurrent", thisMonth);
        view.put("hasCompletedOrder", any);
        return view;
    }

    private static List<Map<String, Object>> pending(Call c) {
        List<Map<String, Object>> pending = new ArrayList<>();
        for (Map<String, Object> prize : c.s.prizes)
            if (prize.get("owner").equals(c.owner()) && !Boolean.TRUE.equals(prize.get("claimed")))
                pending.add(prize);
        return pending;
    }

    static Object userPointsRedeems(Call c) {
        int points = 0;
        for (Map<String, Object> prize : pending(c))
            points += integer(prize.get("points"));
        return map("count", pending(c).size(), "points", points);
    }

    static Object redeem(Call c) {
        int points = 0;
        for (Map<String, Object> prize : pending(c)) {
            prize.put("claimed", true);
            points += integer(prize.get("points"));
        }
        if (points > 0)
            c.s.credit(c.owner(), points, "LOCALE_GOAL");
        return map("status", points > 0, "params", List.of(String.valueOf(points)));
    }

    static Object userPointsDetails2(Call c) {
        Map<String, Object> user = c.user();
        List<Map<String, Object>> entries = new ArrayList<>();
        for (Map<String, Object> entry : c.s.ledger)
            if (entry.get("owner").equals(user.get("uid"))) {
                Map<String, Object> view = new LinkedHashMap<>(entry);
                view.putIfAbsent("userName", user.get("firstName"));
                view.put("points", Math.abs(integer(entry.get("points"))));
                entries.add(0, view);
            }
        return Shop.page(entries, c.i("index"), c.i("limit"));
    }

    /** Earned points by the day they expire, a year after they were earned, less what was spent, oldest first. */
    static List<Object> pointsToExpire(Store s, String owner) {
        TreeMap<String, Integer> byDay = new TreeMap<>();
        int spent = 0;
        for (Map<String, Object> entry : s.ledger)
            if (entry.get("owner").equals(owner)) {
                int points = integer(entry.get("points"));
                if (points < 0)
                    spent -= points;
                else
                    byDay.merge(Instant.parse((String) entry.get("createdAt")).plus(365, ChronoUnit.DAYS).atZone(ZoneOffset.UTC)
                            .format(DateTimeFormatter.ofPattern("yyyy/MM/dd")), points, Integer::sum);
            }
        List<Object> expiring = new ArrayList<>();
        for (Map.Entry<String, Integer> day : byDay.entrySet()) {
            int left = day.getValue() - spent;
            spent = Math.max(0, -left);
            if (left > 0)
                expiring.add(map("points", left, "expiresAt", day.getKey()));
        }
        return expiring;
    }

    static Object promoCodes(Call c) {
        Map<String, Object> basket = c.s.baskets.get(c.owner());
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> owned : c.s.ownedPromos(c.owner()))
            list.add(0, c.s.promoView(owned, basket == null ? null : (String) basket.get("restaurantUid")));
        return list;
    }

    // --- news, read per user or device ---

    private static Map<String, Object> news(Call c, Map<String, Object> news) {
        Map<String, Object> view = new LinkedHashMap<>(news);
        view.put("isRead", c.s.read(c.owner()).contains(news.get("id")));
        if (String.valueOf(news.get("image")).startsWith("/"))
            view.put("image", c.base + news.get("image"));
        return view;
    }

    static Object news(Call c) {
        List<Map<String, Object>> all = new ArrayList<>();
        int unread = 0;
        for (Map<String, Object> news : c.s.news) {
            Map<String, Object> view = news(c, news);
            all.add(0, view);
            unread += Boolean.TRUE.equals(view.get("isRead")) ? 0 : 1;
        }
        return map("news", Shop.page(all, c.i("index"), c.i("limit")), "totalNews", all.size(), "unReadNews", unread);
    }

    static Object readNews(Call c) {
        for (Map<String, Object> news : c.s.news)
            c.s.read(c.owner()).add(news.get("id"));
        return map("status", true, "params", List.of());
    }

    static Object singleNews(Call c) {
        for (Map<String, Object> news : c.s.news)
            if (integer(news.get("id")) == c.i("newsId"))
                return news(c, news);
        throw new ApiError(1000, "Not found", "This news item is no longer available.");
    }
}
