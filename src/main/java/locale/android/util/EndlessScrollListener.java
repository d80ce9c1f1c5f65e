/*
 * Watches a RecyclerView's scrolling and calls onLoadMore with the next page number when the last
 * visible item comes within ten positions of the end. The loading flag blocks further requests
 * until the item count grows past the count recorded at the last load. A shrinking count sets the
 * page back to lastPage. Subclasses fetch the page in onLoadMore, and reset prepares the listener
 * for a list that starts over.
 */
package locale.android.util;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public abstract class EndlessScrollListener extends RecyclerView.OnScrollListener {

    RecyclerView.LayoutManager layoutManager;

    private int visibleThreshold = 10;
    private int currentPage = 0;
    private int previousTotal = 0;
    private boolean loading = true;
    private int lastPage = 0;

    /**
     * Returns the largest position across the staggered grid's spans; an empty array gives 0.
     */
    public int findMax(int[] lastVisibleItemPositions) {
        int max = 0;
        for (int i = 0; i < lastVisibleItemPositions.length; i++) {
            if (i == 0) {
                max = lastVisibleItemPositions[i];
            } else if (lastVisibleItemPositions[i] > max) {
                max = lastVisibleItemPositions[i];
            }
        }
        return max;
    }

    public EndlessScrollListener(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    public void reset() {
        currentPage = lastPage;
        previousTotal = 0;
        loading = true;
    }

    @Override
    public void onScrolled(RecyclerView view, int dx, int dy) {
        super.onScrolled(view, dx, dy);

        int totalItemCount = layoutManager.getItemCount();
        int lastVisibleItemPosition = 0;

        if (layoutManager instanceof StaggeredGridLayoutManager) {
            int[] last = ((StaggeredGridLayoutManager) layoutManager).findLastVisibleItemPositions(null);
            lastVisibleItemPosition = findMax(last);
        } else if (layoutManager instanceof GridLayoutManager) {
            lastVisibleItemPosition = ((GridLayoutManager) layoutManager).findLastVisibleItemPosition();
        } else if (layoutManager instanceof LinearLayoutManager) {
            lastVisibleItemPosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        }

        // The list shrank, e.g. after a refresh
        if (totalItemCount < previousTotal) {
            currentPage = lastPage;
            previousTotal = totalItemCount;
            // Only an emptied list sets loading again, so its next growth is recorded as a
            // finished load before any new request.
            if (totalItemCount == 0) {
                loading = true;
            }
        }
        if (loading && (totalItemCount > previousTotal)) {
            loading = false;
            previousTotal = totalItemCount;
        }

        // Near the end of the list: request the next page
        if (!loading && (lastVisibleItemPosition + visibleThreshold) > totalItemCount) {
            // For example, with 20 items and position 11 last visible, 11 + 10 = 21 > 20, so the
            // next page is requested; at position 10 it is not.
            currentPage++;
            onLoadMore(currentPage, totalItemCount, view);
            loading = true;
        }
    }

    public abstract void onLoadMore(int page, int totalItemCount, RecyclerView view);
}
