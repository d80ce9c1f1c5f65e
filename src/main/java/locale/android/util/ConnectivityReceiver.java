/*
 * Connectivity check and broadcast receiver that share one query: isConnected asks the
 * application-wide ConnectivityManager for the active network, and onReceive posts that result as
 * a Flag on the app's event stream. isConnected uses LocaleApplication's instance rather than a
 * passed context, so it works from anywhere once the application exists.
 */
package locale.android.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import locale.android.base.LocaleApplication;
import locale.android.event.Flag;

/**
 * Posts a Flag with the connection state on every connectivity change.
 */
public class ConnectivityReceiver extends BroadcastReceiver {

    public static boolean isConnected() {
        ConnectivityManager manager = (ConnectivityManager) LocaleApplication.getInstance()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = manager.getActiveNetworkInfo();
        // No active network (null) counts as disconnected, and so does a network that exists but
        // is not yet connected.
        return activeNetwork != null && activeNetwork.isConnected();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The intent is not read; the state is queried again, so every broadcast posts the current
        // state even when it did not change.
        LocaleApplication.getInstance().getEventStream().post(new Flag(isConnected()));
    }
}
