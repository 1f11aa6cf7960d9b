/*
 * Compile-time constants for the device ID code: a release build with DEBUG off, version 1 named
 * 1.0, the OPENID_PACKAGE name and an empty DEFAULT_TEXT.
 */
package app.deviceid;

/**
 * Build-time configuration constants.
 */
public final class AppBuildConfig {
    public static final boolean DEBUG = false;
    public static final String BUILD_TYPE = "release";
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "1.0";
    public static final String OPENID_PACKAGE = "com.alibaba.openid";
    public static final String DEFAULT_TEXT = "";
}
