/*
 * Computes equal item spacing for horizontal, vertical or grid RecyclerView layouts. The layout
 * type is passed in, or detected once from the layout manager when it is -1. getItemOffsets feeds
 * each view's adapter position and the item count into computeOffsets.
 */
package locale.android.itemdecoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    private final int spacing;
    private int layoutType;

    public static final int LAYOUT_TYPE_LINEAR_HORIZONTAL = 0;
    public static final int LAYOUT_TYPE_LINEAR_VERTICAL = 1;
    public static final int LAYOUT_TYPE_GRID = 2;

    public SpacingItemDecoration(int spacing) {
        // -1 lets the layout type be detected from the layout manager on first use
        this(spacing, -1);
    }


    /**
     * An explicit layout type skips detection; any value other than -1 and the three constants
     * leaves all offsets at zero.
     */
    public SpacingItemDecoration(int spacing, int layoutType) {
        this.spacing = spacing;
        this.layoutType = layoutType;
    }

    private int determineLayoutType(RecyclerView.LayoutManager layoutManager) {
        if (layoutManager instanceof GridLayoutManager) {
            return LAYOUT_TYPE_GRID;
        }
        if (layoutManager.canScrollHorizontally()) {
            return LAYOUT_TYPE_LINEAR_HORIZONTAL;
        }
        return LAYOUT_TYPE_LINEAR_VERTICAL;
    }

    private void computeOffsets(Rect outRect, RecyclerView.LayoutManager layoutManager, int viewPosition, int itemCount) {
        // Once resolved, the type is stored, so swapping the layout manager later does not change
        // it.
        if (layoutType == -1) {
            layoutType = determineLayoutType(layoutManager);
        }

        switch (layoutType) {
            case LAYOUT_TYPE_LINEAR_HORIZONTAL:
                // With spacing 10 and four items, the lefts are 30, 10, 10 and 10, and only the
                // last item gets 10 on its right; every item gets 10 above and below.
                outRect.left = spacing;
                if(viewPosition == 0)
                    outRect.left = spacing*3;
                outRect.right = (viewPosition == (itemCount - 1)) ? spacing : 0;
                outRect.top = spacing;
                outRect.bottom = spacing;
                break;

            case LAYOUT_TYPE_LINEAR_VERTICAL:
                outRect.left = 0;
                outRect.right = 0;
                outRect.top = spacing;
                // Vertical: every item has spacing above and only the last has it below, so each
                // gap between items is one spacing.
                outRect.bottom = (viewPosition == (itemCount - 1)) ? spacing : 0;
                break;

            case LAYOUT_TYPE_GRID:
                // The grid rule needs a GridLayoutManager; if the grid type is passed in with
                // another manager, offsets stay zero. Every item gets left and top spacing, right
                // spacing only in the last column, and bottom spacing only in row itemCount /
                // columns - 1.
                if (layoutManager instanceof GridLayoutManager) {
                    final int columns = ((GridLayoutManager) layoutManager).getSpanCount();
                    final int rows = (itemCount / columns);

                    outRect.left = spacing;
                    outRect.right = (viewPosition % columns) == (columns - 1) ? spacing : 0;
                    outRect.top = spacing;
                    outRect.bottom = (viewPosition / columns) == (rows - 1) ? spacing : 0;
                }
                break;

            default:
                break;
        }
    }

    @Override public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        final int viewPosition = parent.getChildViewHolder(view).getAdapterPosition();
        final int itemCount = state.getItemCount();

        computeOffsets(outRect, parent.getLayoutManager(), viewPosition, itemCount);
    }
}
