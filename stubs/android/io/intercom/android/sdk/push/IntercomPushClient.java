// Stand-in for the Intercom SDK's push client (not served): tells Intercom pushes apart by the
// "receiver" key that Intercom puts in their data, and shows nothing for them.
package io.intercom.android.sdk.push;

import android.app.Application;

import java.util.Map;

public class IntercomPushClient {
    public boolean isIntercomPush(Map<String, String> data) {
        return data != null && "intercom_sdk".equals(data.get("receiver"));
    }

    /**
     * Empty here; Intercom's client shows the push as a notification.
     */
    public void handlePush(Application application, Map<String, String> data) {
    }

    public void sendTokenToIntercom(Application application, String token) {
    }
}
