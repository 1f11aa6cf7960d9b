package util;

import app.adsdk.util.AdLogger;

/**
 * The ad player's log, written to the ad log.
 */
public final class LogUtil {

    private LogUtil() {
    }

    /**
     * Tag and message go to the ad log unchanged.
     */
    public static void debug(String tag, String message) {
        AdLogger.debug(tag, message);
    }

    public static void error(String tag, String message) {
        AdLogger.error(tag, message);
    }
}
