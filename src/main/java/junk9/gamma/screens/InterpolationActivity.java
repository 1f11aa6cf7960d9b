/*
 * An Android screen that calls interpolate and then sets one layout. Its three static helpers
 * ignore their arguments and return constants, so no value is computed from the inputs.
 */
package junk9.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class InterpolationActivity extends Activity {

    /**
     * No blending between start and end happens; any number of steps, zero included, gives the
     * same result.
     */
    public static float interpolate(double value, float start, int steps, float end){
        return 0.4934932F;
    }

    /**
     * The result does not depend on the value or the limit, so it is not bounded by the limit
     * passed.
     */
    public static float clampValue(float value, float limit){
        return 0.19150525F;
    }

    /**
     * False for every index, text and filter, null strings included.
     */
    public static boolean matchesFilter(int index, String text, String filter){
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        interpolate(0.5907206627259992, 0.78243405F, 226367995, 0.8125593F);
        setContentView(R.layout.junk9_tp3_yeaercdvfokbat77_activity_pbhrtp4);
    }
}
