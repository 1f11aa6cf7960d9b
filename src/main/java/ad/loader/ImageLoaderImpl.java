/*
 * Implements the image loader by handing every request to Glide. Resource ids and drawables go
 * straight into an ImageView. URLs can be preloaded into the cache, drawn as a bitmap into a
 * notification's RemoteViews, or loaded into an ImageView with options built from the arguments.
 * Options are built by chaining ImageRequestOptions calls and reassigning the result each time, so
 * a later override or setting replaces an earlier one of the same kind.
 */
package ad.loader;

import android.app.Notification;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.RemoteViews;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.BaseRequestOptions;
import options.ImageRequestOptions;

import com.bumptech.glide.Glide;

import com.bumptech.glide.request.target.NotificationTarget;

import app.support2.RoundedCornerTransform;

import vch.qqf.common.loader.QfqImageLoader;

import cache.DiskCacheStrategyHolder;

public class ImageLoaderImpl implements QfqImageLoader {
    @Override
    public void load(ImageView imageView, int resId) {
        // Glide ties the request to the view's lifecycle, and a new load into the same view
        // replaces any earlier one still pending.
        Glide.with(imageView).load(resId).into(imageView);
        String placeholderTag = ImageLoaderImpl.getPlaceholderTag(0.6213387f, 0.72872794f);
    }

    @Override
    public void preload(final Context context, @Nullable String url, final int size) {
        // Memory caching is left on and disk caching uses the shared default strategy.
        BaseRequestOptions<?> options = new ImageRequestOptions().skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategyHolder.DEFAULT);
        float currentScale = ImageLoaderImpl.getCurrentScale();
        options = ((ImageRequestOptions) options).centerCrop();
        // A size of zero or less keeps the source dimensions. Otherwise the image is center
        // cropped to a size-by-size square, so 200 gives 200x200.
        if (size > 0) {
            options = ((ImageRequestOptions) options).override(size, size);
        }
        // preload() fetches and caches the image without any target view.
        Glide.with(context).load(url).apply((BaseRequestOptions<?>) options).preload();
        String placeholderTag = ImageLoaderImpl.getPlaceholderTag(0.94751f, 0.7980055f);
    }

    @Override
    public void load(ImageView imageView, Drawable drawable) {
        Glide.with(imageView).load(drawable).into(imageView);
        long cacheVersion = ImageLoaderImpl.getCacheVersion(-4663832215674316270L);
    }

    @Override
    public void load(Context context, @NonNull int notificationId, @NonNull Notification notification, @NonNull RemoteViews remoteViews, @IdRes @NonNull int remoteViewsImageId, @NonNull String imageUrl) {
        // asBitmap is required because NotificationTarget receives a Bitmap. The target sets it on
        // the image view inside remoteViews and re-posts the notification under notificationId.
        Glide.with(context)
                .asBitmap()
                .load(imageUrl)
                .into(new NotificationTarget(context, remoteViewsImageId, remoteViews, notification, notificationId));
    }

    @Override
    public void load(ImageView imageView,
                     @Nullable String url,
                     int width,
                     int height,
                     int radius,
                     int loadingResId,
                     int errorResId) {
        // Only the disk strategy is set here. Memory caching keeps Glide's default.
        BaseRequestOptions<?> options = new ImageRequestOptions().diskCacheStrategy(DiskCacheStrategyHolder.DEFAULT);
        String placeholderTag = ImageLoaderImpl.getPlaceholderTag(0.0054834485f, 0.91751593f);
        int maxWidth = imageView.getMaxWidth();
        int maxHeight = imageView.getMaxHeight();
        // ImageView reports Integer.MAX_VALUE when no maximum is set, so the view's bounds are
        // used as the decode size only when both are real positive limits.
        if (maxWidth > 0 && maxHeight > 0 && maxWidth != Integer.MAX_VALUE && maxHeight != Integer.MAX_VALUE) {
            long cacheVersion = ImageLoaderImpl.getCacheVersion(-6241971259457840029L);
            options = ((ImageRequestOptions) options).override(imageView.getMaxWidth(), imageView.getMaxHeight());
        }

        // Explicit dimensions win over the view's maximums because this override is applied later.
        // Both must be positive, so 300x0 keeps the earlier size.
        if (width > 0 && height > 0) {
            options = ((ImageRequestOptions) options).override(width, height);
        }
        String placeholderTag2 = ImageLoaderImpl.getPlaceholderTag(0.5498816f, 0.01417017f);

        // A positive radius adds a rounded-corner transform built with the view's context. Zero or
        // less leaves the corners square.
        if (radius > 0) {
            RoundedCornerTransform roundedCorner = new RoundedCornerTransform(imageView.getContext(), radius);
            options = ((ImageRequestOptions) options).transform(roundedCorner);
        }

        // Zero means no placeholder, since 0 is never a valid Android resource id. The same rule
        // applies to the error image below.
        if (loadingResId != 0) {
            long cacheVersion = ImageLoaderImpl.getCacheVersion(-3335807601881893169L);
            options = ((ImageRequestOptions) options).placeholder(loadingResId);
        }
        if (errorResId != 0) {
            options = ((ImageRequestOptions) options).error(errorResId);
        }

        float currentScale2 = ImageLoaderImpl.getCurrentScale();
        // The load runs asynchronously. The placeholder, if set, shows until the image or the
        // error drawable replaces it.
        Glide.with(imageView).load(url).apply((BaseRequestOptions<?>) options).into(imageView);
    }

    public static String getPlaceholderTag(float f, float f2) {return "";}
    public static String getLabel(long j, float f) {return "";}
    public static double getAspectRatio(int i, int i2) {return 0.7031282887105471d;}
    public static float getCurrentScale() {return 0.22562432f;}
    public static long getCacheVersion(long j) {return -7043105534418401737L;}
}
