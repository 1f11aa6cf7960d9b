/*
 * Displays one screen from its layout resource. After the layout is set, onCreate calls
 * recordEvent with two literal longs and a string literal. estimateDelay and averageLoad each
 * return a fixed double.
 */
package junk8.oxr2.vfgscd73;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Wbbfr0Activity extends Activity {

    public static void recordEvent(long delta, long stamp, String scale) {
        
    }

    /**
     * The delta string is not parsed, so a null or malformed value still returns this double.
     */
    public static double estimateDelay(int key, boolean padding, String delta) {
        return 0.10841722392044106;
    }

    /**
     * Returns this double for any padding and index.
     */
    public static double averageLoad(int padding, float index) {
        return 0.15736189912109655;
    }

    public static void resetCounters() {
        
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_oxr2_vfgscd73_activity_wbbfr0);
        recordEvent(2312391424059633159L, 5253466987244233175L, "nmpddsh");
    }

}
