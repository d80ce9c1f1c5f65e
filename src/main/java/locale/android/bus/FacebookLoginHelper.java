/*
 * Runs the Facebook login flow and reports its results to one optional LoginListener. login
 * registers result callbacks on the shared LoginManager and starts a login asking for email and
 * public_profile. The hosting activity must pass its onActivityResult calls through to
 * onActivityResult, or the callbacks never fire. A successful login stores the access token and
 * hands its string form to onAccessToken. After that, fetchProfile can request the user's name and
 * email, which arrive through onProfileLoaded.
 */
package locale.android.bus;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

import java.util.Arrays;

import locale.android.util.DebugLog;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles Facebook Login Process and can be listened new access tokens through LoginListener responding to user's actions.
 *
 */
public class FacebookLoginHelper {

    /**
     * Callbacks for the login result and for the later profile request. Each call is skipped while
     * no listener is set.
     */
    public interface LoginListener{

        void onAccessToken(String accessToken);
        void onCancel();
        void onError(FacebookException error);

        void onProfileLoaded(String name, String surname, String email);

    }

    private CallbackManager callbackManager;
    private LoginListener listener;
    /**
     * Null until a login succeeds, so fetchProfile does nothing before then.
     */
    private AccessToken accessToken;

    public FacebookLoginHelper(Context context) {
        callbackManager = CallbackManager.Factory.create();
    }

    /**
     * Reads first_name, last_name and email from the /me response. A null body returns quietly. A
     * missing field throws JSONException, which is printed, so onProfileLoaded is only called when
     * all three fields are present.
     */
    private void handleMeResponse(JSONObject json, GraphResponse response){

        try {
            if (json == null) {
                return;
            }
            String name = json.getString("first_name");
            String surname = json.getString("last_name");
            String email = json.getString("email");

            if(listener != null){
                listener.onProfileLoaded(name, surname, email);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public AccessToken getAccessToken(){
        return this.accessToken;
    }

    public void login(Activity activity){
        LoginManager.getInstance().registerCallback(callbackManager,

                new FacebookCallback<LoginResult>() {
                    @Override
                    public void onSuccess(LoginResult loginResult) {
                        // handle successful login

                        DebugLog.log("Facebook Login Success");
                        // accessToken is stored before the listener is told, so getAccessToken or
                        // fetchProfile called inside onAccessToken sees the new token.
                        accessToken = loginResult.getAccessToken();

                        if(listener != null) {
                            listener.onAccessToken(loginResult.getAccessToken().getToken());
                        }
                    }

                    @Override
                    public void onCancel() {
                        if(listener != null) {
                            listener.onCancel();
                        }
                    }

                    @Override
                    public void onError(FacebookException exception) {

                        if(listener != null) {
                            listener.onError(exception);
                        }
                    }
                });

        LoginManager.getInstance().logInWithReadPermissions(activity, Arrays.asList("email", "public_profile"));
    }

    /**
     * Feeds the activity result into the CallbackManager, which dispatches it to the callbacks
     * registered in login.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    public void fetchProfile(){

        if (accessToken != null) {
            GraphRequest request = GraphRequest.newMeRequest(accessToken, (json, response) -> handleMeResponse(json, response));
            Bundle parameters = new Bundle();
            // The fields parameter limits the response to these keys, which include the three that
            // handleMeResponse reads.
            parameters.putString("fields", "id,first_name,last_name,email");
            request.setParameters(parameters);
            request.executeAsync();
        }
    }

    public void setListener(LoginListener listener) {
        this.listener = listener;
    }
}
