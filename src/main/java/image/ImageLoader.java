package image;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import java.io.File;

import cache.MaterialCache;
import listener.ImageCallback;

import app.virtualview.ViewWrapper;

/**
 * The ad SDK's image loading: the callback that hears how one image request ended.
 */
public final class ImageLoader {

    private static final ImageLoader INSTANCE = new ImageLoader();

    /**
     * The loader of images already in the material cache.
     */
    public static ImageLoader getInstance() {
        return INSTANCE;
    }

    /**
     * The power-of-two sample size that keeps the cached image at least w by h; 1 when unknown.
     */
    public int getSampleSize(String url, int w, int h) {
        // Blocks only as long as the cache lookup does.
        return MaterialCache.getInstance().calculateSampleSize(url, w, h);
    }

    /**
     * Decodes the cached image at the sample size and hands it to the callback (null when it is
     * not cached).
     */
    public void loadImage(String url, int sampleSize, ImageCallback callback) {
        // Runs on the caller's thread, and the callback is called before this method returns.
        Bitmap bitmap = MaterialCache.getInstance().getBitmap(url, sampleSize);
        if (callback != null) {
            // Called even when nothing is cached, with a null bitmap.
            callback.onBitmap(url, bitmap);
        }
    }

    /**
     * Told once per request: a drawable, a bitmap, the bytes saved to a file, or nothing found.
     * The ad loader reports through onBitmap/onDrawable/onGif/onFailed, which are the same results.
     */
    public interface Callback {

        void onEmpty();

        void onDrawableLoaded(Drawable drawable);

        void onBitmapLoaded(Bitmap bitmap);

        void onBytesSaved(byte[] bytes, File file);

        /**
         * The defaults map the ad loader's names onto the four methods above, so an implementer
         * need only write those four.
         */
        default void onBitmap(Bitmap bitmap) {
            onBitmapLoaded(bitmap);
        }

        default void onDrawable(Drawable drawable) {
            onDrawableLoaded(drawable);
        }

        default void onFailed() {
            onEmpty();
        }

        default void onGif(byte[] bytes, File file) {
            onBytesSaved(bytes, file);
        }
    }

    /**
     * What a dynamic layout's views load their images through: whether an image can be had, a
     * bitmap at a size, and a blurred copy of a bitmap. Binding a view's image only checks it.
     */
    public interface Listener {

        boolean checkImage(String imageUrl, ViewWrapper view);

        void blurImage(Bitmap source, ViewWrapper view, float cornerScale, int blurRadius, Callback callback);

        void loadImage(boolean reportError, String imageUrl, ViewWrapper view, int w, int h, Callback callback);

        /**
         * The check's result is dropped; binding never loads a bitmap.
         */
        default void bindImage(String imageUrl, ViewWrapper view) {
            checkImage(imageUrl, view);
        }
    }
}
