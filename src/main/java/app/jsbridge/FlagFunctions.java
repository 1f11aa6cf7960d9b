/*
 * Static methods that ignore their arguments and return fixed values; placeholderVoidB does
 * nothing at all.
 */
package app.jsbridge;

public final class FlagFunctions {
    public static long placeholderLongB(boolean flag, double value, float a, double b) { return -6563760214923132115L; }
    public static void placeholderVoidB(boolean flag, float value, String text, float b) {}
    public static boolean placeholderFlagB(String text, long count) { return true; }
}
