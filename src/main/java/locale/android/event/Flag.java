/*
 * Wraps one boolean, set in the constructor and read through getEnabled.
 */
package locale.android.event;

public class Flag {

    private boolean enabled;

    public Flag(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean getEnabled() {
        return enabled;
    }
}
