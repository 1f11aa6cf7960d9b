package util;

import app.adsdk.util.AdLogger;

/**
 * The ad loader's error log, through the ad SDK's logger.
 */
public final class SdkLog {

    private SdkLog() {
    }

    /**
     * Passes the tag and message to AdLogger.error unchanged.
     */
    public static void error(String tag, String message) {
        AdLogger.error(tag, message);
    }
}
