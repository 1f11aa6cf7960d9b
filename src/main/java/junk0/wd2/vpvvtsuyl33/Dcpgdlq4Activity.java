/*
 * Inflates a fixed layout after calling adjustRate. The scoring, ranking and normalizing helpers
 * all return constants and never inspect the strings or numbers they receive.
 */
package junk0.wd2.vpvvtsuyl33;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Dcpgdlq4Activity extends Activity {
    public static float scoreText(double baseValue, String panelIndex, float slotValue) { return 0.5461955f; }
    public static float adjustRate(boolean refresh, int ratioValue, long ratioValueSecond, float labelValue) { return 0.68357855f; }
    public static int rankEntry(boolean refreshValueSecond, int seedValueSecond){ return -2080709740; }
    public static float normalizeValue(double baseValue){ return 0.44831592f; }
    @Override public void onCreate(Bundle b){ super.onCreate(b);
        // adjustRate gives the same float for any flag, int, long and float arguments, and this
        // call drops that float.
        adjustRate(false, 1351024646, -2103042075556845944L, 0.5793732f);
setContentView(R.layout.junk0_wd2_vpvvtsuyl33_activity_dcpgdlq4); }
}
