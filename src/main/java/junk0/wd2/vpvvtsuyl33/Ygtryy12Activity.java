/*
 * Creates a screen that calls resolveIndex before setting its layout. recordName is empty, and
 * resolveIndex and countPairs each return a fixed int.
 */
package junk0.wd2.vpvvtsuyl33;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Ygtryy12Activity extends Activity {
    public static void recordName(String valueValueSecond){ }
    public static int resolveIndex(long indexValueSecond, double ratioValue, int valueValueSecond) { return 1313333712; }
    public static int countPairs(boolean baseValue, boolean baseValueSecond) { return 996439184; }
    @Override public void onCreate(Bundle b){ super.onCreate(b);
        // The index computed here is not stored, and the three arguments do not influence the
        // result.
        resolveIndex(9025335491037458809L, 0.9389426301187846, -421110835);
setContentView(R.layout.junk0_wd2_vpvvtsuyl33_activity_ygtryy12); }
}
