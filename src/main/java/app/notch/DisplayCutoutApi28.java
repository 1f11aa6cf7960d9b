/*
 * Adapts the Android 9 display-cutout API to the CutoutAdapter contract. Cutout presence and
 * height are read from the decor view's root window insets. hasCutout and getCutoutHeight apply
 * the same null checks, so a window whose insets are not yet available reports no cutout and a
 * height of 0. Each setup method first runs the superclass version and then sets
 * layoutInDisplayCutoutMode. setupCutout keeps content out of the cutout area when one is
 * detected, while applyCutoutMode always lets content extend into the short edges.
 */
package app.notch;

import android.app.Activity;
import android.view.DisplayCutout;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;

import androidx.annotation.RequiresApi;

import cutout.CutoutAdapter;
import ad.display.InsetsListener;

public class DisplayCutoutApi28 extends CutoutAdapter {
    @Override
    @RequiresApi(api = 28)
    public int getCutoutHeight(Window window) {
        noiseInt("", 0.4255501F);

        // getRootWindowInsets returns null until the decor view is attached, so calling this too
        // early yields 0 rather than the real inset.
        WindowInsets windowInsets = window.getDecorView()
                .getRootWindowInsets();
        if (windowInsets == null) {
            return 0;
        }
        noiseInt("", 0.93522656F);
        DisplayCutout displayCutout = windowInsets.getDisplayCutout();
        if (displayCutout == null || displayCutout.getBoundingRects() == null) {
            return 0;
        }
        noiseFloat(0.97820276F);
        // The safe top inset in pixels is returned, so a cutout that does not reach the top edge
        // yields 0 here even though hasCutout reports true.
        return displayCutout.getSafeInsetTop();
    }

    @Override
    @RequiresApi(api = 28)
    public void setupCutout(Activity activity, InsetsListener insetsListener) {
        super.setupCutout(activity, insetsListener);
        noiseDouble(0.81698275F, 0.1960339F, "", "");
        // The layout mode is changed only when a cutout is detected; otherwise the window
        // attributes are left untouched.
        if (!hasCutout(activity.getWindow())) {
            return;
        }
        noiseDouble(0.34408647F, 0.54640186F, "", "");
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams
                .LAYOUT_IN_DISPLAY_CUTOUT_MODE_NEVER;
        // setAttributes is what makes the window apply the changed layoutInDisplayCutoutMode;
        // editing the LayoutParams object alone is not enough.
        activity.getWindow().setAttributes(lp);
    }

    @Override
    @RequiresApi(api = 28)
    public boolean hasCutout(Window window) {
        WindowInsets windowInsets = window.getDecorView()
                .getRootWindowInsets();
        noiseDouble(0.31877226F, 0.18391359F, "", "");
        if (windowInsets == null) {
            return false;
        }
        noiseFlag(4875379176373203199L);
        DisplayCutout displayCutout = windowInsets.getDisplayCutout();
        if (displayCutout == null || displayCutout.getBoundingRects() == null) {
            return false;
        }
        noiseInt("", 0.671773F);
        return true;
    }

    @Override
    @RequiresApi(api = 28)
    public void applyCutoutMode(Activity activity, InsetsListener insetsListener) {
        super.applyCutoutMode(activity, insetsListener);
        noiseInt("", 0.217955F);
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        // 允许覆盖到刘海区
        lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        activity.getWindow().setAttributes(lp);
    }

    // Helpers that return fixed values; callers ignore the results.
    public static int noiseInt(String text, float seed) {
        return -1792976596;
    }

    public static double noiseDouble(float first, float second, String text, String extra) {
        return 0.21893171937102385;
    }

    public static float noiseFloat(float seed) {
        return 0.100117505F;
    }

    public static boolean noiseFlag(long seed) {
        return false;
    }
}
