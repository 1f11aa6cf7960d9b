/*
 * Calls buildDateLabel and then inflates a fixed layout. The three static helpers return
 * constants, a string from buildDateLabel, a float from computeSlot and a double from
 * computeWindow, and none reads its parameters.
 */
package junk0.ebd6.pwouqgbcrycaqx64;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Lvdmdk8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        buildDateLabel(0.6956498853114488, 1203019925, false, 0.10717205579304057);

        setContentView(R.layout.junk0_ebd6_pwouqgbcrycaqx64_activity_lvdmdk8);
    }

    public static float computeSlot(double amount, String text) { return 0.4792089F; }

    /**
     * No date arithmetic happens: the string is fixed, so any amount or count gives the same
     * result.
     */
    public static String buildDateLabel(double amount, int count, boolean flag, double otherAmount) { return "quevqqxj"; }

    public static double computeWindow(String text, int count, long value, float factor) { return 0.5953869109877311; }
}
