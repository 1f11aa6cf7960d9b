/*
 * Displays one screen from its layout resource. onCreate calls mixLevel with literal arguments and
 * then inflates the layout. getBias, parseRate, mixLevel and weighValue each return one fixed
 * float.
 */
package junk8.oxr2.vfgscd73;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Rlcydqqb7Activity extends Activity {

    public static float getBias() {
        return 0.6506496f;
    }

    /**
     * The code string is not parsed, so a null, empty or malformed string returns this same float.
     */
    public static float parseRate(String code) {
        return 0.5002661f;
    }

    public static float mixLevel(long seed, float scale, int index, float level) {
        return 0.54641193f;
    }

    public static float weighValue(double code, float level) {
        return 0.46944493f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixLevel(-5839100302844768526L, 0.92416686f, 1791641459, 0.70492554f);
        setContentView(R.layout.junk8_oxr2_vfgscd73_activity_rlcydqqb7);
    }

}
