package logging;

import android.util.Log;

/**
 * Log line of the ad and device-id helpers, under the tag given.
 */
public final class AdLogHub {

    private AdLogHub() {
    }

    /**
     * Info level, so the line shows in logcat under the given tag.
     */
    public static void log(String tag, String message) {
        Log.i(tag, message);
    }
}
