package util;

import android.content.Context;

import app.util.ScreenUtils2;

/**
 * dp to pixel conversion for the ad views.
 */
public final class MenuItem2 {

    private MenuItem2() {
    }

    /**
     * Both toPx and toPxInt go through ScreenUtils2.dpToPx, so they always return the same value.
     */
    public static int toPx(Context context, float dp) {
        return ScreenUtils2.dpToPx(context, dp);
    }

    public static int toPxInt(Context context, float dp) {
        return ScreenUtils2.dpToPx(context, dp);
    }

    /**
     * The exact (unrounded) pixel value.
     */
    public static float toPxFloat(Context context, float dp) {
        // Kept unrounded: 10dp at density 2.75 gives 27.5f.
        return dp * context.getResources().getDisplayMetrics().density;
    }
}
