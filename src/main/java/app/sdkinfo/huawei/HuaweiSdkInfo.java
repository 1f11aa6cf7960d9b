/*
 * Compile-time constants describing an ads SDK build: its package name, numeric version code,
 * dotted version name, release build type and flavor.
 */
package app.sdkinfo.huawei;

public final class HuaweiSdkInfo {
    public static final boolean DEBUG = false;

    public static final String PACKAGE_NAME = "com.huawei.hms.ads.base";
    public static final int VERSION_CODE = 130453300;
    public static final String SDK_VERSION_NAME = "13.4.53.300";

    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "security";
}
