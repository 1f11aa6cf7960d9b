/*
 * Adapts a Glide Bitmap resource into a BitmapDrawable resource. Each get wraps the same
 * underlying Bitmap in a new drawable. Size, recycling and initialization are all delegated to the
 * wrapped resource. The constructor is private, so instances come only from wrap, either directly
 * or through the two deprecated factories that first obtain a pooled Bitmap resource from
 * LocalStore.
 */
package app.image.bitmap;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.engine.Initializable;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.util.Preconditions;

public final class BitmapDrawableResource implements Resource<BitmapDrawable>, Initializable {
  private final Resources resources;
  private final Resource<Bitmap> resource;

  private BitmapDrawableResource(@NonNull Resources resources,
      @NonNull Resource<Bitmap> Bitmap) {
    this.resources = Preconditions.checkNotNull(resources);
    this.resource = Preconditions.checkNotNull(Bitmap);
  }

  @Deprecated
  public static BitmapDrawableResource forContext(Context context, Bitmap bitmap) {
    // The cast works because wrap returns this class for non-null input; a null from
    // LocalStore.obtain makes wrap return null, which the cast passes through unchanged.
    return (BitmapDrawableResource) wrap(context.getResources(),
        LocalStore.obtain(bitmap, Glide.get(context).getBitmapPool()));
  }

  @Deprecated
  public static BitmapDrawableResource forPool(Resources resources, BitmapPool bitmapPool,
      Bitmap bitmap) {
    return (BitmapDrawableResource) wrap(resources, LocalStore.obtain(bitmap, bitmapPool));
  }

  @Nullable
  public static Resource<BitmapDrawable> wrap(@NonNull Resources resources, @Nullable Resource<Bitmap> bitmapResource) {
    // A missing bitmap resource gives a null result rather than an exception, so callers must
    // check the return value.
    if (bitmapResource == null) {
      return null;
    }

    return new BitmapDrawableResource(resources, bitmapResource);
  }

  @NonNull
  @Override
  public Class<BitmapDrawable> getResourceClass() {
    return BitmapDrawable.class;
  }

  @NonNull
  @Override
  public BitmapDrawable get() {
    // A new drawable is built on every call, but all of them share one Bitmap, so none should be
    // used after recycle hands that bitmap back.
    return new BitmapDrawable(resources, resource.get());
  }

  @Override
  public int getSize() {
    return resource.getSize();
  }

  @Override
  public void recycle() {
    resource.recycle();
  }

  @Override
  public void initialize() {
    // The call is forwarded only when the wrapped resource supports initialization; otherwise it
    // does nothing.
    if (resource instanceof Initializable) {
      ((Initializable) resource).initialize();
    }
  }
}
