/*
 * Formats prices with two decimals and a dot separator; failures are printed and yield an empty
 * string.
 */
package locale.android.util;

import java.util.Locale;

public class PriceFormat {

    public static String formatPound(double price) {
        String result = "";

        try {
            // For example, 3.5 gives "£3.50".
            result = "£" + String.format(Locale.US, "%.02f", price);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static String formatPriceString(String price) {
        String result = "";

        try {
            // "12" gives "12.00", while a string that does not parse as a double, or null, leaves
            // the result empty.
            result = "" + String.format(Locale.US, "%.02f", Double.parseDouble(price));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
}
