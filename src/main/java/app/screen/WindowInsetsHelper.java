/*
 * Gives the pixel size of a window's top, bottom and left system-bar insets. It uses the decor
 * view's root insets when they are available and otherwise falls back to the platform's bar
 * dimension resources. The same instance is shared by all callers.
 */
package app.screen;

import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;

/** The system-bar insets of a window (status bar on top, navigation bar at the bottom). */
public class WindowInsetsHelper {

    private static final WindowInsetsHelper INSTANCE = new WindowInsetsHelper();

    public static WindowInsetsHelper getInstance() {
        return INSTANCE;
    }

    public int getTopInset(Window window) {
        WindowInsets insets = rootInsets(window);
        // Null insets fall through to the status bar height resource, for example before the decor
        // view is attached.
        if (insets != null) return insets.getSystemWindowInsetTop();
        return dimen(window, "status_bar_height");
    }

    public int getBottomInset(Window window) {
        WindowInsets insets = rootInsets(window);
        if (insets != null) return insets.getSystemWindowInsetBottom();
        return dimen(window, "navigation_bar_height");
    }

    public int getLeftInset(Window window) {
        WindowInsets insets = rootInsets(window);
        // The left inset has no resource fallback, so it is 0 whenever root insets are
        // unavailable.
        return insets != null ? insets.getSystemWindowInsetLeft() : 0;
    }

    private static WindowInsets rootInsets(Window window) {
        // getRootWindowInsets exists only from API 23, so older devices always use the resource
        // path.
        if (window == null || Build.VERSION.SDK_INT < 23) return null;
        View decor = window.getDecorView();
        return decor != null ? decor.getRootWindowInsets() : null;
    }

    private static int dimen(Window window, String name) {
        if (window == null) return 0;
        int id = window.getContext().getResources().getIdentifier(name, "dimen", "android");
        // getIdentifier returns 0 for an unknown name, and that case yields 0 pixels here.
        return id > 0 ? window.getContext().getResources().getDimensionPixelSize(id) : 0;
    }
}
