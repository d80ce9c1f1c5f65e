// Stand-in for Android-PickerView's BasePickerView (not served): a panel at the bottom of the
// activity's content, over a dimmed backdrop; the subclass inflates its views into
// contentContainer and hands over its submit and cancel buttons. A touch on the backdrop
// dismisses it while it is cancelable.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class BasePickerView {
    private final Context context;
    private final FrameLayout rootView;
    protected ViewGroup contentContainer;
    private View submitButton;
    private View cancelButton;
    private boolean cancelable = true;

    public BasePickerView(Context context) {
        this.context = context;
        rootView = new FrameLayout(context);
        rootView.setBackgroundColor(Color.argb(96, 0, 0, 0));
        rootView.setOnClickListener(v -> {
            if (cancelable) {
                dismiss();
            }
        });
        contentContainer = new FrameLayout(context);
        contentContainer.setBackgroundColor(Color.WHITE);
        contentContainer.setClickable(true);
        rootView.addView(contentContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    public View findViewById(int id) {
        return contentContainer.findViewById(id);
    }

    public void setSubmitButton(View button) {
        submitButton = button;
    }

    public View getSubmitButton() {
        return submitButton;
    }

    public void setCancelButton(View button) {
        cancelButton = button;
    }

    public View getCancelButton() {
        return cancelButton;
    }

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    public boolean isShowing() {
        return rootView.getParent() != null;
    }

    /**
     * Attaches the panel at once; the library slides it up from the bottom with an animation.
     */
    public void show() {
        if (!isShowing() && context instanceof Activity) {
            ((ViewGroup) ((Activity) context).findViewById(android.R.id.content)).addView(rootView,
                    new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    /**
     * Removes the panel at once; the library plays a slide-out animation first and then notifies
     * its dismiss listener.
     */
    public void dismiss() {
        if (isShowing()) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
    }
}
