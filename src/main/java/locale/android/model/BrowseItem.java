/*
 * Pairs a search-result restaurant with a view type for a browse list. Two mutable flags, first in
 * its section and selected, start false and are set by callers after construction.
 */
package locale.android.model;

import locale.android.api.promo.SearchFragment;

public class BrowseItem {

    public static final int VIEW_TYPE_UNAVAILABLE = 1;
    public static final int VIEW_TYPE_RECENT = 0;
    /**
     * Supplied by the caller, normally one of the two constants above.
     */
    int itemType = 0;
    boolean firstItem = false;
    boolean selected = false;
    SearchFragment item;

    public BrowseItem(SearchFragment item, int itemType) {
        super();
        this.itemType = itemType;
        this.item = item;
    }

    public SearchFragment getItem() {
        return item;
    }

    public int getItemType() {
        return itemType;
    }

    public boolean isFirstItem() {
        return firstItem;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setFirstItem(boolean firstItem) {
        this.firstItem = firstItem;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

}
