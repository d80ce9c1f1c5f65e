/*
 * Backend stand-in: the in-memory state, seeded from seed.json, and what several handlers share
 * (restaurant status at request time, address and promo code views, the points ledger, order states).
 */
package backend;

import com.google.firebase.database.FirebaseDatabase;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.Clock;
import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

public final class Store {
    static final List<String> TIMELINE = Arrays.asList("PAYMENT_SUCCESSFUL", "ORDER_ACCEPTED", "ORDER_PREPARING", "ORDER_PREPARED",
            "ORDER_IN_DRIVER", "ORDER_COMPLETED");
    static final List<String> FINISHED = Arrays.asList("ORDER_COMPLETED", "ORDER_DENIED", "ORDER_CHECK_TIMEOUT",
            "ORDER_CANCELED_AND_FULL_REFUND_BEFORE_COMPLETED", "ORDER_ADDITIONAL_TIME_DENIED_BY_USER", "PAYMENT_FAILED", "PAYMENT_TIMEOUT");

    final Map<String, Object> config, version, service, rewards;
    final List<Map<String, Object>> areas, restaurants, promoCatalogue, news, faqGroups, facts, reviews, announcements,
            categories, customLists, drivers, ledger;
    final Map<String, Map<String, Object>> users = new LinkedHashMap<>();
    final Map<String, Map<String, Object>> devices = new HashMap<>();
    final Map<String, String> sessions = new HashMap<>();
    final Map<String, Map<String, Object>> baskets = new HashMap<>();
    final List<Map<String, Object>> orders = new ArrayList<>();
    final List<Map<String, Object>> ownedPromos = new ArrayList<>();
    /** Goal prizes {owner, points, claimed}; a test may hand one out. */
    public final List<Map<String, Object>> prizes = new ArrayList<>();
    final Map<String, Set<Object>> newsRead = new HashMap<>();
    final Map<String, Integer> failedLogins = new HashMap<>();
    /** What a real backend would send: {kind: sms|email|password-reset, to, key}. Tests read the keys here. */
    public final List<Map<String, Object>> outbox = new ArrayList<>();
    /** The names of the operations received, in order: what the app sent. */
    public final List<String> operations = Collections.synchronizedList(new ArrayList<>());
    /** The clock the opening hours are read against; a test may fix it to leave the midnight opening out. */
    public Clock clock = Clock.systemUTC();
    /** Write-only records: contact messages, location votes, restaurant visits. */
    final List<Map<String, Object>> log = new ArrayList<>();
    private final AtomicInteger ids = new AtomicInteger(10000);

    @SuppressWarnings("unchecked")
    private Store(Map<String, Object> seed) {
        config = (Map<String, Object>) seed.get("config");
        version = (Map<String, Object>) seed.get("version");
        service = (Map<String, Object>) seed.get("service");
        rewards = (Map<String, Object>) seed.get("rewards");
        areas = list(seed.get("areas"));
        restaurants = list(seed.get("restaurants"));
        promoCatalogue = list(seed.get("promoCodes"));
        news = list(seed.get("news"));
        faqGroups = list(seed.get("faqGroups"));
        facts = list(seed.get("facts"));
        reviews = list(seed.get("reviews"));
        announcements = list(seed.get("announcements"));
        categories = list(seed.get("searchCategories"));
        customLists = list(seed.get("customLists"));
        drivers = list(seed.get("drivers"));
        ledger = list(seed.get("points"));
        for (Map<String, Object> user : list(seed.get("users")))
            users.put((String) user.get("uid"), user);
    }

    static Store seeded() {
        return new Store(normalize(BackendServer.GSON.fromJson(new InputStreamReader(
                Store.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8), Map.class)));
    }

    // --- small helpers ---

