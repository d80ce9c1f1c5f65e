/*
 * Pairs an int count with an untyped value; both are set once in the constructor, and callers must
 * cast getValue themselves.
 */
package locale.android.event;

public class CountedValue {

    private int count;
    private Object value;

    public CountedValue(int count, Object value) {
        this.count = count;
        this.value = value;
    }

    public int getCount() {
        return count;
    }

    public Object getValue() {
        return value;
    }
}
