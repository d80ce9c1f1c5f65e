// Stand-in bridge onto Apollo 2.5.14: the shortened ApolloClient (the real class is final). It
// wraps the real client; d/query enqueue queries and b/mutate mutations, shortened or real-named.
package f.a.a;

import com.apollographql.apollo.ApolloCall;
import com.apollographql.apollo.ApolloClient;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Query;

import okhttp3.OkHttpClient;

public final class b {
    private final ApolloClient client;

    private b(ApolloClient client) {
        this.client = client;
    }

    /** ApolloClient.builder() */
    public static a a() {
        return new a();
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public Call d(Query<?, ?, ?> query) {
        return new Call(client.query((Query) query));
    }

    public Call query(Query<?, ?, ?> query) {
        return d(query);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public Call b(Mutation<?, ?, ?> mutation) {
        return new Call(client.mutate((Mutation) mutation));
    }

    public Call mutate(Mutation<?, ?, ?> mutation) {
        return b(mutation);
    }

    /** ApolloClient.Builder (f = serverUrl, e = okHttpClient, b = build) */
    public static final class a {
        private final ApolloClient.Builder builder = ApolloClient.builder();

        a() {
        }

        public a f(String serverUrl) {
            builder.serverUrl(serverUrl);
            return this;
        }

        public a e(OkHttpClient okHttpClient) {
            builder.okHttpClient(okHttpClient);
            return this;
        }

        public b b() {
            return new b(builder.build());
        }
    }

    /** ApolloCall: a = enqueue */
    public static final class Call {
        private final ApolloCall<?> call;

        Call(ApolloCall<?> call) {
            this.call = call;
        }

        @SuppressWarnings({"rawtypes", "unchecked"})
        public <T> void a(ApolloCall.Callback<T> callback) {
            ((ApolloCall) call).enqueue(callback);
        }

        public <T> void enqueue(ApolloCall.Callback<T> callback) {
            a(callback);
        }
    }
}
