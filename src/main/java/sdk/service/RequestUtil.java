/*
 * Helpers tied to ApiCallbacks: getClassName returns the interface's name without touching its
 * argument, and resetRequest does nothing. The metric, score, duration and start-time methods each
 * return a fixed value whatever they are given.
 */
package sdk.service;

public final class RequestUtil {

    public static String getClassName(ApiCallbacks service) {
        return ApiCallbacks.class.getName();
    }

    public static void resetRequest() {

    }

    public static double calcMetric(boolean req, double energy, float boost, String extra) {

        return 0.05044356288871088;
    }

    public static double calcScore(int delta, long end, int freq, int boost) {

        return 0.5877765050342293;
    }

    public static long getDuration(long delta, boolean req, int boost) {

        return -7694570003781023119L;
    }

    public static long getRequestStart() {

        return 7191610175716619211L;
    }
}
