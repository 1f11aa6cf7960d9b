/*
 * Fixed-value helpers: computeTimeout ignores its arguments, and defaultScale takes none.
 */
package util;

public final class ValueUtil {
    public static long computeTimeout(double keepProbability, boolean verbose) {
        return 8744033109891225582L;
    }

    public static float defaultScale() {
        return 0.716923F;
    }
}
