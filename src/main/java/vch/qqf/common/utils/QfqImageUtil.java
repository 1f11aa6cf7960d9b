/*
 * Loads URLs into an ImageView with Glide. Each public overload builds RequestOptions for either
 * rounded corners or placeholders, and a shared step applies an optional size override before
 * starting the request.
 */
package vch.qqf.common.utils;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

/**
 * 图片加载（Glide）
 */
public final class QfqImageUtil {

    private QfqImageUtil() {
    }

    public static void load(ImageView imageView, String url) {
        load(imageView, url, 0, 0, 0);
    }

    /**
     * @param radius 圆角（px），0 表示不裁圆角
     */
    public static void load(ImageView imageView, String url, int width, int height, int radius) {
        RequestOptions options = new RequestOptions();
        if (radius > 0) {
            // CenterCrop runs before RoundedCorners, so corners are cut from the cropped bounds; a
            // radius of 0 or below leaves the options plain.
            options = options.transform(new CenterCrop(), new RoundedCorners(radius));
        }
        into(imageView, url, width, height, options);
    }

    /**
     * @param loadingResId 加载中占位图，0 表示无
     * @param errorResId   失败占位图，0 表示无
     */
    public static void load(ImageView imageView, String url, int width, int height, int loadingResId, int errorResId) {
        RequestOptions options = new RequestOptions();
        if (loadingResId != 0) {
            options = options.placeholder(loadingResId);
        }
        if (errorResId != 0) {
            options = options.error(errorResId);
        }
        into(imageView, url, width, height, options);
    }

    private static void into(ImageView imageView, String url, int width, int height, RequestOptions options) {
        if (imageView == null) {
            return;
        }
        // The override needs both sizes positive; for example, 300 by 0 loads at Glide's default
        // size instead.
        if (width > 0 && height > 0) {
            options = options.override(width, height);
        }
        // Glide.with(view) ties the request to the view's lifecycle and replaces any earlier
        // request on the same view.
        Glide.with(imageView).load(url).apply(options).into(imageView);
    }
}
