package cache;

import android.graphics.Bitmap;
import android.util.LruCache;

/**
 * The ad views' images kept in memory by their address (source icons and the like).
 */
public final class ResourceCache {

    private static final ResourceCache INSTANCE = new ResourceCache();

    /**
     * The limit is 4 MiB of pixel bytes, not an entry count. A single 1000x1000 ARGB_8888 image
     * (4,000,000 bytes) nearly fills it.
     */
    private final LruCache<String, Bitmap> bitmaps = new LruCache<String, Bitmap>(4 * 1024 * 1024) {
        @Override
        protected int sizeOf(String key, Bitmap value) {
            return value.getByteCount();
        }
    };

    private ResourceCache() {
    }

    public static ResourceCache getInstance() {
        return INSTANCE;
    }

    /**
     * The image kept under the key, or null when there is none.
     */
    public Bitmap get(String key) {
        // LruCache throws on a null key or value, hence the checks here and in put.
        if (key == null) {
            return null;
        }
        return bitmaps.get(key);
    }

    public void put(String key, Bitmap bitmap) {
        if (key == null || bitmap == null) {
            return;
        }
        bitmaps.put(key, bitmap);
    }
}
