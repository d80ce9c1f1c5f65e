/*
 * Backend stand-in: root fields of devices, config, sessions, the user's profile, verification keys,
 * addresses, cards and the small write-only calls. Each method answers the root field of its name.
 */
package backend;

import static backend.Store.integer;
import static backend.Store.list;
import static backend.Store.map;

import java.time.Instant;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import locale.android.util.EventCodes;

final class Accounts {
    private static final Random RANDOM = new Random();

    static Object deviceId(Call c) {
        String id = UUID.randomUUID().toString();
        c.s.devices.put(id, map("id", id, "createdAt", Store.now()));
        return id;
    }

    static Object initConfig(Call c) {
        c.device();
        Map<String, Object> version = c.s.version;
        boolean forced = c.integer("versionNumber") != null && c.i("versionNumber") < integer(version.get("minimum"));
        return map("config", c.s.config, "version", map("number", version.get("number"), "forced", forced), "service", c.s.service);
    }

    static Object firebaseCustomToken(Call c) {
        return "firebase-" + c.user().get("uid");
    }

    static Object setNotificationKey(Call c) {
        Map<String, Object> user = c.userOrNull();
        (user != null ? user : c.s.devices.get(c.device())).put("fcmKey", c.str("fcmKey"));
        return status(true);
    }

    static Object contactUs(Call c) {
        if (c.str("message") == null || c.str("message").trim().isEmpty())
            throw new ApiError(2091, "Message missing", "Please write your message.");
        c.s.log.add(map("kind", "contact", "owner", c.owner(), "email", c.str("email"), "message", c.str("message")));
        return status(true);
    }

    static Object locationRate(Call c) {
        c.s.log.add(map("kind", "locationVote", "owner", c.owner(), "postalCode", c.str("postalCode"), "lat", c.dbl("lat"), "lon", c.dbl("lon")));
        return status(true);
    }

    static Object restaurantVisitLog(Call c) {
        c.s.restaurant(c.str("restaurantUid"));
        c.s.log.add(map("kind", "visit", "owner", c.owner(), "restaurantUid", c.str("restaurantUid"), "at", Store.now()));
        return true;
    }

    // --- sessions ---

    static Object loginWithEmail(Call c) {
        Map<String, Object> user = c.s.userByEmail(c.str("email"));
        if (user == null)
            throw new ApiError(EventCodes.code2021, "Unknown e-mail", "There is no account with this e-mail address.");
        int failed = c.s.failedLogins.getOrDefault(user.get("uid"), 0);
        String captcha = c.str("googleCaptchaToken");
        if (failed >= 3 && (captcha == null || captcha.isEmpty()))
            throw new ApiError(EventCodes.code2023, "Are you human?", "Please confirm you are not a robot.");
        if (!user.get("password").equals(c.str("password"))) {
            c.s.failedLogins.put((String) user.get("uid"), failed + 1);
            throw new ApiError(EventCodes.code2022, "Wrong password", "The password is not right. Please try again.");
        }
        c.s.failedLogins.remove(user.get("uid"));
        return signIn(c, user);
    }

    static Object loginWithFacebook(Call c) {
        for (Map<String, Object> user : c.s.users.values())
            if (c.str("fbAccessToken") != null && c.str("fbAccessToken").equals(user.get("fbId")))
                return signIn(c, user);
        throw new ApiError(EventCodes.code2025, "Not registered", "Please complete your registration first.");
    }

    static Object register(Call c) {
        if (empty(c.str("firstName")) || empty(c.str("lastName")) || empty(c.str("mobileNumber")))
            throw new ApiError(2091, "Missing details", "Please fill in your name and mobile number.");
        return signIn(c, newUser(c, c.str("email"), c.str("password"), c.str("firstName"), c.str("lastName"), null));
    }

    static Object registerWithFacebook(Call c) {
        String fbId = c.str("fbAccessToken");
        String email = empty(c.str("email")) ? fbId + "@facebook.invalid" : c.str("email");
        return signIn(c, newUser(c, email, c.str("password"), "Facebook", "User", fbId));
    }

