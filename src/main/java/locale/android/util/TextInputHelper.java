/*
 * Switches a TextInputEditText's bottom padding between zero, when it has focus or text, and its
 * offset within the enclosing TextInputLayout, when it has neither; the zero case also requests
 * the soft keyboard. setupFloatingLabel applies this once the layout has been measured and again
 * on every focus change.
 */
package locale.android.util;

import android.content.Context;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class TextInputHelper {

    public static void setupFloatingLabel(final TextInputEditText textInputEditText, final TextInputLayout textInputLayout) {
        // Gives the layout a fixed top padding of 5dp, converted with the system density.
        textInputLayout.setPadding(0, (int) DensityUtil.dpToPx(5.0f), 0, 0);

        // Waits until the layout has a height, then removes itself so the padding is set once.
        // Returning true lets each draw pass that reaches it go ahead.
        textInputLayout.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                if (textInputLayout.getHeight() > 0) {
                    textInputLayout.getViewTreeObserver().removeOnPreDrawListener(this);
                    boolean hasText = textInputEditText.getText() != null && !textInputEditText.getText().toString().equals("");
                    updateLabelPadding(textInputEditText.hasFocus(), hasText, false, textInputEditText, textInputLayout);
                }
                return true;
            }
        });

        textInputEditText.setOnFocusChangeListener((v, hasFocus) -> {
            boolean hasText = textInputEditText.getText() != null && !textInputEditText.getText().toString().equals("");
            updateLabelPadding(hasFocus, hasText, false, textInputEditText, textInputLayout);
        });
    }

    // Sums the top offsets from the edit text up to the layout.
    public static int getRelativeTop(TextInputEditText textInputEditText, TextInputLayout parentView) {
        View view = textInputEditText;
        int top = 0;
        // The edit text must sit inside the layout, and the layout needs an id that no view in
        // between shares; the layout's own top is not added. Example: an edit text at top 12
        // inside a frame at top 20 in the layout gives 32.
        do {
            top += view.getTop();
            view = (View) view.getParent();
        } while (view.getId() != parentView.getId());
        return top;
    }

    public static void showKeyboard(View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }


    public static void updateLabelPadding(boolean hasFocus, boolean hasText, boolean animate, TextInputEditText textInputEditText, TextInputLayout textInputLayout) {
        // Both calls from setupFloatingLabel pass false, so changes there happen without a
        // transition.
        if (animate) {
            androidx.transition.TransitionManager.beginDelayedTransition(textInputLayout);
        }

        // Focus or existing text both show the keyboard, so this also happens on the first
        // pre-draw when the field already has text.
        if (hasFocus || hasText) {
            textInputEditText.setPadding(0, 0, 0, 0);
            showKeyboard(textInputEditText);
        } else {
            textInputEditText.setPadding(0, 0, 0, TextInputHelper.getRelativeTop(textInputEditText, textInputLayout));
        }
    }

}
