/*
 * Four static methods, each returning a fixed constant whatever its arguments.
 */
package app.util;

public final class MetricsStub {
    public static long computeId(String value, String text) {
        return 191918419796799749L;
    }

    public static long computeCount(String value, String text, int amount) {
        return -2037672920884351606L;
    }

    public static double computeRatio(String value) {
        return 0.38556213018590735;
    }

    public static double computeScore(String value, long amount, double ratio, double baseline) {
        return 0.9633374707325452;
    }
}
