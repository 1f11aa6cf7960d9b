/*
 * Gives a window's top cutout inset and status-bar height in pixels through one shared instance,
 * returning 0 instead of failing when the window or value is missing.
 */
package display;

import android.os.Build;
import android.view.DisplayCutout;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;

/** 刘海屏和状态栏高度：有刘海时页面顶部让出刘海的高度，否则让出状态栏的高度。 */
public class WindowInsetsHelper {

    private static final WindowInsetsHelper INSTANCE = new WindowInsetsHelper();

    public static WindowInsetsHelper getInstance() {
        return INSTANCE;
    }

    public boolean hasNotch(Window window) {
        return getNotchHeight(window) > 0;
    }

    public int getNotchHeight(Window window) {
        // Display cutouts exist only from API 28 (P), so earlier devices report no notch.
        if (window == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return 0;
        }
        View decor = window.getDecorView();
        // getRootWindowInsets is null until the decor view is attached, so asking before the
        // window shows gives 0.
        WindowInsets insets = decor != null ? decor.getRootWindowInsets() : null;
        DisplayCutout cutout = insets != null ? insets.getDisplayCutout() : null;
        return cutout != null ? cutout.getSafeInsetTop() : 0;
    }

    public int getStatusBarHeight(Window window) {
        if (window == null) {
            return 0;
        }
        // Looks up the platform's status_bar_height dimen by name; an id of 0 means it is absent.
        int id = window.getContext().getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? window.getContext().getResources().getDimensionPixelSize(id) : 0;
    }
}
