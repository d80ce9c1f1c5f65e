/*
 * Turns an Apollo call's outcome into onSuccess with the data, or into onErrorDetails with a code,
 * title and message. Server errors must carry a JSON object in the first error's message, and
 * anything else becomes -1 with null texts.
 */
package locale.android.util;

import com.apollographql.apollo.ApolloCall;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class ApolloErrorCallback<T> extends ApolloCall.Callback<T> {

    @Override
    public void onFailure(ApolloException e) {
        // Transport failures print the stack trace and report -1 with null title and message.
        e.printStackTrace();
        onErrorDetails(-1, null, null);
    }

    @Override
    public void onResponse(Response<T> response) {
        if (!response.hasErrors()) {
            onSuccess(response.data());

        } else {
            try {
                // All three keys "code", "title" and "message" are required; if any is missing the
                // whole error falls back to -1 with nulls, even when the code was read.
                JSONObject json = new JSONObject(response.errors().get(0).message());
                int code = json.getInt("code");
                String title = json.getString("title");
                String message = json.getString("message");

                onErrorDetails(code, title, message);

            } catch (JSONException e) {
                onErrorDetails(-1, null, null);
            }
        }
    }

    public abstract void onSuccess(T result);

    public abstract void onErrorDetails(int code, String title, String message);
}
