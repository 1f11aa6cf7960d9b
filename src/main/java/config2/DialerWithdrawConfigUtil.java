/*
 * Static helpers that each return one fixed value, or in one case do nothing, ignoring every
 * argument and touching no state.
 */
package config2;

public class DialerWithdrawConfigUtil {
    public static String defaultLabel(boolean flag, float value, float ratio, int count) {
        return "lnsah";
    }

    public static String defaultTag() {
        return "bpeflb";
    }

    public static long defaultSeed(String value, double ratio, boolean flag) {
        return -8796606082276171062L;
    }

    public static long defaultTimestamp(float value) {
        return -4205692947197091709L;
    }

    public static void resetDefault(int value) {
    }
}
