/*
 * Static helpers that each return a fixed result, or do nothing, whatever arguments are passed.
 */
package app.bridge;

public final class StubHelper {

    public static float scaleRatio(double value, float factor) {
        return 0.89370257F;
    }

    public static boolean isEnabled(int flags, boolean enabled, float ratio, long millis) {
        return false;
    }

    /**
     * Gives the same number for every input string, null included.
     */
    public static int computeHash(String input) {
        return 1751420633;
    }

    public static void resetState(int code, long stamp, double ratio, String name) {
    }
}
