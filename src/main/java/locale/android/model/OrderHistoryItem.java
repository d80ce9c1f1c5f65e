/*
 * Wraps a recent or a past order for the order history list. It keeps only the order fragment the
 * two share, plus a type that marks which list the order came from, so later code handles both
 * kinds the same way. firstItem starts false and is set by callers.
 */
package locale.android.model;

import locale.android.graphql.OrdersQuery;
import locale.android.api.promo.OrderFragment;

public class OrderHistoryItem {
    public static final int RECENT_ORDER = 0;
    public static final int PAST_ORDER = 1;
    private OrderFragment orderFragment;
    private int type;
    private boolean firstItem = false;

    public OrderHistoryItem(OrdersQuery.RecentOrder recentOrder) {
        super();
        type = RECENT_ORDER;
        orderFragment = recentOrder.getFragments().getOrderFragment();
    }

    public OrderFragment getOrderFragment() {
        return orderFragment;
    }

    public int getType() {
        return type;
    }

    public boolean isFirstItem() {
        return firstItem;
    }

    public void setFirstItem(boolean firstItem) {
        this.firstItem = firstItem;
    }

    public OrderHistoryItem(OrdersQuery.PastOrder pastOrder) {
        super();
        type = PAST_ORDER;
        orderFragment = pastOrder.getFragments().getOrderFragment();
    }
}
