/*
 * Pairs an int resId with an int id, both fixed at construction and read-only afterwards.
 */
package locale.android.model;

public class AddressIcon {
    private int resId;
    private int id;

    public AddressIcon(int resId, int id) {
        this.resId = resId;
        this.id = id;
    }

    public int getResId() {
        return resId;
    }

    public int getId() {
        return id;
    }
}
