package app.adsdk.util;

/**
 * The ad views' error log, through the ad SDK's logger (written once logging is switched on).
 */
public final class LogHelper {

    public static void logError(String tag, String message) {
        // Messages are logged at error level; there is no throwable parameter, so pass any stack
        // trace inside the message.
        AdLogger.error(tag, message);
    }
}