    private static Map<String, Object> newUser(Call c, String email, String password, String first, String last, String fbId) {
        if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"))
            throw new ApiError(2091, "Invalid e-mail", "Please enter a valid e-mail address.");
        if (password == null || password.length() < 6)
            throw new ApiError(2091, "Password too short", "Your password needs at least 6 characters.");
        if (c.s.userByEmail(email) != null)
            throw new ApiError(EventCodes.code2004, "E-mail registered", "An account with this e-mail address already exists.");
        if (mobileTaken(c, c.str("mobileNumber"), null))
            throw new ApiError(EventCodes.code2006, "Mobile registered", "An account with this mobile number already exists.");
        String uid = "u-" + c.s.nextId();
        Map<String, Object> user = map("uid", uid, "email", email.trim(), "password", password, "firstName", first,
                "lastName", last, "mobileNumber", c.str("mobileNumber"), "emailVerified", false, "smsVerified", false,
                "createdAt", Store.now(), "refCode", (first.replaceAll("[^A-Za-z]", "") + "XX").substring(0, 3).toUpperCase() + c.s.nextId(),
                "fbId", fbId, "userGroup", map("id", 1, "name", "Local"), "favorites", new ArrayList<>(),
                "notificationSettings", map("orderUpdates", true, "promotionAppNotification", true, "promotionTextMessage", true,
                        "promotionEmail", true),
                "addresses", new ArrayList<>(), "cards", new ArrayList<>());
        c.s.users.put(uid, user);
        c.s.credit(uid, integer(c.s.config.get("startingPoints")), "STARTING");
        return user;
    }

    /** Issues a token, links the device to the user and hands the device's basket to the user if they have none. */
    private static Object signIn(Call c, Map<String, Object> user) {
        String uid = (String) user.get("uid");
        String token = UUID.randomUUID().toString().replace("-", "");
        c.s.sessions.put(token, uid);
        if (c.deviceId != null && c.s.devices.containsKey(c.deviceId)) {
            c.s.devices.get(c.deviceId).put("userUid", uid);
            Map<String, Object> basket = c.s.baskets.remove("device:" + c.deviceId);
            if (basket != null && !c.s.baskets.containsKey(uid)) {
                basket.put("owner", uid);
                basket.put("addressId", null);
                c.s.baskets.put(uid, basket);
            }
        }
        return map("token", token);
    }

    static Object logout(Call c) {
        c.user();
        c.s.sessions.remove(c.token);
        if (c.deviceId != null && c.s.devices.containsKey(c.deviceId))
            c.s.devices.get(c.deviceId).remove("userUid");
        return status(true);
    }

    static Object forgotPassword(Call c) {
        Map<String, Object> user = c.s.userByEmail(c.str("email"));
        if (user == null)
            throw new ApiError(EventCodes.code2021, "Unknown e-mail", "There is no account with this e-mail address.");
        c.s.outbox.add(map("kind", "password-reset", "to", user.get("email"), "key", UUID.randomUUID().toString()));
        return status(true);
    }

    static Object changePassword(Call c) {
        Map<String, Object> user = c.user();
        if (!user.get("password").equals(c.str("oldPassword")))
            throw new ApiError(EventCodes.code2022, "Wrong password", "Your current password is not right.");
        if (c.str("newPassword") == null || c.str("newPassword").length() < 6)
            throw new ApiError(2091, "Password too short", "Your password needs at least 6 characters.");
        user.put("password", c.str("newPassword"));
        return status(true);
    }

    /** Changes only the fields sent; a new e-mail or mobile must be verified again. */
    static Object editUserProfile2(Call c) {
        Map<String, Object> user = c.user();
        String email = c.str("email"), mobile = c.str("mobileNumber");
        if (email != null && !email.equalsIgnoreCase((String) user.get("email"))) {
            if (c.s.userByEmail(email) != null)
                throw new ApiError(EventCodes.EMAIL_EXISTS, "E-mail in use", "Another account uses this e-mail address.");
            user.put("email", email.trim());
            user.put("emailVerified", false);
        }
        if (mobile != null && !mobile.equals(user.get("mobileNumber"))) {
            if (mobileTaken(c, mobile, user))
                throw new ApiError(EventCodes.PHONE_NUMBER_EXISTS, "Mobile in use", "Another account uses this mobile number.");
            user.put("mobileNumber", mobile);
            user.put("smsVerified", false);
        }
        if (c.str("firstName") != null)
            user.put("firstName", c.str("firstName"));
        if (c.str("lastName") != null)
            user.put("lastName", c.str("lastName"));
        return user(c);
    }

    private static boolean mobileTaken(Call c, String mobile, Map<String, Object> except) {
        for (Map<String, Object> other : c.s.users.values())
            if (other != except && mobile != null && mobile.equals(other.get("mobileNumber")))
                return true;
        return false;
    }

    // --- verification keys (kept in the outbox) ---

