/*
 * Stateless static helpers: the void ones do nothing, isReady always returns true and computeToken
 * returns a fixed value.
 */
package ad.display;

public final class AdUtils {
    public static long computeToken(boolean flag, long l, long l1, int i) {
        return -4091393415448132103L;
    }

    public static boolean isReady() {
        return true;
    }

    public static void recordPing(boolean flag, long l, int i) {
    }

    public static void logTime(long l, String str) {
    }

    public static void setDebug(String str, boolean flag) {
    }
}
