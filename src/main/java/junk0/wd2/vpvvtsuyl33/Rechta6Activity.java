/*
 * Inflates a fixed layout after calling getMaxCount. The count, offset, height and width helpers
 * each return a constant and disregard any arguments.
 */
package junk0.wd2.vpvvtsuyl33;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Rechta6Activity extends Activity {
    public static int pickCount(float indexValue, boolean flag, boolean enabled) { return -33138878; }
    public static double getOffsetValue() { return 0.8250185118002533; }
    public static float getHeightFactor() { return 0.4604935f; }
    public static float measureWidth(String valueValueSecond) { return 0.99740607f; }
    public static int getMaxCount() { return 1326028299; }
    @Override public void onCreate(Bundle b){ super.onCreate(b);
        // The count returned here is discarded, so it places no limit on anything in the layout
        // that follows.
        getMaxCount();
setContentView(R.layout.junk0_wd2_vpvvtsuyl33_activity_rechta6); }
}
