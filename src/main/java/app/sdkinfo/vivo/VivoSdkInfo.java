/*
 * Compile-time build constants for a video-view SDK: package name, version, an empty channel and
 * build type.
 */
package app.sdkinfo.vivo;

public final class VivoSdkInfo {
    public static final boolean DEBUG = false;

    public static final String PACKAGE_NAME = "com.vivo.advv.virtualview";
    /**
     * Holds the same string as PACKAGE_NAME.
     */
    @Deprecated
    public static final String LEGACY_PACKAGE_NAME = "com.vivo.advv.virtualview";
    public static final int VERSION_CODE = 3;
    public static final String CHANNEL = "";
    public static final String VERSION_NAME = "1.0.0.3";

    public static final String BUILD_TYPE = "release";
}
