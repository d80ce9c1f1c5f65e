package locale.android.event;

/**
 * This is a generic empty data packet
 */

public class ProfileUpdatedEvent {

    /**
     * Carries no data; receivers can only act on its type.
     */
    public ProfileUpdatedEvent() {
    }

}
