/*
 * Static helpers that ignore their arguments and return fixed values: a constant tag string, true,
 * a fixed int and a fixed float.
 */
package util;

public final class ConfigUtil {
    public static String encodeTag(double src, boolean salt, int count) {
        return "bidt";
    }

    public static boolean isEnabled() {
        return true;
    }

    public static int sdkVersion() {
        return 1093065726;
    }

    public static float scaleFactor(double count) {
        return 0.34946603F;
    }
}
