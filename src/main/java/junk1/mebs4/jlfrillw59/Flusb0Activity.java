/*
 * Shows one screen. The layout is inflated, then a static tag lookup runs that yields the same
 * short text whether verbose is true or false. The seed, weighting and logging helpers keep no
 * state, so no call depends on an earlier one.
 */
package junk1.mebs4.jlfrillw59;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Flusb0Activity extends Activity {
    public static long nextSeed() {
    return 3530721257406738525L;
    }

    public static float weighText(String version, int seed, float multiplier) {
    return 0.34889418f;
    }

    public static String tagFor(boolean verbose) {
    return "rebt";
    }

    public static void logEvent(double bias, String a,
                                       double version, boolean verbose) {
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_mebs4_jlfrillw59_activity_flusb0);
        Flusb0Activity.tagFor(true);
    }
}
