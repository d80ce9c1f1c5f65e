// Stand-in for Android-PickerView's WheelView (not served): draws the adapter's items in rows
// around the current one, which is drawn larger in the middle; a vertical drag turns the wheel
// (wrapping round when cyclic) and, on release, the row that ends in the middle becomes current
// and is reported to the listener.
package com.bigkoo.pickerview.lib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.listener.OnItemSelectedListener;

public class WheelView extends View {
    private static final int VISIBLE_ROWS = 7;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ArrayWheelAdapter<?> adapter;
    private OnItemSelectedListener listener;
    private int currentItem;
    private boolean cyclic = true;
    private float textSize;
    private float dragOffset;
    private float lastY;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        setTextSize(18);
    }

    public void setAdapter(ArrayWheelAdapter<?> adapter) {
        this.adapter = adapter;
        invalidate();
    }

    public void setCurrentItem(int currentItem) {
        this.currentItem = currentItem;
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    public void setTextSize(float sp) {
        textSize = sp * getResources().getDisplayMetrics().scaledDensity;
        invalidate();
    }

    public void setFont(Typeface font) {
        paint.setTypeface(font);
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    private float rowHeight() {
        return textSize * 2;
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    /** The item index shown at the given row distance from the current one, or -1 for none. */
    private int indexAt(int distance) {
        int index = currentItem + distance;
        if (cyclic && count() > 0) {
            return ((index % count()) + count()) % count();
        }
        return index >= 0 && index < count() ? index : -1;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = resolveSize((int) (rowHeight() * VISIBLE_ROWS), heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    /**
     * Rows are drawn flat, gray with the middle one black and 10% larger; the library draws them
     * on a curved wheel with divider lines around the centre row.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        float middle = getHeight() / 2f;
        for (int distance = -VISIBLE_ROWS / 2 - 1; distance <= VISIBLE_ROWS / 2 + 1; distance++) {
            int index = indexAt(distance);
            if (index < 0) {
                continue;
            }
            float y = middle + distance * rowHeight() + dragOffset;
            boolean centre = distance == 0 && Math.abs(dragOffset) < rowHeight() / 2;
            paint.setColor(centre ? Color.BLACK : Color.GRAY);
            paint.setTextSize(centre ? textSize * 1.1f : textSize);
            canvas.drawText(String.valueOf(adapter.getItem(index)), getWidth() / 2f, y + textSize / 3, paint);
        }
    }

    /**
     * A drag shifts the rows by exactly its distance, and release snaps at once; unlike the
     * library, there is no fling, inertia or animated settle.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                dragOffset += event.getY() - lastY;
                lastY = event.getY();
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int index = indexAt(-Math.round(dragOffset / rowHeight()));
                if (index < 0) {
                    index = dragOffset > 0 ? 0 : Math.max(0, count() - 1);
                }
                dragOffset = 0;
                currentItem = index;
                invalidate();
                if (listener != null) {
                    listener.onItemSelected(currentItem);
                }
                return true;
        }
        return super.onTouchEvent(event);
    }
}
