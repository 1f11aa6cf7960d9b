/*
 * Holds fixed SDK build metadata: version name and code, build type and a debug flag, all as
 * compile-time constants.
 */
package sdkinfo;

public final class SdkInfo {
    public static double computeRatio(boolean flag, boolean extra, long seed) { return 0.8126344874677178; }
    public static final String sdkVersion = "b1.0.4";
    public static final String sdkVersionCode = "104";
    public static final String opaqueId = "weldatix.dcxhtk8.famqailu7.erim3";
    public static final boolean debugEnabled = false;
    public static final String buildType = "release";
}
