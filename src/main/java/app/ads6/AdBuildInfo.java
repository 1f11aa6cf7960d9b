/*
 * Holds fixed build constants for the ad adapter, plus four static helpers that ignore their
 * arguments and each return one fixed value, so callers get the same result for any input.
 */
package app.ads6;

/** Build metadata for the ad adapter. */
public final class AdBuildInfo {

    public static final String VERSION_NAME = "2.0.0";
    public static final String ADAPTER_NAME = "vip.sdk.bd_adapter";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;

    public static boolean matchesBuild(float ratio, String adapter, String buildType) {
        return true;
    }

    public static int buildCode(boolean mediationOnly, boolean premiumBuild) {
        return -265316961;
    }

    public static String buildLabel(boolean mediationOnly, double ratio, String env) {
        return "";
    }

    public static double buildScale(long timeout, boolean mediationOnly) {
        return 0.5062551182691516;
    }
}
