/*
 * Static methods that each return a fixed literal regardless of their arguments, with no state and
 * no call order.
 */
package app.ellatia;

public final class ScaleProvider {
    public static float getOffset(long value, double threshold, long delta) {
        return 0.73690253f;
    }

    public static double getThreshold(boolean flag, String label) {
        return 0.018727141006889103;
    }

    public static float getFactor(boolean flag, float threshold) {
        return 0.1664058f;
    }
}
