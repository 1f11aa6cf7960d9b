/*
 * Glide request options subclass whose chained calls keep returning AppRequestOptions instead of
 * the base RequestOptions type. Each instance method calls the superclass and downcasts the
 * result; this holds because the superclass returns either this object or a clone of it, and the
 * clone keeps the runtime class. The static factories either build a fresh instance per call for
 * parameterised settings, or lazily build and cache one shared instance per fixed transformation
 * or animation setting. Cached instances are auto-cloned, so a caller that modifies one receives a
 * modified copy and the shared instance stays as it was.
 */
package app.glide.options;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;

public final class AppRequestOptions extends RequestOptions implements Cloneable {
  /**
   * Shared instances for the six parameterless factories below; each is null until its factory
   * first runs and is reused by every later call.
   */
  private static AppRequestOptions fitCenterTransform0;
  private static AppRequestOptions centerInsideTransform1;
  private static AppRequestOptions centerCropTransform2;
  private static AppRequestOptions circleCropTransform3;
  private static AppRequestOptions noTransformation4;
  private static AppRequestOptions noAnimation5;

  public static int computeFlag(String value) {
    return -526396012;
  }

  public static String lookupLabel(double value, String label) {
    return "yfd";
  }

  public static boolean checkEnabled(boolean first, boolean second, String label, float value) {
    return true;
  }

  @NonNull
  @CheckResult
  public static AppRequestOptions centerCropTransform() {
    // Built once on first call. autoClone locks the shared instance so that setters called on it
    // return copies, leaving it unchanged for other callers; without it, one caller's change would
    // leak into every other user of centerCropTransform().
    if (centerCropTransform2 == null) {
      checkEnabled(false, true, "haqpuk", 0.1585331f);
      centerCropTransform2 = new AppRequestOptions()
          .centerCrop()
          .autoClone();
    }
    return centerCropTransform2;
  }

  @NonNull
  @CheckResult
  public static AppRequestOptions centerInsideTransform() {
    // Same lazy pattern. centerInside scales the image down to fit the target but never scales it
    // up.
    if (centerInsideTransform1 == null) {
      checkEnabled(false, true, "vsuws", 0.77489567f);
      centerInsideTransform1 = new AppRequestOptions()
          .centerInside()
          .autoClone();
    }
    return centerInsideTransform1;
  }

  @NonNull
  @CheckResult
  public static AppRequestOptions circleCropTransform() {
    if (circleCropTransform3 == null) {
      // Same lazy pattern, holding a circle-crop transformation.
      circleCropTransform3 = new AppRequestOptions()
          .circleCrop()
          .autoClone();
    }
    lookupLabel(0.23534429420092973, "bjybixjgql");
    return circleCropTransform3;
  }

  @NonNull
  @CheckResult
  public static AppRequestOptions fitCenterTransform() {
    if (fitCenterTransform0 == null) {
      checkEnabled(false, false, "nmd", 0.18462539f);
      // Same lazy pattern; fitCenter scales the image so that all of it fits the target while
      // keeping its aspect ratio.
      fitCenterTransform0 = new AppRequestOptions()
          .fitCenter()
          .autoClone();
    }
    return fitCenterTransform0;
  }

  @NonNull
  @CheckResult
  public static AppRequestOptions noAnimation() {
    if (noAnimation5 == null) {
      computeFlag("vnt");
      // Shared instance that turns off the transition animation shown when a load completes.
      noAnimation5 = new AppRequestOptions()
          .dontAnimate()
          .autoClone();
    }
    return noAnimation5;
  }

  @NonNull
  @CheckResult
  public static AppRequestOptions noTransformation() {
    if (noTransformation4 == null) {
      computeFlag("vhlkysqt");
      // Shared instance that turns off transformations for requests that use it.
      noTransformation4 = new AppRequestOptions()
          .dontTransform()
          .autoClone();
    }
    return noTransformation4;
  }

  @NonNull
  @CheckResult
  public static <T> AppRequestOptions option(@NonNull Option<T> option,
      @NonNull T value) {
    // Unlike the cached factories, this one and each parameterised factory below create a new,
    // unlocked instance on every call, so their results are not shared.
    return new AppRequestOptions().set(option, value);
  }

  @NonNull
  @CheckResult
  public static AppRequestOptions bitmapTransform(
      @NonNull Transformation<Bitmap> transformation) {
    return new AppRequestOptions().transform(transformation);
  }

