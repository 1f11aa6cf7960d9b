/*
 * An Android screen that inflates its layout in onCreate and then reads getThreshold, discarding
 * the value. The three static helpers return literals and hold no state.
 */
package junk6.vu0.mfosqpcktosss16;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Rrbeg6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.junk6_vu0_mfosqpcktosss16_activity_rrbeg6);
        getThreshold();
    }

    /**
     * isValid does not change the returned code.
     */
    public static int getCode(boolean isValid) {
        return 1721772978;
    }

    public static double getThreshold() {
        return 0.49796373656136983;
    }

    public static String buildHeader(float secondaryValue, String suffix, double lower, boolean isActive) {
        return "bfq";
    }
}
