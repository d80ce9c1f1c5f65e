/*
 * Supplies a plain text body for a CustomModalBottomSheet; confirm() only dismisses the sheet.
 */
package locale.android.widget.dialog;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import locale.android.R;

public class DescriptionContent implements DialogContent{
    /**
     * Read once in attach(), so setDescription must be called before the sheet is first shown; if
     * it is never called, the view shows an empty string.
     */
    private String description = "";
    CustomModalBottomSheet dialog;
    @Override
    public void confirm() {
        dialog.dismiss();
    }

    @Override
    public void attach(CustomModalBottomSheet dialog) {
        this.dialog = dialog;
        TextView descriptionView = View.inflate(dialog.getContext(), R.layout.dialog_include_description, (ViewGroup) dialog.findViewById(R.id.contentContainer))
                .findViewById(R.id.dialogDescriptionTextView);
        descriptionView.setText(description);
    }

    @Override
    public void cancel() {

    }

    public void setDescription(String description) {
        this.description = description;
    }
}
