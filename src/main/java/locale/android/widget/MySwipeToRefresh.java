/*
 * Swipe-to-refresh layout that stops intercepting a gesture once it has moved sideways beyond the
 * system touch slop, so horizontally scrolling children keep the drag. The X of each down event is
 * stored and compared on later move events.
 */
package locale.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class MySwipeToRefresh extends SwipeRefreshLayout {
    private float downX;
    private int touchSlop;

    public MySwipeToRefresh(Context context, AttributeSet attrs) {
        super(context, attrs);
        final ViewConfiguration vc = ViewConfiguration.get(context);
        touchSlop = vc.getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getAction()) {

            case MotionEvent.ACTION_DOWN: {
                MotionEvent e = MotionEvent.obtain(event);
                downX = e.getX();
                break;
            }

            case MotionEvent.ACTION_MOVE: {
                final float eventX = event.getX();
                // With a slop of 16 px, a down at x=100 and a move to x=120 give 20, so the layout
                // declines; everything else goes to normal refresh handling.
                float xDiff = Math.abs(eventX - downX);

                // Horizontal drags past the touch slop are left to the children
                if (xDiff > touchSlop) {
                    return false;
                }
            }
        }

        return super.onInterceptTouchEvent(event);
    }
}
