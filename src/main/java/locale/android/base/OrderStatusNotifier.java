/*
 * Keeps one persistent listener on the signed-in user's node under master/users in the Realtime
 * Database, and turns each order status read there into a screen launch while the app is in the
 * foreground. start() either attaches the listener at once or waits for an auth change, and it
 * subscribes to the app event stream, whose CountedValue events re-attach the listener, sign in
 * with a custom token or sign out. ordersRef and ordersListener are the shared state, and
 * listenForOrders detaches the previous pair before attaching a new one. A completed order is
 * handled once per order and sends a GraphQL query that may open the driver tip screen instead of
 * a status screen.
 */
package locale.android.base;

import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import f.a.a.b;

import locale.android.activity.checkout.CheckoutNotificationsActivity;
import locale.android.activity.order.DriverTipActivity;
import locale.android.event.CodeHolder;
import locale.android.event.CountedValue;
import locale.android.event.EmptyRecordI;
import locale.android.graphql.DriverTipQuery;
import locale.android.graphql.GraphqlClient;
import locale.android.model.OrderState;
import locale.android.model.OrderStatus;
import locale.android.util.ApolloCodeCallback;
import locale.android.util.AppPreferences;
import locale.android.util.DebugLog;

/**
 * Listens for order status updates of the signed-in user and opens the matching notification screen.
 */
public class OrderStatusNotifier
{
    /**
     * Created on the first getInstance() call, and from then on shared by all callers together
     * with its listener state.
     */
    private static OrderStatusNotifier instance = null;

    /**
     * The watched node and the listener attached to it are set together in listenForOrders and
     * cleared together in stopListeningForOrders, so a non-null ordersRef means ordersListener is
     * attached to it.
     */
    private DatabaseReference ordersRef = null;
    private ValueEventListener ordersListener = null;

    public static OrderStatusNotifier getInstance()
    {
        if(instance == null)
        {
            instance = new OrderStatusNotifier();
        }
        return instance;
    }

    /**
     * Runs on each auth state change registered in start(). When a user is signed in, it
     * re-attaches the order listener for that user and replaces any earlier one; when nobody is
     * signed in, it does nothing.
     */
    private void onAuthStateChanged(FirebaseAuth firebaseAuth)
    {
        String uid = getUserId();
        if(uid != null)
        {
            listenForOrders(getUserId());
        }
    }

    /**
     * Only CountedValue events act, and their count picks the action; any other count or event
     * type is ignored.
     */
    private void onEvent(Object event) throws Exception
    {
        if(event instanceof CountedValue)
        {
            CountedValue countedValue = (CountedValue)event;
            // The value is cast to String before the switch, so a CountedValue whose value is not
            // a String throws here whatever its count; start() catches and prints that exception.
            String token = (String)countedValue.getValue();

            switch(countedValue.getCount())
            {
                case 1: // listen for the signed-in user's orders
                    // Count 1 re-attaches the listener for whoever is signed in now and replaces
                    // the current one.
                    listenForOrders(getUserId());
                    break;

                case 3: // login with token
                    // Count 3 only starts an asynchronous sign-in; the listener switches to the
                    // new user when onSignInComplete runs.
                    signInWithToken(token);
                    break;

                case 4: // sign out
                    // Count 4 detaches the listener before signing out, so no further snapshots
                    // for the old user reach the handler.
                    signOut();
                    break;
            }
        }
    }

    /**
     * Completion callback of signInWithToken. On success it listens on the uid from the auth
     * result; on failure it only logs, and any existing listener stays in place.
     */
    private void onSignInComplete(Task<AuthResult> task)
    {
        if(task.isSuccessful())
        {
            // Sign in succeeded, listen for the user's orders
            listenForOrders(task.getResult().getUser().getUid());
        }
        else
        {
            // Sign in failed, log the reason
            DebugLog.log("[signInWithCustomToken] " + task.getException().getMessage());
        }
    }

