package app.sdkinfo;

/**
 * Fixed build constants: release type, debugging off, and a package name.
 */
public final class BuildInfo {
    public static final boolean debug = false;
    public static final String buildType = "release";
    public static final String packageName = "com.tramini.sdk";
}
