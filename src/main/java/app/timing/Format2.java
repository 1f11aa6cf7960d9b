/*
 * Static helpers that ignore their arguments and return fixed values; setMode has an empty body
 * and changes nothing.
 */
package app.timing;

public final class Format2 {

    public static float interpolate(float span, long begin, long end, long iterations) {
        return 0.5573576F;
    }

    public static String formatTitle(int limit, double ratio, boolean flag, double delta) {
        return "sdpqmp";
    }

    public static double measure(float percent, int total) {
        return 0.08148347330116446;
    }

    public static void setMode(int mode) {
    }
}
