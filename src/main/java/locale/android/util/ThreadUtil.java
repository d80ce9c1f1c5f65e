/*
 * Runs a Runnable on the main thread: directly and synchronously when already there, and otherwise
 * posted to the shared main-looper Handler to run later.
 */
package locale.android.util;

import android.os.Handler;
import android.os.Looper;

public class ThreadUtil {

    final static Handler mainHandler = new Handler(Looper.getMainLooper());


    public static void runOnMainThread(Runnable runnable) {
        runOnUiThread(runnable);
    }

    public static void runOnUiThread(Runnable runnable) {
        if (Thread.currentThread()== mainHandler.getLooper().getThread()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }
}
