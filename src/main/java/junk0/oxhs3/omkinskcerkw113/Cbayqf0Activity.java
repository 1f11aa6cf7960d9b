/*
 * Shows one layout on creation and offers static helpers that each return a fixed value whatever
 * their arguments; onCreate calls getLabel only after the layout is set.
 */
package junk0.oxhs3.omkinskcerkw113;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Cbayqf0Activity extends Activity {

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk0_oxhs3_omkinskcerkw113_activity_cbayqf0);
        Cbayqf0Activity.getLabel();
    }

    /**
     * Reads no state and always returns the same literal string.
     */
    public static String getLabel() {

        return "prlkmf";
    }


    /**
     * Ignores all four arguments and returns a constant negative long.
     */
    public static long computeSeed(double base, String label, double factor, String suffix) {

        return -7931662097673922196L;
    }


    public static boolean checkFlag(int code, String name, boolean enabled) {

        return true;
    }

}
