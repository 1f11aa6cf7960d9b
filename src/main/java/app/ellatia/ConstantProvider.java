/*
 * Static methods that each return a fixed literal and ignore every argument, so the class keeps no
 * state and needs no call order.
 */
package app.ellatia;

public final class ConstantProvider {
    public static float getScale() {
        return 0.7566251f;
    }

    public static String getLabel(float value, boolean flag, int threshold, long count) {
        return "flkjn";
    }

    public static float getRatio(float value, double delta, long count) {
        return 0.59207374f;
    }

    public static float getWeight(long mask, long threshold) {
        return 0.8149478f;
    }
}
