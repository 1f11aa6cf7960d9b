package image;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import java.io.File;

/**
 * The ad SDK's image loading: the callback that hears how one image request ended.
 */
public final class ImageLoader {

    /**
     * Told once per request: a drawable, a bitmap, the bytes saved to a file, or nothing found.
     * The ad loader reports through onBitmap/onDrawable/onFailed, which are the same results.
     */
    public interface Callback {

        void onEmpty();

        void onDrawableLoaded(Drawable drawable);

        void onBitmapLoaded(Bitmap bitmap);

        void onBytesSaved(byte[] bytes, File file);

        default void onBitmap(Bitmap bitmap) {
            onBitmapLoaded(bitmap);
        }

        default void onDrawable(Drawable drawable) {
            onDrawableLoaded(drawable);
        }

        default void onFailed() {
            onEmpty();
        }
    }
}
