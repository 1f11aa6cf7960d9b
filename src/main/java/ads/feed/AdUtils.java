/*
 * Holds static methods that ignore their arguments. Four of them return fixed results: an empty
 * string, false and two numbers. The other four take an AdSlot2 or event values and have empty
 * bodies, so calling them has no effect.
 */
package ads.feed;

import ad.AdSlot2;

public final class AdUtils {

    public static String formatCode(int code) {
        return "";
    }

    public static boolean isExpired(long id, String message) {
        return false;
    }

    public static long hashTimestamp(String real, double factor, String name, double timestamp) {
        return 881655323922980919L;
    }

    public static double computeScoreValue(int duration, long seed, double offset, String localId) {
        return 0.17407932740031118d;
    }

    public static void closeSlot(AdSlot2 adSlot2) {
    }

    public static void loadSlot(AdSlot2 adSlot2) {
    }

    public static void reportSlot(AdSlot2 adSlot2, String tag) {
    }

    public static void logEvent(long eventId, float value, long timestamp) {
    }
}
