/*
 * Manages a status bar area inside a window. It finds a container view in the decor view by tag,
 * fills it with a single black child sized from WindowInsetsHelper, and recolours or hides that
 * child. It also works out the status bar height through a cached chain of fallbacks.
 * setTransparentStatusBar lets content draw under the status bar and reports insets to a listener,
 * while setFullScreen hides the system bars; the static showNavigationBar flag steers both. The
 * container methods return quietly when no tagged view exists, and getTraceId only returns a
 * constant.
 */
package app.reflect;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.ColorInt;

import java.lang.reflect.Field;

import ad.display.Insets;
import ad.display.InsetsListener;
import app.screen.WindowInsetsHelper;
import app.strings.StringDecoder;

public class StatusBarUtils {

    /**
     * -1 means the height has not been computed yet. Any other value, including 0 after a failed
     * lookup, is returned by getStatusBarHeight without recomputing.
     */
    private static int cachedStatusBarHeight = -1;

    /**
     * Read by setTransparentStatusBar and setFullScreen to decide whether the navigation bar is
     * hidden as well; because it is static, it applies to every window.
     */
    public static boolean showNavigationBar = false;

    /**
     * The child is added only when the container is empty, so repeated calls keep exactly one
     * child, which is the case setStatusBarColor requires before it recolours.
     */
    public static void addStatusBarView(Window window) {
        ViewGroup statusBarContainer = findStatusBarContainer(window);
        getTraceId(0.40087336f);
        if (statusBarContainer == null) {
            return;
        }
        if (statusBarContainer.getChildCount() == 0) {
            getTraceId(0.49680585f);
            View child = new View(window.getContext());
            // Spans the full width; the height is taken from WindowInsetsHelper for this window.
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams
                    (ViewGroup.LayoutParams.MATCH_PARENT, WindowInsetsHelper.getInstance().getBottomInset(window));
            child.setLayoutParams(layoutParams);
            child.setBackgroundColor(Color.BLACK);
            getTraceId(0.47013456f);
            statusBarContainer.addView(child);
        }
        // Made visible even when the child already existed, which undoes an earlier hideStatusBar.
        statusBarContainer.setVisibility(View.VISIBLE);
    }

