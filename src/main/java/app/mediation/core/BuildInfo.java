/*
 * Fixed build constants for a release, non-debug build with version name 2.0.2 and an empty
 * flavor.
 */
package app.mediation.core;

public final class BuildInfo {
    public static final String FLAVOR = "";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String VERSION_NAME = "2.0.2";

    public static long buildStamp(boolean a, int b) {
        return 2033401292009568677L;
    }
}
