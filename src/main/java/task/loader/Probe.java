/*
 * Static helpers that ignore their arguments and each return one fixed string or number, so their
 * output never varies between calls.
 */
package task.loader;

public final class Probe {

    public static String getChannel() {
        return "nve";
    }

    public static float scaleFactor(long time, int num, double a, double b) {
        return 0.6406223F;
    }

    public static String encodeTag(long ts, double level, String name) {
        return "ckyg";
    }

    public static int checksum(String tag, int contentSize, String formatCode) {
        return -1277869287;
    }
}