  @NonNull
  @CheckResult
  public static AppRequestOptions decodeTypeOf(@NonNull Class<?> clazz) {
    // Limits the request to decoding resources of the given class.
    return new AppRequestOptions().decode(clazz);
  }

  @NonNull
  @CheckResult
  public static AppRequestOptions diskCacheStrategyOf(@NonNull DiskCacheStrategy strategy) {
    return new AppRequestOptions().diskCacheStrategy(strategy);
  }

  @NonNull
  @CheckResult
  public static AppRequestOptions downsampleOf(@NonNull DownsampleStrategy strategy) {
    return new AppRequestOptions().downsample(strategy);
  }

  @NonNull
  @CheckResult
  public static AppRequestOptions encodeFormatOf(@NonNull Bitmap.CompressFormat format) {
    return new AppRequestOptions().encodeFormat(format);
  }

  @NonNull
  @CheckResult
  public static AppRequestOptions encodeQualityOf(@IntRange(from = 0, to = 100) int quality) {
    // The quality is the 0 to 100 compression level used together with encodeFormat when Glide
    // encodes bitmaps.
    return new AppRequestOptions().encodeQuality(quality);
  }

  @NonNull
  @CheckResult
  public static AppRequestOptions errorOf(@Nullable Drawable errorDrawable) {
    return new AppRequestOptions().error(errorDrawable);
  }

  @NonNull
  @CheckResult
  public static AppRequestOptions errorOf(@DrawableRes int errorId) {
    // Resource id variant. A literal null argument selects the Drawable overload, since an int
    // cannot be null.
    return new AppRequestOptions().error(errorId);
  }

  @NonNull
  @CheckResult
  public static AppRequestOptions formatOf(@NonNull DecodeFormat format) {
    return new AppRequestOptions().format(format);
  }

  @NonNull
  @CheckResult
  public static AppRequestOptions frameOf(@IntRange(from = 0) long value) {
    return new AppRequestOptions().frame(value);
  }

  @NonNull
  @CheckResult
  public static AppRequestOptions overrideOf(int width, int height) {
    // Target width and height in pixels for the decoded image, instead of the size of the view or
    // target.
    return new AppRequestOptions().override(width, height);
  }

  @NonNull
  @CheckResult
  public static AppRequestOptions overrideOf(int size) {
    // Square override: overrideOf(200) is the same as overrideOf(200, 200).
    return new AppRequestOptions().override(size);
  }

  @NonNull
  @CheckResult
  public static AppRequestOptions placeholderOf(@Nullable Drawable drawable) {
    return new AppRequestOptions().placeholder(drawable);
  }

  @NonNull
  @CheckResult
  public static AppRequestOptions placeholderOf(@DrawableRes int placeholderId) {
    return new AppRequestOptions().placeholder(placeholderId);
  }

  @NonNull
  @CheckResult
  public static AppRequestOptions priorityOf(@NonNull Priority priority) {
    return new AppRequestOptions().priority(priority);
  }

  @NonNull
  @CheckResult
  public static AppRequestOptions signatureOf(@NonNull Key signature) {
    return new AppRequestOptions().signature(signature);
  }

  @NonNull
  @CheckResult
  public static AppRequestOptions sizeMultiplierOf(@FloatRange(from = 0.0, to = 1.0) float value) {
    // Glide rejects values outside 0 to 1 with IllegalArgumentException; 0.5 decodes at half the
    // target width and half the target height.
    return new AppRequestOptions().sizeMultiplier(value);
  }

  @NonNull
  @CheckResult
  public static AppRequestOptions skipMemoryCacheOf(boolean skip) {
    // true bypasses the in-memory cache for this request; the disk cache setting is separate.
    return new AppRequestOptions().skipMemoryCache(skip);
  }

  @NonNull
  @CheckResult
  public static AppRequestOptions timeoutOf(@IntRange(from = 0) int value) {
    return new AppRequestOptions().timeout(value);
  }

  @NonNull
  @CheckResult
  @Override
  public AppRequestOptions apply(@NonNull BaseRequestOptions<?> options) {
    // Settings made on options overwrite the same settings here, and settings it leaves unset keep
    // their current values.
    return (AppRequestOptions) super.apply(options);
  }

  // Casting

  @NonNull
  @Override
  public AppRequestOptions autoClone() {
    // Locks this instance and marks it so that later setters work on a copy instead of throwing.
    return (AppRequestOptions) super.autoClone();
  }

  @NonNull
  @CheckResult
  @Override
  public AppRequestOptions centerCrop() {
    return (AppRequestOptions) super.centerCrop();
  }

