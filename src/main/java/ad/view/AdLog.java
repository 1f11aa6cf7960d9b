package ad.view;

import android.util.Log;

/**
 * Log facade of the ad views; tags are written as given.
 */
public final class AdLog {

    private AdLog() {
    }

    /**
     * The only method at debug level; log and print both write at info.
     */
    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void info(String tag, String message) {
        Log.i(tag, message);
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }

    /**
     * Writes at info level, like info.
     */
    public static void log(String tag, String message) {
        Log.i(tag, message);
    }

    /**
     * Formats the message with String.format before writing it at info level.
     */
    public static void logFormat(String tag, String format, Object... args) {
        // String.format uses the default locale. A format that does not match args throws
        // IllegalFormatException before anything is logged.
        Log.i(tag, String.format(format, args));
    }

    /**
     * Writes at info level, like info.
     */
    public static void print(String tag, String message) {
        Log.i(tag, message);
    }
}
