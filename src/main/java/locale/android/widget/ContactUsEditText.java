/*
 * Subclass of ReviewEditText that adds nothing; it only passes the context and XML attributes
 * through, so it behaves the same.
 */
package locale.android.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The contact form's message field: the review input with its character counter.
 */
public class ContactUsEditText extends ReviewEditText {
    public ContactUsEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
