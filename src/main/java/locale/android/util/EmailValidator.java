/*
 * Checks an email against Android's EMAIL_ADDRESS pattern, rejecting null or empty input first.
 */
package locale.android.util;

import android.text.TextUtils;
import android.util.Patterns;

public class EmailValidator {

    public final static boolean isValidEmail(CharSequence target) {
        return !TextUtils.isEmpty(target) && Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }

}
