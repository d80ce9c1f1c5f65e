// Stand-in for the Intercom SDK (not served): a chat service, so it is not rebuilt. It keeps who
// is registered and what is shown, and opens no messenger.
package io.intercom.android.sdk;

import android.app.Application;

import io.intercom.android.sdk.identity.Registration;

public class Intercom {
    private static Intercom client;
    private Registration registration;
    private UserAttributes userAttributes;
    private Visibility launcherVisibility = Visibility.VISIBLE;
    private Visibility inAppMessageVisibility = Visibility.VISIBLE;

    public enum Visibility {
        VISIBLE, GONE
    }

    public static synchronized void initialize(Application application, String apiKey, String appId) {
        // Ignores the API key and app id, which Intercom's initialize uses to set up the SDK.
        client = new Intercom();
    }

    public static synchronized Intercom client() {
        if (client == null) {
            throw new IllegalStateException("Intercom.initialize has not been called");
        }
        return client;
    }

    public void registerIdentifiedUser(Registration registration) {
        this.registration = registration;
    }

    public void registerUnidentifiedUser() {
        registration = Registration.create();
    }

    public void updateUser(UserAttributes userAttributes) {
        this.userAttributes = userAttributes;
    }

    public void logout() {
        registration = null;
        userAttributes = null;
    }

    /**
     * Empty here, where Intercom opens the messenger screen.
     */
    public void displayMessenger() {
    }

    public void setLauncherVisibility(Visibility visibility) {
        launcherVisibility = visibility;
    }

    public void setInAppMessageVisibility(Visibility visibility) {
        inAppMessageVisibility = visibility;
    }
}
