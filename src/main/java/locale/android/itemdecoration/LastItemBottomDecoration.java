/*
 * Adds an 80-pixel bottom offset under the last adapter item and leaves every other item with zero
 * offsets.
 */
package locale.android.itemdecoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class LastItemBottomDecoration extends RecyclerView.ItemDecoration {
    private int layoutType;

    public static final int LAYOUT_TYPE_LINEAR_HORIZONTAL = 0;
    public static final int LAYOUT_TYPE_LINEAR_VERTICAL = 1;
    public static final int LAYOUT_TYPE_GRID = 2;

    public LastItemBottomDecoration(int layoutType) {
        this.layoutType = layoutType;
    }

    /**
     * GridLayoutManager is tested first because a horizontal grid would also pass
     * canScrollHorizontally and be read as a horizontal list.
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
        // A layout type of -1 is resolved from the layout manager on the first call and then
        // stored, so a later change of manager is not seen.
        if (layoutType == -1) {
            layoutType = determineLayoutType(layoutManager);
        }

        if(viewPosition == itemCount -1)
        {
            outRect.bottom = 80;
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The last item is found by comparing its adapter position with the state's item count;
        // for example, position 9 of 10 items.
        final int viewPosition = parent.getChildViewHolder(view).getAdapterPosition();
        final int itemCount = state.getItemCount();

        computeOffsets(outRect, parent.getLayoutManager(), viewPosition, itemCount);
    }
}
