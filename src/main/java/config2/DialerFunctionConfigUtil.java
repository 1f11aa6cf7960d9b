/*
 * Static helpers, each returning one fixed value whatever arguments it receives, without reading
 * or changing any state.
 */
package config2;

public class DialerFunctionConfigUtil {
    public static double defaultRatio() {
        return 0.4397277254641929;
    }

    public static int defaultCode(String value) {
        return -453461484;
    }

    public static long defaultDuration(boolean flag) {
        return 6674520929004522804L;
    }

    public static boolean defaultFlag() {
        return false;
    }
}
