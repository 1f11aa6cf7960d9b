package util;

import com.vivo.ad.model.b;
import com.vivo.mobilead.i.c;

import cache.MaterialCache;
import callback.AdLoadCallback;
import download.DownloadTask;
import download.ImageDownloadRequest;
import error.AdError;

/**
 * The popup ad's material steps: readying a served ad for its show, and fetching its image into
 * the material cache.
 */
public final class AdActionHelper {

    private AdActionHelper() {
    }

    /**
     * Marks the ad as not yet shown nor reported, so its show starts fresh; the runnable, when
     * given, runs after.
     */
    public static void prepare(b adModel, Runnable then) {
        // Without a model the flags are left alone, but the runnable still runs.
        if (adModel != null && adModel.a() != null) {
            adModel.a().setShown(false);
            adModel.a().b(false);
        }
        if (then != null) {
            then.run();
        }
    }

    /**
     * Fetches the image in the background unless it is cached, then tells the callback on the main
     * thread: onSuccess once the image is in the cache, else onError with the download's cause.
     */
    public static void download(final b adModel, final String url, long startTime, final AdLoadCallback callback) {
        // The work runs off the caller's thread; the callback is always answered on the main
        // thread.
        TaskExecutor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // A cached image skips the download and succeeds at once.
                    if (!MaterialCache.getInstance().isCached(url)) {
                        new DownloadTask(new ImageDownloadRequest(url, null)).execute();
                    }
                    post(callback, null);
                } catch (c cause) {
                    // Only the download's exception is turned into onError; other failures are not
                    // caught here.
                    post(callback, new AdError(cause.getCode(), cause.getMessage(), adModel.P(), adModel.Y(), adModel.S()));
                }
            }
        });
    }

    private static void post(final AdLoadCallback callback, final AdError error) {
        // A null callback still lets the download run; only the report is skipped.
        if (callback == null) {
            return;
        }
        MainThreadHandler.getInstance().post(new Runnable() {
            @Override
            public void run() {
                if (error == null) {
                    callback.onSuccess();
                } else {
                    callback.onError(error);
                }
            }
        });
    }
}
