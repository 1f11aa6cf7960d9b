/*
 * Two static helpers, each returning a fixed number regardless of its arguments.
 */
package config2;

public final class NumberUtils2 {

    public static double computeRatio(double value, int count, double min, double max) {
        return 0.8998855110963446;
    }

    public static int computeSeed(boolean flag, float ratio, float offset, int count) {
        return 963016582;
    }
}
