package listener;

import android.graphics.Bitmap;

/**
 * Hears the bitmap loaded for an image address (null when none could be loaded).
 */
public interface ImageCallback {
    /**
     * bitmap is null when loading failed; url tells which request this answers.
     */
    void onBitmap(String url, Bitmap bitmap);
}
