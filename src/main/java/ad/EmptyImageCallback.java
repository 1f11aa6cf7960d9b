/*
 * No-op ImageLoader.Callback: the empty-result, drawable, bitmap and saved-bytes callbacks all
 * ignore their arguments, for callers that need no image result.
 */
package ad;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import java.io.File;

import image.ImageLoader;

public class EmptyImageCallback implements ImageLoader.Callback {

    @Override
    public void onEmpty() {

    }

    @Override
    public void onDrawableLoaded(Drawable drawable) {

    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap) {

    }

    @Override
    public void onBytesSaved(byte[] bytes, File file) {

    }
}
