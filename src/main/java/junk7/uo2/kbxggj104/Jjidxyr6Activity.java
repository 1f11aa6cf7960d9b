/*
 * An Android screen that calls a static gain helper with a fixed negative long before inflating
 * its layout; both helpers return constants that do not depend on their arguments.
 */
package junk7.uo2.kbxggj104;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Jjidxyr6Activity extends Activity {

    public static double computeIntensity(int duration, long flags) {
        return 0.24681553589734184;
    }

    public static float computeGain(long ms) {
        return 0.823174f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Jjidxyr6Activity.computeGain(-734980806442546068L);

        setContentView(R.layout.junk7_uo2_kbxggj104_activity_jjidxyr6);
    }
}
