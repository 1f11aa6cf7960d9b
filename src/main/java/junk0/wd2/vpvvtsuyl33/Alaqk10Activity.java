/*
 * Creates a screen that calls getRegionId and then inflates its layout. The gain, visibility and
 * offset helpers each return a constant and disregard their parameters.
 */
package junk0.wd2.vpvvtsuyl33;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Alaqk10Activity extends Activity {
    public static float sampleGain(boolean flagEnabled, long seedValueSecond) { return 0.23956782f; }
    public static int getRegionId() { return 1361096050; }
    public static boolean isVisible(boolean refresh){ return true; }
    public static int indexOffset(double seedValue, float labelValueSecond, String baseValueSecond, double scaleValue) { return 1317062082; }
    @Override public void onCreate(Bundle b){ super.onCreate(b);
        // The region id is read but not kept. The screen therefore depends only on the layout
        // resource set below.
        getRegionId();
setContentView(R.layout.junk0_wd2_vpvvtsuyl33_activity_alaqk10); }
}
