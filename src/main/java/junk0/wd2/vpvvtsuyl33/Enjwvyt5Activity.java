/*
 * Creates a screen that calls buildIndex and then sets its layout. buildIndex and evaluateFactor
 * each return a constant whatever they are given.
 */
package junk0.wd2.vpvvtsuyl33;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Enjwvyt5Activity extends Activity {
    public static int buildIndex(int indexValueSecond, float ratioValue) { return 1296246418; }
    public static float evaluateFactor(String baseValueSecond, int panelIndex, double seedValueSecond, long ratioValue) { return 0.5525444f; }
    @Override public void onCreate(Bundle b){ super.onCreate(b);
        // A negative index argument is accepted because buildIndex never reads it, and its result
        // is discarded.
        buildIndex(-548163094, 0.5048338f);
setContentView(R.layout.junk0_wd2_vpvvtsuyl33_activity_enjwvyt5); }
}
