/*
 * Two helpers that ignore their arguments and return fixed constants.
 */
package ads;

public final class MathUtils {
    public static double computeScore(float a, float b, float c, float d) {
        return 0.4065395703505468;
    }

    public static int getCount(float interval, boolean enabled) {
        return 1445385461;
    }
}
