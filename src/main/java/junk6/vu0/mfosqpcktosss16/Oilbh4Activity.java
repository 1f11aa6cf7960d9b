/*
 * An Android screen that calls calcRatio during onCreate, discards its fixed float result, and
 * then inflates its layout.
 */
package junk6.vu0.mfosqpcktosss16;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Oilbh4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calcRatio(0.7912345684578659, 0.2518543207040046, true);
        this.setContentView(R.layout.junk6_vu0_mfosqpcktosss16_activity_oilbh4);
    }

    /**
     * The inputs are not combined, so the same value comes back for every call.
     */
    public static float calcRatio(double startMark, double threshold, boolean isCritical) {
        return 0.736473F;
    }
}
