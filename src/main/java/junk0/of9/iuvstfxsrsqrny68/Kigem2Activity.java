/*
 * Activity that computes a zoom step in onCreate and then sets its layout. The three zoom helpers
 * keep no state and each returns a constant, so zoom is always reported as enabled.
 */
package junk0.of9.iuvstfxsrsqrny68;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Kigem2Activity extends Activity {

    public static double computeZoomFactor(boolean start) {
        return 0.020112592849387823;
    }

    /**
     * The four digit-count parameters are never read, so negative counts such as those passed
     * below return the same float.
     */
    public static float computeZoomStep(double minimumIntegerDigits, long maximumIntegerDigits, int minimumFractionDigits, long maximumFractionDigits) {
        return 0.76391673F;
    }

    public static boolean isZoomEnabled(int hashCode, int target, String after, double before) {
        return true;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The float result is discarded.
        computeZoomStep(0.8548064943050019, -6438048101437278821L, -1881617695, 4785614513467817778L);
        setContentView(R.layout.junk0_of9_iuvstfxsrsqrny68_activity_kigem2);
    }

}
