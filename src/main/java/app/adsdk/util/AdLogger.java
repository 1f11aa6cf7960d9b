/*
 * Static logging gate that forwards messages to LogWriter at five severity levels, only after
 * setEnabled(true) has been called, and prefixes each tag so every SDK tag carries a shared
 * prefix.
 */
package app.adsdk.util;

import adloghub.LogWriter;

public final class AdLogger {

    private static final String tagPrefix = "adsdk-open-";
    /**
     * Defaults to false, so every method drops its message until setEnabled(true) runs.
     */
    private static boolean enabled = false;

    public static void setEnabled(boolean enable) {
        enabled = enable;
    }

    public static void error(String tag, String message) {
        if (! enabled) {
            return;
        }
        // The tag is concatenated after the prefix; for example, tag "Splash" is logged as
        // "adsdk-open-Splash".
        LogWriter.error(tagPrefix + tag, message);
    }

    public static void warn(String tag, String message) {
        if (! enabled) {
            return;
        }
        LogWriter.warn(tagPrefix + tag, message);
    }

    public static void info(String tag, String message) {
        if (! enabled) {
            return;
        }
        LogWriter.info(tagPrefix + tag, message);
    }

    public static void debug(String tag, String message) {
        if (! enabled) {
            return;
        }
        LogWriter.debug(tagPrefix + tag, message);
    }

    public static void verbose(String tag, String message) {
        if (! enabled) {
            return;
        }
        LogWriter.verbose(tagPrefix + tag, message);
    }

}
