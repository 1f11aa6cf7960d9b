package app.support2;

import android.content.Context;

import app.util.ScreenUtils2;

/**
 * Screen width and dp/px conversion for the ad and reward views, on the app's screen utilities.
 */
public class DisplayUtils {

    public static int getScreenWidth(Context context) {
        return ScreenUtils2.getScreenWidth(context);
    }

    /**
     * Same as getScreenWidth.
     */
    public static int screenWidth(Context context) {
        return getScreenWidth(context);
    }

    public static int dpToPx(Context context, float dpValue) {
        return ScreenUtils2.dpToPx(context, dpValue);
    }

    /**
     * Same as dpToPx; rounding is left to ScreenUtils2.
     */
    public static int dp2px(Context context, float dpValue) {
        return dpToPx(context, dpValue);
    }
}
