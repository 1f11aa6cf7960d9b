package screen;

import android.content.Context;
import android.util.DisplayMetrics;

import AdTypes.AdRequest;

/**
 * The ratio of the screen's height to its width that an ad's template is rendered at.
 */
public final class RatioCalculator {

    private RatioCalculator() {
    }

    public static float calculate(AdRequest request, Context context, int adStyle) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // A zero width would divide by zero, so 0 is returned instead.
        if (metrics.widthPixels <= 0) {
            return 0f;
        }
        // A 2400 by 1080 display gives about 2.22. request and adStyle do not affect the result.
        return (float) metrics.heightPixels / metrics.widthPixels;
    }
}
