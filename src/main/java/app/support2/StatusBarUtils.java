package app.support2;

import android.app.Activity;

/**
 * Status bar settings for a whole screen; the window-level work is app.reflect.StatusBarUtils'.
 */
public class StatusBarUtils {

    /**
     * The activity must not be null, since its window is read without a check.
     */
    public static void setTransparentStatusBar(Activity activity) {
        app.reflect.StatusBarUtils.setTransparentStatusBar(activity.getWindow(), null);
    }

    public static void setStatusBarColor(Activity activity, int color) {
        app.reflect.StatusBarUtils.setStatusBarColor(activity.getWindow(), color);
    }
}
