// Stand-in for the zk ad render engine (com.zk.adengine): BitmapSource, what supplies the bitmap a scene view shows.
package source;

import android.graphics.Bitmap;

public interface BitmapSource {
    /** The bitmap, or null while there is none. */
    Bitmap getBitmap();

    int getWidth();

    int getHeight();
}
