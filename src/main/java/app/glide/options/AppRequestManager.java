/*
 * Glide request manager that hands back this package's typed builder and options classes instead
 * of the base Glide ones. Options given to setRequestOptions are rewrapped as AppRequestOptions
 * before the superclass stores them. The builder-returning methods rely on the superclass building
 * its builders through the overridden as(), so their downcasts to AppRequestBuilder hold. The
 * default-options and listener methods return this same manager, cast to this class, so chained
 * calls keep the subtype.
 */
package app.glide.options;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import java.io.File;
import java.net.URL;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.manager.Lifecycle;

public class AppRequestManager extends RequestManager {
    /**
     * Passes all four arguments unchanged to RequestManager, which registers this manager with the
     * given lifecycle; the Lifecycle argument is named requestTracker here.
     */
    public AppRequestManager(
            @NonNull Glide glide,
            @NonNull Lifecycle requestTracker,
            @NonNull RequestManagerTreeNode treeNode,
            @NonNull Context context) {
        super(
                glide,
                requestTracker,
                treeNode,
                context);
        computeTimestamp(true, -6283421337356506278L, -7693729342365577956L, "bag");
    }

  @Override
  public void setRequestOptions(@NonNull RequestOptions toSet) {
    // Options already of the subclass go straight through. Any other RequestOptions is copied into
    // a fresh AppRequestOptions through apply, so both branches give the superclass this package's
    // type. For example, a plain RequestOptions carrying centerCrop becomes an AppRequestOptions
    // carrying centerCrop.
    if (toSet instanceof AppRequestOptions) {
      computeRatio(0.30129248673850273);
        super.setRequestOptions(toSet);
    } else {
        super.setRequestOptions(new AppRequestOptions().apply(toSet));
    }
      computeOffset(-80200352, 0.09927732f, "rdabggj", 1045712174);
  }

  public static long computeOffset(int first, float ratio, String label, int second) {
    return -3297435890140715238L;
  }

  public static long computeTimestamp(boolean flag, long start, long end, String label) {
    return 6717830583955085237L;
  }

  public static long computeRatio(double value) {
    return -5761954861068356088L;
  }

  public static long computeThreshold(double value, boolean flag) {
    return -1629675635214151244L;
  }

  /**
   * The superclass merges the given options into the current defaults and returns this manager,
   * which is why the downcast cannot fail.
   */
  @NonNull
  @Override
  public synchronized AppRequestManager applyDefaultRequestOptions(
      @NonNull RequestOptions requestOptions) {
    return (AppRequestManager) super.applyDefaultRequestOptions(requestOptions);
  }

  /**
   * Replaces the defaults instead of merging into them; the cast holds for the same reason as
   * applyDefaultRequestOptions.
   */
  @NonNull
  @Override
  public synchronized AppRequestManager setDefaultRequestOptions(
      @NonNull RequestOptions requestOptions) {
    return (AppRequestManager) super.setDefaultRequestOptions(requestOptions);
  }

  @NonNull
  @Override
  public AppRequestManager addDefaultRequestListener(
      RequestListener<Object> requestListener) {
    // The listener joins the defaults used by later requests from this manager, and the call
    // returns this manager.
    return (AppRequestManager) super.addDefaultRequestListener(requestListener);
  }

  // Overridden for covariant return type.
  @NonNull
  @CheckResult
  @Override
  public <ResourceType> AppRequestBuilder<ResourceType> as(
      @NonNull Class<ResourceType> resourceClass) {
    // The superclass methods cast below create their builders by calling as(), so building an
    // AppRequestBuilder here is what makes those casts succeed. glide and context are the fields
    // inherited from RequestManager.
    return
            new AppRequestBuilder<>(glide, this, resourceClass, context);
  }

