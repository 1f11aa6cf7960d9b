package ad.loader;

import vch.qqf.common.loader.QfqAdLoader;

/**
 * Hands the end of a reward video on to the host's video callback, as AdLoaderImpl's own helpers
 * do. A null callback is skipped; the label is not read.
 */
public final class VideoCallbackDispatcher {

    private VideoCallbackDispatcher() {
    }

    /**
     * Calls onFinish once with the given success flag; a null callback makes the call do nothing.
     */
    public static void notifyVideoFinished(QfqAdLoader.QfqVideoCallback callback, boolean success, String label) {
        if (callback != null) {
            callback.onFinish(success);
        }
    }

    /**
     * Behaves exactly like notifyVideoFinished; callers may use either.
     */
    public static void notifyVideoFinishedAndLog(QfqAdLoader.QfqVideoCallback callback, boolean success, String label) {
        if (callback != null) {
            callback.onFinish(success);
        }
    }

    /**
     * Also identical to notifyVideoFinished.
     */
    public static void notifyVideoFinishedOnly(QfqAdLoader.QfqVideoCallback callback, boolean success, String label) {
        if (callback != null) {
            callback.onFinish(success);
        }
    }
}
