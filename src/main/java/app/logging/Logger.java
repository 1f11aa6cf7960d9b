/*
 * Writes log lines under the single tag ContentSdk through android.util.Log, at levels verbose,
 * debug, info and warn. debug, info and warn are aliases that call d, i and w.
 */
package app.logging;

import android.util.Log;

/**
 * Log lines of the content SDK's start, under one tag.
 */
public final class Logger {

    private static final String TAG = "ContentSdk";

    public static void v(String message) {
        // String.valueOf turns a null message into the text "null" before it reaches Log.
        Log.v(TAG, String.valueOf(message));
    }

    public static void d(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    public static void i(String message) {
        Log.i(TAG, String.valueOf(message));
    }

    public static void w(String message) {
        Log.w(TAG, String.valueOf(message));
    }

    /**
     * Same as d; it exists so callers can use either name.
     */
    public static void debug(String message) {
        d(message);
    }

    public static void info(String message) {
        i(message);
    }

    public static void warn(String message) {
        w(message);
    }
}
