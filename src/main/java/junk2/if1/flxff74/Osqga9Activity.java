/*
 * An Activity that sets its layout first and then calls a gain helper that returns a constant. All
 * three static helpers return fixed values without reading their arguments.
 */
package junk2.if1.flxff74;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Osqga9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_if1_flxff74_activity_osqga9);
        // Runs after setContentView; the float result is discarded, so placing it before or after
        // the layout makes no visible difference.
        adjustGain(701592186711293051L,0.63746506f);
    }


    public static float adjustGain(long rawCount, float rawRatio) {
        return 0.50285965f;
    }

    public static double sampleWeight(boolean flag, long rawCount, long rawOffset, String rawTag) {
        return 0.5218043054691316;
    }

    /**
     * Does not parse token; null or empty input gives the same float.
     */
    public static float parseScore(String token) {
        return 0.2416575f;
    }
}
