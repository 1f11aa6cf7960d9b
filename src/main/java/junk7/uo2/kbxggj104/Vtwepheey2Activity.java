/*
 * An Android screen that calls a static layer helper with fixed arguments before inflating its
 * layout; the helper returns the same int for any fps, flag or double.
 */
package junk7.uo2.kbxggj104;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Vtwepheey2Activity extends Activity {

    public static int computeLayer(float fps, boolean weight, double a) {
        return 505601848;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Vtwepheey2Activity.computeLayer(0.44184512f, true, 0.5304050274980074);

        setContentView(R.layout.junk7_uo2_kbxggj104_activity_vtwepheey2);
    }
}
