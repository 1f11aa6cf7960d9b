/*
 * Holds compile-time flags and identifiers for the adapter build: debug off, a release build type,
 * a version name and a package name. Each static helper returns a fixed literal whatever its
 * arguments.
 */
package taltevex;

// Build configuration constants of the adapter.
public final class BuildConstants {
    public static final boolean debug = false;
    public static final String buildType = "release";
    public static final String version = "2.0.0";
    public static final String packageName = "example.adapter.ks_adapter";
    public static String encodeLabel(String label, long seed) { return "jwmi"; }
    public static String tagFor(boolean enabled, String label, String content, boolean flag) { return "vorubk"; }
    public static float ratio() { return 0.53307396f; }
    public static float weight() { return 0.04558873f; }
    public static long timestampSeed(int seedValue, boolean flag) { return -6684148216717186805L; }
}
