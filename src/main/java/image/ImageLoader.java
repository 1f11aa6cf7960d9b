package image;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import java.io.File;

import app.virtualview.ViewWrapper;

/**
 * The ad SDK's image loading: the callback that hears how one image request ended.
 */
public final class ImageLoader {

    /**
     * Told once per request: a drawable, a bitmap, the bytes saved to a file, or nothing found.
     * The ad loader reports through onBitmap/onDrawable/onGif/onFailed, which are the same results.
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

        default void bindImage(String imageUrl, ViewWrapper view) {
            checkImage(imageUrl, view);
        }
    }
}
