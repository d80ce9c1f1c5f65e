/*
 * Checks the app's email, price and date formatting helpers, including how each treats empty, null
 * and malformed input.
 */
package locale.android.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.joda.time.DateTimeZone;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FormatRulesTest {

    @Test
    public void emailMustBeOneWholeAddress() {
        assertTrue(EmailValidator.isValidEmail("jane@example.com"));
        assertFalse(EmailValidator.isValidEmail(""));
        assertFalse(EmailValidator.isValidEmail(null));
        // Trailing text after a valid address must fail, so a partial match is not enough.
        assertFalse(EmailValidator.isValidEmail("jane@example.com extra"));
        assertFalse(EmailValidator.isValidEmail("jane.example.com"));
    }

    @Test
    public void pricesHaveTwoDecimalsAndPoundSign() {
        assertEquals("£3.50", PriceFormat.formatPound(3.5));
        assertEquals("12.00", PriceFormat.formatPriceString("12"));
        // Bad or null input gives an empty string, not an exception.
        assertEquals("", PriceFormat.formatPriceString("abc"));
        assertEquals("", PriceFormat.formatPriceString(null));
    }

    /** Restaurant status times come in UTC and show in the offset of their own day, winter or summer. */
    @Test
    public void utcDateTimesShowInTheirOwnDaysOffset() {
        DateTimeZone zone = DateTimeZone.getDefault();
        // Pins the zone so the expected hours don't depend on the machine's zone; the finally puts
        // the earlier default back for later tests.
        DateTimeZone.setDefault(DateTimeZone.forID("Europe/London"));
        try {
            // 15 January is in GMT, offset zero, so 12:00 UTC stays 12:00; 15 July is in BST, one
            // hour ahead, so 12:00 UTC shows as 13:00.
            assertEquals("15.01.2026 12:00", DateUtil.formatAuto("15.01.2026 12:00"));
            assertEquals("15.07.2026 13:00", DateUtil.formatAuto("15.07.2026 12:00"));
        } finally {
            DateTimeZone.setDefault(zone);
        }
    }
}
