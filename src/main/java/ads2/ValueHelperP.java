/*
 * Static methods returning constants regardless of arguments: rateP gives a fixed float, and idP
 * and countP fixed integers.
 */
package ads2;

public final class ValueHelperP {
    public static float rateP(float factor, long stamp) {
        return 0.7612192f;
    }

    public static long idP(String key, int count, double first, double second) {
        return -5636600106653640561L;
    }

    public static int countP(int count, boolean flag, long stamp) {
        return -1146710081;
    }

    /**
     * Returns true in every case.
     */
    public static boolean checkP(String key, boolean flag, float factor) {
        return true;
    }
}
