/*
 * Shows the user's order history as an endlessly scrolling list and lets them open, rate or
 * reorder an order. Every load goes through loadOrders, which requests ten orders at a time and
 * rebuilds the list on page 0 or appends to it on later pages. The scroll listener asks for the
 * next page, and swipe-to-refresh, cart changes, becoming visible and a returned review all ask
 * for page 0. Row actions go to OrderListener; a confirmed reorder goes through
 * ReorderDialogCallback and then ReorderCallback, which may switch the stored delivery address and
 * open checkout. Network results are moved onto the UI thread before they touch the binding.
 */
package locale.android.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import locale.android.R;
import locale.android.activity.MainActivity;
import locale.android.activity.checkout.CheckoutActivity;
import locale.android.activity.order.OrderDetailActivity;
import locale.android.activity.order.OrderReviewActivity;
import locale.android.activity.order.OrderTrackingActivity;
import locale.android.adapter.OrderListAdapter2;
import locale.android.itemdecoration.SectionSpacingDecoration;
import locale.android.base.LocaleApplication;
import locale.android.binding.RecentOrdersBinding;
import locale.android.event.EmptyRecord;
import locale.android.event.PositionHolder;
import locale.android.event.TimeoutHolder;
import locale.android.graphql.GraphqlClient;
import locale.android.graphql.OrdersQuery;
import locale.android.graphql.ReOrderMutation;
import locale.android.api.promo.OrderFragment;
import locale.android.model.DeliveryAddress;
import locale.android.model.OrderHistoryItem;
import locale.android.model.OrderState;
import locale.android.util.ApolloCodeCallback;
import locale.android.util.ApolloErrorCallback;
import locale.android.util.AppPreferences;
import locale.android.util.DialogUtil;
import locale.android.util.EndlessScrollListener;
import locale.android.util.ErrorCodes;
import locale.android.util.ErrorInfo;
import locale.android.util.ErrorMessages;
import locale.android.util.PriceFormat;
import locale.android.util.ThreadUtil;
import locale.android.widget.dialog.CustomModalBottomSheet;
import locale.android.widget.dialog.DescriptionContent;

public class OrdersFragment extends BaseFragment {
    /**
     * Counts past orders added since the last page-0 load; it is only used to mark the very first
     * past order, and loadOrders(0) resets it to zero.
     */
    private int loadedItems = 0;
    /**
     * Kept so onActivityCreated can detach the previous listener before adding a new one;
     * otherwise a recreated view would have two listeners and load each page twice.
     */
    private EndlessScrollListener scrollListener;
    RecentOrdersBinding binding;
    OrderListAdapter2 adapter;

    public static OrdersFragment newInstance() {
        return new OrdersFragment();
    }

    /**
     * Maps the code and the fallback title and message to the text shown through ErrorMessages,
     * shows it in a dialog, and hides the loading overlay so a failed request does not leave the
     * spinner up.
     */
    final void showMessage(int code, String title, String message) {
        ErrorInfo errorInfo = ErrorMessages.getInstance().getError(code, title, message);
        DialogUtil.showMessageDialog(getContext(), errorInfo.getTitle(), errorInfo.getMessage());
        binding.loadingView.setVisibility(View.GONE);
    }

    private void refresh() {
        loadOrders(0);
    }

