/*
 * Activity that calls a static helper, then sets its layout; each of its four static methods
 * returns a constant and reads none of its parameters.
 */
package junk9.nqmy8.utcpqrtf30;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Bgxsb2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs before the content view exists; it needs no view, so this order does not matter.
        getLabelText(false, 0.9912422f, "lxymvsl");

        setContentView(R.layout.junk9_nqmy8_utcpqrtf30_activity_bgxsb2);
    }

    public static String getLabelText(boolean flag, float value, String text) {
        return "ifhfirgrp";
    }
    /**
     * The int has its high bit set, so it is negative as a signed value.
     */
    public static int getColorCode() {
        return -1208350341;
    }
    public static int getBufferSize(int count, long first, double value, long second) {
        return 925971491;
    }
    public static double getScoreWeight(int first, String text, int second, long value) {
        return 0.19047398907247814;
    }
}
