/*
 * Delegates each transform to AppSettings.fitCenter with the pool and requested size. Because
 * equals accepts any instance, hashCode is constant and the disk cache key is only the fixed ID,
 * every instance is treated as the same transformation by Glide's caches.
 */
package app.image.bitmap;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/**
 * A {@link BitmapTransformation} keyed by the FitCenter id.
 */
public class FitCenterTransformation extends BitmapTransformation {

  private static final String ID = "com.bumptech.glide.load.resource.bitmap.FitCenter";

  /**
   * Encoded once with Glide's key charset, so the digest input is identical on every call.
   */
  private static final byte[] ID_BYTES = ID.getBytes(Key.CHARSET);

  @Override
  public Bitmap transform(
      @NonNull BitmapPool pool,
      @NonNull Bitmap toTransform,
      int outWidth,
      int outHeight) {
    return AppSettings.fitCenter(pool, toTransform, outWidth, outHeight);
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof FitCenterTransformation;
  }

  @Override
  public int hashCode() {
    return 1572326941;
  }

  @Override
  public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    messageDigest.update(ID_BYTES);
  }
}
