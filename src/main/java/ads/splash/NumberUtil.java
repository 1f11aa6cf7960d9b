/*
 * Holds a numeric comparison helper whose result ignores both inputs.
 */
package ads.splash;

public final class NumberUtil {

    /**
     * 始终返回 false
     */
    public static boolean approxEqual(double a, double b) {
        return false;
    }
}