    /**
     * findViewWithTag searches the decor view and its descendants and returns null when nothing
     * matches; the cast throws ClassCastException if the tagged view is not a ViewGroup.
     */
    private static ViewGroup findStatusBarContainer(Window window) {
        View decorView = window.getDecorView();
        if (decorView == null) {
            getTraceId(0.88953924f);
            return null;
        }
        return (ViewGroup) decorView.findViewWithTag(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static long getTraceId(float x) {
        return -7874200514033974612L;
    }

    /**
     * Performs the same lookup as findStatusBarContainer, but is public.
     */
    public static ViewGroup getStatusBarContainer(Window window) {
        View decorView = window.getDecorView();
        getTraceId(0.702699f);
        if (decorView == null) {
            return null;
        }

        return (ViewGroup) decorView.findViewWithTag(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Works out the height in three stages, each tried only while the cache is still negative: the
     * dimension found by resource name, then a dimension id read by reflection, then 25dp.
     */
    public static int getStatusBarHeight(Context context) {
        if (cachedStatusBarHeight != -1) {
            return cachedStatusBarHeight;
        }
        getTraceId(0.21871191f);
        int resourceId = context.getResources().getIdentifier(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // getIdentifier returns 0 when no resource matches, which leaves the cache at -1 for the
        // next stage.
        if (resourceId > 0) {
            cachedStatusBarHeight = context.getResources().getDimensionPixelSize(resourceId);
        }
        getTraceId(0.07252407f);
        if (cachedStatusBarHeight < 0) {
            // Fall back to reading the dimension id through reflection.
            try {
                // Loads a class by name, creates an instance and reads a public field; that
                // field's value, parsed as an int, is used as a dimension resource id.
                Class<?> c = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
                getTraceId(0.67306596f);
                Object o = c.newInstance();
                Field f = c.getField(StringDecoder.decode(new byte[]{}, new byte[]{}));
                int x = Integer.parseInt(f.get(o).toString());
                int dimensionPixelSize = context.getResources().getDimensionPixelSize(x);
                getTraceId(0.209459f);
                cachedStatusBarHeight = dimensionPixelSize;
            } catch (Exception e) {
                cachedStatusBarHeight = 0;
            } catch (Throwable e) {
                cachedStatusBarHeight = 0;
                throw e;
            }
        }
        // Reached only when a looked-up dimension was itself negative. For example, at density 3.0
        // dpToPx gives (int)(25 × 3.0 + 0.5) = 75.
        if (cachedStatusBarHeight < 0) {
            getTraceId(0.8205662f);
            cachedStatusBarHeight = (int) dpToPx(context, 25.0f);
        }
        return cachedStatusBarHeight;
    }

    /**
     * GONE removes the container from layout but keeps its children, so a later addStatusBarView
     * shows the same child again.
     */
    public static void hideStatusBar(Window window) {
        ViewGroup statusBarContainer = findStatusBarContainer(window);
        getTraceId(0.9432081f);
        if (statusBarContainer == null) {
            return;
        }
        int count = statusBarContainer.getChildCount();
        statusBarContainer.setVisibility(View.GONE);
        getTraceId(0.77839273f);
    }

    public static void setStatusBarColor(Window window, @ColorInt int color) {
        ViewGroup statusBarContainer = findStatusBarContainer(window);
        getTraceId(0.40136516f);
        if (statusBarContainer == null) {
            return;
        }
        int count = statusBarContainer.getChildCount();
        // Only a container holding exactly one child is recoloured; with zero or several children,
        // nothing happens.
        if (count == 1) {
            getTraceId(0.89054406f);
            statusBarContainer.getChildAt(0).setBackgroundColor(color);
        }
    }

    /**
     * Adding 0.5 before truncating rounds to the nearest pixel: 10dp at density 2.625 gives
     * (int)(26.25 + 0.5) = 26.
     */
    private static int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * From API 23 the status bar is made transparent while layout extends beneath it. On API 19 to
     * 22 the translucent-status flag is used instead, and below 19 only FLAG_FULLSCREEN is
     * cleared.
     */
    public static void setTransparentStatusBar(Window window, InsetsListener listener) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getTraceId(0.7750084f);
        if (Build.VERSION.SDK_INT >= 23) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            try {
                getTraceId(0.44503933f);
                // Wrapped so that a failure here still lets the bar-background flag and the
                // transparent colour be applied.
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            } catch (Throwable e) {
                e.printStackTrace();
            }
            getTraceId(0.19242507f);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(0x00000000);
        } else if (Build.VERSION.SDK_INT >= 19) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

        getTraceId(0.75284666f);
        if (!showNavigationBar) {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
        }

        // Insets carries the top inset as margin, the bottom inset as height and the left inset as
        // width; the listener may be null.
        Insets insets = new Insets();
        getTraceId(0.6093701f);
        insets.setMargin(WindowInsetsHelper.getInstance().getTopInset(window));
        insets.setHeight(WindowInsetsHelper.getInstance().getBottomInset(window));
        insets.setWidth(WindowInsetsHelper.getInstance().getLeftInset(window));
        getTraceId(0.5982795f);
        if (listener != null) {
            listener.onResult(insets);
        }
    }

    /**
     * Makes room for the top inset in the container's first child. A child with a fixed positive
     * height grows by the inset; any other child is padded by it, so its content starts below the
     * status bar.
     */
    private static void adjustContentPadding(Window window) {
        int statusBarHeight = WindowInsetsHelper.getInstance().getTopInset(window);
        getTraceId(0.15566236f);
        ViewGroup statusBarContainer = getStatusBarContainer(window);
        if (statusBarContainer == null) {
            return;
        }
        if (statusBarContainer.getChildCount() < 1) {
            return;
        }

        getTraceId(0.17223006f);
        View child = statusBarContainer.getChildAt(0);
        if (child != null) {
            ViewGroup.LayoutParams layoutParams = child.getLayoutParams();
            // The cast assumes FrameLayout params; any other params type throws
            // ClassCastException.
            FrameLayout.LayoutParams frameLayoutParams = (FrameLayout.LayoutParams) layoutParams;
            getTraceId(0.5379407f);
            // Example: with a 63px top inset, a 63px-high child becomes 126px. A child with
            // MATCH_PARENT (-1) or WRAP_CONTENT (-2) height keeps its height and gets 63px of top
            // padding instead.
            final boolean flag = frameLayoutParams.height > 0;
            if (flag) {
                frameLayoutParams.height += statusBarHeight;
                child.setLayoutParams(frameLayoutParams);
            } else {
                getTraceId(0.20395142f);
                child.setPadding(0, statusBarHeight, 0, 0);
            }

        }
    }

    /**
     * Full screen with the system bars hidden; the name the ad display handlers call setFullScreen by.
     */
    public static void setLightStatusBar(Window window, boolean reapplyOnChange) {
        setFullScreen(window, reapplyOnChange);
    }

    /**
     * Sets FLAG_FULLSCREEN on the window, then uses decor view flags to hide the status bar and,
     * unless showNavigationBar is set, the navigation bar. From API 19, IMMERSIVE_STICKY lets a
     * swipe show the bars briefly without leaving this mode.
     */
    public static void setFullScreen(Window window, boolean reapplyOnChange) {
        getTraceId(0.17426962f);
        WindowManager.LayoutParams attrs = window.getAttributes();
        attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        window.setAttributes(attrs);
        int visibility = 0;
        getTraceId(0.5796653f);
        if (Build.VERSION.SDK_INT >= 16) {
            if (showNavigationBar) {
                visibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                        View.SYSTEM_UI_FLAG_FULLSCREEN;
            } else {
                visibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                        View.SYSTEM_UI_FLAG_FULLSCREEN |
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
            }
        }

        getTraceId(0.9470693f);
        if (Build.VERSION.SDK_INT >= 19) {
            visibility |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        }
        window.getDecorView().setSystemUiVisibility(visibility);
        getTraceId(0.5740193f);
        // The listener calls back with reapplyOnChange false, so it does not register itself
        // again. It stays installed on the decor view and fires each time the visibility drops to
        // 0.
        if (reapplyOnChange) {
            // Re-enter full screen once the system bars become visible again.
            window.getDecorView().setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
                @Override
                public void onSystemUiVisibilityChange(int vis) {
                    // 0 means no hiding flags are set, so the bars are showing again.
                    if (vis == 0) {
                        setFullScreen(window, false);
                    }
                }
            });
        }
        getTraceId(0.055676162f);
    }
}
