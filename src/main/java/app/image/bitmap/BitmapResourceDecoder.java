/*
 * Passes an already decoded Bitmap through Glide's decoder chain unchanged. handles accepts every
 * source, and decode ignores the requested width, height and options and wraps the same Bitmap.
 * The nested resource reports the bitmap's byte size and does nothing on recycle, so whoever owns
 * the Bitmap still controls its memory.
 */
package app.image.bitmap;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.util.Util;

public final class BitmapResourceDecoder implements ResourceDecoder<Bitmap, Bitmap> {
  @Override
  public boolean handles(@NonNull Bitmap source, @NonNull Options options) {
    return true;
  }

  @Override
  public Resource<Bitmap> decode(@NonNull Bitmap source, int width, int height, @NonNull Options options) {
    return new BitmapResource(source);
  }

  public static final class BitmapResource implements Resource<Bitmap> {
    private final Bitmap bitmap;

    public BitmapResource(@NonNull Bitmap bitmap) {
      this.bitmap = bitmap;
    }

    @NonNull
    @Override
    public Class<Bitmap> getResourceClass() {
      return Bitmap.class;
    }

    @NonNull
    @Override
    public Bitmap get() {
      return bitmap;
    }

    @Override
    public int getSize() {
      // Computed from the bitmap's dimensions and pixel format; a 100 by 100 ARGB_8888 bitmap at
      // four bytes per pixel reports 40000.
      return Util.getBitmapByteSize(bitmap);
    }

    @Override
    public void recycle() {
      // Do nothing
    }
  }
}
