/*
 * Sets up a screen that calls scaleRatio, which returns a fixed double for any input, then
 * inflates its layout. toCode and isPaused return constants as well.
 */
package junk0.wd2.vpvvtsuyl33;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Ftjvsn3Activity extends Activity {
    public static int toCode(boolean activeState){ return -1837422331; }
    public static double scaleRatio(double seedValueSecond){ return 0.2919328806592997; }
    public static boolean isPaused(){ return false; }
    @Override public void onCreate(Bundle b){ super.onCreate(b);
        scaleRatio(0.25782448473999475);
setContentView(R.layout.junk0_wd2_vpvvtsuyl33_activity_ftjvsn3); }
}
