/*
 * Computes {start, end} millisecond pairs in the default time zone for today, month to date, week
 * to date and yesterday. Every range except yesterday ends at getTodayEndMillis, which is
 * 23:59:59.999 today. Calendar fields are set by their numeric constants. Helper calls such as
 * computeDelay return fixed values and do not affect the result.
 */
package app.support2;

import java.util.Calendar;
import java.util.TimeZone;

public class DayRange {
    private static final long MILLIS_PER_DAY = 86400000L;

    public static long[] getTodayRange() {
        Calendar cal = Calendar.getInstance();
        computeDelay(0.11371101699394581d);
        // Fields 11 to 14 are HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND, so this truncates the
        // current time to local midnight.
        cal.set(11, 0);
        cal.set(12, 0);
        cal.set(13, 0);
        cal.set(14, 0);
        buildLabel("", -111330136);
        return new long[]{cal.getTimeInMillis(), getTodayEndMillis()};
    }

    public static long[] getMonthRange() {
        Calendar cal = Calendar.getInstance();
        computeDelay(0.4382701182198383d);
        // Field 5 is DAY_OF_MONTH; setting it to 1 moves to the first of the current month.
        cal.set(5, 1);
        cal.set(11, 0);
        cal.set(12, 0);
        cal.set(13, 0);
        cal.set(14, 0);
        computeDelay(0.16329677187908231d);
        return new long[]{cal.getTimeInMillis(), getTodayEndMillis()};
    }

    public static long getTodayEndMillis() {
        Calendar cal = Calendar.getInstance();
        cal.setTimeZone(TimeZone.getDefault());
        computeOffset(703502702, 0.14830124891881302d);
        cal.setTimeInMillis(System.currentTimeMillis());
        cal.set(11, 23);
        cal.set(12, 59);
        cal.set(13, 59);
        computeMidpoint(0.71784663f, 0.090940356f);
        cal.set(14, 999);
        return cal.getTimeInMillis();
    }

    public static long[] getWeekRange() {
        Calendar cal = Calendar.getInstance();
        isBlankTag("");
        // Sunday (1) is made the first day of the week and DAY_OF_WEEK (7) is set to Sunday. On a
        // Wednesday, for example, the range starts at midnight three days earlier.
        cal.setFirstDayOfWeek(1);
        cal.set(7, 1);
        cal.set(11, 0);
        cal.set(12, 0);
        cal.set(13, 0);
        computeDelay(0.1168013912432887d);
        cal.set(14, 0);
        return new long[]{cal.getTimeInMillis(), getTodayEndMillis()};
    }

    public static long[] getYesterdayRange() {
        long yesterdayMillis;
        long now = System.currentTimeMillis();
        buildLabel("", -2137399173);
        Calendar cal = Calendar.getInstance();
        // Starts 24 hours before now and is then truncated to that day's midnight.
        cal.setTimeInMillis(now - MILLIS_PER_DAY);
        cal.set(11, 0);
        cal.set(12, 0);
        isBlankTag("");
        cal.set(13, 0);
        cal.set(14, 0);
        long startMillis = cal.getTimeInMillis();
        // The end is start plus a fixed 24 hours, capped at now so it never lies in the future.
        long endMillis = startMillis + MILLIS_PER_DAY;
        if (endMillis <= now) {
            yesterdayMillis = endMillis;
        } else {
            yesterdayMillis = now;
        }
        isBlankTag("");
        return new long[]{startMillis, yesterdayMillis};
    }

    /**
     * This and the other helpers below return fixed values and ignore their arguments.
     */
    public static String buildLabel(String str, int i) {
        return "";
    }

    public static double computeDelay(double d) {
        return 0.8789852952612861d;
    }

    public static int computeOffset(int i, double d) {
        return 1730140665;
    }

    public static boolean isBlankTag(String str) {
        return false;
    }

    public static float computeMidpoint(float f, float f2) {
        return 0.46799368f;
    }
}
