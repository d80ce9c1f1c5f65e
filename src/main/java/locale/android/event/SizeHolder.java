/*
 * Holds a public, mutable int size that stays zero when the no-argument constructor is used.
 */
package locale.android.event;

public class SizeHolder {

    public int size;

    public SizeHolder(){

    }

    public SizeHolder(int size) {
        this.size = size;
    }
}
