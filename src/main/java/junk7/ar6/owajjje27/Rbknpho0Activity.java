/*
 * Activity that calls isPinned with literal arguments in onCreate, then inflates its layout. The
 * three static helpers return constants and keep no state between calls.
 */
package junk7.ar6.owajjje27;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Rbknpho0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isPinned(false, -1885192187549631721L);
        setContentView(R.layout.junk7_ar6_owajjje27_activity_rbknpho0);
    }

    /**
     * Returns a fixed double whatever progress, target, duration or frame count is passed.
     */
    public static double gainLevel(double progress, long target, double duration, int totalFrames) {
        return 0.9116875520958939;
    }

    public static String badgeLabel(String query, float distancePx, double duration, int totalFrames) {
        return "vlrpqaqenl";
    }

    public static boolean isPinned(boolean poiValue, long query) {
        return false;
    }


}
