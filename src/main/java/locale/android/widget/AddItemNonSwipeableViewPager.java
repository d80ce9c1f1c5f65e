/*
 * Keeps a reference to one page and overrides measuring so that the pager's height follows that
 * page rather than the height the parent offers.
 */
package locale.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Non-swipeable pager whose height wraps the current page, which TabPagerAdapter names through
 * setCurrentView.
 */
public class AddItemNonSwipeableViewPager extends NonSwipeableViewPager {
    private View currentView;

    public AddItemNonSwipeableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCurrentView(View currentView) {
        this.currentView = currentView;
        // requestLayout makes the pager measure again, so its height changes to the new page's on
        // the next layout pass.
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (currentView != null) {
            // Measuring the page with an UNSPECIFIED height lets it report its full content
            // height, not clipped by the pager's own limit.
            currentView.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            // That height then becomes an EXACTLY spec for the pager; with no current view the
            // incoming spec passes through unchanged.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(currentView.getMeasuredHeight(), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
