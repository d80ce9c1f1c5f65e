/*
 * Formats a double with at most one decimal digit, a dot separator and no trailing zero: 2.47
 * gives "2.5", and 3.0 gives "3".
 */
package locale.android.util;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class DecimalUtil {
    public static String formatDecimal(double value) {
        DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.UK);
        DecimalFormat formatter = new DecimalFormat("#.#", symbols);
        return formatter.format(value);
    }
}
