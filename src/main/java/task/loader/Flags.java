/*
 * Static helpers that ignore their arguments: logEvent does nothing, and the others return fixed
 * values.
 */
package task.loader;

public final class Flags {

    public static void logEvent(int seq, String code) {
    }

    public static int mixFlags(boolean isHigh, int bits) {
        return -1212713008;
    }

    public static String getVersionTag() {
        return "lbd";
    }
}
