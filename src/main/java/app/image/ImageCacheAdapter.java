/*
 * No-op implementation of every ImageCacheListener callback, so a subclass overrides only the
 * callbacks it needs.
 */
package app.image;

import android.graphics.Bitmap;

import java.io.File;

import sdk.config.ImageDownloadResult;

public abstract class ImageCacheAdapter implements ImageCacheListener {
    @Override
    public void onBitmapLoaded(String path, Bitmap bitmap) {
    }

    @Override
    public void onFileSaved(String imageUrl, byte[] cacheKey, File file) {
    }

    @Override
    public void onDownloadResult(ImageDownloadResult downloadResult) {
    }
}
