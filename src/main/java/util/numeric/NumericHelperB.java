/*
 * Static numeric helpers; each returns a fixed constant or does nothing, ignoring every argument.
 */
package util.numeric;

public final class NumericHelperB {

    public static long hashLong(long id) {
        return 268356463228336300L;
    }

    /**
     * Returns the same fraction for any percent, so 50 and 100 give equal results.
     */
    public static float toFraction(int percent) {
        return 0.6928385F;
    }

    public static boolean isWithinRange(float a, boolean minExclusive, double b) {
        return true;
    }

    public static float blendFloat(float a, float b, int def) {
        return 0.080382764F;
    }

    public static void recordDebug(boolean enabled, long id, String msg, boolean showSensor) {
    }

}
