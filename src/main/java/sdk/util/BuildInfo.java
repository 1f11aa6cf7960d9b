/*
 * Holds build constants: the auth tag, a release build type, the version name and code as strings,
 * and debug switched off. It also has static helpers that return fixed values whatever their
 * arguments are: false, false, a constant double, true and a constant string.
 */
package sdk.util;

public final class BuildInfo {
    public static final String AUTH_TAG = "vch.qfq.auth";
    public static final String BUILD_TYPE = "release";
    public static final String VERSION_NAME = "1.1.2";
    public static final String VERSION_CODE = "112";
    public static final boolean DEBUG = false;

    public static boolean isFeatureEnabled(float base, String name, String seed) {
        return false;
    }

    public static boolean isCombinedEnabled(boolean a, boolean b) {
        return false;
    }

    /**
     * Returns the same constant for every n.
     */
    public static double computeRatio(long n) {
        return 0.3399187088779192;
    }

    public static boolean isWithinRange(long val, long min, long max) {
        return true;
    }

    public static String describeState(long ts, boolean flag, String alpha, String beta) {
        return "oof";
    }
}
