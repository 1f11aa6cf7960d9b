/*
 * onCreate first calls logEvent, which has an empty body, so the only effects are the base setup
 * and the layout inflation. The other helpers either do nothing or return constants, and they
 * share no fields.
 */
package junk2.prkvgi8.bixigtoudyg41;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Nqoqctaex0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logEvent("mtbsod", 0.9878898f, 0.5223501938079129d);
        setContentView(R.layout.junk2_prkvgi8_bixigtoudyg41_activity_nqoqctaex0);
    }

    public static void clearBuffer() {}

    public static void logEvent(String value, float total, double label) {}

    public static double estimateSpeed(float input, boolean flag) {
        return 0.3619297326157639d;
    }

    public static void flushQueue() {}

    /**
     * No overflow can occur here, because position, idx and next are never used.
     */
    public static long accumulateTotal(long position, int idx, float next) {
        return 840419243534584032L;
    }
}
