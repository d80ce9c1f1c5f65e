/*
 * Holds a title, a message and a numeric code, of which only the code has a getter.
 */
package locale.android.model;

public class ThreeDSecureResult {
    public static final int ThreeDSecureSuccessfulCode = 5014;
    String title;
    String message;
    int code;

    public int getCode() {
        return code;
    }
}
