/*
 * Set up by chained setters from create(), then run as a Callable. call() walks the URL list that
 * adModel.g().c() returns and skips each URL that MaterialCache reports as cached. It downloads
 * the rest one at a time and stops at the first failure. The outcome is posted to the main thread,
 * and call() returns null either way.
 */
package request;

import com.vivo.ad.model.b;
import com.vivo.mobilead.i.c;

import java.util.List;
import java.util.concurrent.Callable;

import callback.ClientInfo;
import cache.MaterialCache;
import download.DownloadTask;
import download.ImageDownloadRequest;
import error.AdError;
import util.MainThreadHandler;

/**
 * Downloads the materials of a served ad into the material cache (those already there are kept),
 * then tells the listener, on the main thread, that they are ready or which download failed.
 */
public class MaterialLoadTask implements Callable<Object> {
    private b adModel;
    private long startTime;
    private ClientInfo listener;

    public static MaterialLoadTask create() {
        return new MaterialLoadTask();
    }

    public MaterialLoadTask setAdModel(b adModel) {
        this.adModel = adModel;
        return this;
    }

    public MaterialLoadTask setStartTime(long startTime) {
        this.startTime = startTime;
        return this;
    }

    public MaterialLoadTask setListener(ClientInfo listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public Object call() {
        // A null g() or a null list means there is nothing to fetch, and the model is reported
        // loaded at once.
        List<String> urls = adModel.g() == null ? null : adModel.g().c();
        if (urls != null) {
            for (String url : urls) {
                if (MaterialCache.getInstance().isCached(url)) {
                    continue;
                }
                try {
                    new DownloadTask(new ImageDownloadRequest(url, null)).execute();
                } catch (final c cause) {
                    post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onMaterialFailed(new AdError(cause.getCode(), cause.getMessage(),
                                    adModel.P(), adModel.Y(), adModel.S()));
                        }
                    });
                    return null;
                }
            }
        }
        post(new Runnable() {
            @Override
            public void run() {
                listener.onMaterialLoaded(adModel);
            }
        });
        return null;
    }

    /**
     * With no listener, the outcome is dropped, but the downloads still take place.
     */
    private void post(Runnable report) {
        if (listener != null) {
            MainThreadHandler.getInstance().post(report);
        }
    }
}
