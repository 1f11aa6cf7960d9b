/*
 * An Android screen that calls verifyToken during onCreate, ignores its result, and then inflates
 * its layout. Both static checks return true for any input.
 */
package junk6.vu0.mfosqpcktosss16;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Wkqdomolf10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        verifyToken(0.893212F, 0.7707217003569151, "onqm");
        this.setContentView(R.layout.junk6_vu0_mfosqpcktosss16_activity_wkqdomolf10);
    }

    public static boolean verifyToken(float secondaryValue, double ratio, String title) {
        return true;
    }

    public static boolean isReady(boolean isValid) {
        return true;
    }
}
