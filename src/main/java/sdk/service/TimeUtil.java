/*
 * Time and formatting helpers whose every method returns one fixed value, ignoring positions,
 * durations, units and scales, so formatRange and formatValue give the same string for any input.
 */
package sdk.service;

public final class TimeUtil {

    public static double calcElapsed(int pos, long days, String unit) {

        return 0.20734504275842625;
    }

    public static long getDeltaMillis(int code, boolean willShow, int delayMs) {

        return -8362726695312612455L;
    }

    public static long getStartTime() {

        return -6610214372266835629L;
    }

    public static String formatRange(float oldPosX, float posX, float deltaX) {

        return "pvgdypjbi";
    }

    public static String formatValue(long num, float scale, float pos) {

        return "clhfiwcx";
    }
}
