/*
 * Wraps a MaterialButton and a centred ProgressBar in a FrameLayout and keeps a ButtonState plus
 * the remembered text. setButtonState drives both children: only VALID enables the inner button,
 * and PROGRESS clears its text and shows the spinner. setText stores the text so that leaving
 * PROGRESS restores it. Click listeners go on both this view and the inner button, and touch
 * interception and performClick decide which of them a tap or a click from code reaches.
 */
package locale.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.google.android.material.button.MaterialButton;

/**
 * Button that shows a progress spinner in place of its text while a request runs. The inner
 * button ({@link #getButton()}) takes clicks only when VALID and looks disabled otherwise; a
 * listener set on the LoadingButton itself gets every tap, in any state.
 */
public class LoadingButton extends FrameLayout {
    private final MaterialButton button;
    private final ProgressBar progressBar;
    /**
     * Starts VALID, so the inner button is enabled unless the layout disables it.
     */
    private ButtonState buttonState = ButtonState.VALID;
    /**
     * Kept apart from the inner button's text, which is blanked during PROGRESS.
     */
    private CharSequence text;

    public LoadingButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        button = new MaterialButton(context);
        addView(button, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        progressBar = new ProgressBar(context);
        progressBar.setVisibility(GONE);
        addView(progressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // android:enabled="false" in a layout: the button starts INVALID until its screen validates it
        if (attrs != null && !attrs.getAttributeBooleanValue("http://schemas.android.com/apk/res/android", "enabled", true)) {
            setButtonState(ButtonState.INVALID);
        }
        // the layout's android:text is the word shown until a caller sets another
        if (attrs != null) {
            int textId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "text", 0);
            // A resource reference is resolved through the context; otherwise the literal
            // attribute string is used, which is null when the attribute is absent.
            setText(textId != 0 ? context.getText(textId) : attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "text"));
        }
    }

    public Button getButton() {
        return button;
    }

    public ButtonState getButtonState() {
        return buttonState;
    }

    public void setButtonState(ButtonState state) {
        buttonState = state;
        button.setEnabled(state == ButtonState.VALID);
        // The stored text is put back on leaving PROGRESS, so text set while loading appears then.
        button.setText(state == ButtonState.PROGRESS ? null : text);
        progressBar.setVisibility(state == ButtonState.PROGRESS ? VISIBLE : GONE);
    }

    public void setText(CharSequence text) {
        this.text = text;
        // During PROGRESS only the stored text changes, so the spinner is never covered by text.
        if (buttonState != ButtonState.PROGRESS) {
            button.setText(text);
        }
    }

    public void setText(int resId) {
        // Resolves through getContext().getText, so styled text in the resource is kept.
        setText(getContext().getText(resId));
    }

    public void setTextSize(float size) {
        button.setTextSize(size);
    }

    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        super.setOnClickListener(listener);
        // Set on both views, so a VALID tap reaches the listener through the enabled inner button,
        // and other taps through this view when it intercepts them.
        button.setOnClickListener(listener);
    }

    /** While not VALID the inner button is disabled; a tap then goes to this view's own listener. */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return buttonState != ButtonState.VALID && hasOnClickListeners();
    }

    /** With no listener of its own, a click (e.g. a keyboard's Done) goes to the inner button's listener. */
    @Override
    public boolean performClick() {
        return hasOnClickListeners() ? super.performClick() : button.performClick();
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Enabling this view enables the inner button again only when VALID, so setEnabled(true)
        // does not turn on an INVALID or PROGRESS button.
        button.setEnabled(enabled && buttonState == ButtonState.VALID);
    }

    public enum ButtonState {
        VALID, INVALID, PROGRESS
    }
}
