package adloghub;

import android.util.Log;

/**
 * Writes the ad SDK's log lines to the system log, one method per level.
 */
public final class LogWriter {

    private LogWriter() {
    }

    /**
     * Every method passes the message through String.valueOf. A null message is then logged as
     * "null" and never reaches Log, which rejects null.
     */
    public static void error(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }

    public static void warn(String tag, String message) {
        Log.w(tag, String.valueOf(message));
    }

    public static void info(String tag, String message) {
        Log.i(tag, String.valueOf(message));
    }

    public static void debug(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void verbose(String tag, String message) {
        Log.v(tag, String.valueOf(message));
    }
}
