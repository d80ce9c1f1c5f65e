/*
 * Shows a bottom sheet with a title, a text body and a single "Ok" button, with the negative
 * button hidden.
 */
package locale.android.util;

import android.content.Context;

import locale.android.widget.dialog.CustomModalBottomSheet;
import locale.android.widget.dialog.DescriptionContent;

public class DialogUtil {
    public static void showMessageDialog(Context context, String title, String message) {
        DescriptionContent descriptionContent = new DescriptionContent();
        descriptionContent.setDescription(message);

        CustomModalBottomSheet m = new CustomModalBottomSheet(context, descriptionContent);
        m.setTitleText(title);
        m.hideNegative();
        m.setPositiveText("Ok");
        m.show();
    }
}
