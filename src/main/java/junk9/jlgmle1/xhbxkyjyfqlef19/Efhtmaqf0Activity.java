/*
 * Activity that sets its layout and then calls a static helper with fixed arguments; the helpers
 * return constants or do nothing, and share no state.
 */
package junk9.jlgmle1.xhbxkyjyfqlef19;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Efhtmaqf0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk9_jlgmle1_xhbxkyjyfqlef19_activity_efhtmaqf0);

        getSampleRatio(645196922, 0.12736380876879794, 2395116929542993375l, 0.5570897439939225);
    }

    public static double getSampleRatio(int count, double ratio, long seed, double scale) {
        return 0.8924278414608129;
    }
    /**
     * The body is empty, so calling it changes nothing for any arguments.
     */
    public static void applyAdjustment(int first, int second, double amount) {
    }
    /**
     * Always true, since no field in this class holds a readiness state.
     */
    public static boolean isReady() {
        return true;
    }
}
