/*
 * Reads the installed app's versionName from PackageManager, using the context's own package name;
 * getAppVersion only delegates to getVersionName.
 */
package locale.android.util;

import android.content.Context;

/**
 * Version of the installed package; an empty string when the lookup fails.
 */
public class AppInfo {

    public static String getVersionName(Context context) {
        try {
            // Flags 0 asks for no extra package details, since versionName is all that is read.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            // The stack trace is printed, so a failed lookup still leaves a trace in the log.
            e.printStackTrace();
            return "";
        }
    }

    public static String getAppVersion(Context context) {
        return getVersionName(context);
    }
}
