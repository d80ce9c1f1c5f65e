// Stand-in for the Adjust SDK (not served): an attribution service, so it is not rebuilt. It
// keeps the configuration, the push token and whether an activity is resumed; the attribution
// stays empty (organic) and nothing is sent.
package com.adjust.sdk;

import android.content.Context;

public class Adjust {
    private static AdjustConfig config;
    private static final AdjustAttribution attribution = new AdjustAttribution();
    private static String pushToken;
    private static boolean resumed;

    /**
     * Only stores the config; unlike Adjust, nothing is sent and no attribution callback ever
     * fires.
     */
    public static void onCreate(AdjustConfig adjustConfig) {
        config = adjustConfig;
    }

    public static void onResume() {
        resumed = true;
    }

    public static void onPause() {
        resumed = false;
    }

    public static void setPushToken(String token, Context context) {
        pushToken = token;
    }

    public static AdjustAttribution getAttribution() {
        return attribution;
    }
}
