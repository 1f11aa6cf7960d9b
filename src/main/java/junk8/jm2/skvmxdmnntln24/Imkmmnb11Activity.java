/*
 * Android screen that calls isReady, which always returns true, before setting its layout.
 * blendRatio returns one fixed share whatever factor and level it receives.
 */
package junk8.jm2.skvmxdmnntln24;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Imkmmnb11Activity extends Activity {

    public static float blendRatio(float factor, float level) {
        float share = 0.15457195f;
        return share;
    }

    public static boolean isReady() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReady();
        setContentView(R.layout.junk8_jm2_skvmxdmnntln24_activity_imkmmnb11);
    }

}
