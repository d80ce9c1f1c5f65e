// Stand-in for IndicatorSeekBar (com.github.warkiz.widget, not served): a framework SeekBar that
// keeps a float progress and max on its integer scale and can be made read-only.
package com.warkiz.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.SeekBar;

public class IndicatorSeekBar extends SeekBar {
    private boolean userSeekAble = true;

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMax(float max) {
        // Rounded to a whole step here, so 2.4 is stored as 2, while IndicatorSeekBar itself can
        // keep float values.
        super.setMax(Math.round(max));
    }

    public void setProgress(float progress) {
        super.setProgress(Math.round(progress));
    }

    public void setUserSeekAble(boolean seekAble) {
        userSeekAble = seekAble;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return userSeekAble && super.onTouchEvent(event);
    }
}
