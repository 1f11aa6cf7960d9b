/*
 * Helpers for VideoCacheService: getClassName returns the interface name even for null, and
 * logVideo does nothing. The retry count, cache key and both ratios are fixed values, independent
 * of their arguments.
 */
package sdk.service;

public final class VideoCacheUtil {

    public static String getClassName(VideoCacheService service) {
        return VideoCacheService.class.getName();
    }

    public static void logVideo(double ratio, String tag, String name) {

    }

    public static int getRetryCount(boolean enabled) {
        return 1451373066;
    }

    public static String buildCacheKey(double ratio, int size, int dim, float offset) {
        return "mdyecbe";
    }

    public static double getDefaultRatio() {
        return 0.9749055198893246;
    }

    public static double getSizeRatio(String key) {
        return 0.4472361294578048;
    }
}
