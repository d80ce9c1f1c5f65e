/*
 * Backend stand-in: root fields of restaurants, search, menus, reviews, favourites, places and the
 * content lists (announcements, categories, help, facts). Each method answers the root field of its name.
 */
package backend;

import static backend.Store.integer;
import static backend.Store.list;
import static backend.Store.map;
import static backend.Store.num;
import static backend.Store.obj;

import com.google.gson.JsonParser;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Shop {

    /** The restaurants that serve the point in the mode, matching the query, offline ones only with showOffline, sorted. */
    static List<Map<String, Object>> search(Call c, List<Map<String, Object>> from, boolean showOffline) {
        boolean delivery = c.bool("delivery");
        double[] point = c.s.point(c);
        String query = c.str("query") == null ? "" : c.str("query").trim().toLowerCase();
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> r : from) {
            Map<String, Object> view = c.s.restaurantView(r, c, delivery, point);
            if (!Boolean.TRUE.equals(view.get("inDistance")) || (!showOffline && integer(view.get("restaurantStatusCode")) != 0))
                continue;
            if (query.isEmpty() || matches(r, query))
                found.add(view);
        }
        String orderBy = c.str("orderBy") == null || c.str("orderBy").isEmpty() ? "DISTANCE" : c.str("orderBy");
        Comparator<Map<String, Object>> byDistance = Comparator.comparingDouble(v -> num(v.get("distance")));
        if (orderBy.equals("NAME"))
            found.sort(Comparator.comparing(v -> (String) v.get("name")));
        else if (orderBy.equals("SCORE"))
            found.sort(Comparator.<Map<String, Object>>comparingDouble(v -> -num(v.get("avgScore"))).thenComparing(byDistance));
        else if (orderBy.equals("REWARD_DISTANCE"))
            found.sort(Comparator.<Map<String, Object>>comparingDouble(v -> v.get("deal") == null ? 0 : -num(obj(v.get("deal")).get("reward_percent")))
                    .thenComparing(byDistance));
        else
            found.sort(byDistance);
        return found;
    }

    private static boolean matches(Map<String, Object> r, String query) {
        if (((String) r.get("name")).toLowerCase().contains(query))
            return true;
        for (Map<String, Object> type : list(r.get("types")))
            if (((String) type.get("name")).toLowerCase().contains(query))
                return true;
        for (Map<String, Object> item : list(r.get("items")))
            if (((String) item.get("name")).toLowerCase().contains(query))
                return true;
        return false;
    }

    static <T> List<T> page(List<T> list, int index, int limit) {
        if (index >= list.size() || limit <= 0)
            return new ArrayList<>();
        return new ArrayList<>(list.subList(index, Math.min(list.size(), index + limit)));
    }

    static Object restaurants(Call c) {
        return page(search(c, c.s.restaurants, c.bool("showOffline")), c.i("index"), c.i("limit"));
    }

    static Object rewardRestaurants(Call c) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> view : search(c, c.s.restaurants, c.bool("showOffline")))
            if (!c.bool("onlyDeals") || (view.get("deal") != null && num(obj(view.get("deal")).get("reward_percent")) > 0))
                found.add(view);
        return page(found, c.i("index"), c.i("limit"));
    }

    static Object restaurantsByAdminWard(Call c) {
        List<Map<String, Object>> inWard = new ArrayList<>();
        for (Map<String, Object> r : c.s.restaurants)
            if (r.get("citySlug").equals(c.str("slugCityName")) && r.get("wardSlug").equals(c.str("slugAdminWard")))
                inWard.add(r);
        return page(search(c, inWard, c.bool("showOffline")), c.i("index"), c.i("limit"));
    }

    static Object customRestaurantLists(Call c) {
        List<Object> lists = new ArrayList<>();
        if (c.i("index") > 0)
            return lists;
        for (Map<String, Object> custom : c.s.customLists) {
            List<Map<String, Object>> members = new ArrayList<>();
            for (Object uid : (List<?>) custom.get("restaurantUids"))
                members.add(c.s.restaurant((String) uid));
            List<Map<String, Object>> found = search(c, members, c.bool("showOffline"));
            if (!found.isEmpty()) {
                Map<String, Object> view = new LinkedHashMap<>(custom);
                view.put("restaurants", page(found, 0, c.i("limit")));
                lists.add(view);
            }
        }
        return lists;
    }

    /** Restaurants by name (resultType 1), categories (0) and dishes (2) for the text typed so far. */
    static Object autoComplete(Call c) {
        String query = c.str("query") == null ? "" : c.str("query").trim().toLowerCase();
        List<Object> results = new ArrayList<>();
        if (query.isEmpty())
            return results;
        for (Map<String, Object> category : c.s.categories)
            if (((String) category.get("name")).toLowerCase().contains(query))
                results.add(map("uid", category.get("id"), "name", category.get("name"), "resultType", 0, "distance", null, "avgScore", null));
        for (Map<String, Object> view : search(c, c.s.restaurants, true)) {
            if (((String) view.get("name")).toLowerCase().contains(query))
                results.add(map("uid", view.get("uid"), "name", view.get("name"), "resultType", 1, "distance", view.get("distance"),
                        "avgScore", view.get("avgScore")));
            for (Map<String, Object> item : list(view.get("items")))
                if (((String) item.get("name")).toLowerCase().contains(query))
                    results.add(map("uid", String.valueOf(item.get("id")), "name", item.get("name"), "resultType", 2,
                            "distance", view.get("distance"), "avgScore", view.get("avgScore")));
        }
        return results;
    }

    static Object searchCategories(Call c) {
        List<Object> categories = new ArrayList<>();
        for (Map<String, Object> category : c.s.categories) {
            Map<String, Object> view = new LinkedHashMap<>(category);
            view.put("picture", map("url", category.get("picture")));
            categories.add(view);
        }
        categories.sort(Comparator.comparingInt(v -> integer(obj(v).get("index"))));
        return categories;
    }

    /** By uid, or by slugName when the uid is empty (deep links). */
    static Object restaurant(Call c) {
        String uid = c.str("restaurantUid");
        Map<String, Object> r = null;
        if (uid == null || uid.isEmpty()) {
            for (Map<String, Object> candidate : c.s.restaurants)
                if (candidate.get("slugName").equals(c.str("slugName")))
                    r = candidate;
            if (r == null)
                throw new ApiError(4037, "Restaurant not found", "This restaurant is not on Locale.");
        } else {
            r = c.s.restaurant(uid);
        }
        return c.s.restaurantView(r, c, c.bool("delivery"), c.s.point(c));
    }

    static Object restaurantItem(Call c) {
        Map<String, Object>[] found = c.s.item(c.i("restaurantItemId"));
        if (!found[0].get("uid").equals(c.str("restaurantUid")))
            throw new ApiError(4037, "Item not found", "This item is not on this restaurant's menu.");
        return found[1];
    }

    static Object restaurantInstagram(Call c) {
        Map<String, Object> instagram = obj(c.s.restaurant(c.str("restaurantUid")).get("instagram"));
        if (instagram == null)
            instagram = map("media", new ArrayList<>());
        List<Map<String, Object>> media = list(instagram.get("media"));
        int limit = Math.max(1, c.i("limit")), page = c.i("page");
        int pages = (media.size() + limit - 1) / limit;
        Map<String, Object> view = new LinkedHashMap<>(instagram);
        view.put("media", page(media, page * limit, limit));
        view.put("page", page);
        view.put("totalPage", pages);
        view.put("hasNextPage", page + 1 < pages);
        view.put("totalMediaCount", media.size());
        return view;
    }

    static Object reviews(Call c) {
        String uid = (String) c.s.restaurant(c.str("restaurantUid")).get("uid");
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> review : c.s.reviews)
            if (review.get("restaurantUid").equals(uid)) {
                double score = (num(review.get("foodQuality")) + num(review.get("deliveryTime")) + num(review.get("restaurantService"))) / 9 * 10;
                list.add(0, map("id", review.get("id"), "content", review.get("comment") == null ? "" : review.get("comment"),
                        "date", review.get("date"), "orderUid", review.get("orderUid"), "reply", review.get("replies"),
                        "score", Math.round(score * 10) / 10.0, "userUid", review.get("userUid"),
                        "userFirstName", review.get("userFirstName"), "userLastName", review.get("userLastName"),
                        "userName", review.get("userFirstName") + " " + String.valueOf(review.get("userLastName")).charAt(0) + "."));
            }
        double[] scores = c.s.scores(uid);
        return map("list", page(list, c.i("index"), c.i("limit")), "avgScore", scores[0], "foodQualityScore", (int) Math.round(scores[1]),
                "deliveryTimeScore", (int) Math.round(scores[2]), "restaurantServiceScore", (int) Math.round(scores[3]),
                "otherScore", (int) Math.round(scores[0]), "totalCount", list.size());
    }

    // --- favourites ---

    private static List<Map<String, Object>> favorites(Call c) {
        List<Map<String, Object>> favorites = new ArrayList<>();
        for (Object uid : (List<?>) c.user().get("favorites"))
            favorites.add(c.s.restaurant((String) uid));
        return favorites;
    }

    /** Favourites orderable now. */
    static Object favoritesRecent(Call c) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> r : favorites(c)) {
            Map<String, Object> view = c.s.restaurantView(r, c, c.bool("delivery"), c.s.point(c));
            if (integer(view.get("restaurantStatusCode")) == 0 && Boolean.TRUE.equals(view.get("inDistance")))
                found.add(view);
        }
        return found;
    }

    /** The other favourites, paged. */
    static Object favoritesUnavailable(Call c) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> r : favorites(c)) {
            Map<String, Object> view = c.s.restaurantView(r, c, c.bool("delivery"), c.s.point(c));
            if (integer(view.get("restaurantStatusCode")) != 0 || !Boolean.TRUE.equals(view.get("inDistance")))
                found.add(view);
        }
        return page(found, c.i("index"), c.i("limit"));
    }

    @SuppressWarnings("unchecked")
    static Object addRestaurantToFavorites(Call c) {
        String uid = (String) c.s.restaurant(c.str("restaurantUid")).get("uid");
        List<Object> favorites = (List<Object>) c.user().get("favorites");
        if (!favorites.contains(uid))
            favorites.add(uid);
        return Accounts.status(true);
    }

    /** restaurantUidList is JSON text: an array whose strings may each hold comma-joined uids. */
    static Object deleteRestaurantsFromFavorites(Call c) {
        List<?> favorites = (List<?>) c.user().get("favorites");
        try {
            JsonParser.parseString(c.str("restaurantUidList")).getAsJsonArray().forEach(element -> {
                for (String uid : element.getAsString().split(","))
                    favorites.remove(uid.trim());
            });
        } catch (RuntimeException e) {
            throw new ApiError(1000, "Bad request", "restaurantUidList must be a JSON array of uids.");
        }
        return Accounts.status(true);
    }

    // --- places and content ---

    static Object postalCode(Call c) {
        return c.s.area(c.str("postalCode"));
    }

    static Object cityAdminWard(Call c) {
        for (Map<String, Object> area : c.s.areas)
            if (obj(area.get("adminWard")).get("slugAdminWard").equals(c.str("slugAdminWard"))
                    && obj(area.get("city")).get("slugName").equals(c.str("slugCityName")))
                return area;
        throw new ApiError(4041, "Unknown area", "We do not know this area yet.");
    }

    static Object announcements(Call c) {
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> a : c.s.announcements) {
            Map<String, Object> view = new LinkedHashMap<>(a);
            view.put("announcementType", map("color", a.get("color")));
            list.add(view);
        }
        return list;
    }

    static Object localeFacts(Call c) {
        return page(c.s.facts, 0, c.i("size"));
    }

    static Object faqGroups(Call c) {
        return c.s.faqGroups;
    }

    /** Other restaurants orderable now for the declined order's address and mode. */
    static Object orderSuggestionRestaurants(Call c) {
        Map<String, Object> order = Orders.own(c, c.str("orderUid"));
        boolean delivery = "DELIVERY".equals(order.get("deliveryType"));
        Map<String, Object> a = obj(order.get("address"));
        double[] point = {num(a.get("lat")), num(a.get("lon"))};
        List<Object> found = new ArrayList<>();
        for (Map<String, Object> r : c.s.restaurants) {
            Map<String, Object> view = c.s.restaurantView(r, c, delivery, point);
            if (!r.get("uid").equals(order.get("restaurantUid")) && integer(view.get("restaurantStatusCode")) == 0
                    && Boolean.TRUE.equals(view.get("inDistance")))
                found.add(view);
        }
        return map("restaurants", found);
    }
}
