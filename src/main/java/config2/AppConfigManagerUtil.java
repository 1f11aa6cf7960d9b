/*
 * Static helpers that each return one fixed value, or do nothing, whatever arguments they receive;
 * none of them reads or changes shared state.
 */
package config2;

public class AppConfigManagerUtil {
    public static int defaultCount(int count, double ratio, long seed, boolean flag) {
        return -811056459;
    }

    public static void defaultAction(double ratio, int count) {
    }

    public static long defaultSeed(double ratio, float scale) {
        return 4024480954823814321L;
    }

    public static String defaultName(double ratio, double offset, long seed, String name) {
        return "ibblhxvejs";
    }
}
