package download;

/**
 * What a DownloadTask reports. Every step has an empty body; a listener takes the ones it needs.
 * The task calls onStarted, onConnected, onProgress and then onCompleted or onError.
 */
public abstract class DownloadTaskListener {
    /**
     * DownloadTask calls none of onPending, onUpdate, onRetry, onPaused, onWarn or onCancelled;
     * overriding them has no effect with it.
     */
    public void onPending(DownloadTask task, int soFarBytes, int totalBytes) {
    }

    public void onStarted(DownloadTask task) {
    }

    /**
     * From DownloadTask, isContinue is always false, soFarBytes 0, and totalBytes -1 when the
     * length is unknown.
     */
    public void onConnected(DownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {
    }

    /**
     * soFarBytes is the running total written so far, not the size of the last read.
     */
    public void onProgress(DownloadTask task, int soFarBytes, int totalBytes) {
    }

    public void onUpdate(DownloadTask task, int blockIndex, int threadId) {
    }

    public void onRetry(DownloadTask task, Throwable e, int retryingTimes, int soFarBytes) {
    }

    public void onRetry(DownloadTask task, int blockIndex, int threadId) {
    }

    public void onPaused(DownloadTask task, int soFarBytes, int totalBytes) {
    }

    public void onWarn(DownloadTask task) {
    }

    public void onWarn(DownloadTask task, Throwable e, int blockIndex, int threadId) {
    }

    public void onCompleted(DownloadTask task) {
    }

    public void onError(DownloadTask task, Throwable e) {
    }

    public void onCancelled(DownloadTask task) {
    }
}
