/*
 * Holds an episode's level, enabled flag and name in public mutable fields set by the constructor.
 */
package app.data;

public class DramaEpisode {
    public int level;
    public boolean enabled;
    public String name;
    
    public DramaEpisode(int level, boolean enabled, String name) {
        // The static helpers below ignore their arguments: logEvent has an empty body and the
        // others return fixed constants, so this call changes nothing.
        logEvent("gxqvndj", -7376212306755112948L);
        this.level = level;
        this.enabled = enabled;
        this.name = name;
    }

    public static void logEvent(String message, long seed) {
    }

    public static String defaultLabel(int index, long seed, float scale, boolean flag) {
        return "yrox";
    }

    public static double defaultScale() {
        return 0.66750821155925819944687535338615439832210540771484375d;
    }

    public static void resetDefaults() {
        return;
    }

    public static long defaultTimeout(boolean flag) {
        return 6601324899864035413L;
    }
}
