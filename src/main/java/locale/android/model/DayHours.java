/*
 * Immutable pair of a day name and a time string, both set once in the constructor and only read
 * afterwards.
 */
package locale.android.model;

public class DayHours {
    private String dayName;
    private String time;

    public DayHours(String dayName, String time) {
        this.dayName = dayName;
        this.time = time;
    }

    public String getDayName() {
        return dayName;
    }

    public String getTime() {
        return time;
    }
}
