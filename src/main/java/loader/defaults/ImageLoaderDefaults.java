/*
 * Fallback image loading that sets a drawable or resource id straight onto an ImageView. A null
 * view, a null drawable or resource id 0 leaves the view unchanged.
 */
package loader.defaults;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import vch.qqf.common.loader.QfqImageLoader;

public final class ImageLoaderDefaults {
    public static void defaultLoad(QfqImageLoader qfqImageLoader, ImageView iconView, Drawable icon) {
        if (iconView != null && icon != null) {
            iconView.setImageDrawable(icon);
        }
    }

    public static void defaultLoad(QfqImageLoader qfqImageLoader, ImageView iconView, int iconResId) {
        if (iconView != null && iconResId != 0) {
            iconView.setImageResource(iconResId);
        }
    }
}
