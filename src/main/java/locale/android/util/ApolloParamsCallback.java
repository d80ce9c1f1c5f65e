/*
 * Like the other Apollo callbacks here, it splits a response into onSuccess or an error hook, but
 * onErrorParams also carries string parameters read from the error payload. Transport failures and
 * payloads that do not parse report code -1 with null params, title and message.
 */
package locale.android.util;

import com.apollographql.apollo.ApolloCall;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class ApolloParamsCallback<T> extends ApolloCall.Callback<T> {
    @Override
    public void onFailure(ApolloException e) {
        // Transport failures print the stack trace and report -1 and nulls to the error callback.
        e.printStackTrace();
        onErrorParams(-1, null, null, null);
    }

    @Override
    public void onResponse(Response<T> response) {
        if (!response.hasErrors()) {
            onSuccess(response.data());
        } else {
            try {
                // Reads only the first error; its message must be a JSON object with "code",
                // "title", "message" and a "params" array, or the catch below reports -1.
                JSONObject json = new JSONObject(response.errors().get(0).message());
                int code = json.getInt("code");
                String title = json.getString("title");
                String message = json.getString("message");

                JSONArray jsonArray = json.getJSONArray("params");
                String[] params = new String[jsonArray.length()];
                for (int i = 0; i < jsonArray.length(); i++) {
                    params[i] = jsonArray.getString(i);
                }

                // The argument order puts params before title and message.
                onErrorParams(code, params, title, message);

            } catch (JSONException e) {
                onErrorParams(-1, null, null, null);
            }
        }
    }

    public abstract void onSuccess(T result);

    public abstract void onErrorParams(int code, String[] params, String title, String message);
}