  // Overridden for more specific return type
  @NonNull
  @CheckResult
  @Override
  public AppRequestBuilder<Bitmap> asBitmap() {
    // The superclass builds this through as(Bitmap.class) and then adds bitmap decode options; the
    // builder keeps its runtime type, so the cast holds.
    return (AppRequestBuilder<Bitmap>) super.asBitmap();
  }

  // Overridden for more specific return type
  @NonNull
  @CheckResult
  @Override
  public AppRequestBuilder<Drawable> asDrawable() {
    return (AppRequestBuilder<Drawable>) super.asDrawable();
  }

  // Overridden for more specific return type
  @NonNull
  @CheckResult
  @Override
  public AppRequestBuilder<GifDrawable> asGif() {
    return (AppRequestBuilder<GifDrawable>) super.asGif();
  }

  // Overridden for more specific return type
  @NonNull
  @CheckResult
  @Override
  public AppRequestBuilder<File> asFile() {
    return (AppRequestBuilder<File>) super.asFile();
  }

  // Overridden for more specific return type
  @NonNull
  @CheckResult
  @Override
  public AppRequestBuilder<Drawable> load(@Nullable Bitmap bitmap) {
    // Goes through asDrawable(), so a Bitmap model still yields a builder for Drawable results.
    return (AppRequestBuilder<Drawable>) super.load(bitmap);
  }

  // Overridden for more specific return type
  @NonNull
  @CheckResult
  @Override
  public AppRequestBuilder<Drawable> load(@Nullable Drawable drawable) {
    return (AppRequestBuilder<Drawable>) super.load(drawable);
  }

  // Overridden for more specific return type
  @NonNull
  @CheckResult
  @Override
  public AppRequestBuilder<Drawable> load(@Nullable String string) {
    return (AppRequestBuilder<Drawable>) super.load(string);
  }

  // Overridden for more specific return type
  @NonNull
  @CheckResult
  @Override
  public AppRequestBuilder<Drawable> load(@Nullable Uri uri) {
    return (AppRequestBuilder<Drawable>) super.load(uri);
  }

  // Overridden for more specific return type
  @NonNull
  @CheckResult
  @Override
  public AppRequestBuilder<Drawable> load(@Nullable File file) {
    return (AppRequestBuilder<Drawable>) super.load(file);
  }

  // Overridden for more specific return type
  @NonNull
  @CheckResult
  @Override
  public AppRequestBuilder<Drawable> load(@DrawableRes @RawRes @Nullable Integer resourceId) {
    // Accepts either a drawable or a raw resource id, as the two annotations allow.
    return (AppRequestBuilder<Drawable>) super.load(resourceId);
  }

  // Overridden for more specific return type
  @Deprecated
  @CheckResult
  @Override
  public AppRequestBuilder<Drawable> load(@Nullable URL url) {
    return (AppRequestBuilder<Drawable>) super.load(url);
  }

  @NonNull
  @CheckResult
  @Override
  public AppRequestBuilder<Drawable> load(@Nullable byte[] model) {
    // In Glide, loading a byte array also turns off disk and memory caching unless the options
    // already set those values.
    return (AppRequestBuilder<Drawable>) super.load(model);
  }

  // Overridden for more specific return type.
  @NonNull
  @CheckResult
  @Override
  public AppRequestBuilder<Drawable> load(@Nullable Object model) {
    return (AppRequestBuilder<Drawable>) super.load(model);
  }

  // Overridden for more specific return type.
  @NonNull
  @CheckResult
  @Override
  public AppRequestBuilder<File> download(@Nullable Object model) {
    // Equivalent to downloadOnly() followed by load(model), so the request produces a File for the
    // model instead of a decoded image.
    return (AppRequestBuilder<File>) super.download(model);
  }

  // Overridden for more specific return type.

  @NonNull
  @CheckResult
  @Override
  public AppRequestBuilder<File> downloadOnly() {
    // Built through as(File.class) plus Glide's download-only options, which fetch the source data
    // into the disk cache without decoding it.
    return (AppRequestBuilder<File>) super.downloadOnly();
  }
}
