/*
 * Static methods whose results never depend on their arguments, each returning a single fixed
 * value of its declared type.
 */
package ads2;

public final class ValueHelperE {
    public static String textE(String text, double value, float factor, long stamp) {
        return "";
    }

    public static int codeE(boolean flag) {
        return -757375039;
    }

    public static double ratioE(boolean flag) {
        return 0.8662178473893324;
    }

    public static double weightE(String key, boolean flag) {
        return 0.5396188142684962;
    }
}
