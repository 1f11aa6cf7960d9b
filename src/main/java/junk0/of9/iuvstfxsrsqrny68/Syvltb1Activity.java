/*
 * Activity that computes a fade-out ratio in onCreate and then inflates its layout. The three fade
 * helpers each return a fixed number and read none of their duration, repeat, speed or delay
 * inputs.
 */
package junk0.of9.iuvstfxsrsqrny68;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Syvltb1Activity extends Activity {

    public static double computeFadeInRatio(long duration, boolean repeat, int speed, int delay) {
        return 0.4377267316814326;
    }

    /**
     * Returns the same double for any strings, including null ones.
     */
    public static double computeFadeOutRatio(String start, long duration, String repeat, double speed) {
        return 0.02994122260202281;
    }

    public static float computeFadeSpeed(String hms, long duration, double delay, int speed) {
        return 0.36118758F;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The ratio is discarded before the layout loads.
        computeFadeOutRatio("qbygp", 7159939561844190156L, "ivlybwh", 0.9174928520812101);
        setContentView(R.layout.junk0_of9_iuvstfxsrsqrny68_activity_syvltb1);
    }

}
