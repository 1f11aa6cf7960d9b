/*
 * Looks up this application's resource ids by name and type, returning 0 when none match.
 */
package vch.qqf.common.utils;

import android.content.Context;
import android.text.TextUtils;

/**
 * 按资源名查找本应用的资源 id，找不到时返回 0
 */
public final class QfqResourceUtil {

    private QfqResourceUtil() {
    }

    public static int getDrawableId(Context context, String name) {
        return getId(context, name, "drawable");
    }

    public static int getMipmapId(Context context, String name) {
        return getId(context, name, "mipmap");
    }

    public static int getAnimId(Context context, String name) {
        return getId(context, name, "anim");
    }

    private static int getId(Context context, String name, String type) {
        if (context == null || TextUtils.isEmpty(name)) {
            return 0;
        }
        // getIdentifier searches this app's package; for example, name "icon" with type "mipmap"
        // returns the id of R.mipmap.icon if it exists, otherwise 0.
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}
