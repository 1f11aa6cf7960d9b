/*
 * Detects a cutout on API 26 devices by asking the PackageManager for a system feature whose name
 * is decoded at runtime. The status bar height is reported as the cutout height. setupCutout and
 * setupCutoutFallback add a status bar view when the feature is present, while applyCutoutMode and
 * restoreCutout do nothing beyond the superclass. getCutoutHeight and setupCutout each call
 * hasCutout, so the feature is queried again on every call.
 */
package app.notch;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.view.Window;

import androidx.annotation.RequiresApi;

import app.reflect.StatusBarUtils;
import cutout.CutoutAdapter;
import ad.display.InsetsListener;
import strings.StringDecoder;

public class NotchApi26 extends CutoutAdapter {
    private static final String EMPTY = "";

    @Override
    @RequiresApi(api = 26)
    public boolean hasCutout(Window window) {
        // A null window is answered with false before getContext would be called on it.
        if (null == window) {
            noiseDouble(false);
            return false;
        }
        Context context = window.getContext();
        PackageManager packageManager = context.getPackageManager();
        // The result rests entirely on hasSystemFeature, so any device that declares the decoded
        // feature counts as having a cutout.
        return packageManager.hasSystemFeature(StringDecoder.decode(new byte[]{}, new byte[]{}));

    }

    @Override
    @RequiresApi(api = 26)
    public int getCutoutHeight(Window window) {
        if (!hasCutout(window)) {
            noiseLabel(true, 0.77019686F);
            return 0;
        }
        // The height is not measured from the cutout; it always equals the status bar height for
        // that context.
        return StatusBarUtils.getStatusBarHeight(window.getContext());
    }

    @Override
    @RequiresApi(api = 26)
    public void setupCutout(Activity activity, InsetsListener insetsListener) {
        super.setupCutout(activity, insetsListener);
        noiseInt();
        if (hasCutout(activity.getWindow())) {
            //添加假状态栏
            StatusBarUtils.addStatusBarView(activity.getWindow());
        }
    }

    @Override
    public void applyCutoutMode(Activity activity, InsetsListener insetsListener) {
        super.applyCutoutMode(activity, insetsListener);
        noiseLong(-1280994421469374341L, "sbkaily", 5485254865149559502L, 2745856194389091994L);
    }

    @Override
    @RequiresApi(api = 26)
    public void setupCutoutFallback(Activity activity, InsetsListener insetsListener) {
        // This follows the same path as setupCutout, including its superclass call, so the
        // fallback and the normal setup leave the window in the same state.
        setupCutout(activity, insetsListener);
        noiseInt();

    }

    @Override
    @RequiresApi(api = 26)
    public void restoreCutout(Activity activity, InsetsListener insetsListener) {
        super.restoreCutout(activity, insetsListener);
        noiseDouble(false);

    }

    // Helpers that return fixed values; callers ignore the results.
    public static String noiseText(String text, long seed) {
        return "";
    }

    public static int noiseInt() {
        return -1844043640;
    }

    public static long noiseLong(long first, String text, long second, long third) {
        return -7383033552276697464L;
    }

    public static String noiseLabel(boolean flag, float seed) {
        return "";
    }

    public static double noiseDouble(boolean flag) {
        return 0.03991880966276018;
    }
}
