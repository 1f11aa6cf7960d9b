/*
 * Passes each bitmap transformation to the matching method of Glide's TransformationUtils. The
 * pool supplies the output bitmaps, and the method does no work of its own.
 */
package app.image.bitmap;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

/**
 * The bitmap operations that the transformations in this package apply, done by Glide's
 * TransformationUtils with bitmaps taken from the given pool.
 */
final class AppSettings {

  private AppSettings() {
  }

  /**
   * Scales the bitmap until it covers width by height, then crops what overflows so the middle
   * stays.
   */
  static Bitmap centerCrop(@NonNull BitmapPool pool, @NonNull Bitmap inBitmap, int width,
      int height) {
    return TransformationUtils.centerCrop(pool, inBitmap, width, height);
  }

  /**
   * Returns a bitmap of destWidth by destHeight in which a centered circle of the center-cropped
   * source is kept and everything outside it is transparent.
   */
  static Bitmap circleCrop(@NonNull BitmapPool pool, @NonNull Bitmap inBitmap, int destWidth,
      int destHeight) {
    return TransformationUtils.circleCrop(pool, inBitmap, destWidth, destHeight);
  }

  /**
   * Scales the bitmap so that all of it fits within width by height while keeping its aspect
   * ratio.
   */
  static Bitmap fitCenter(@NonNull BitmapPool pool, @NonNull Bitmap inBitmap, int width,
      int height) {
    return TransformationUtils.fitCenter(pool, inBitmap, width, height);
  }

  /**
   * The four radii go clockwise from the top-left corner. This order matches Glide's parameter
   * order, so swapping two arguments would round the wrong corners.
   */
  static Bitmap roundedCorners(@NonNull BitmapPool pool, @NonNull Bitmap inBitmap, float topLeft,
      float topRight, float bottomRight, float bottomLeft) {
    return TransformationUtils.roundedCorners(
        pool, inBitmap, topLeft, topRight, bottomRight, bottomLeft);
  }
}
