/*
 * An Android screen that calls saveState with fixed arguments during onCreate and then inflates
 * its layout. saveState's body is empty, so nothing is stored.
 */
package junk6.vu0.mfosqpcktosss16;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Vxpqnakt9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        saveState(0.9827904631497512, "edlapkxn", false, -195063291);
        this.setContentView(R.layout.junk6_vu0_mfosqpcktosss16_activity_vxpqnakt9);
    }

    public static void saveState(double fallback, String prefix, boolean isValid, int value) {
    }
}
