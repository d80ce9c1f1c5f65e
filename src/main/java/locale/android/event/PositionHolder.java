/*
 * Holds one int position, set in the constructor and returned by getPosition.
 */
package locale.android.event;

public class PositionHolder {

    int position;

    public PositionHolder(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
