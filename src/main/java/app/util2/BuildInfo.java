/*
 * Build constants; static final strings and primitives are inlined into callers at compile time,
 * so changes need callers recompiled.
 */
package app.util2;

public final class BuildInfo {

    public static final String versionName = "2.0.0";
    public static final boolean debug = false;
    public static final String adapterName = "com.example.to_adapter";
    public static final String buildType = "release";

    public static long checksum(double seed, float factor) {
        return -262892599615432477L;
    }
}
