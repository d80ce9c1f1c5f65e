/*
 * Converts date and time strings from UTC into the device's default time zone and compares them
 * with the present, using Joda-Time and, in formatAuto, SimpleDateFormat.
 */
package locale.android.util;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormat;

public class DateUtil {

    public static String formatUtcDate(String date) {
        // Joda parses the string as ISO 8601, and a string with no offset is read as UTC. After
        // conversion the local calendar day may differ from the UTC one.
        DateTime dt = new DateTime(date, DateTimeZone.UTC);

        return dt.withZone(DateTimeZone.getDefault()).toString("dd.MM.yyyy");
    }

    public static boolean isPast(String endTime) {
        DateTime dt = new DateTime(endTime, DateTimeZone.UTC);
        return dt.withZone(DateTimeZone.getDefault()).isBeforeNow();
    }

    public static boolean isToday(DateTime dateTime) {
        // Both sides are compared as calendar days: the argument in its own zone, and today in the
        // default zone.
        LocalDate parsedDate = new LocalDate(dateTime);
        return LocalDate.now().compareTo(parsedDate) == 0;
    }

    public static DateTime parseToLocal(String date) {
        // Unlike the methods above, a string without an offset is read in the default zone, not in
        // UTC.
        return new DateTime(date).withZone(DateTimeZone.getDefault());
    }

    // Converts a UTC time, date or date-time string to local time, keeping its format.
    public static String formatAuto(String date) {

        String pattern;

        // The pattern is chosen by length alone: 5 characters mean a time, 10 a date, and 16 a
        // date and time. Any other length yields an empty string.
        if (date.length() == 5) {
            pattern = "HH:mm";
        } else if (date.length() == 10) {
            pattern = "dd.MM.yyyy";
        } else if (date.length() == 16) {
            pattern = "dd.MM.yyyy HH:mm";
        } else {
            return "";
        }

        try {
            SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.getDefault());
            sdf.setTimeZone(TimeZone.getTimeZone("UTC"));

            DateTime dt = new DateTime(sdf.parse(date), DateTimeZone.UTC);
            // Uses the zone offset of the parsed instant; a time without a date uses the offset
            // of the current moment.
            int currentOffset = DateTimeZone.getDefault().getOffset(date.length() == 5 ? new DateTime().getMillis() : dt.getMillis());
            // dt stays in UTC, so adding the offset and printing in UTC gives local wall time;
            // with a +60 minute offset, "14:30" becomes "15:30".
            dt = dt.plusMillis(currentOffset);

            return dt.toString(pattern);
        } catch (Exception e) {
            // If the first parse throws, Joda parses the same pattern and converts by zone
            // instead, and a failure here is not caught.
            DateTime dateTime = DateTimeFormat.forPattern(pattern).withZone(DateTimeZone.UTC).parseDateTime(date);
            return dateTime.withZone(DateTimeZone.getDefault()).toString(pattern);
        }
    }
}
