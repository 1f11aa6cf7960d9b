package bitmap;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

/**
 * The bitmap pool as a transform gets it: hands every call on to the Glide pool it wraps, so the
 * bitmaps a transform draws into are reused and returned through Glide.
 */
public class BitmapProvider implements BitmapPool {
    /**
     * Keeps no state of its own. Every call, sizing and trimming included, goes to this pool, so
     * the wrapper and Glide share the same bitmaps.
     */
    private final BitmapPool pool;

    public BitmapProvider(@NonNull BitmapPool pool) {
        this.pool = pool;
    }

    @Override
    public long getMaxSize() {
        return pool.getMaxSize();
    }

    @Override
    public void setSizeMultiplier(float sizeMultiplier) {
        pool.setSizeMultiplier(sizeMultiplier);
    }

    @Override
    public void put(Bitmap bitmap) {
        pool.put(bitmap);
    }

    @NonNull
    @Override
    public Bitmap get(int width, int height, Bitmap.Config config) {
        return pool.get(width, height, config);
    }

    /**
     * Unlike get, the bitmap may still hold old pixels, so the caller must draw over all of it.
     */
    @NonNull
    @Override
    public Bitmap getDirty(int width, int height, Bitmap.Config config) {
        return pool.getDirty(width, height, config);
    }

    @Override
    public void clearMemory() {
        pool.clearMemory();
    }

    @Override
    public void trimMemory(int level) {
        pool.trimMemory(level);
    }
}
