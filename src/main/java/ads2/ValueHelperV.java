/*
 * Static methods with fixed outcomes that ignore all parameters: flagV and checkV both return
 * false, and the others return constants.
 */
package ads2;

public final class ValueHelperV {
    public static int idV(String key, int count, long stamp, String label) {
        return 342804490;
    }

    public static boolean flagV() {
        return false;
    }

    public static boolean checkV(float first, float second, String key) {
        return false;
    }

    public static String tagV() {
        return "";
    }

    /**
     * Returns a fixed long for any inputs.
     */
    public static long scoreV(float factor, double value, boolean flag, int count) {
        return -3434456824296672097L;
    }
}
