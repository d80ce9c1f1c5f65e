/*
 * Edit text that catches the back key before the input method acts on it and calls an optional
 * listener, while the default handling still runs.
 */
package locale.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Card form field that reports the back key, which closes the keyboard, to its listener.
 */
public class CreditCardEditText extends AppCompatEditText {
    private OnBackButtonListener onBackButtonListener;

    public CreditCardEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnBackButtonListener(OnBackButtonListener listener) {
        onBackButtonListener = listener;
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // Only ACTION_UP fires the listener, so one press calls it once rather than on both down
        // and up.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP
                && onBackButtonListener != null) {
            onBackButtonListener.onBackButtonPressed();
        }
        // The result of the super call is always returned, so the keyboard still closes; the
        // listener is only told and cannot consume the key.
        return super.onKeyPreIme(keyCode, event);
    }

    public interface OnBackButtonListener {
        void onBackButtonPressed();
    }
}
