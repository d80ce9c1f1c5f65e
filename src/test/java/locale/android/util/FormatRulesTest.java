package locale.android.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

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
        assertFalse(EmailValidator.isValidEmail("jane@example.com extra"));
        assertFalse(EmailValidator.isValidEmail("jane.example.com"));
    }

    @Test
    public void pricesHaveTwoDecimalsAndPoundSign() {
        assertEquals("£3.50", PriceFormat.formatPound(3.5));
        assertEquals("12.00", PriceFormat.formatPriceString("12"));
        assertEquals("", PriceFormat.formatPriceString("abc"));
        assertEquals("", PriceFormat.formatPriceString(null));
    }
}
