package locale.android.event;

/**
 * This is a generic empty data packet
 */

public class EmptyRecordI {

    /**
     * Carries no data; receivers can only act on its type.
     */
    public EmptyRecordI() {
    }

}
