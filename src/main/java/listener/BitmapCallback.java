package listener;

import android.graphics.Bitmap;

/**
 * Hears the bitmap that ImageFetcher got for a URL (null when it got none).
 */
public interface BitmapCallback {
    /**
     * url echoes the request so one callback can serve several fetches; check bitmap for null.
     */
    void onBitmapFetched(String url, Bitmap bitmap);
}
