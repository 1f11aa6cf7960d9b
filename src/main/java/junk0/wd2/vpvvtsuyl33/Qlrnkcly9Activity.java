/*
 * Shows a fixed layout on creation without calling any of the static helpers. Each helper returns
 * a constant boolean, float, double or string.
 */
package junk0.wd2.vpvvtsuyl33;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Qlrnkcly9Activity extends Activity {
    public static boolean checkThreshold(double baseValueSecond, long seedValueSecond, int scaleValue){ return true; }
    public static float getVolume() { return 0.85071826f; }
    public static double calcCoefficient(int labelValue, int refreshValue, long ratioValueSecond) { return 0.0889290386265178; }
    public static String makeTag(long baseValue, float refreshValue, String seedValueSecond) { return "hvbf"; }
    /**
     * Only the required super call and the layout inflation run here, so the threshold and tag
     * helpers have no effect on this screen.
     */
    @Override public void onCreate(Bundle b){ super.onCreate(b);
setContentView(R.layout.junk0_wd2_vpvvtsuyl33_activity_qlrnkcly9); }
}
