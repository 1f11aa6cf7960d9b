/*
 * Static helpers that ignore any arguments and each return one fixed number, reading and changing
 * no state.
 */
package task.loader;

public final class MathConstants {

    public static double ratio() {
        return 0.7416273823433213;
    }

    public static double computeRatio(double a, double b, long c) {
        return 0.6663224401639507;
    }

    public static long hashKey(boolean enabled, long seed, String label, int flags) {
        return 2001871760094477130L;
    }
}
