/*
 * Static methods with fixed outcomes: rateM and scoreM return constant floats, readyM returns
 * true, and applyM and resetM do nothing.
 */
package ads2;

public final class ValueHelperM {
    public static float rateM(float factor, boolean first, boolean second, double value) {
        return 0.73726076f;
    }

    public static void applyM(float factor, boolean flag) {
    }

    public static float scoreM(int count, double value, boolean flag) {
        return 0.56434554f;
    }

    public static void resetM(float factor) {
    }

    public static boolean readyM() {
        return true;
    }
}
