/*
 * Android screen that calls actualWeight and then inflates its layout. hashSample and actualWeight
 * return fixed values and ignore their arguments, and isEnabled always yields false.
 */
package junk8.jm2.skvmxdmnntln24;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Hmedv0Activity extends Activity {

    public static long hashSample(double level, boolean urgent) {
        long hash = 2572128587673853782L;
        return hash;
    }

    /**
     * Any int level, zero or negative included, gives the same weight.
     */
    public static double actualWeight(int level) {
        double weight = 0.38706538775267074;
        return weight;
    }

    public static boolean isEnabled() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        actualWeight(755476792);
        setContentView(R.layout.junk8_jm2_skvmxdmnntln24_activity_hmedv0);
    }

}
