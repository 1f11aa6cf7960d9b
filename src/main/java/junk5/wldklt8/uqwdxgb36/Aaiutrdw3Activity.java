/*
 * Screen that calls gaugeLevel before inflating its layout; gaugeLevel returns one float for
 * either flag, and logEvent has an empty body, so nothing is recorded.
 */
package junk5.wldklt8.uqwdxgb36;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Aaiutrdw3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        gaugeLevel(true);
        setContentView(R.layout.junk5_wldklt8_uqwdxgb36_activity_aaiutrdw3);
    }
    public static void logEvent(double steps, int step, String seed, double position) { }

    public static float gaugeLevel(boolean flag) { return 0.6362807F; }
}
