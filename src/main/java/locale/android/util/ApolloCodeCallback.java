/*
 * Adapts an Apollo call callback to two hooks: onSuccess receives the response data, and
 * onErrorCode receives a numeric code. Transport failures and unreadable error payloads both
 * report -1.
 */
package locale.android.util;

import com.apollographql.apollo.ApolloCall;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class ApolloCodeCallback<T> extends ApolloCall.Callback<T> {

    @Override
    public void onFailure(ApolloException e) {
        onErrorCode(-1);
        e.printStackTrace();
    }

    @Override
    public void onResponse(Response<T> response) {
        if (!response.hasErrors()) {
            onSuccess(response.data());
        } else {
            try {
                // Only the first GraphQL error is read, and its message must itself be a JSON
                // object with an integer "code", else the JSONException leads to -1.
                JSONObject json = new JSONObject(response.errors().get(0).message());
                int code = json.getInt("code");
                onErrorCode(code);

            } catch (JSONException e) {
                onErrorCode(-1);
            }
        }
    }

    public abstract void onSuccess(T result);

    public abstract void onErrorCode(int code);

}
