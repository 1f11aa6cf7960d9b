package app.adsdk.util;

import android.content.Context;

import app.util.ScreenUtils2;

/**
 * Screen measures for the ad views.
 */
public final class DisplayUtil {

    private DisplayUtil() {
    }

    public static int dp2px(Context context, float dp) {
        return ScreenUtils2.dpToPx(context, dp);
    }
}
