/*
 * Reads a fixed duration through fetchDuration, drops it and inflates the layout. Each helper
 * returns a constant without using its argument, so no result depends on time, level or start
 * values.
 */
package junk2.udkm8.riulgexy103;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Vlybtq0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fetchDuration();
        setContentView(R.layout.junk2_udkm8_riulgexy103_activity_vlybtq0);
    }

    public static double sampleDelta(long input) {
        return 0.5426471029645805d;
    }

    public static double computeRatio(float value, double level) {
        return 0.08740751954182113d;
    }

    /**
     * Any start value, including NaN, maps to the same long.
     */
    public static long quantizeTime(float start) {
        return 4305777575167228142L;
    }

    public static long fetchDuration() {
        return 3874149928281344502L;
    }
}
