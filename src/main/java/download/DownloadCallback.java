package download;

/**
 * Hears the result of a download request.
 */
public interface DownloadCallback<T> {

    /**
     * Called on whatever thread ran the request; the requests here call it inside download(), not
     * on the main thread.
     */
    void onResult(T result);
}
