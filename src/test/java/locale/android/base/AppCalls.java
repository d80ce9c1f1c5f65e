/*
 * Starts one GraphQL query or mutation on the app's shared client, the way a screen does, and
 * returns at once. The holder stays null until the callback fires. Success stores the data and an
 * error stores the Integer code, so a caller that polls the holder tells the two apart by type.
 */
package locale.android.base;

import java.util.concurrent.atomic.AtomicReference;

import locale.android.graphql.GraphqlClient;
import locale.android.util.ApolloCodeCallback;

/** Sends an operation with the app's client and ApolloCodeCallback, as a screen does; each test waits its own way. */
public final class AppCalls {

    /** Holds the answer once it arrives: the data, or the error code as an Integer. */
    public static AtomicReference<Object> enqueue(Object operation) {
        AtomicReference<Object> result = new AtomicReference<>();
        f.a.a.b client = GraphqlClient.getInstance().getApolloClient();
        // Anything that is not a Query is cast to Mutation, so passing any other kind of object
        // throws ClassCastException here.
        f.a.a.b.Call call = operation instanceof com.apollographql.apollo.api.Query
                ? client.d((com.apollographql.apollo.api.Query<?, ?, ?>) operation)
                : client.b((com.apollographql.apollo.api.Mutation<?, ?, ?>) operation);
        call.a(new ApolloCodeCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                result.set(data);
            }

            @Override
            public void onErrorCode(int code) {
                result.set(code);
            }
        });
        return result;
    }
}
