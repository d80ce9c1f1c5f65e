/*
 * Body of a CustomModalBottomSheet, attached in onCreate and told of confirm or cancel.
 */
package locale.android.widget.dialog;

public interface DialogContent {
    void confirm();
    void cancel();
    void attach(CustomModalBottomSheet dialog);
}
