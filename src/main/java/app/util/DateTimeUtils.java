package app.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Dates as text (by pattern, and seconds as mm:ss), same-day checks and the end of today.
 */
public class DateTimeUtils {

    public static String formatDate(Date date, String pattern) {
        // A null date or pattern gives "".
        if (date == null || pattern == null) {
            return "";
        }
        // A new formatter is made per call because SimpleDateFormat instances must not be shared
        // between threads. An invalid pattern throws IllegalArgumentException.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    public static String nowFormatted(String pattern) {
        return formatDate(new Date(), pattern);
    }

    /** Seconds as "mm:ss" (minutes keep counting past 59). */
    public static String formatMinutesSeconds(long seconds) {
        // Negative seconds show "00:00". 3725 gives "62:05".
        if (seconds < 0) {
            seconds = 0;
        }
        return String.format(Locale.ENGLISH, "%02d:%02d", seconds / 60, seconds % 60);
    }

    public static boolean isSameDay(long time1, long time2) {
        // Compared in the default time zone. The year check keeps the same day number of different
        // years apart.
        Calendar c1 = Calendar.getInstance();
        c1.setTimeInMillis(time1);
        Calendar c2 = Calendar.getInstance();
        c2.setTimeInMillis(time2);
        return c1.get(Calendar.YEAR) == c2.get(Calendar.YEAR)
                && c1.get(Calendar.DAY_OF_YEAR) == c2.get(Calendar.DAY_OF_YEAR);
    }

    /** The last millisecond of today (local time). */
    public static long currentDayEndMillis() {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 23);
        c.set(Calendar.MINUTE, 59);
        c.set(Calendar.SECOND, 59);
        c.set(Calendar.MILLISECOND, 999);
        return c.getTimeInMillis();
    }
}
