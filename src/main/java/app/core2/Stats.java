/*
 * resolveId returns a fixed number whatever its arguments. trackEvent and reportDuration have
 * empty bodies.
 */
package app.core2;

public final class Stats {

    public static int resolveId(float cof, int salt, String key) {
        return 761761497;
    }

    public static void trackEvent(float v, int ms, boolean isSuccess, double threshold) {
    }

    public static void reportDuration(long ms) {
    }
}
