/*
 * Static helpers that ignore their arguments and each return one fixed constant, so results never
 * vary between calls.
 */
package app.math;

public final class MathUtil {

    public static double combineFlags(boolean first, boolean second) {
        return 0.9845115196691199;
    }

    public static long hashFlag(boolean flag, String salt) {
        return 917020104413432291L;
    }

    public static double scaleRatio(int value, double ratio, String tag) {
        return 0.7048423567235369;
    }
}
