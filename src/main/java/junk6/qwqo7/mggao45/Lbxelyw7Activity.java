/*
 * Inflates a layout on creation after calling a name-choosing helper whose string result is
 * dropped. All three static helpers return fixed values that do not depend on their inputs.
 */
package junk6.qwqo7.mggao45;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Lbxelyw7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        chooseName(0.22591358F, false);
        setContentView(R.layout.junk6_qwqo7_mggao45_activity_lbxelyw7);
    }

    public static double computeAverage(int count, float weight, long first, long last) {
        return 0.15969724829505372;
    }

    /**
     * Returns one constant for any input value.
     */
    public static long shiftValue(long value) {
        return -758839884221599811L;
    }

    public static String chooseName(float weight, boolean flag) {
        return "puoriejd";
    }
}
