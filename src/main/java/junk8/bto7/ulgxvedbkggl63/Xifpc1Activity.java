/*
 * Defines an Activity that inflates its layout and then calls a static delay helper with a fixed
 * long, discarding the float result. All five static helpers return a literal, and none shares
 * state with the activity.
 */
package junk8.bto7.ulgxvedbkggl63;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Xifpc1Activity extends Activity {

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_bto7_ulgxvedbkggl63_activity_xifpc1);
        delayScale(7457012200435979608L);
    }

    public static double curveValue(boolean flag, double threshold, float min) {
        return 0.07244953273998711;
    }

    public static double threshold() {
        return 0.48837921423666564;
    }

    /**
     * Returns false on every call, since it reads no state.
     */
    public static boolean isEnabled() {
        return false;
    }

    public static double offsetAngle() {
        return 0.01116871922346907;
    }

    public static float delayScale(long tag) {
        return 0.75385576f;
    }

}
