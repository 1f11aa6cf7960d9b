/*
 * Shows one screen. onCreate runs the platform setup, inflates its layout, then calls
 * computeScale, which returns one fixed double whatever it is passed.
 */
package junk2.aqj9.nsomtmueclabv102;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Dbtnam1Activity extends Activity {
    public static double computeScale(boolean enabled, boolean checkLength, String data, double scale) {
        return 0.588801619600588;
    }

    public static long getTimeout() {
        return -5296566684809321894L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run first, because the platform throws if an Activity's onCreate
        // skips it.
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk2_aqj9_nsomtmueclabv102_activity_dbtnam1);

        computeScale(false, true, "xxvb", 0.6954631661993257);
    }

    /**
     * The body is empty, so both flags are accepted and nothing is recorded or changed.
     */
    public static void configureFlags(boolean closedCaptions, boolean monoAudio) {
    }
}
