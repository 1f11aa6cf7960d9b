/*
 * Static methods whose results are constants: labelQ a fixed string, checkQ false, idQ a long and
 * rateQ a float.
 */
package ads2;

public final class ValueHelperQ {
    public static String labelQ(String key, double value) {
        return "";
    }

    public static boolean checkQ(long stamp, float factor, long count) {
        return false;
    }

    public static long idQ() {
        return 8126706742827207110L;
    }

    public static float rateQ() {
        return 0.19850439f;
    }
}
