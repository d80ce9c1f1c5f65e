/*
 * Sets item offsets for a list of OrderHistoryItem entries, with vertical space placed according
 * to each item's type. The layout type is either passed in or, when -1, detected once from the
 * layout manager. Horizontal and grid layouts follow the same rules as SpacingItemDecoration,
 * while vertical lists read types from the shared items list to decide where space goes.
 */
package locale.android.itemdecoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import locale.android.model.OrderHistoryItem;

public class SectionSpacingDecoration extends RecyclerView.ItemDecoration {
    private final int spacing;
    private int layoutType;
    /**
     * This list is indexed by adapter position, so it must stay in step with the adapter's data. A
     * shorter list throws IndexOutOfBoundsException; a view with no adapter position gets no
     * vertical spacing.
     */
    List<OrderHistoryItem> items;

    public static final int LAYOUT_TYPE_LINEAR_HORIZONTAL = 0;
    public static final int LAYOUT_TYPE_LINEAR_VERTICAL = 1;
    public static final int LAYOUT_TYPE_GRID = 2;


    public SectionSpacingDecoration(int spacing, int layoutType, List<OrderHistoryItem> items) {
        this.spacing = spacing;
        this.layoutType = layoutType;
        this.items = items;
    }

    /**
     * GridLayoutManager is checked before canScrollHorizontally, since a horizontal grid would
     * also pass that test.
     */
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
        if (layoutType == -1) {
            layoutType = determineLayoutType(layoutManager);
        }

        switch (layoutType) {
            case LAYOUT_TYPE_LINEAR_HORIZONTAL:
                // Horizontal: the first item gets three times the spacing on its left, and only
                // the last item gets spacing on its right.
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

                // This check has to come before items.get, which would throw for -1.
                if (viewPosition == RecyclerView.NO_POSITION) {
                    outRect.top = 0;
                    outRect.bottom = 0;
                    break;
                }

                // Example with types 0, 1, 1, 0, 1: positions 0 and 3 get spacing above and below,
                // while positions 1, 2 and 4 get none. A type 0 item gets space above, and a type
                // 0 followed by a type 1 also gets space below.
                if(items.get(viewPosition).getType() == 0)
                {
                    outRect.top = spacing;
                }
                else{
                    outRect.top = 0;
                }

                // The first item gets top spacing whatever its type.
                if(viewPosition == 0)
                    outRect.top = spacing;

                outRect.bottom = 0;

                if(viewPosition + 1 < items.size())
                {
                    if(items.get(viewPosition + 1).getType() == 1)
                    {
                        if(items.get(viewPosition).getType() == 0) {
                            outRect.bottom = spacing;
                        }
                    }
                }
                break;

            case LAYOUT_TYPE_GRID:
                if (layoutManager instanceof GridLayoutManager) {
                    final int columns = ((GridLayoutManager) layoutManager).getSpanCount();
                    // rows uses integer division; with 6 items in 3 columns rows is 2, so
                    // positions 3 to 5 get bottom spacing and column 2 gets right spacing.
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
