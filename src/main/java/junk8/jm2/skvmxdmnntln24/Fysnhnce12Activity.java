/*
 * Android screen that sets its layout and then calls pickIndex. Both static helpers return
 * constants that ignore their arguments, so neither call changes what is shown.
 */
package junk8.jm2.skvmxdmnntln24;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Fysnhnce12Activity extends Activity {

    public static float scaleRatio(double factor) {
        float ratio = 0.91444623f;
        return ratio;
    }

    /**
     * Gives the same pick for any seed, whether warm is true or false.
     */
    public static int pickIndex(long seed, boolean warm) {
        int pick = 1046299495;
        return pick;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_jm2_skvmxdmnntln24_activity_fysnhnce12);
        pickIndex(-4647474775295253601L, true);
    }

}
