package fetch;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import listener.BitmapCallback;

/**
 * Gets images by URL (http(s) or a file path) off the main thread, keeps their bytes in memory,
 * and decodes them no larger than needed.
 */
public class ImageFetcher {

    private static final ImageFetcher INSTANCE = new ImageFetcher();

    /**
     * The limit is 8 * 1024 * 1024 = 8,388,608 bytes, not entries, because sizeOf counts each
     * value's length.
     */
    private final LruCache<String, byte[]> cache = new LruCache<String, byte[]>(8 * 1024 * 1024) {
        @Override
        protected int sizeOf(String key, byte[] value) {
            return value.length;
        }
    };
    /**
     * Two workers, so at most two downloads or decodes run at once.
     */
    private final ExecutorService executor = Executors.newFixedThreadPool(2);
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static ImageFetcher getInstance() {
        return INSTANCE;
    }

    /**
     * The longest edge to decode the image at for a view of w x h pixels; the screen width when
     * the view has no size yet.
     */
    public int getTargetSize(String url, int w, int h) {
        int size = Math.max(w, h);
        // A view not yet measured has a width and height of 0, so the screen width is used
        // instead.
        return size > 0 ? size : Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    /**
     * Decodes the image so that its longest edge is at least targetSize (or full size when
     * targetSize is 0 or less) and hands it to the callback on the main thread; null when it
     * could not be had.
     */
    public void fetch(final String url, final int targetSize, final BitmapCallback callback) {
        // The callback runs on the main thread, or not at all when it is null; the bytes are still
        // cached either way.
        executor.execute(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = null;
                try {
                    bitmap = decode(download(url), targetSize);
                } catch (IOException | RuntimeException e) {
                    bitmap = null;
                }
                final Bitmap result = bitmap;
                if (callback != null) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onBitmapFetched(url, result);
                        }
                    });
                }
            }
        });
    }

    /**
     * The image's bytes, from memory or else from its URL; blocks, so call it off the main
     * thread.
     */
    public byte[] download(String url) throws IOException {
        if (url == null || url.isEmpty()) {
            throw new IOException("no url");
        }
        // A hit skips the network and the file system entirely.
        byte[] bytes = cache.get(url);
        if (bytes != null) {
            return bytes;
        }
        InputStream in;
        HttpURLConnection connection = null;
        if (url.startsWith("http://") || url.startsWith("https://")) {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            // Any 2xx status counts as success, e.g. 200 or 204.
            if (connection.getResponseCode() / 100 != 2) {
                connection.disconnect();
                throw new IOException("http " + connection.getResponseCode());
            }
            in = connection.getInputStream();
        } else {
            in = new FileInputStream(new File(url.startsWith("file://") ? url.substring(7) : url));
        }
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            bytes = out.toByteArray();
        } finally {
            in.close();
            if (connection != null) {
                connection.disconnect();
            }
        }
        // Only complete reads are cached, since a failed read throws before reaching this line.
        cache.put(url, bytes);
        return bytes;
    }

    private static Bitmap decode(byte[] bytes, int targetSize) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        if (targetSize > 0) {
            // This first pass reads only the size and allocates no pixels.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
            int longest = Math.max(options.outWidth, options.outHeight);
            int sample = 1;
            // Halves while the result still reaches targetSize, e.g. longest 4000 and target 1000:
            // 2000 >= 1000, then 1000 >= 1000, then 500 < 1000, so sample = 4 and the decode is
            // 1000 px. When the size is unknown, longest is negative and sample stays 1.
            while (longest / (sample * 2) >= targetSize) {
                sample *= 2;
            }
            // New options, so that inJustDecodeBounds from the first pass does not make this
            // decode return no bitmap.
            options = new BitmapFactory.Options();
            options.inSampleSize = sample;
        }
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
    }
}
