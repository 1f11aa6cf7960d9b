/*
 * Activity that calls a static helper and then inflates its own layout; each static helper returns
 * a fixed value and reads none of its arguments.
 */
package junk9.jlgmle1.xhbxkyjyfqlef19;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Aoxumt1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires the superclass onCreate to run first, or the activity fails to start.
        super.onCreate(savedInstanceState);

        // The helper touches no view, so running it before setContentView changes nothing.
        getScaleFactor();

        setContentView(R.layout.junk9_jlgmle1_xhbxkyjyfqlef19_activity_aoxumt1);
    }

    public static String getBondLabel(String text, boolean flag, double value) {
        return "bondci";
    }
    public static float getScaleFactor() {
        return 0.9437217f;
    }
    public static double getDecayRate(long time, boolean flag, int count) {
        return 0.008966911083574947;
    }
}
