/*
 * Gives tests in other packages reads of the server Store's orders, reviews and baskets, and a way
 * to move an order's status. Each is done while holding the store's monitor, so it doesn't
 * interleave with other code that locks the store.
 */
package backend;

import java.util.Map;

/** For tests outside this package: an order as the backend stand-in holds it, and moving it on as the backend does. */
public final class OrderHooks {
    private OrderHooks() {
    }

    public static Map<String, Object> order(BackendServer server, String uid) {
        synchronized (server.store()) {
            return server.store().order(uid);
        }
    }

    public static Map<String, Object> review(BackendServer server, String orderUid) {
        synchronized (server.store()) {
            for (Map<String, Object> review : server.store().reviews)
                if (orderUid.equals(review.get("orderUid")))
                    return review;
            // Returns null when no review names the order.
            return null;
        }
    }

    public static Map<String, Object> basket(BackendServer server, String owner) {
        synchronized (server.store()) {
            return server.store().baskets.get(owner);
        }
    }

    /** Along the timeline up to the status, or straight to it from off the timeline or to a status off it. */
    public static void move(BackendServer server, String uid, String status, String reason) {
        synchronized (server.store()) {
            // When both the target and the current status are on Store.TIMELINE, the order steps
            // with next until it reaches the target, zero times if it is already there; otherwise
            // status and reason are set in one call.
            if (Store.TIMELINE.contains(status) && Store.TIMELINE.contains(server.store().order(uid).get("status")))
                while (!status.equals(server.store().order(uid).get("status")))
                    server.store().setOrderStatus(uid, "next", null);
            else
                server.store().setOrderStatus(uid, status, reason);
        }
    }
}
