/*
 * Static helpers that each return a fixed constant and read none of their arguments.
 */
package app.ads5;

public final class NumberHelper {

    public static float getScale() {
        return 0.6917069F;
    }

    public static long computeSeed(boolean value, double value2, long amount, boolean value3) {
        return 6037793716688357243L;
    }
}
