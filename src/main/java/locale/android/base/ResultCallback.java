/*
 * Callback that receives an integer result code and an untyped result object.
 */
package locale.android.base;

public interface ResultCallback {
    void onResult(int resultCode, Object obj);
}
