package util;

/**
 * Float comparison with a small tolerance.
 */
public final class FloatUtil {

    private static final float EPSILON = 1e-6F;

    private FloatUtil() {
    }

    public static boolean isEqual(float a, float b) {
        // Absolute tolerance; from 16 upward only identical floats compare equal.
        return Math.abs(a - b) < EPSILON;
    }
}