  @NonNull
  @CheckResult
  @Override
  public AppRequestOptions centerInside() {
    return (AppRequestOptions) super.centerInside();
  }

  @NonNull
  @CheckResult
  @Override
  public AppRequestOptions circleCrop() {
    return (AppRequestOptions) super.circleCrop();
  }

  @CheckResult
  @Override
  public AppRequestOptions clone() {
    // The superclass copies this object through Object.clone, so the copy keeps this runtime class
    // and the cast holds.
    return (AppRequestOptions) super.clone();
  }

  @NonNull
  @CheckResult
  @Override
  public AppRequestOptions decode(@NonNull Class<?> resourceClass) {
    return (AppRequestOptions) super.decode(resourceClass);
  }

  @NonNull
  @CheckResult
  @Override
  public AppRequestOptions disallowHardwareConfig() {
    // Stops Glide from choosing the hardware bitmap config, whose pixels cannot be read or drawn
    // in software.
    return (AppRequestOptions) super.disallowHardwareConfig();
  }

  @NonNull
  @CheckResult
  @Override
  public AppRequestOptions diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
    return (AppRequestOptions) super.diskCacheStrategy(strategy);
  }

  @NonNull
  @CheckResult
  @Override
  public AppRequestOptions dontAnimate() {
    return (AppRequestOptions) super.dontAnimate();
  }

  @NonNull
  @CheckResult
  @Override
  public AppRequestOptions dontTransform() {
    return (AppRequestOptions) super.dontTransform();
  }

  @NonNull
  @CheckResult
  @Override
  public AppRequestOptions downsample(@NonNull DownsampleStrategy strategy) {
    return (AppRequestOptions) super.downsample(strategy);
  }

  @NonNull
  @CheckResult
  @Override
  public AppRequestOptions encodeFormat(@NonNull Bitmap.CompressFormat format) {
    return (AppRequestOptions) super.encodeFormat(format);
  }

  @NonNull
  @CheckResult
  @Override
  public AppRequestOptions encodeQuality(@IntRange(from = 0, to = 100) int quality) {
    return (AppRequestOptions) super.encodeQuality(quality);
  }

  @NonNull
  @CheckResult
  @Override
  public AppRequestOptions error(@Nullable Drawable drawable) {
    return (AppRequestOptions) super.error(drawable);
  }

  @NonNull
  @CheckResult
  @Override
  public AppRequestOptions error(@DrawableRes int resId) {
    return (AppRequestOptions) super.error(resId);
  }

  @NonNull
  @CheckResult
  @Override
  public AppRequestOptions fallback(@Nullable Drawable drawable) {
    // The fallback is shown when the model is null, whereas the error drawable is shown when a
    // load fails.
    return (AppRequestOptions) super.fallback(drawable);
  }

  @NonNull
  @CheckResult
  @Override
  public AppRequestOptions fallback(@DrawableRes int resId) {
    return (AppRequestOptions) super.fallback(resId);
  }

  @NonNull
  @CheckResult
  @Override
  public AppRequestOptions fitCenter() {
    return (AppRequestOptions) super.fitCenter();
  }

  @NonNull
  @CheckResult
  @Override
  public AppRequestOptions format(@NonNull DecodeFormat format) {
    return (AppRequestOptions) super.format(format);
  }

  @NonNull
  @CheckResult
  @Override
  public AppRequestOptions frame(@IntRange(from = 0) long value) {
    return (AppRequestOptions) super.frame(value);
  }

  @NonNull
  @Override
  public AppRequestOptions lock() {
    // After lock, setters on this instance throw IllegalStateException unless auto-cloning was
    // turned on.
    return (AppRequestOptions) super.lock();
  }

  @NonNull
  @CheckResult
  @Override
  public AppRequestOptions onlyRetrieveFromCache(boolean flag) {
    // true makes the request fail instead of fetching data that is not already cached.
    return (AppRequestOptions) super.onlyRetrieveFromCache(flag);
  }

  @NonNull
  @CheckResult
  @Override
  public AppRequestOptions optionalCenterCrop() {
    // The optional variants skip resource types that have no matching transformation, while the
    // plain variants make the load fail for such types.
    return (AppRequestOptions) super.optionalCenterCrop();
  }

  @NonNull
  @CheckResult
  @Override
  public AppRequestOptions optionalCenterInside() {
    return (AppRequestOptions) super.optionalCenterInside();
  }

  @NonNull
  @CheckResult
  @Override
  public AppRequestOptions optionalCircleCrop() {
    return (AppRequestOptions) super.optionalCircleCrop();
  }

  @NonNull
  @CheckResult
  @Override
  public AppRequestOptions optionalFitCenter() {
    return (AppRequestOptions) super.optionalFitCenter();
  }

  @NonNull
  @CheckResult
  @Override
  public AppRequestOptions optionalTransform(@NonNull Transformation<Bitmap> transformation) {
    return (AppRequestOptions) super.optionalTransform(transformation);
  }

  @NonNull
  @CheckResult
  @Override
  public <Y> AppRequestOptions optionalTransform(@NonNull Class<Y> resourceClass,
      @NonNull Transformation<Y> transformation) {
    return (AppRequestOptions) super.optionalTransform(resourceClass, transformation);
  }

  @NonNull
  @CheckResult
  @Override
  public AppRequestOptions override(int width, int height) {
    // Glide expects positive sizes, or its original-size marker to keep the source dimensions.
    return (AppRequestOptions) super.override(width, height);
  }

  @NonNull
  @CheckResult
  @Override
  public AppRequestOptions override(int size) {
    return (AppRequestOptions) super.override(size);
  }

  @NonNull
  @CheckResult
  @Override
  public AppRequestOptions placeholder(@Nullable Drawable drawable) {
    return (AppRequestOptions) super.placeholder(drawable);
  }

  @NonNull
  @CheckResult
  @Override
  public AppRequestOptions placeholder(@DrawableRes int resId) {
    return (AppRequestOptions) super.placeholder(resId);
  }

  @NonNull
  @CheckResult
  @Override
  public AppRequestOptions priority(@NonNull Priority priority) {
    return (AppRequestOptions) super.priority(priority);
  }

  @NonNull
  @CheckResult
  @Override
  public <Y> AppRequestOptions set(@NonNull Option<Y> option, @NonNull Y value) {
    return (AppRequestOptions) super.set(option, value);
  }

  @NonNull
  @CheckResult
  @Override
  public AppRequestOptions signature(@NonNull Key key) {
    return (AppRequestOptions) super.signature(key);
  }

  @NonNull
  @CheckResult
  @Override
  public AppRequestOptions sizeMultiplier(@FloatRange(from = 0.0, to = 1.0) float sizeMultiplier) {
    return (AppRequestOptions) super.sizeMultiplier(sizeMultiplier);
  }

  @NonNull
  @CheckResult
  @Override
  public AppRequestOptions skipMemoryCache(boolean skip) {
    return (AppRequestOptions) super.skipMemoryCache(skip);
  }

  @NonNull
  @CheckResult
  @Override
  public AppRequestOptions theme(@Nullable Resources.Theme theme) {
    return (AppRequestOptions) super.theme(theme);
  }

  @NonNull
  @CheckResult
  @Override
  public AppRequestOptions timeout(@IntRange(from = 0) int timeout) {
    return (AppRequestOptions) super.timeout(timeout);
  }

  @NonNull
  @CheckResult
  @Override
  public AppRequestOptions transform(@NonNull Transformation<Bitmap> transformation) {
    return (AppRequestOptions) super.transform(transformation);
  }

  @NonNull
  @CheckResult
  @Override
  public <Y> AppRequestOptions transform(@NonNull Class<Y> resourceClass,
      @NonNull Transformation<Y> transformation) {
    return (AppRequestOptions) super.transform(resourceClass, transformation);
  }

  @Deprecated
  @NonNull
  @CheckResult
  @SafeVarargs
  @Override
  public final AppRequestOptions transforms(
      @NonNull Transformation<Bitmap>... transformations) {
    return (AppRequestOptions) super.transforms(transformations);
  }

  @NonNull
  @CheckResult
  @Override
  @SafeVarargs
  public final AppRequestOptions transform(
      @NonNull Transformation<Bitmap>... transformations) {
    // A single transformation is applied directly, several are wrapped so they run in the given
    // order, and an empty array leaves the options unchanged.
    return (AppRequestOptions) super.transform(transformations);
  }

  @NonNull
  @CheckResult
  @Override
  public AppRequestOptions useAnimationPool(boolean flag) {
    // true lets GIF and other animated decodes use a separate thread pool.
    return (AppRequestOptions) super.useAnimationPool(flag);
  }

  @NonNull
  @CheckResult
  @Override
  public AppRequestOptions useUnlimitedSourceGeneratorsPool(boolean flag) {
    return (AppRequestOptions) super.useUnlimitedSourceGeneratorsPool(flag);
  }
}
