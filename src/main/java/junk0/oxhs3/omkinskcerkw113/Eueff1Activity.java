/*
 * Activity that, on creation, calls scaleValue and then inflates its layout; each static helper
 * returns a constant.
 */
package junk0.oxhs3.omkinskcerkw113;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Eueff1Activity extends Activity {

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Eueff1Activity.scaleValue("tejtvhnki", true, -8633840996547873158L, false);
        setContentView(R.layout.junk0_oxhs3_omkinskcerkw113_activity_eueff1);
    }

    public static double getRatio() {

        return 0.970040355933418;
    }


    /**
     * Returns the same float for any arguments, so callers cannot change the result through their
     * input.
     */
    public static float scaleValue(String name, boolean enabled, long amount, boolean strict) {

        return 0.7672121f;
    }

}
