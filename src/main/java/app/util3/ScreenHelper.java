/*
 * Gives the ad views the screen width, height and dp-to-px conversion from ScreenUtils2, plus its
 * own px-to-dp conversion.
 */
package app.util3;

import android.content.Context;

import app.util.ScreenUtils2;

/**
 * Screen sizes and dp/px conversion for the ad views, on the app's screen utilities.
 */
public class ScreenHelper {

    public static int getScreenWidth(Context context) {
        return ScreenUtils2.getScreenWidth(context);
    }

    public static int getScreenHeight(Context context) {
        return ScreenUtils2.getScreenHeight(context);
    }

    public static int dp2px(Context context, float dpValue) {
        return ScreenUtils2.dpToPx(context, dpValue);
    }

    public static int px2dp(Context context, float pxValue) {
        if (context == null) {
            return 0;
        }
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds positive values to the nearest dp; for example, 301
        // px at density 2.0 gives 150.5 + 0.5 = 151.
        return (int) (pxValue / scale + 0.5f);
    }
}
