/*
 * Builds one shared client whose HTTP layer adds auth, device and build headers to every outgoing
 * request. getInstance creates it lazily on the first call. The constructor wires an OkHttpClient
 * with a 5-second connect timeout and two interceptors into f.a.a.b, using the locale.graphql.url
 * system property when set. addHeaders reads AppPreferences at request time, so a changed token or
 * device id applies to the next request without rebuilding the client.
 */
package locale.android.graphql;

import android.os.Build;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import locale.android.base.LocaleApplication;
import locale.android.util.AppInfo;
import locale.android.util.AppPreferences;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

public class GraphqlClient {
    private f.a.a.b apolloClient;
    /**
     * Stays 0 until setBuildId is called, so requests sent before that carry BuildId 0. Later
     * calls affect only later requests.
     */
    private int buildId;
    private static GraphqlClient instance;

    public static GraphqlClient getInstance() {
        if (instance == null)
            instance = new GraphqlClient();
        return instance;
    }

    private GraphqlClient() {

        // Level NONE makes this interceptor log nothing, though it still sits in the chain.
        HttpLoggingInterceptor httpLogging = new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.NONE);

        // The header interceptor is added before the logging one, so it runs first on each
        // request.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(5, TimeUnit.SECONDS)
                .addInterceptor(this::addHeaders)
                .addInterceptor(httpLogging)
                .build();

        apolloClient = f.a.a.b.a()
                .f(System.getProperty("locale.graphql.url", "https://api.foodorder.example/graphql"))
                .e(okHttpClient)
                .b();

    }

    private Response addHeaders(Interceptor.Chain chain) throws IOException {

        Request original = chain.request();
        Request.Builder requestBuilder = original.newBuilder();

        // Authorization and DeviceId are added only when the stored value is non-null. Every other
        // header below is sent on each request.
        if (AppPreferences.getInstance().getToken() != null) {
            requestBuilder.addHeader(
                    "Authorization",
                    "Bearer " + AppPreferences.getInstance().getToken());
        }

        if (AppPreferences.getInstance().getDeviceId() != null)
            requestBuilder.addHeader(
                    "DeviceId",
                    AppPreferences.getInstance().getDeviceId());

        requestBuilder.addHeader(
                "BuildId",
                "" + buildId);

        requestBuilder.addHeader(
                "AppVersion",
                AppInfo.getAppVersion(LocaleApplication.getInstance().getApplicationContext()));

        requestBuilder.addHeader(
                "Os",
                "Android");

        requestBuilder.addHeader(
                "AppType",
                "LocaleTakeAway");

        requestBuilder.addHeader(
                "OsVersion",
                "" + Build.VERSION.RELEASE);

        requestBuilder.addHeader(
                "DeviceModel",
                Build.MANUFACTURER + " " + Build.MODEL);

        // Keeps the original method and body, so the forwarded request differs from the incoming
        // one only in the added headers.
        Request request = requestBuilder.method(original.method(), original.body())
                .build();

        return chain.proceed(request);
    }

    public void setBuildId(int id) {
        this.buildId = id;
    }

    public f.a.a.b getApolloClient() {
        return apolloClient;
    }
}
