/*
 * Single-method interface whose onResult takes no arguments and returns nothing.
 */
package locale.android.util;

public interface Callback2 {
    void onResult();
}
