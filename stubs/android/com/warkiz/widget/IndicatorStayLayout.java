// Stand-in for IndicatorSeekBar's IndicatorStayLayout (not served): the vertical layout that
// holds the seek bar.
package com.warkiz.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class IndicatorStayLayout extends LinearLayout {
    public IndicatorStayLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only sets orientation; the library's layout also inserts each child IndicatorSeekBar's
        // indicator view above it when inflated.
        setOrientation(VERTICAL);
    }
}
