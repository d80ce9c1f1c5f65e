package locale.android.event;

/**
 * This is a generic empty data packet
 */

public class RefreshEvent {

    /**
     * Carries no data; receivers can only act on its type.
     */
    public RefreshEvent() {
    }

}
