package callback;

/**
 * The result of a file download: the local path, or a failure message.
 */
public interface DownloadCallback {
    /**
     * path is the local file; a failure gives only a message.
     */
    void onSuccess(String path);

    void onFailure(String message);
}
