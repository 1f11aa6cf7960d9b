package util;

import android.os.Handler;
import android.os.Looper;

import com.vivo.ad.model.AdItem;
import com.vivo.mobilead.i.c;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

import cache.MaterialCache;
import download.ImageDownloadRequest;
import error.ErrorInfo;
import load.LoadCallback;

/**
 * Brings an ad's image into the material cache before it is shown. The callback hears, on the main
 * thread, once: loaded (at once when the image is already cached) or failed, also when the download
 * takes longer than the timeout.
 */
public final class AsyncLoader {

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private AsyncLoader() {
    }

    public static void load(AdItem item, final String url, long timeoutMs, final LoadCallback callback) {
        if (MaterialCache.getInstance().isCached(url)) {
            if (callback != null) {
                // Posted even when cached, so the callback always runs on the main thread, after
                // load returns.
                MAIN.post(callback::onLoaded);
            }
            return;
        }
        // Shared by the timeout and the download; the first to flip it reports, the other stays
        // silent.
        final AtomicBoolean done = new AtomicBoolean(false);
        // A timeout still lets the download finish and fill the cache; only its late report is
        // dropped.
        MAIN.postDelayed(() -> {
            if (done.compareAndSet(false, true) && callback != null) {
                callback.onFailed(new ErrorInfo(0, "timeout"));
            }
        }, timeoutMs);
        EXECUTOR.execute(() -> {
            ErrorInfo error = null;
            try {
                new ImageDownloadRequest(url, null).download();
            } catch (c e) {
                error = new ErrorInfo(0, e.getMessage());
            }
            final ErrorInfo result = error;
            MAIN.post(() -> {
                if (!done.compareAndSet(false, true) || callback == null) {
                    return;
                }
                if (result == null) {
                    callback.onLoaded();
                } else {
                    callback.onFailed(result);
                }
            });
        });
    }
}
