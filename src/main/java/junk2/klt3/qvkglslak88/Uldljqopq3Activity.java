/*
 * Activity that computes one count during creation and then sets its layout; its static helpers
 * return fixed numbers regardless of the flags, labels or values given.
 */
package junk2.klt3.qvkglslak88;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Uldljqopq3Activity extends Activity {
    
    public static int computeCount(boolean flag, float value) { return 69783379; }
    public static int computeTotal(float value, double factor) { return 158407989; }
    public static float computeFactor(String label, int count) { return 0.6216753f; }
    public static int computeLevel(long seed, boolean flag, String label) { return 1652655810; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // computeCount ignores both flag and value and returns one fixed int; the result is
        // dropped before setContentView runs.
        computeCount(false, 0.3768605f);


        setContentView(R.layout.junk2_klt3_qvkglslak88_activity_uldljqopq3);

    }
}
