package util;

import android.content.Context;
import android.content.res.Configuration;
import android.util.DisplayMetrics;

/**
 * The screen facts the ad loader sends and lays its templates out by.
 */
public final class AppSettings {

    private AppSettings() {
    }

    /** 1 for portrait, 2 for landscape. */
    public static int getOrientation(Context context) {
        int orientation = context.getResources().getConfiguration().orientation;
        // Any orientation other than landscape, including undefined, counts as portrait (1).
        return orientation == Configuration.ORIENTATION_LANDSCAPE ? 2 : 1;
    }

    /** A screen whose short side has more than 1440 pixels. */
    public static boolean isHighResolution(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Short side and strictly greater, so a 1440x2560 screen is not high resolution.
        return Math.min(metrics.widthPixels, metrics.heightPixels) > 1440;
    }
}