    @Override
    public void onCartChanged() {
        // Orders are only fetched while a token is stored; a guest keeps the empty layout that
        // onActivityCreated set up.
        if (AppPreferences.getInstance().hasToken()) {
            loadOrders(0);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        binding.swipeRefreshLayout.setOnRefreshListener(
                () -> refresh()
        );

        // The listener keeps a reference to this fragment, so row callbacks reach the adapter,
        // binding and activity launches through it.
        adapter = new OrderListAdapter2(getActivity(), new OrderListener(this));
        binding.recentOrdersRecyclerView.setAdapter(adapter);

        LinearLayoutManager linearLayout = new LinearLayoutManager(getActivity());
        binding.recentOrdersRecyclerView.setLayoutManager(linearLayout);

        binding.browseRestaurants.getButton().setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((MainActivity)getActivity()).openRestaurantsTab();
                    }
                }
        );

        // Converts 10dp to pixels for the spacing between sections; on a screen with density 2.0
        // this gives 20.0, which is truncated to 20 when passed to the decoration.
        float space = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());

        // The binding outlives the view, so decorations from an earlier onActivityCreated are
        // still attached; removing them all first stops the spacing from stacking up.
        while (binding.recentOrdersRecyclerView.getItemDecorationCount() > 0) {
            binding.recentOrdersRecyclerView.removeItemDecorationAt(0);
        }
        binding.recentOrdersRecyclerView.addItemDecoration(new SectionSpacingDecoration((int) space, 1, adapter.getSections()));
        // Without a token the list is hidden and the empty layout with the browse button is shown
        // instead; with one, the list is shown and handleOrders decides the final state once data
        // arrives.
        if (!AppPreferences.getInstance().hasToken()) {
            binding.recentOrdersRecyclerView.setVisibility(View.GONE);
            binding.emptyLayout.setVisibility(View.VISIBLE);
            binding.browseRestaurants.setVisibility(View.VISIBLE);
        } else {
            binding.recentOrdersRecyclerView.setVisibility(View.VISIBLE);
            binding.emptyLayout.setVisibility(View.GONE);
            binding.browseRestaurants.setVisibility(View.GONE);
        }
        if (scrollListener != null) {
            binding.recentOrdersRecyclerView.removeOnScrollListener(scrollListener);
        }
        // The listener's page number is turned into an offset by loadOrders; handleOrders calls
        // reset on it after each page-0 load so paging starts over.
        scrollListener = new EndlessScrollListener(linearLayout) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                loadOrders(page);
            }
        };

        binding.recentOrdersRecyclerView.addOnScrollListener(scrollListener);

        if (AppPreferences.getInstance().hasToken()) {
            loadOrders(0);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 9999 is the one onRateClicked starts the review screen with; only the
        // result code 1000 leads to the reward dialog and a reload.
        if (requestCode == 9999 && resultCode == 1000) {
            ErrorInfo errorInfo = ErrorMessages.getInstance().getDialog(ErrorCodes.REVIEW_REWARD);
            String message = errorInfo.getMessage();
            // The dialog text holds a [:par1] placeholder that is replaced with the points extra
            // returned by the review screen.
            message = message.replace("[:par1]", data.getStringExtra("points"));
            DialogUtil.showMessageDialog(getContext(), errorInfo.getTitle(), message);

            loadOrders(0);
            LocaleApplication.getInstance().getEventStream().send(new TimeoutHolder(-1));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is inflated only once and its root is reused when the view is recreated, so
        // listeners and adapter state set on it carry over.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_orders, container, false);
        }
        return binding.getRoot();
    }

    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);

        // Each time this page's menu becomes visible, a fresh query looks for an order in progress
        // and may jump straight to its tracking screen.
        if (menuVisible) {
            openActiveOrder();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // The getActivity check skips the reload when the hint arrives before the fragment is
        // attached.
        if (isVisibleToUser && getActivity() != null) {
            loadOrders(0);
        }
    }

    /**
     * Turns adapter row actions into screen launches; each handler looks up the row by its index
     * and reads the order data from the OrderHistoryItem stored there.
     */
    class OrderListener implements OrderListAdapter2.OrderActionListener {
        final  OrdersFragment fragment;
        OrderListener(OrdersFragment fragment) {
            this.fragment = fragment;
        }
        @Override
        public void onPositionSelected(int position) {
            Intent intent = new Intent(fragment.getActivity(), OrderDetailActivity.class);
            // The cast assumes the selected row holds an OrderHistoryItem; every item that
            // handleOrders adds to the adapter is of that type.
            OrderHistoryItem item = (OrderHistoryItem)fragment.adapter.getItem(position);
            OrderFragment orderFragment = item.getOrderFragment();
            intent.putExtra("orderId", orderFragment.getUid());
            intent.putExtra("orderDate", orderFragment.getOrderDate());
            intent.putExtra("restaurantName", orderFragment.getRestaurant().getName());
            intent.putExtra("totalPrice", PriceFormat.formatPound(orderFragment.getTotal()));
            fragment.startActivity(intent);
        }

        @Override
        public void onRateClicked(int index) {
            OrderFragment item = ((OrderHistoryItem) fragment.adapter.getItem(index)).getOrderFragment();

            // Rows whose order cannot be rated ignore the tap, so no event is tracked and no
            // screen is opened.
            if (!item.getUserCanRate()) return;

            fragment.trackEvent("Rate Order on Orders Tab Click");

            Intent reviewIntent = new Intent(fragment.getActivity(), OrderReviewActivity.class);

            reviewIntent.putExtra("orderId", item.getUid());
            reviewIntent.putExtra("orderDate", item.getOrderDate());
            reviewIntent.putExtra("restaurantName", item.getRestaurant().getName());
            reviewIntent.putExtra("totalPrice", PriceFormat.formatPound(item.getTotal()));
            // Started for a result so that onActivityResult can show the reward dialog when the
            // review screen returns with code 1000.
            fragment.startActivityForResult(reviewIntent, 9999);
        }

        @Override
        public void onReorderClicked(int index) {
            fragment.trackEvent("Reorder Dialog", new String[][] { { "_prompt", "Reorder" } });

            OrderFragment item = ((OrderHistoryItem)fragment.adapter.getItem(index)).getOrderFragment();
            DeliveryAddress deliveryInfo = AppPreferences.getInstance().getDeliveryDetails();
            int locationId = deliveryInfo.getAddressId();
            // The dialog text depends on whether the order's address id matches the stored
            // delivery address id; that same stored id is handed to the callback so the success
            // path can make the comparison again.
            ErrorInfo info = ErrorMessages.getInstance().getDialog(item.getAddress().getId() == locationId ? ErrorCodes.REORDER_SAME_ADDRESS : ErrorCodes.REORDER_OTHER_ADDRESS);
            DescriptionContent content = new DescriptionContent();
            content.setDescription(info.getMessage());

            final CustomModalBottomSheet sheet = new CustomModalBottomSheet(fragment.getContext(), content);

            sheet.setTitleText(info.getTitle());
            sheet.setPositiveText(fragment.getString(R.string.reorder));
            sheet.setNegativeText(fragment.getString(R.string.cancel));
            sheet.setActionListener(new ReorderDialogCallback(this, item, locationId, sheet));
            sheet.show();
        }
    }

    /**
     * Holds what a confirmed reorder needs: the order, the delivery address id in use when the
     * sheet was opened, and the sheet itself so it can be dismissed once the reply arrives.
     */
    class ReorderDialogCallback implements CustomModalBottomSheet.ActionListener{
        final OrderListener listener;
        final OrderFragment orderFragment;
        final int addressId;
        final CustomModalBottomSheet sheet;
        ReorderDialogCallback(OrderListener listener, OrderFragment orderFragment, int addressId, CustomModalBottomSheet sheet) {
            this.listener = listener;
            this.orderFragment = orderFragment;
            this.addressId = addressId;
            this.sheet = sheet;
        }

        @Override
        public void onConfirm() {
            listener.fragment.trackEvent("Reorder on Orders Tab Click");
            // The loading overlay stays visible until onReorderSuccess or showMessage hides it.
            listener.fragment.binding.loadingView.setVisibility(View.VISIBLE);
            final f.a.a.b apolloCall = GraphqlClient.getInstance().getApolloClient();

            ReOrderMutation.ReOrderBuilder builder = ReOrderMutation.builder();
            // Only the order's uid is sent; the reorder is built from that past order.
            builder.setOrderUid(orderFragment.getUid());
            apolloCall.b(builder.build()).a(new ReorderCallback(this));
        }

        @Override
        public void cancel() {

        }
        /**
         * Receives the reorder reply and hands both outcomes to the UI thread through ThreadUtil,
         * because they change views and start activities.
         */
        class ReorderCallback extends ApolloErrorCallback<ReOrderMutation.ReOrderData> {

            final ReorderDialogCallback dialogCallback;
            ReorderCallback(ReorderDialogCallback dialogCallback) {
                this.dialogCallback = dialogCallback;
            }
            private void showError(int code, String title, String message) {
                dialogCallback.listener.fragment.showMessage(code, title, message);
            }

            private void onReorderSuccess(ReOrderMutation.ReOrderData data, OrderFragment orderFragment, int addressId, CustomModalBottomSheet sheet) {
                // A false status skips both the address change and checkout, but the sheet is
                // still dismissed and the overlay hidden below.
                if (data.getReOrder().getStatus()) {
                    // The order was placed at another address, so it becomes the current delivery address
                    if (orderFragment.getAddress().getId() != addressId) {
                        // Each stored delivery field is overwritten from the order's address, and
                        // the joined address line is its two lines separated by a space, so later
                        // screens see the order's address as the current one.
                        DeliveryAddress deliveryInfo = AppPreferences.getInstance().getDeliveryDetails();
                        deliveryInfo.setAddressId(orderFragment.getAddress().getId());
                        deliveryInfo.setPostalCode(orderFragment.getAddress().getPostalCode());
                        deliveryInfo.setAddressTitle(orderFragment.getAddress().getTitle());
                        deliveryInfo.setLatLong(orderFragment.getAddress().lat(), orderFragment.getAddress().lon());
                        deliveryInfo.setAddress(orderFragment.getAddress().getAddressLine1() + " " + orderFragment.getAddress().getAddressLine2());

                        AppPreferences.getInstance().setLocationCoordinates(orderFragment.getAddress().lat(), orderFragment.getAddress().lon());
                        AppPreferences.getInstance().setDeliveryDetails(deliveryInfo);
                        // Sent only when the delivery address changed, after the new details have
                        // been saved.
                        LocaleApplication.getInstance().getEventStream().send(new EmptyRecord());
                    }

                    Intent intent = new Intent(dialogCallback.listener.fragment.getContext(), CheckoutActivity.class);
                    intent.putExtra("_source", "Reorder");

                    dialogCallback.listener.fragment.startActivity(intent);
                }

                // Runs whether or not the status was true, so the sheet always closes once a reply
                // arrives.
                sheet.dismiss();

                dialogCallback.listener.fragment.binding.loadingView.setVisibility(View.GONE);

            }

            @Override
            public void onErrorDetails(int code, String title, String message) {
                // On error the sheet stays open; showMessage only shows the dialog and hides the
                // loading overlay.
                ThreadUtil.runOnUiThread(() -> showError(code, title, message));
            }

            @Override
            public void onSuccess(ReOrderMutation.ReOrderData data) {
                // The order, address id and sheet are copied into final locals so the lambda has
                // fixed values to pass to onReorderSuccess.
                final ReOrderMutation.ReOrderData rdata = data;
                final OrderFragment fragment = dialogCallback.orderFragment;
                final int id = dialogCallback.addressId;
                final CustomModalBottomSheet sh = dialogCallback.sheet;
                ThreadUtil.runOnUiThread(() -> onReorderSuccess(rdata, fragment, id, sh));
            }
        }
    }

    /**
     * Pages are ten orders wide, with the offset taken from the page number; for example, page 2
     * requests index 20 with limit 10.
     */
    public void loadOrders(int pageNumber) {
        f.a.a.b apolloCall;

        // Only a page-0 load shows the full-screen loading overlay and restarts the past-order
        // count; later pages load without the overlay.
        if (pageNumber == 0) {
            binding.loadingView.setVisibility(View.VISIBLE);
            loadedItems = 0;
        }

        apolloCall = GraphqlClient.getInstance().getApolloClient();

        OrdersQuery.OrdersQueryBuilder builder = OrdersQuery.builder();
        builder.setIndex(pageNumber * 10);
        builder.setLimit(10);
        apolloCall.d(builder.build())
                .a(new ApolloCodeCallback<OrdersQuery.OrdersData>() {
                    // On any error code the spinners are stopped and the empty layout is shown;
                    // the list's visibility is left as it was.
                    private void showEmptyState() {
                        binding.loadingView.setVisibility(View.GONE);
                        binding.swipeRefreshLayout.setRefreshing(false);
                        binding.emptyLayout.setVisibility(View.VISIBLE);
                        binding.browseRestaurants.setVisibility(View.VISIBLE);
                    }

                    // Recent orders are shown only on page 0, where the adapter is first cleared;
                    // past orders are appended on every page.
                    private void handleOrders(int pageNumber, final OrdersQuery.OrdersData data) {
                        binding.loadingView.setVisibility(View.GONE);
                        binding.swipeRefreshLayout.setRefreshing(false);

                        if (pageNumber == 0) {
                            adapter.clear();
                            scrollListener.reset();
                            for (OrdersQuery.RecentOrder order : data.getRecentOrders()) {
                                adapter.addItem(new OrderHistoryItem(order));
                            }
                            // Posts the number of recent orders on the app event stream after a
                            // page-0 load.
                            LocaleApplication.getInstance().getEventStream().send(new PositionHolder(data.getRecentOrders().size()));
                        }
                        for (OrdersQuery.PastOrder order : data.getPastOrders()) {
                            OrderHistoryItem item = new OrderHistoryItem(order);
                            // Only the first past order added after a page-0 load is flagged; for
                            // example, with three past orders on page 0 only the first is marked,
                            // and none on page 1 are.
                            if((pageNumber == 0) && (loadedItems == 0)) {
                                item.setFirstItem(true);
                            }
                            else {
                                item.setFirstItem(false);
                            }
                            adapter.addItem(item);
                            loadedItems++;
                        }
                        // When neither recent nor past orders were added, the empty layout and
                        // browse button are shown.
                        if (adapter.getItemCount() <= 0) {
                            binding.emptyLayout.setVisibility(View.VISIBLE);
                            binding.browseRestaurants.setVisibility(View.VISIBLE);
                        }
                        else {
                            binding.recentOrdersRecyclerView.setVisibility(View.VISIBLE);
                            binding.emptyLayout.setVisibility(View.GONE);
                            binding.browseRestaurants.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onErrorCode(int errorCode) {
                        ThreadUtil.runOnUiThread(() -> showEmptyState());
                    }

                    @Override
                    public void onSuccess(final OrdersQuery.OrdersData data) {
                        ThreadUtil.runOnUiThread(() -> handleOrders(pageNumber, data));
                    }
                });
    }

    /**
     * Requests the first ten orders and, on success, looks for one that is still in progress;
     * errors are ignored, so nothing opens.
     */
    public void openActiveOrder() {
        f.a.a.b apolloCall;
        apolloCall = GraphqlClient.getInstance().getApolloClient();

        OrdersQuery.OrdersQueryBuilder builder = OrdersQuery.builder();
        builder.setIndex(0);
        builder.setLimit(10);
        apolloCall.d(builder.build())
                .a(new ApolloCodeCallback<OrdersQuery.OrdersData>() {
                    // Opens tracking for the first recent order that is still in progress
                    private void openFirstActiveOrder(final OrdersQuery.OrdersData data) {
                        for (OrdersQuery.RecentOrder order : data.getRecentOrders()) {
                            String orderStatus = order.getFragments().getOrderFragment().getStatus();
                            // An order counts as active only when its status text matches one of
                            // the four in-progress states.
                            if (orderStatus.equals(OrderState.ORDER_ACCEPTED.getText()) || orderStatus.equals(OrderState.ORDER_PREPARING.getText()) ||
                                    orderStatus.equals(OrderState.ORDER_PREPARED.getText()) || orderStatus.equals(OrderState.ORDER_IN_DRIVER.getText())) {
                                if(getActivity() != null) {
                                    Intent intent = new Intent(getActivity(), OrderTrackingActivity.class);
                                    intent.putExtra("orderId", order.getFragments().getOrderFragment().getUid());
                                    intent.putExtra("deliveryType", order.getFragments().getOrderFragment().getRestaurantDeliveryType());
                                    startActivity(intent);
                                }

                                // The loop stops at the first active order even when the fragment
                                // is detached, so at most one tracking screen is opened.
                                break;
                            }
                        }
                    }

                    @Override
                    public void onErrorCode(int errorCode) {

                    }

                    @Override
                    public void onSuccess(final OrdersQuery.OrdersData data) {
                        ThreadUtil.runOnUiThread(() -> openFirstActiveOrder(data));
                    }
                });
    }
}
