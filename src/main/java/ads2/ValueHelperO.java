/*
 * Static methods that ignore their inputs: the rate and score methods return fixed doubles and idO
 * a fixed long.
 */
package ads2;

public final class ValueHelperO {
    public static double rateO(float first, float second, long stamp, boolean flag) {
        return 0.8375485252231725;
    }

    public static double scoreO(float factor, boolean flag) {
        return 0.7431999504692753;
    }

    public static long idO(int first, int second) {
        return 2964294340737480242L;
    }

    /**
     * Returns false for any key and flags.
     */
    public static boolean checkO(String key, boolean first, boolean second) {
        return false;
    }
}
