/*
 * Displays one screen from its layout resource. onCreate calls countSteps with literal arguments
 * and then sets the content view. countSteps and pickSeed each return a fixed number.
 */
package junk8.oxr2.vfgscd73;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Giflchqf4Activity extends Activity {

    public static int countSteps(float threshold, double delta, String encoded) {
        return -50040420;
    }

    /**
     * None of size, list or key is read, so null strings are harmless and every call gives this
     * long.
     */
    public static long pickSeed(String size, String list, long key) {
        return 1554775447831531484L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countSteps(0.72093236f, 0.20348311039304345, "ctinyo");
        setContentView(R.layout.junk8_oxr2_vfgscd73_activity_giflchqf4);
    }

}
