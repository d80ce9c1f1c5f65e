/*
 * Spaces the items of a list: every item gets spacing above, below and on its left, the first item
 * gets edge on its left instead, and only the last item gets spacing on its right.
 */
package locale.android.itemdecoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ListSpacingDecoration extends RecyclerView.ItemDecoration {
    private int spacing;
    private int edge;

    public ListSpacingDecoration(int spacing, int edge) {
        this.spacing = spacing;
        this.edge = edge;
    }

    /**
     * Example with spacing 8, edge 24 and three items: the lefts are 24, 8 and 8, and the rights
     * are 0, 0 and 8.
     */
    private void computeOffsets(Rect outRect, RecyclerView.LayoutManager layoutManager, int viewPosition, int itemCount) {
        outRect.left = spacing;
        if(viewPosition == 0)
            outRect.left = edge;
        outRect.right = (viewPosition == (itemCount - 1)) ? spacing : 0;
        outRect.top = spacing;
        outRect.bottom = spacing;
    }

    /**
     * New values take effect when RecyclerView next asks for item offsets.
     */
    public void setEdge(int edge) {
        this.edge = edge;
    }

    public void setSpacing(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        final int viewPosition = parent.getChildViewHolder(view).getAdapterPosition();
        final int itemCount = state.getItemCount();

        computeOffsets(outRect, parent.getLayoutManager(), viewPosition, itemCount);
    }
}
