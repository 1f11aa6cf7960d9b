package download;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.vivo.mobilead.i.c;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import cache.MaterialCache;
import loader.MediaLoadListener;

/**
 * Loads an ad's image through the material cache (downloading it when it is not there yet) and
 * hands the listener the bitmap, then the bytes and the cached file; nulls when it cannot be had.
 * The listener is called on the loader's thread.
 */
public final class MediaLoader {

    private static final MediaLoader INSTANCE = new MediaLoader();

    /**
     * Unbounded pool: many loads at once make as many threads.
     */
    private final ExecutorService executor = Executors.newCachedThreadPool();

    private MediaLoader() {
    }

    public static MediaLoader getInstance() {
        return INSTANCE;
    }

    public void loadBitmap(final String url, final MediaLoadListener listener) {
        executor.execute(() -> {
            MaterialCache cache = MaterialCache.getInstance();
            // Cache first; the network is tried only on a miss.
            File file = cache.findImage(url);
            if (file == null) {
                try {
                    // A failed download is ignored here; the second lookup decides the outcome.
                    new ImageDownloadRequest(url, null).download();
                } catch (c e) {
                    // Not downloaded; the listener hears nulls.
                }
                // Looked up again because the request was given no callback to return the file.
                file = cache.findImage(url);
            }
            Bitmap bitmap = file == null ? null : BitmapFactory.decodeFile(file.getPath());
            // Asked only when a file was found; otherwise both values stay null.
            byte[] bytes = file == null ? null : cache.getGifBytes(url);
            if (listener != null) {
                // onBitmap always comes before onFile, both on the pool thread, so a listener
                // touching views must move to the main thread itself.
                listener.onBitmap(url, bitmap);
                listener.onFile(url, bytes, file);
            }
        });
    }
}
