/*
 * Logging helpers gated by one static switch that starts off: every method returns immediately
 * until setEnabled(true) is called. Each builds its tag by putting a shared prefix before the
 * caller's suffix, and the error methods write through android.util.Log at error level.
 */
package view.gif;

import android.util.Log;

/**
 * 日志工具，统一为 TAG 添加前缀
 */
public class Logger {

    /**
     * 日志 TAG 的公共前缀
     */
    private static final String TAG_PREFIX = "_VV_";

    /**
     * 是否启用日志（默认关闭）
     */
    private static boolean enabled;

    private Logger() {
    }

    /* ==================== 日志开关 ==================== */

    public static void setEnabled(boolean enabled) {
        Logger.enabled = enabled;
    }

    public static void error(String tagSuffix, String message) {
        if (!enabled) {
            return;
        }
        // For example, the suffix "ShowGifHelper" becomes "_VV_ShowGifHelper".
        String tag = TAG_PREFIX + tagSuffix;
        Log.e(tag, message);
    }

    public static void errorWithThrowable(String tagSuffix, String message, Throwable t) {
        if (!enabled) {
            return;
        }
        String tag = TAG_PREFIX + tagSuffix;
        // The throwable's stack trace is logged along with the message.
        Log.e(tag, message, t);
    }

    public static void warn(String tagSuffix, String message) {
        if (!enabled) {
            return;
        }
        String tag = TAG_PREFIX + tagSuffix;
    }

    public static void info(String tagSuffix, String message) {
        if (!enabled) {
            return;
        }
        String tag = TAG_PREFIX + tagSuffix;
    }

    public static void infoWithThrowable(String tagSuffix, String message, Throwable t) {
        if (!enabled) {
            return;
        }
        String tag = TAG_PREFIX + tagSuffix;
    }

    public static void debug(String tagSuffix, String message) {
        if (!enabled) {
            return;
        }
        String tag = TAG_PREFIX + tagSuffix;
    }

    public static void debugWithThrowable(String tagSuffix, String message, Throwable t) {
        if (!enabled) {
            return;
        }
        String tag = TAG_PREFIX + tagSuffix;
    }

    public static void trace(String tagSuffix, String message) {
        if (!enabled) {
            return;
        }
        String tag = TAG_PREFIX + tagSuffix;
    }
}