    static Object sendEmailVerificationKey(Call c) {
        Map<String, Object> user = c.user();
        String key = UUID.randomUUID().toString().substring(0, 8);
        user.put("emailKey", key);
        c.s.outbox.add(map("kind", "email", "to", user.get("email"), "key", key));
        return status(true);
    }

    /** Opened from the e-mail's link, signed in or not: params[0] is the verified address. */
    static Object setEmailVerificationKey(Call c) {
        for (Map<String, Object> user : c.s.users.values())
            if (c.str("key") != null && c.str("key").equals(user.get("emailKey"))) {
                user.put("emailVerified", true);
                user.remove("emailKey");
                return map("status", true, "params", List.of(user.get("email")));
            }
        throw new ApiError(2069, "Link expired", "This verification link is no longer valid.");
    }

    static Object sendSmsVerificationKey(Call c) {
        Map<String, Object> user = c.user();
        int timeout = integer(c.s.config.get("smsVerificationKeyTimeout"));
        if (user.get("smsSentAt") != null) {
            long wait = timeout - (Instant.now().getEpochSecond() - (Long) user.get("smsSentAt"));
            if (wait > 0)
                throw new ApiError(EventCodes.RESEND_REJECTED, "Please wait", "You can ask for a new code in [:par1] seconds.", wait);
        }
        String key = String.format("%04d", RANDOM.nextInt(10000));
        user.put("smsKey", key);
        user.put("smsSentAt", Instant.now().getEpochSecond());
        c.s.outbox.add(map("kind", "sms", "to", user.get("mobileNumber"), "key", key));
        return status(true);
    }

    static Object setSmsVerificationKey(Call c) {
        Map<String, Object> user = c.user();
        if (user.get("smsKey") == null || !user.get("smsKey").equals(c.str("key")))
            throw new ApiError(2069, "Wrong code", "The code is not right. Please check the SMS.");
        user.put("smsVerified", true);
        user.remove("smsKey");
        return status(true);
    }

    static Object setNotificationSettings(Call c) {
        Map<String, Object> user = c.user();
        user.put("notificationSettings", map("orderUpdates", c.bool("orderUpdates"), "promotionAppNotification",
                c.bool("promotionAppNotification"), "promotionTextMessage", c.bool("promotionTextMessage"),
                "promotionEmail", c.bool("promotionEmail")));
        return user(c);
    }

    // --- the user ---

    static Object user(Call c) {
        Map<String, Object> user = c.user();
        String uid = (String) user.get("uid");
        Map<String, Object> view = new LinkedHashMap<>(user);
        int points = c.s.balance(uid);
        view.put("points", points);
        view.put("bucketPoints", List.of(map("bucketId", 1, "points", points)));
        view.put("ref", map("serviceStatus", true, "refCode", user.get("refCode"),
                "destinationGainAmount", c.s.config.get("refCodeDestinationGainPoints"),
                "sourceGainAmount", c.s.config.get("refCodeSourceGainPoints")));
        view.put("profilePicture", map("bundle", ""));
        List<Object> addresses = new ArrayList<>();
        for (Map<String, Object> a : list(user.get("addresses")))
            addresses.add(Store.addressView(a));
        view.put("addresses", addresses);
        view.put("creditCards", user.get("cards"));
        view.put("pointsToExpire", Orders.pointsToExpire(c.s, uid));
        return view;
    }

    // --- addresses ---

    static Object addUserAddress(Call c) {
        Map<String, Object> user = c.user();
        Map<String, Object> area = c.s.area(c.str("postalCode"));
        List<Map<String, Object>> addresses = list(user.get("addresses"));
        Map<String, Object> a = map("id", c.s.nextId(), "addressIconId", c.integer("addressIconID"), "title", c.str("title"),
                "fullName", c.str("fullName"), "addressLine1", c.str("addressLine1"), "addressLine2", c.str("addressLine2"),
                "flatNumber", c.str("flatNumber"), "postalCode", area.get("postalCode"), "tips", c.str("tips"),
                "lat", area.get("lat"), "lon", area.get("lon"), "default", addresses.isEmpty());
        addresses.add(a);
        return Store.addressView(a);
    }

    static Object updateUserAddress(Call c) {
        Map<String, Object> a = Store.address(c.user(), c.i("userAddressId"));
        Map<String, Object> area = c.s.area(c.str("postalCode"));
        for (String key : new String[] {"title", "fullName", "addressLine1", "addressLine2", "flatNumber", "tips"})
            if (c.str(key) != null)
                a.put(key, c.str(key));
        a.put("postalCode", area.get("postalCode"));
        a.put("lat", area.get("lat"));
        a.put("lon", area.get("lon"));
        return Store.addressView(a);
    }