    /**
     * Watches master/users/<userId> and opens the screen matching each OrderStatus read there.
     * Each call replaces the previously attached listener.
     */
    private void listenForOrders(String userId)
    {
        FirebaseDatabase database = FirebaseDatabase.getInstance();
        DatabaseReference dbRef = database.getReference("master");

        // Detaching first keeps at most one persistent listener alive; without this, repeated
        // calls such as one per auth change would each leave a listener that launches its own
        // screens.
        stopListeningForOrders();
        ordersRef = dbRef.child("users").child(userId);
        ordersListener = new ValueEventListener()
        {
            @Override
            public void onCancelled(DatabaseError databaseError)
            {

            }

            @Override
            public void onDataChange(DataSnapshot dataSnapshot)
            {
                // The whole user node is mapped onto a single OrderStatus; a node with no data
                // yields null and the snapshot is ignored.
                OrderStatus orderStatus = dataSnapshot.getValue(OrderStatus.class);
                if(orderStatus == null)
                    return;

                // Built up front with the status screen as its target; the switch below adds the
                // extras, or sets it to null when no status screen should open.
                Intent intent = new Intent(LocaleApplication.getInstance(), CheckoutNotificationsActivity.class);

                // Snapshots that arrive while the app is not in the foreground are dropped without
                // recording anything.
                if (orderStatus != null && MessagingService.isAppInForeground())
                {
                    // Each status maps to a screen type extra: PAYMENT_SUCCESSFUL passes only
                    // orderUid with no type, then 2 for extra time awaiting confirmation, 3 for
                    // preparing, 4 for with the driver, 5 for cancelled with refund and 6 for
                    // timeout or denial.
                    switch (orderStatus.getStatus())
                    {
                        case "PAYMENT_SUCCESSFUL":
                            intent.putExtra("orderUid", orderStatus.getOrderUID());
                            break;

                        case "ORDER_ACCEPTED_WITH_ADDITIONAL_TIME_USER_CONFIRM_EXPECTED":
                            intent.putExtra("type", 2);
                            intent.putExtra("orderUid", orderStatus.getOrderUID());
                            break;

                        case "ORDER_PREPARING":
                            intent.putExtra("type", 3);
                            intent.putExtra("orderUid", orderStatus.getOrderUID());
                            break;

                        case "ORDER_IN_DRIVER":
                            intent.putExtra("type", 4);
                            intent.putExtra("orderUid", orderStatus.getOrderUID());
                            break;

                        case "ORDER_COMPLETED":
                            // handle a completed order only once
                            if(AppPreferences.getInstance().isFlagSet(orderStatus.getOrderUID(), OrderState.ORDER_COMPLETED))
                            {
                                // Returning here also skips the stored-status check below, so a
                                // repeated ORDER_COMPLETED snapshot for an order already flagged
                                // has no effect.
                                return;
                            }
                            // The flag is set before the query is sent, so later snapshots of the
                            // same completed order do not resend it, even if this query fails.
                            AppPreferences.getInstance().markFlagSet(orderStatus.getOrderUID(), OrderState.ORDER_COMPLETED);

                            // ask the server whether to show the driver tip screen
                            b apolloClient = GraphqlClient.getInstance().getApolloClient();

                            DriverTipQuery.Builder queryBuilder = DriverTipQuery.builder();
                            queryBuilder.orderUid(orderStatus.getOrderUID());

                            // The query runs asynchronously and this branch nulls intent right
                            // after sending it, so the callback is the only way a completed order
                            // opens a screen.
                            apolloClient.d(queryBuilder.build()).a(new ApolloCodeCallback<DriverTipQuery.Data>()
                            {
                                @Override
                                public void onSuccess(DriverTipQuery.Data data)
                                {
                                    // Only when the server reports that the user can tip does this
                                    // open the tip screen with the driver's first name and then
                                    // post CodeHolder(3) on the event stream; errors passed to
                                    // onErrorCode are ignored.
                                    if(data.getOrder().getUserCanTip())
                                    {
                                        Intent intent = new Intent(LocaleApplication.getInstance(), DriverTipActivity.class);
                                        // FLAG_ACTIVITY_NEW_TASK is required because the activity
                                        // is started from the application context rather than from
                                        // an activity.
                                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        intent.putExtra("orderUid", orderStatus.getOrderUID());
                                        intent.putExtra("driverName", data.getOrder().deliveryDriver().firstName());
                                        LocaleApplication.getInstance().startActivity(intent);

                                        LocaleApplication.getInstance().getEventStream().send(new CodeHolder(3));
                                    }
                                }

                                @Override
                                public void onErrorCode(int error)
                                {

                                }
                            });
                            // no status screen for a completed order
                            intent = null;
                            break;

                        // Timeout and denial share type 6, so the extras alone do not tell the
                        // screen which of the two happened.
                        case "ORDER_CHECK_TIMEOUT":
                        case "ORDER_DENIED":
                            intent.putExtra("type", 6);
                            intent.putExtra("orderUid", orderStatus.getOrderUID());
                            break;

                        case "ORDER_CANCELED_AND_FULL_REFUND_BEFORE_COMPLETED":
                            intent.putExtra("type", 5);
                            intent.putExtra("orderUid", orderStatus.getOrderUID());
                            break;

                        default:
                            // An unlisted status nulls the intent, so the check below opens
                            // nothing for it.
                            intent = null;
                            break;
                    }

                    // Compares the incoming status with the status AppPreferences holds for this
                    // order. For example, a stored PAYMENT_SUCCESSFUL with an incoming
                    // ORDER_PREPARING launches the type 3 screen, while a stored ORDER_PREPARING
                    // with an incoming ORDER_PREPARING launches nothing.
                    String lastStatus = AppPreferences.getInstance().getOrderStatus(orderStatus.getOrderUID());
                    if (intent != null && (lastStatus.equals("") || !lastStatus.equals(orderStatus.getStatus())))
                    {
                        // Event stream subscribers get an EmptyRecordI, and the status is passed
                        // to addOrderNotification, before the screen is started.
                        LocaleApplication.getInstance().getEventStream().send(new EmptyRecordI());

                        AppPreferences.getInstance().addOrderNotification(orderStatus);

                        // NEW_TASK is needed when starting from the application context; CLEAR_TOP
                        // closes any activities above an existing instance of the notification
                        // screen instead of stacking a new one on top.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        LocaleApplication.getInstance().startActivity(intent);
                    }

                }
            }
        };
        // A value listener fires once with the current data and again on every change, so
        // attaching it here also handles the status already stored.
        ordersRef.addValueEventListener(ordersListener);
    }

