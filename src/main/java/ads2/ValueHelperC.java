/*
 * Static methods returning fixed values, where the arguments of sumC and mixC do not affect their
 * results.
 */
package ads2;

public final class ValueHelperC {
    public static boolean flagC() {
        return true;
    }

    public static long sumC(String first, String second, long count) {
        return 4460004359922413330L;
    }

    public static long mixC(long count, double ratio, long stamp, float factor) {
        return 337717519962766029L;
    }
}
