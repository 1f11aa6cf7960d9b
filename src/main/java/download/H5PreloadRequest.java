/*
 * Fetches one page over HttpURLConnection, stores the body through MaterialCache under its url and
 * hands the callback the stored file's length, all on the calling thread. Failures leave through
 * c: the HTTP status for a non-200 reply, 0 otherwise.
 */
package download;

import com.vivo.mobilead.i.c;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import cache.MaterialCache;

/**
 * The preload of an ad's H5 page into the material cache; the callback hears the page's length.
 */
public class H5PreloadRequest implements DownloadTask.Action {

    /** A preloaded page: its length in bytes (0 when nothing was loaded). */
    public static class Result {
        public long contentLength;
    }

    private final String url;
    private final DownloadCallback<Result> callback;

    public H5PreloadRequest(String url, DownloadCallback<Result> callback) {
        this.url = url;
        this.callback = callback;
    }

    @Override
    public void download() throws c {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            int status = connection.getResponseCode();
            if (status != HttpURLConnection.HTTP_OK) {
                throw new c(status, "HTTP " + status);
            }
            File file;
            try (InputStream in = connection.getInputStream()) {
                file = MaterialCache.getInstance().put(url, in);
            }
            if (file == null) {
                throw new c(0, "not cached");
            }
            Result result = new Result();
            result.contentLength = file.length();
            if (callback != null) {
                callback.onResult(result);
            }
        } catch (c e) {
            throw e;
        } catch (Exception e) {
            // Other errors become status 0 with their message as text; an exception without a
            // message gives the text null.
            throw new c(0, "" + e.getMessage());
        } finally {
            // Runs on success and failure alike, releasing the connection after the stream has
            // closed.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
