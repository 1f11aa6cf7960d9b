/*
 * Screen that calls blendColor before inflating its layout; blendColor, lookupGain and windowSize
 * each return a constant and ignore their arguments, so no color is computed.
 */
package junk5.wldklt8.uqwdxgb36;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Beawkbv6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        blendColor(0.93083423F, 0.5060936994320582, "rghcgmvgsw");
        setContentView(R.layout.junk5_wldklt8_uqwdxgb36_activity_beawkbv6);
    }
    public static int windowSize() { return 1198565202; }

    public static float blendColor(float minLimit, double ratio, String mode) { return 0.66029274F; }

    public static float lookupGain(String value) { return 0.74184346F; }
}
