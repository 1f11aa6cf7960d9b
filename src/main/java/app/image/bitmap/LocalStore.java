package app.image.bitmap;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

/**
 * Wraps a Bitmap in a resource that puts it back into the given pool when recycled (Glide's
 * BitmapResource).
 */
final class LocalStore {

  private LocalStore() {
  }

  /** Returns null for a null bitmap. */
  @Nullable
  static Resource<Bitmap> obtain(@Nullable Bitmap bitmap, BitmapPool bitmapPool) {
    // The resource owns the bitmap: on recycle it goes back to the pool, so callers must not use
    // the bitmap after that.
    return BitmapResource.obtain(bitmap, bitmapPool);
  }
}
