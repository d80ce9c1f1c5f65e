/*
 * Password transformation whose getTransformation hands back the source text as is, so characters
 * are never replaced by dots.
 */
package locale.android.widget;

import android.text.method.PasswordTransformationMethod;
import android.view.View;

// Leaves the password text unmasked
public class VisiblePasswordTransformation extends PasswordTransformationMethod {
    @Override
    public CharSequence getTransformation(CharSequence source, View view) {
        return source;
    }
}
