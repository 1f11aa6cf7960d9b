/*
 * Static methods that ignore their arguments and return fixed values: a double, true and a long.
 */
package app.jsbridge;

public final class ValueFunctions {
    public static double placeholderDoubleB(long count, boolean flag, double value) { return 0.976207825091332; }
    public static boolean placeholderFlagC(boolean flag, String text, double value, String label) { return true; }
    public static long placeholderLongC(float value) { return -1827461008323635456L; }
}
