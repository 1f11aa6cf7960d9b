/*
 * Helpers for ConfigSource: getClassName reports the interface name even for a null argument,
 * reset and flush do nothing, and the score is fixed.
 */
package sdk.service;

public final class ConfigUtil {

    public static String getClassName(ConfigSource service) {
        return ConfigSource.class.getName();
    }

    public static void resetConfig(long delay, float threshold) {

    }

    public static void flushConfig(double factor) {

    }

    public static float calcConfigScore(boolean enabled, float ratio, long delay) {

        return 0.5433917F;
    }
}
