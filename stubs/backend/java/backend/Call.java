/*
 * Backend stand-in: one GraphQL request as the handlers see it, its headers (Bearer token, DeviceId) and
 * the arguments of the root field being answered.
 */
package backend;

import java.util.Map;
import locale.android.util.EventCodes;

final class Call {
    final Store s;
    final String token;
    final String deviceId;
    final String base;
    Map<String, Object> args;

    Call(Store s, String token, String deviceId, String base) {
        this.s = s;
        this.token = token;
        this.deviceId = deviceId;
        this.base = base;
    }

    String str(String name) {
        return (String) args.get(name);
    }

    Integer integer(String name) {
        return (Integer) args.get(name);
    }

    int i(String name) {
        Integer value = integer(name);
        return value == null ? 0 : value;
    }

    Double dbl(String name) {
        Object value = args.get(name);
        return value == null ? null : ((Number) value).doubleValue();
    }

    boolean bool(String name) {
        return Boolean.TRUE.equals(args.get(name));
    }

    /** The signed-in user; 1001 without a token, 1003 for a token that is no longer valid. */
    Map<String, Object> user() {
        Map<String, Object> user = userOrNull();
        if (user == null)
            throw new ApiError(1001, "Sign in", "Please sign in first.");
        return user;
    }

    /** The signed-in user, or null for a guest; 1003 for a token that is no longer valid. */
    Map<String, Object> userOrNull() {
        if (token == null)
            return null;
        String uid = s.sessions.get(token);
        if (uid == null)
            throw new ApiError(1003, "Session ended", "Your session has ended. Please sign in again.");
        return s.users.get(uid);
    }

    /** Who owns a basket, promo codes, points and read news: the user's uid, else "device:<id>"; 1002 for an unknown device. */
    String owner() {
        Map<String, Object> user = userOrNull();
        if (user != null)
            return (String) user.get("uid");
        return "device:" + device();
    }

    String device() {
        if (deviceId == null || !s.devices.containsKey(deviceId))
            throw new ApiError(EventCodes.code1002, "Unknown device", "This device is not registered.");
        return deviceId;
    }
}
