/*
 * Provides a static log method whose body is empty, so messages go nowhere.
 */
package locale.android.util;

public class DebugLog {
    public static void log(final String message) {
    }
}
