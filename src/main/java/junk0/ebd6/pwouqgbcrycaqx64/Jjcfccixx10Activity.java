/*
 * Runs computeBitrate before inflating a fixed layout. Of the five static methods, three return
 * fixed numbers and applyEqualizer and applyReverb have empty bodies, so calling them in any order
 * changes no state.
 */
package junk0.ebd6.pwouqgbcrycaqx64;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Jjcfccixx10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeBitrate();

        setContentView(R.layout.junk0_ebd6_pwouqgbcrycaqx64_activity_jjcfccixx10);
    }

    public static void applyEqualizer(int count, double amount, String text) { }

    public static float computePitch(int count) { return 0.22901356F; }

    /**
     * Returns a fixed long; neither float nor the double is read.
     */
    public static long computeGain(float factor, double amount, float otherFactor) { return -8840010325808851268L; }

    public static void applyReverb(long value, String text, int count, float factor) { }

    public static int computeBitrate() { return 625807916; }
}
