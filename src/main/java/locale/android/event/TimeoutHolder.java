/*
 * Holds an int timeout. The no-argument constructor sets it to -1 instead of Java's default 0, so
 * a holder built without a value reports -1.
 */
package locale.android.event;

/**
 * Timeout Number Holder
 */

public class TimeoutHolder {

    private int timeout;

    public TimeoutHolder() {
        this.timeout = -1;
    }

    public int getTimeout() {
        return timeout;
    }

    public TimeoutHolder(int timeout) {
        this.timeout = timeout;
    }
}
