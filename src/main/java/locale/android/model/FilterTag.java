/*
 * Describes a filter by a tag key and a display title, plus a result count that starts at 0 and is
 * updated through setCount.
 */
package locale.android.model;

public class FilterTag {
    private String tag;
    private String title;
    private int count = 0;

    public FilterTag(String tag, String title) {
        super();
        this.tag = tag;
        this.title = title;
    }

    public int getCount() {
        return count;
    }

    public String getTag() {
        return tag;
    }

    public String getTitle() {
        return title;
    }

    public void setCount(int count) {
        this.count = count;
    }

}
