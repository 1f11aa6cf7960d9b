/*
 * Two static helpers that ignore both arguments and return fixed constants.
 */
package app.modules;

public final class PlaceholderUtil {

    public static String emptyText(boolean isFallback, long rateLimit) {
        return "";
    }

    public static int placeholderCode(float ratio, int value) {
        return -792160424;
    }
}
