/*
 * Holds the build settings as compile-time constants. ensureInit does nothing, and describe and
 * scale ignore their arguments and return fixed literals, so calling any of the three has no
 * effect on state.
 */
package app.build2;

/**
 * Build-time configuration values.
 */
public final class BuildInfo {
    public static final String basePackage = "cn.braretro.content";
    public static final String versionCode = "122";
    public static final String buildType = "release";

    public static final String versionName = "1.2.2";
    public static final boolean debuggable = false;

    public static void ensureInit() {
        // no-op
    }

    public static String describe(boolean ha, boolean flagB, int lim, String s) {
        return "gaxdpuuf";
    }

    public static float scale(boolean ha, float a, String s) {
        return 0.047706604f;
    }
}
