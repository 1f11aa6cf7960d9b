/*
 * Downloads one url to a file path with OkHttp on the shared pool of DownloadTasks, or wraps an
 * Action that runs on the caller's thread. start queues run, which streams the body in 8 KB chunks
 * and posts each step to the listener through a main-looper handler, so the listener's calls
 * arrive on the main thread in order.
 */
package download;

import android.os.Handler;
import android.os.Looper;

import com.vivo.mobilead.i.c;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * One file download: url to path, run on the downloader's thread, reported to the listener on the
 * main thread.
 */
public class DownloadTask {
    private final DownloadTasks owner;
    private final String url;
    private String path;
    private DownloadTaskListener listener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Set only by the Action constructor; such a task has no owner or url, so it is run with
     * execute, not start.
     */
    private Action request;

    /** A download that runs on the calling thread and throws its failure. */
    public interface Action {
        void download() throws c;
    }

    DownloadTask(DownloadTasks owner, String url) {
        this.owner = owner;
        this.url = url;
    }

    public DownloadTask(Action request) {
        this(null, null);
        this.request = request;
    }

    /** Runs the request on the calling thread. */
    public void execute() throws c {
        request.download();
    }

    public DownloadTask setPath(String path) {
        this.path = path;
        return this;
    }

    public DownloadTask setListener(DownloadTaskListener listener) {
        this.listener = listener;
        return this;
    }

    public String getUrl() {
        return url;
    }

    public String getPath() {
        return path;
    }

    /**
     * Returns at once; path must be set first, since new File(null) throws inside the pool and is
     * reported through onError.
     */
    public void start() {
        owner.execute(this::run);
    }

    private void run() {
        post(l -> l.onStarted(this));
        OkHttpClient client = owner.client();
        try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                throw new java.io.IOException("HTTP " + response.code());
            }
            // contentLength is -1 when the server sends no length, so total, the totalBytes of
            // onConnected and onProgress, is -1 then.
            final int total = (int) body.contentLength();
            // isContinue is false and soFar 0 because each run rewrites the file from byte 0.
            post(l -> l.onConnected(this, response.header("ETag"), false, 0, total));
            File file = new File(path);
            File parent = file.getParentFile();
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
            int soFar = 0;
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    soFar += read;
                    // A final copy of soFar, so each posted lambda sees its own count: chunks of
                    // 8192 and 4000 post 8192, then 12192.
                    final int done = soFar;
                    post(l -> l.onProgress(this, done, total));
                }
            }
            post(l -> l.onCompleted(this));
        } catch (Throwable e) {
            // A non-2xx status, a null body, or a network or file error all land here and are
            // posted to onError.
            post(l -> l.onError(this, e));
        }
    }

    private interface Step {
        void on(DownloadTaskListener listener);
    }

    /**
     * Reads the listener when the step is posted, so a listener set later misses earlier steps,
     * and with none set the step is dropped.
     */
    private void post(Step step) {
        final DownloadTaskListener l = listener;
        if (l != null) {
            mainHandler.post(() -> step.on(l));
        }
    }
}
