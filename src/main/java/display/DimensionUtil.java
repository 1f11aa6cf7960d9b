package display;

import android.content.res.Resources;

/**
 * dp to pixels on this screen.
 */
public class DimensionUtil {

    public static int toPx(float dp) {
        // Uses the system density, not an activity's: 16 dp at density 2.75 gives 44 px.
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
