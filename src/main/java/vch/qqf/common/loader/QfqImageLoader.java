/*
 * Declares image loading for ImageView targets and for images shown inside notification
 * RemoteViews, plus URL preloading at a given size.
 */
package vch.qqf.common.loader;

import android.app.Notification;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.RemoteViews;

/**
 * 图片加载：由应用提供实现
 */
public interface QfqImageLoader {

    /**
     * These defaults skip a null view, a zero resource id or a null drawable, so an implementation
     * must supply only the URL and notification methods.
     */
    default void load(ImageView imageView, int resId) {
        if (imageView != null && resId != 0) {
            imageView.setImageResource(resId);
        }
    }

    default void load(ImageView imageView, Drawable drawable) {
        if (imageView != null && drawable != null) {
            imageView.setImageDrawable(drawable);
        }
    }

    void preload(Context context, String url, int size);

    void load(Context context, int notificationId, Notification notification, RemoteViews remoteViews, int remoteViewsImageId, String imageUrl);

    void load(ImageView imageView, String url, int width, int height, int radius, int loadingResId, int errorResId);
}
