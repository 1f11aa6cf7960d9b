/*
 * Same flow as the H5 preload, but the callback gets the cached file itself; MediaLoader passes no
 * callback and looks the file up in the cache again afterwards.
 */
package download;

import com.vivo.mobilead.i.c;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import cache.MaterialCache;

/**
 * The download of one ad image into the material cache; the callback, when given, hears the cached
 * file.
 */
public class ImageDownloadRequest implements DownloadTask.Action {
    private final String url;
    private final DownloadCallback<File> callback;

    public ImageDownloadRequest(String url, DownloadCallback<File> callback) {
        this.url = url;
        this.callback = callback;
    }

    @Override
    public void download() throws c {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            int status = connection.getResponseCode();
            // Any code other than 200, 204 included, fails with that code as its status.
            if (status != HttpURLConnection.HTTP_OK) {
                throw new c(status, "HTTP " + status);
            }
            File file;
            try (InputStream in = connection.getInputStream()) {
                file = MaterialCache.getInstance().put(url, in);
            }
            if (file == null) {
                // A null from the cache means nothing was stored, reported with status 0.
                throw new c(0, "not cached");
            }
            // The callback runs on the calling thread before finally releases the connection.
            if (callback != null) {
                callback.onResult(file);
            }
        } catch (c e) {
            throw e;
        } catch (Exception e) {
            throw new c(0, "" + e.getMessage());
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
