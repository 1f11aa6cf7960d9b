/*
 * Callbacks for image caching: a bitmap loaded from a path, an image file saved under a byte-array
 * key, and a download result.
 */
package app.image;

import android.graphics.Bitmap;

import java.io.File;

import sdk.config.ImageDownloadResult;

public interface ImageCacheListener {

    void onBitmapLoaded(String path, Bitmap bitmap);

    void onFileSaved(String imageUrl, byte[] cacheKey, File file);

    void onDownloadResult(ImageDownloadResult downloadResult);
}
