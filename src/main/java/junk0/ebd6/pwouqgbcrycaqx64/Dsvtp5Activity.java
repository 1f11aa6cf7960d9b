/*
 * Calls computeDuration and then inflates its layout. computeDuration, computeVolume and isMuted
 * return constants, with isMuted true, so their outputs are the same for every input.
 */
package junk0.ebd6.pwouqgbcrycaqx64;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Dsvtp5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeDuration(-380343713, "ivkmafo", 4652946868891553627L, 0.09371960135172852);

        setContentView(R.layout.junk0_ebd6_pwouqgbcrycaqx64_activity_dsvtp5);
    }

    public static long computeDuration(int count, String text, long value, double amount) { return -42573155510367520L; }

    public static double computeVolume(double amount, float factor) { return 0.6044377002201661; }

    /**
     * True whether flag is false and whether text is null or empty.
     */
    public static boolean isMuted(boolean flag, String text) { return true; }
}
