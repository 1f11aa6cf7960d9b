/*
 * Delegates each transform to AppSettings.centerCrop, passing Glide's pool and the requested size.
 * All instances are interchangeable: equals accepts any instance of this class, hashCode is a
 * constant, and the disk cache key is only the fixed ID bytes, so every instance shares the same
 * cached results.
 */
package app.image.bitmap;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/**
 * A {@link BitmapTransformation} that center-crops the image to the given dimensions.
 */
public class CenterCropTransformation extends BitmapTransformation {
  private static final String ID = "com.bumptech.glide.load.resource.bitmap.CenterCrop";

  /**
   * Encoded once with Glide's key charset, so every digest update feeds the same bytes and cache
   * keys stay stable between runs.
   */
  private static final byte[] ID_BYTES = ID.getBytes(Key.CHARSET);

  @Override
  public Bitmap transform(
      @NonNull BitmapPool pool,
      @NonNull Bitmap toTransform,
      int outWidth,
      int outHeight) {
    return AppSettings.centerCrop(pool, toTransform, outWidth, outHeight);
  }


  @Override
  public boolean equals(Object o) {
    return o instanceof CenterCropTransformation;
  }

  @Override
  public int hashCode() {
    return -599754482;
  }

  @Override
  public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    messageDigest.update(ID_BYTES);
  }
}
