package app.adsdk.image;

import android.graphics.Bitmap;

import cache.MaterialCache;
import cache.ResourceCache;

/**
 * The ad images already at hand: in memory, else in the material cache on disk.
 */
public final class BitmapCache {

    private static final BitmapCache INSTANCE = new BitmapCache();

    private BitmapCache() {
    }

    public static BitmapCache getInstance() {
        return INSTANCE;
    }

    /**
     * The image of the address, or null when it has not been loaded.
     */
    public Bitmap getBitmap(String url) {
        Bitmap bitmap = ResourceCache.getInstance().get(url);
        if (bitmap == null) {
            bitmap = MaterialCache.getInstance().getBitmap(url, 1);
            ResourceCache.getInstance().put(url, bitmap);
        }
        return bitmap;
    }
}
