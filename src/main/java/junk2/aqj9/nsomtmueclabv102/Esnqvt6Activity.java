/*
 * Displays one layout. Each static helper returns a fixed constant and reads none of its
 * parameters, so no result depends on input. onCreate calls scaleValue before inflating the
 * layout, and the value it returns is not kept.
 */
package junk2.aqj9.nsomtmueclabv102;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Esnqvt6Activity extends Activity {
    public static long computeOffset(double start, long duration, int frames, double speed) {
        return -1336226930047731024L;
    }

    /**
     * Returns the same double for any x, NaN and infinity included.
     */
    public static double scaleValue(double x) {
        return 0.9540258508683674;
    }

    public static int getRetryCount() {
        return -1022899337;
    }

    public static float getOpacity() {
        return 0.6138844F;
    }

    public static double getRatio() {
        return 0.07365718410894784;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        scaleValue(0.09101188301736374);

        setContentView(R.layout.junk2_aqj9_nsomtmueclabv102_activity_esnqvt6);
    }
}
