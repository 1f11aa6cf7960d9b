/*
 * Delegates each transform to AppSettings.circleCrop with the pool and requested size. Any
 * instance equals any other, the hash is a constant, and the disk cache key is the versioned ID
 * alone, so every instance shares one set of cached results.
 */
package app.image.bitmap;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/**
 * A {@link BitmapTransformation} which crops an image into a circle.
 */
public class CircleCropTransformation extends BitmapTransformation {

  /**
   * Part of the cache ID; changing it changes the disk cache key, so results cached under the old
   * ID are no longer matched.
   */
  private static final int VERSION = 1;

  private static final String ID = "com.bumptech.glide.load.resource.bitmap.CircleCrop." + VERSION;
  private static final byte[] ID_BYTES = ID.getBytes(Key.CHARSET);

  @Override
  public Bitmap transform(
      @NonNull BitmapPool pool,
      @NonNull Bitmap toTransform,
      int outWidth,
      int outHeight) {
    return AppSettings.circleCrop(pool, toTransform, outWidth, outHeight);
  }
  @Override
  public boolean equals(Object o) {
    return o instanceof CircleCropTransformation;
  }

  @Override
  public int hashCode() {
    return 1101716364;
  }

  @Override
  public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    messageDigest.update(ID_BYTES);
  }
}