    /** Gson reads every number as a Double: whole numbers become Integers, maps and lists stay mutable. */
    @SuppressWarnings("unchecked")
    static <T> T normalize(Object value) {
        if (value instanceof Map) {
            Map<String, Object> map = new LinkedHashMap<>();
            ((Map<String, Object>) value).forEach((k, v) -> map.put(k, normalize(v)));
            return (T) map;
        }
        if (value instanceof List) {
            List<Object> list = new ArrayList<>();
            for (Object v : (List<Object>) value)
                list.add(normalize(v));
            return (T) list;
        }
        if (value instanceof Double && (Double) value == Math.rint((Double) value) && Math.abs((Double) value) < Integer.MAX_VALUE)
            return (T) Integer.valueOf(((Double) value).intValue());
        return (T) value;
    }

    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> list(Object value) {
        return value == null ? new ArrayList<>() : (List<Map<String, Object>>) value;
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> obj(Object value) {
        return (Map<String, Object>) value;
    }

    static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2)
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return map;
    }

    static double num(Object value) {
        return value == null ? 0 : ((Number) value).doubleValue();
    }

    static int integer(Object value) {
        return value == null ? 0 : ((Number) value).intValue();
    }

    static double money(double value) {
        return Math.round(value * 100) / 100.0;
    }

    static String iso(Instant instant) {
        return DateTimeFormatter.ISO_INSTANT.format(instant.truncatedTo(ChronoUnit.SECONDS));
    }

    static String now() {
        return iso(Instant.now());
    }

    int nextId() {
        return ids.incrementAndGet();
    }

    static double km(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** Miles, the unit the app shows distances in and the unit of the config's and the restaurants' distances. */
    static double miles(Map<String, Object> place, double[] point) {
        return km(num(place.get("lat")), num(place.get("lon")), point[0], point[1]) / 1.609344;
    }

    // --- lookups ---

    Map<String, Object> area(String postalCode) {
        String wanted = postalCode == null ? "" : postalCode.replace(" ", "").toUpperCase();
        for (Map<String, Object> area : areas)
            if (((String) area.get("postalCode")).replace(" ", "").equals(wanted))
                return area;
        throw new ApiError(4041, "Unknown postcode", "We could not find the postcode " + postalCode + ".");
    }

    Map<String, Object> restaurant(String uid) {
        for (Map<String, Object> r : restaurants)
            if (r.get("uid").equals(uid))
                return r;
        throw new ApiError(4037, "Restaurant not found", "This restaurant is not on Locale.");
    }

    /** Test hook: sets one field of a restaurant as the seed names it (driverAvailable, collectionEnabled, vacation ...). */
    public synchronized void setRestaurant(String uid, String field, Object value) {
        restaurant(uid).put(field, value);
    }

    /** The item with this id and its restaurant, as {restaurant, item}. */
    Map<String, Object>[] item(int id) {
        for (Map<String, Object> r : restaurants)
            for (Map<String, Object> item : list(r.get("items")))
                if (integer(item.get("id")) == id) {
                    @SuppressWarnings("unchecked")
                    Map<String, Object>[] pair = new Map[] {r, item};
                    return pair;
                }
        throw new ApiError(4037, "Item not found", "This item is no longer on the menu.");
    }

    public Map<String, Object> userByEmail(String email) {
        for (Map<String, Object> user : users.values())
            if (((String) user.get("email")).equalsIgnoreCase(email == null ? "" : email.trim()))
                return user;
        return null;
    }

    static Map<String, Object> address(Map<String, Object> user, int id) {
        for (Map<String, Object> a : list(user.get("addresses")))
            if (integer(a.get("id")) == id)
                return a;
        throw new ApiError(4041, "Address not found", "This address is not in your address book.");
    }

    /** The point a search is made from: the user's address when userAddressId > 0, else lat/lon, else none. */
    double[] point(Call c) {
        Integer addressId = c.integer("userAddressId");
        if (addressId != null && addressId > 0) {
            Map<String, Object> a = address(c.user(), addressId);
            return new double[] {num(a.get("lat")), num(a.get("lon"))};
        }
        if (c.dbl("lat") != null && c.dbl("lon") != null)
            return new double[] {c.dbl("lat"), c.dbl("lon")};
        return null;
    }

    // --- restaurants at request time ---

    private static String day(DayOfWeek day) {
        return day.name().substring(0, 3).toLowerCase();
    }

    /** Opening state now: {open (working hours, no vacation), status code, params, next opening, vacation start/end}. */
    Map<String, Object> status(Map<String, Object> r, boolean delivery) {
        LocalDateTime now = LocalDateTime.now(clock.withZone(ZoneOffset.UTC));
        Map<String, Object> today = obj(obj(r.get("openingHours")).get(day(now.getDayOfWeek())));
        LocalTime time = now.toLocalTime().truncatedTo(ChronoUnit.SECONDS);
        boolean working = Boolean.TRUE.equals(today.get("open"))
                && !time.isBefore(LocalTime.parse((String) today.get("start_time")))
                && !time.isAfter(LocalTime.parse((String) today.get("end_time")));
        Map<String, Object> vacation = obj(r.get("vacation"));
        LocalDate date = now.toLocalDate();
        boolean onVacation = vacation != null && !date.isBefore(LocalDate.parse((String) vacation.get("start")))
                && !date.isAfter(LocalDate.parse((String) vacation.get("end")));
        LocalDateTime next = null;
        for (int d = 0; d < 8 && next == null; d++) {
            LocalDate when = date.plusDays(d);
            Map<String, Object> hours = obj(obj(r.get("openingHours")).get(day(when.getDayOfWeek())));
            LocalDateTime start = when.atTime(LocalTime.parse((String) hours.get("start_time")));
            if (Boolean.TRUE.equals(hours.get("open")) && start.isAfter(now))
                next = start;
        }
        int code = 0;
        List<String> params = new ArrayList<>();
        if (onVacation) {
            code = 3006;
            params.add(LocalDate.parse((String) vacation.get("end")).format(DateTimeFormatter.ofPattern("dd.MM.yyyy")));
        } else if (!working) {
            code = 3001;
            if (next != null)
                params.add(next.format(DateTimeFormatter.ofPattern(next.toLocalDate().equals(date) ? "HH:mm" : "dd.MM.yyyy HH:mm")));
        } else if (!Boolean.TRUE.equals(r.get(delivery ? "deliveryEnabled" : "collectionEnabled"))) {
            code = 3002;
        } else if (delivery && !Boolean.TRUE.equals(r.get("driverAvailable"))) {
            code = 3003;
        }
        return map("open", working && !onVacation, "working", working, "code", code, "params", params,
                "next", next == null ? null : iso(next.toInstant(ZoneOffset.UTC)),
                "closingSoon", working && LocalTime.parse((String) today.get("end_time")).minusMinutes(30).isBefore(time),
                "vacationStart", vacation == null ? null : vacation.get("start") + "T00:00:00Z",
                "vacationEnd", vacation == null ? null : vacation.get("end") + "T23:59:59Z",
                "vacationNext", vacation != null && !date.isAfter(LocalDate.parse((String) vacation.get("end"))));
    }

    /** Whether the restaurant serves the point in this mode: its delivery radius, or the collection distance. */
    boolean inDistance(Map<String, Object> r, boolean delivery, double[] point, Double collectionDistance) {
        if (point == null)
            return true;
        double limit = delivery ? num(r.get("deliveryRadius"))
                : collectionDistance != null && collectionDistance > 0 ? collectionDistance : num(config.get("defaultSearchDistanceValue"));
        return miles(obj(r.get("address")), point) <= limit;
    }

    double[] scores(String restaurantUid) {
        double food = 0, time = 0, service = 0;
        int count = 0;
        for (Map<String, Object> review : reviews)
            if (review.get("restaurantUid").equals(restaurantUid)) {
                food += num(review.get("foodQuality"));
                time += num(review.get("deliveryTime"));
                service += num(review.get("restaurantService"));
                count++;
            }
        if (count == 0)
            return new double[] {0, 0, 0, 0, 0};
        // ratings are 1..3; scores are shown on a 0..10 scale
        return new double[] {Math.round((food + time + service) / count / 9 * 100) / 10.0, food / count / 3 * 10,
                time / count / 3 * 10, service / count / 3 * 10, count};
    }

    /** Every field of Restaurant and SearchRestaurant, computed for the mode, the point and the caller. */
    Map<String, Object> restaurantView(Map<String, Object> r, Call c, boolean delivery, double[] point) {
        Map<String, Object> status = status(r, delivery);
        Map<String, Object> view = new LinkedHashMap<>(r);
        double[] scores = scores((String) r.get("uid"));
        Map<String, Object> user = c == null ? null : c.userOrNull();
        view.put("avgScore", scores[0]);
        view.put("reviewCount", (int) scores[4]);
        view.put("delivery", r.get("deliveryEnabled"));
        view.put("distance", point == null ? 0.0 : Math.round(miles(obj(r.get("address")), point) * 100) / 100.0);
        view.put("inDistance", inDistance(r, delivery, point, c == null ? null : c.dbl("collectionDistance")));
        view.put("isFavorite", user != null && list(user.get("favorites")).contains(r.get("uid")));
        view.put("open", status.get("open"));
        view.put("restaurantStatusCode", status.get("code"));
        view.put("restaurantStatusParams", status.get("params"));
        List<Object> pictures = new ArrayList<>();
        for (Object url : (List<?>) r.get("pictures"))
            pictures.add(map("url", url));
        view.put("pictures", pictures);
        view.put("picture", pictures.get(0));
        view.put("reOpenDate", Boolean.TRUE.equals(status.get("open")) ? null : status.get("next"));
        view.put("deliveryReOpenDate", Boolean.TRUE.equals(r.get("deliveryEnabled")) ? null : status.get("next"));
        view.put("nextOpeningDate", status.get("next"));
        view.put("isClosingSoon", status.get("closingSoon"));
        view.put("restaurantOpenStatus", status.get("working"));
        view.put("restaurantWorkingHourOpenTime", status.get("working"));
        view.put("restaurantCollectionWorkingTimeStatus", Boolean.TRUE.equals(r.get("collectionEnabled")) && (boolean) status.get("working"));
        view.put("restaurantDeliveryWorkingTimeStatus", Boolean.TRUE.equals(r.get("deliveryEnabled")) && (boolean) status.get("working"));
        view.put("restaurantDeliveryStatus", r.get("deliveryEnabled"));
        view.put("restaurantDeliveryDriverStatus", r.get("driverAvailable"));
        view.put("restaurantNextVacationStatus", status.get("vacationNext"));
        view.put("restaurantNextVacationStartDate", status.get("vacationStart"));
        view.put("restaurantNextVacationEndDate", status.get("vacationEnd"));
        return view;
    }

    // --- addresses, promo codes, points ---

    /** An address with every string filled, as the app's non-null fields need. */
    static Map<String, Object> addressView(Map<String, Object> a) {
        Map<String, Object> view = new LinkedHashMap<>();
        for (String key : new String[] {"title", "fullName", "addressLine1", "addressLine2", "flatNumber", "postalCode", "tips"})
            view.put(key, a.get(key) == null ? "" : a.get(key));
        view.put("id", a.get("id"));
        view.put("userAddressId", a.containsKey("userAddressId") ? a.get("userAddressId") : a.get("id"));
        view.put("addressIconId", a.get("addressIconId"));
        view.put("lat", a.get("lat"));
        view.put("lon", a.get("lon"));
        view.put("default", Boolean.TRUE.equals(a.get("default")));
        view.put("city", a.get("city"));
        view.put("geoEnabled", a.containsKey("geoEnabled") ? a.get("geoEnabled") : true);
        return view;
    }

    static boolean expired(Map<String, Object> promo) {
        return promo.get("expiryAt") != null && Instant.parse((String) promo.get("expiryAt")).isBefore(Instant.now());
    }

    /** An owned code as PromoCode; useAble: unused, not expired and worth something at checkout. */
    Map<String, Object> promoView(Map<String, Object> owned, String basketRestaurantUid) {
        Map<String, Object> p = obj(owned.get("promo"));
        Map<String, Object> view = new LinkedHashMap<>(p);
        view.put("id", owned.get("id"));
        view.put("createdAt", owned.get("createdAt"));
        view.put("usedAt", owned.get("usedAt"));
        view.put("restaurantUID", p.get("restaurantUid"));
        view.put("restaurantName", p.get("restaurantUid") == null ? null : restaurant((String) p.get("restaurantUid")).get("name"));
        boolean forCheckout = !"POINTS".equals(p.get("gainType")) || !"BEFORE".equals(p.get("gainStage"));
        view.put("useAble", owned.get("usedAt") == null && !expired(p) && forCheckout);
        view.put("useAbleForRestaurant", p.get("restaurantUid") == null || p.get("restaurantUid").equals(basketRestaurantUid));
        return view;
    }

    List<Map<String, Object>> ownedPromos(String owner) {
        List<Map<String, Object>> owned = new ArrayList<>();
        for (Map<String, Object> o : ownedPromos)
            if (o.get("owner").equals(owner))
                owned.add(o);
        return owned;
    }

    int balance(String owner) {
        int points = 0;
        for (Map<String, Object> entry : ledger)
            if (entry.get("owner").equals(owner))
                points += integer(entry.get("points"));
        return points;
    }

    /** Adds a ledger entry (a spend as negative points, sent as DECREASE and its size); points expire a year after they are earned. */
    Map<String, Object> credit(String owner, int points, String sourceType, Object... more) {
        Map<String, Object> entry = map("id", nextId(), "owner", owner, "points", points, "sourceType", sourceType,
                "type", points >= 0 ? "INCREASE" : "DECREASE", "createdAt", now());
        entry.putAll(map(more));
        ledger.add(entry);
        return entry;
    }

    // --- orders ---

    Map<String, Object> order(String uid) {
        for (Map<String, Object> order : orders)
            if (order.get("uid").equals(uid))
                return order;
        throw new ApiError(6002, "Order not found", "We could not find this order.");
    }

    /** Test hook: moves an order to a status ("next": along the timeline), with what each status brings. */
    public Map<String, Object> setOrderStatus(String uid, String status, String reason) {
        Map<String, Object> order = order(uid);
        String current = (String) order.get("status");
        if ("next".equals(status)) {
            int at = TIMELINE.indexOf(current);
            if (at < 0 || at == TIMELINE.size() - 1)
                throw new ApiError(6002, "No next status", "The order is " + current + ".");
            status = TIMELINE.get(at + 1);
            if (status.equals("ORDER_IN_DRIVER") && !"DELIVERY".equals(order.get("deliveryType")))
                status = "ORDER_COMPLETED";
        }
        order.put("status", status);
        if (status.equals("ORDER_IN_DRIVER")) {
            Map<String, Object> driver = new LinkedHashMap<>(drivers.get(0));
            Map<String, Object> from = obj(restaurant((String) order.get("restaurantUid")).get("address"));
            driver.put("location", map("lat", from.get("lat"), "lon", from.get("lon")));
            order.put("driver", driver);
        } else if (status.equals("ORDER_DENIED") || status.equals("ORDER_CANCELED_AND_FULL_REFUND_BEFORE_COMPLETED")) {
            order.put("orderDeclineReason", reason);
            order.put("refund", num(order.get("total")));
        } else if (status.equals("ORDER_COMPLETED")) {
            Orders.completed(this, order);
        }
        publish(order);
        return order;
    }

    /**
     * What the real backend writes to Firebase when an order moves: under the user's Firebase uid (the custom token,
     * "firebase-<uid>") the latest {orderUID, status}, and per order its status, driver and the driver's location.
     */
    void publish(Map<String, Object> order) {
        Map<String, Object> tracked = new LinkedHashMap<>();
        for (Map<String, Object> o : orders)
            if (o.get("userUid").equals(order.get("userUid"))) {
                Map<String, Object> d = obj(o.get("driver"));
                tracked.put((String) o.get("uid"), map("status", o.get("status"), "location", d == null ? null : d.get("location"),
                        "driver", d == null ? null : map("firstName", d.get("firstName"), "lastName", d.get("lastName"),
                                "phoneNumber", d.get("mobileNumber"))));
            }
        FirebaseDatabase.getInstance().getReference("master/users/firebase-" + order.get("userUid"))
                .setValue(map("orderUID", order.get("uid"), "status", order.get("status"), "orders", tracked));
    }

    /** The 3-D Secure page: marks the payment done and reports success through the app's JavaScript bridge. */
    String secure(String orderUid) {
        Map<String, Object> order = order(orderUid);
        if ("PAYMENT_EXPECTED".equals(order.get("status")))
            order.put("status", "PAYMENT_SUCCESSFUL");
        publish(order);
        return "<html><body>Payment confirmed<script>window.LocaleWebInterface.paymentResult("
                + "'{\"code\":5014,\"title\":\"\",\"message\":\"\"}');</script></body></html>";
    }

    /** The static status JSON the app reads when the GraphQL service does not answer. */
    /** Test hook: the service goes down (isAlive=false) or an update is required (minimum above the app's version). */
    public synchronized void configure(boolean isAlive, int minimumVersion) {
        service.put("isAlive", isAlive);
        version.put("minimum", minimumVersion);
    }

    Map<String, Object> status() {
        return map("service", map("message", map("title", service.get("downTitle"), "message", service.get("downMessage"))));
    }

    Set<Object> read(String owner) {
        return newsRead.computeIfAbsent(owner, k -> new HashSet<>());
    }
}
