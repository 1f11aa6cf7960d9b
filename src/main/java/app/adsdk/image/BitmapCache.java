package app.adsdk.image;

import android.graphics.Bitmap;

import java.io.File;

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
        // Memory is checked first, then the material cache on disk.
        Bitmap bitmap = ResourceCache.getInstance().get(url);
        if (bitmap == null) {
            bitmap = MaterialCache.getInstance().getBitmap(url, 1);
            // A disk hit is put in memory, so the next call for the address skips the disk.
            ResourceCache.getInstance().put(url, bitmap);
        }
        return bitmap;
    }

    /**
     * The path of the address's file in the material cache, or null when it is not there.
     */
    public String getCachedFile(String url) {
        // Only the disk cache is searched. An image held only in memory gives null.
        File file = MaterialCache.getInstance().findImage(url);
        return file == null ? null : file.getPath();
    }
}
