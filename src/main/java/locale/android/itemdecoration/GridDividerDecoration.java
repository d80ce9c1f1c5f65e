/*
 * Sets item offsets for an evenly spaced grid with a fixed column count, with or without spacing
 * on the outer edges.
 */
package locale.android.itemdecoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridDividerDecoration extends RecyclerView.ItemDecoration {
    private int spacing;
    private int columns;
    private boolean includeEdge;

    public GridDividerDecoration(int columns, int spacing, boolean includeEdge) {
        this.columns = columns;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int column = position % columns;

        if (includeEdge) {
            // Example with 3 columns and spacing 30: left/right come out as 30/10, 20/20 and 10/30
            // across the columns, so every gap and outer edge is 30; only the first row gets top
            // spacing.
            outRect.left = spacing - column * spacing / columns;
            outRect.right = (column + 1) * spacing / columns;

            if (position < columns) {
                outRect.top = spacing;
            }
            outRect.bottom = spacing;
        } else {
            // Without edges the same case gives 0/20, 10/10 and 20/0, which keeps inner gaps at 30
            // and outer edges at 0; every row after the first gets top spacing.
            outRect.left = column * spacing / columns;
            outRect.right = spacing - (column + 1) * spacing / columns;
            if (position >= columns) {
                outRect.top = spacing;
            }
        }
    }
}
