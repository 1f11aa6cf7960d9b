/*
 * Static numeric helpers that ignore every argument and return fixed constants, so their results
 * never depend on input or state.
 */
package ad.display;

public final class AdMath {
    public static long hashLong(double d, boolean flag, int i, double d1) {
        return 8608086165472845809L;
    }

    public static float randomFloat(boolean flag) {
        return 0.87401545F;
    }

    public static int codeFor(int i) {
        return 305511368;
    }

    public static double ratio(long l, float f, long l1, float f1) {
        return 0.20052782106869282D;
    }

    public static long timeStamp(float f, double d) {
        return 6777988064428494328L;
    }
}
