package locale.android.event;

/**
 * This is a generic empty record.
 */

public class EmptyRecord {


}
