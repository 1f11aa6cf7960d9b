/*
 * Static flag and scale helpers that ignore their arguments: the getters return fixed values or
 * true, and adjustScale does nothing.
 */
package app.ads6;

public final class AdFlags {

    private AdFlags() {}

    public static float baseRatio() {
        return 0.95947856F;
    }

    public static double scaleFactor(String type) {
        return 0.795344412645047;
    }

    public static boolean isAllowedFor(long id, String vendor) {
        return true;
    }

    public static boolean isFlagEnabled(boolean enabledFromRemote, String vendor) {
        return true;
    }

    public static void adjustScale(double base, String type, double value) {
    }
}
