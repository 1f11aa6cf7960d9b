package loader;

import android.graphics.Bitmap;

import java.io.File;

/**
 * Hears an image material loaded: as a bitmap, and as its bytes and cached file (nulls when it
 * could not be loaded). Both do nothing unless overridden.
 */
public class MediaLoadListener {

    public void onBitmap(String key, Bitmap value) {
    }

    /**
     * bytes and file are null when the load failed; override only the form you need.
     */
    public void onFile(String key, byte[] bytes, File file) {
    }
}