    /**
     * Does nothing when no listener is attached; otherwise it detaches the listener and clears
     * both fields.
     */
    private void stopListeningForOrders()
    {
        if(ordersRef != null)
        {
            ordersRef.removeEventListener(ordersListener);
            ordersRef = null;
            ordersListener = null;
        }
    }

    /**
     * Sign-in is asynchronous, and its result reaches onSignInComplete on completion.
     */
    private void signInWithToken(String token)
    {
        FirebaseAuth.getInstance().signInWithCustomToken(token).addOnCompleteListener(task -> onSignInComplete(task));
    }

    /**
     * The listener is detached while the old user is still signed in, before the session ends.
     */
    private void signOut()
    {
        stopListeningForOrders();
        FirebaseAuth.getInstance().signOut();
    }

    /**
     * If the user is logged in, checks the status of his current order and shows its notification screen.
     */
    public void checkCurrentOrder()
    {
        // getUserId returns null when nobody is signed in, and then nothing is read.
        String userId = getUserId();
        if(userId != null) // if the user is already logged in, query for the order
        {
            FirebaseDatabase database = FirebaseDatabase.getInstance();
            DatabaseReference dbRef = database.getReference("master");

            // Reads once the same node that listenForOrders watches; its handler matches that
            // listener's handler step for step, so any change to the status mapping must be made
            // in both.
            dbRef.child("users").child(userId).addListenerForSingleValueEvent(new ValueEventListener()
            {
                @Override
                public void onCancelled(DatabaseError databaseError)
                {

                }

                @Override
                public void onDataChange(DataSnapshot dataSnapshot)
                {
                    OrderStatus orderStatus = dataSnapshot.getValue(OrderStatus.class);
                    if(orderStatus == null)
                        return;

                    Intent intent = new Intent(LocaleApplication.getInstance(), CheckoutNotificationsActivity.class);

                    if (orderStatus != null && MessagingService.isAppInForeground())
                    {
                        switch (orderStatus.getStatus())
                        {
                            case "PAYMENT_SUCCESSFUL":
                                intent.putExtra("orderUid", orderStatus.getOrderUID());
                                break;

                            case "ORDER_ACCEPTED_WITH_ADDITIONAL_TIME_USER_CONFIRM_EXPECTED":
                                intent.putExtra("type", 2);
                                intent.putExtra("orderUid", orderStatus.getOrderUID());
                                break;

                            case "ORDER_PREPARING":
                                intent.putExtra("type", 3);
                                intent.putExtra("orderUid", orderStatus.getOrderUID());
                                break;

                            case "ORDER_IN_DRIVER":
                                intent.putExtra("type", 4);
                                intent.putExtra("orderUid", orderStatus.getOrderUID());
                                break;

                            case "ORDER_COMPLETED":
                                // handle a completed order only once
                                if(AppPreferences.getInstance().isFlagSet(orderStatus.getOrderUID(), OrderState.ORDER_COMPLETED))
                                {
                                    // As in the persistent listener, an order already flagged as
                                    // completed is skipped entirely.
                                    return;
                                }
                                AppPreferences.getInstance().markFlagSet(orderStatus.getOrderUID(), OrderState.ORDER_COMPLETED);

                                // ask the server whether to show the driver tip screen
                                b apolloClient = GraphqlClient.getInstance().getApolloClient();

                                DriverTipQuery.Builder queryBuilder = DriverTipQuery.builder();
                                queryBuilder.orderUid(orderStatus.getOrderUID());

                                // Sends the same driver tip query as the persistent listener; its
                                // answer alone decides whether a screen opens for a completed
                                // order.
                                apolloClient.d(queryBuilder.build()).a(new ApolloCodeCallback<DriverTipQuery.Data>()
                                {
                                    @Override
                                    public void onSuccess(DriverTipQuery.Data data)
                                    {
                                        if(data.getOrder().getUserCanTip())
                                        {
                                            Intent intent = new Intent(LocaleApplication.getInstance(), DriverTipActivity.class);
                                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                            intent.putExtra("orderUid", orderStatus.getOrderUID());
                                            intent.putExtra("driverName", data.getOrder().deliveryDriver().firstName());
                                            LocaleApplication.getInstance().startActivity(intent);

                                            LocaleApplication.getInstance().getEventStream().send(new CodeHolder(3));
                                        }
                                    }

                                    @Override
                                    public void onErrorCode(int error)
                                    {

                                    }
                                });
                                // no status screen for a completed order
                                intent = null;
                                break;

                            case "ORDER_CHECK_TIMEOUT":
                            case "ORDER_DENIED":
                                intent.putExtra("type", 6);
                                intent.putExtra("orderUid", orderStatus.getOrderUID());
                                break;

                            case "ORDER_CANCELED_AND_FULL_REFUND_BEFORE_COMPLETED":
                                intent.putExtra("type", 5);
                                intent.putExtra("orderUid", orderStatus.getOrderUID());
                                break;

                            default:
                                intent = null;
                                break;
                        }

                        String lastStatus = AppPreferences.getInstance().getOrderStatus(orderStatus.getOrderUID());
                        // Uses the same stored-status check as the persistent listener, so a
                        // status equal to the stored one opens nothing.
                        if (intent != null && (lastStatus.equals("") || !lastStatus.equals(orderStatus.getStatus())))
                        {
                            LocaleApplication.getInstance().getEventStream().send(new EmptyRecordI());

                            AppPreferences.getInstance().addOrderNotification(orderStatus);

                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            LocaleApplication.getInstance().startActivity(intent);
                        }

                    }
                }
            });

        }
    }

    /**
     * Each call registers one more auth state listener or attaches the order listener, and adds
     * one more event stream subscription; none of these are removed here.
     */
    public void start()
    {
        // When nobody is signed in, listening waits for an auth change that brings a user;
        // otherwise it starts at once.
        if(getUserId() == null) // not logged in
            FirebaseAuth.getInstance().addAuthStateListener((FirebaseAuth f) -> onAuthStateChanged(f));
        else
            listenForOrders(getUserId());

        // Exceptions from onEvent are caught and printed so that one bad event does not end the
        // subscription; the second lambda prints errors signalled by the stream itself.
        LocaleApplication.getInstance().getEventStream().toObservable().subscribe(o -> {
            try
            {
                onEvent(o);
            }
            catch(Exception e)
            {
                e.printStackTrace();
            }
        }, e -> e.printStackTrace());
    }

    /**
     * Returns null when nobody is signed in, because getCurrentUser() is then null and the
     * NullPointerException from getUid() is caught; any other exception also yields null.
     */
    public String getUserId()
    {
        try
        {
            return FirebaseAuth.getInstance().getCurrentUser().getUid();
        }
        catch(Exception e)
        {
            return null;
        }
    }
}
