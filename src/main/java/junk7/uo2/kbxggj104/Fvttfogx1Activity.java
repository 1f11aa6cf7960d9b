/*
 * An Android screen that calls a static crop helper with two fixed doubles before inflating its
 * layout. The ratio getter returns the same float whether its flag is true or false.
 */
package junk7.uo2.kbxggj104;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Fvttfogx1Activity extends Activity {

    public static void applyCrop(double minutes, double score) {
    }

    public static float getCropRatio(boolean fps) {
        return 0.7068729f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Fvttfogx1Activity.applyCrop(0.7228590625256317, 0.2761777414104174);

        setContentView(R.layout.junk7_uo2_kbxggj104_activity_fvttfogx1);
    }
}
