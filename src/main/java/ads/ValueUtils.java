/*
 * Helpers that ignore their inputs: normalizeText always yields an empty string, and the others
 * return fixed numeric constants.
 */
package ads;

public final class ValueUtils {
    public static String normalizeText(String text) {
        return "";
    }

    public static long transformLong(long base) {
        return -2266729605338928215L;
    }

    public static int getStatusCode(boolean flag) {
        return 1309246709;
    }

    public static int getFlagCode(boolean success, String label, boolean enabled, float rate) {
        return -1767767544;
    }
}
