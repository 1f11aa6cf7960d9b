/*
 * Applies four separate corner radii, given clockwise from the top left, through
 * AppSettings.roundedCorners. The requested output width and height are ignored. Equality, hash
 * and disk cache key all depend on the four radii, in the same order. As a result, instances with
 * identical radii share cache entries, and any difference in a radius gives a distinct key.
 */
package app.image.bitmap;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.util.Util;

/** Transformation that rounds each corner of a bitmap with its own radius. */
public final class GranularRoundedCornersTransformation extends BitmapTransformation {
  private static final String ID = "com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners";

  private static final byte[] ID_BYTES = ID.getBytes(Key.CHARSET);

  private final float topLeft;
  private final float topRight;
  private final float bottomRight;
  private final float bottomLeft;

  public GranularRoundedCornersTransformation(float topLeft, float topRight, float bottomRight,
      float bottomLeft) {
    this.topLeft = topLeft;
    this.topRight = topRight;
    this.bottomRight = bottomRight;
    this.bottomLeft = bottomLeft;
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof GranularRoundedCornersTransformation) {
      GranularRoundedCornersTransformation that = (GranularRoundedCornersTransformation) o;
      // Uses exact float comparison, so radii of 4.0f and 4.0000005f count as different
      // transformations.
      return topLeft == that.topLeft
          && topRight == that.topRight
          && bottomRight == that.bottomRight
          && bottomLeft == that.bottomLeft;
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts from a fixed seed mixed with topLeft, then folds in the other radii in the same order
    // that equals compares them.
    int result = Util.hashCode(-2013597734, Util.hashCode(topLeft));
    result = Util.hashCode(topRight, result);
    result = Util.hashCode(bottomRight, result);
    result = Util.hashCode(bottomLeft, result);
    return result;
  }

  @Override
  public Bitmap transform(
      @NonNull BitmapPool pool,
      @NonNull Bitmap toTransform,
      int outWidth,
      int outHeight) {
    return
        AppSettings.roundedCorners(
            pool, toTransform, topLeft, topRight, bottomRight, bottomLeft);
  }

  @Override
  public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    messageDigest.update(ID_BYTES);

    // Four floats of four bytes each fill the 16-byte buffer exactly, written big-endian in corner
    // order, so radii 8, 8, 0, 0 always add the same 16 bytes after the ID.
    byte[] radiusData = ByteBuffer.allocate(16).putFloat(topLeft).putFloat(topRight)
        .putFloat(bottomRight).putFloat(bottomLeft).array();
    messageDigest.update(radiusData);
  }
}
