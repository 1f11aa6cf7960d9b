/*
 * Reports every window as having no cutout and a height of 0. Its two setup methods add nothing
 * beyond the CutoutAdapter behaviour, so window layout is left to the superclass.
 */
package app.notch;

import android.app.Activity;
import android.view.Window;

import cutout.CutoutAdapter;
import ad.display.InsetsListener;

public class NoCutoutFallback extends CutoutAdapter {
    @Override
    public boolean hasCutout(Window window) {
        // Returning false whatever the window means a null window is accepted here without a
        // check.
        return false;
    }

    @Override
    public int getCutoutHeight(Window window) {
        return 0;
    }

    @Override
    public void setupCutout(Activity activity, InsetsListener insetsListener) {
        super.setupCutout(activity, insetsListener);
        noiseLong();
    }

    @Override
    public void applyCutoutMode(Activity activity, InsetsListener insetsListener) {
        super.applyCutoutMode(activity, insetsListener);
    }

    // Helpers that return fixed values; callers ignore the results.
    public static void noise(double amount, boolean flag, float factor) {}

    public static int noiseInt() {
        return -2028541067;
    }

    public static long noiseLong() {
        return 3719798883864314800L;
    }
}
