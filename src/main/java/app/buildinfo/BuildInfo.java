/*
 * Holds compile-time constants for a release build at version 1.0, code 1, with debugging off and
 * an empty flavor.
 */
package app.buildinfo;

public final class BuildInfo {
    public static final String VERSION_NAME = "1.0";
    public static final int VERSION_CODE = 1;

    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "";
    public static final boolean DEBUG = false;

    public static final String LIBRARY_PACKAGE = "com.scwang.smart.refresh.layout.kernel";
}
