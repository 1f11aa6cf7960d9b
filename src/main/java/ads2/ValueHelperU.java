/*
 * Static methods that never read their arguments, each returning one constant, with flagU always
 * true.
 */
package ads2;

public final class ValueHelperU {
    public static int countU(int first, int second, long stamp) {
        return 665205539;
    }

    public static String labelU(float factor) {
        return "";
    }

    public static int codeU(String key) {
        return -80226717;
    }

    public static boolean flagU() {
        return true;
    }

    public static float rateU() {
        return 0.37392437f;
    }
}