    static Object deleteUserAddress(Call c) {
        Map<String, Object> user = c.user();
        Map<String, Object> a = Store.address(user, c.i("userAddressId"));
        Map<String, Object> basket = c.s.baskets.get(user.get("uid"));
        if (basket != null && a.get("id").equals(basket.get("addressId")))
            throw new ApiError(EventCodes.CLEAR_BASKET_REQUIRED, "Address in use", "Your basket uses this address. Clear the basket first.");
        List<Map<String, Object>> addresses = list(user.get("addresses"));
        addresses.remove(a);
        if (Boolean.TRUE.equals(a.get("default")) && !addresses.isEmpty())
            addresses.get(0).put("default", true);
        return status(true);
    }

    // --- cards: numbers and CVVs are checked and never kept ---

    static Object addUserCreditCard(Call c) {
        Map<String, Object> user = c.user();
        String number = c.str("number") == null ? "" : c.str("number").replaceAll("\\s", "");
        if (!number.matches("\\d{12,19}") || !luhn(number))
            throw new ApiError(4040, "Card number", "Please check the card number.");
        String cvv = c.str("cvv2") == null ? "" : c.str("cvv2");
        if (!cvv.matches("\\d{3,4}"))
            throw new ApiError(4040, "Security code", "Please check the security code.");
        YearMonth expiry;
        try {
            expiry = YearMonth.of(Integer.parseInt(c.str("expYear")), Integer.parseInt(c.str("expMonth")));
        } catch (RuntimeException e) {
            throw new ApiError(4040, "Expiry date", "Please check the expiry date.");
        }
        if (expiry.isBefore(YearMonth.now()))
            throw new ApiError(4040, "Card expired", "This card has expired.");
        List<Map<String, Object>> cards = list(user.get("cards"));
        Map<String, Object> card = map("uid", "card-" + c.s.nextId(), "holderName", c.str("holderName"),
                "last4", number.substring(number.length() - 4), "method", brand(number), "expMonth", c.str("expMonth"),
                "expYear", c.str("expYear"), "createdAt", Store.now(), "default", cards.isEmpty(),
                // the test number ending 3220 asks for 3-D Secure
                "needs3ds", number.endsWith("3220"));
        cards.add(card);
        return card;
    }

    static boolean luhn(String number) {
        int sum = 0;
        for (int i = 0; i < number.length(); i++) {
            int digit = number.charAt(number.length() - 1 - i) - '0';
            if (i % 2 == 1)
                digit = digit * 2 > 9 ? digit * 2 - 9 : digit * 2;
            sum += digit;
        }
        return sum % 10 == 0;
    }

    static String brand(String number) {
        int two = Integer.parseInt(number.substring(0, 2)), four = Integer.parseInt(number.substring(0, 4));
        if (number.startsWith("4"))
            return "Visa";
        if ((two >= 51 && two <= 55) || (four >= 2221 && four <= 2720))
            return "MasterCard";
        if (two == 34 || two == 37)
            return "American Express";
        if (four == 6011 || two == 65)
            return "Discover";
        if (two == 35)
            return "JCB";
        if (two == 36 || two == 38 || two == 30)
            return "Diners Club";
        if (two == 62)
            return "UnionPay";
        return "Unknown";
    }

    static Map<String, Object> card(Map<String, Object> user, String uid) {
        for (Map<String, Object> card : list(user.get("cards")))
            if (card.get("uid").equals(uid))
                return card;
        throw new ApiError(4040, "Card not found", "Please choose one of your cards.");
    }

    static Object defaultUserCreditCard(Call c) {
        Map<String, Object> user = c.user();
        Map<String, Object> card = card(user, c.str("creditCardUid"));
        for (Map<String, Object> other : list(user.get("cards")))
            other.put("default", other == card);
        return card;
    }

    static Object deleteUserCreditCard(Call c) {
        Map<String, Object> user = c.user();
        Map<String, Object> card = card(user, c.str("creditCardUid"));
        List<Map<String, Object>> cards = list(user.get("cards"));
        cards.remove(card);
        if (Boolean.TRUE.equals(card.get("default")) && !cards.isEmpty())
            cards.get(0).put("default", true);
        return status(true);
    }

    static Map<String, Object> status(boolean status) {
        return map("status", status);
    }

    private static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }
}
