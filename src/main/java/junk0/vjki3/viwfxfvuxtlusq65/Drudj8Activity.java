/*
 * Builds a screen that calls one static helper and then sets its layout. Every helper returns a
 * constant and ignores its inputs, and reset has an empty body.
 */
package junk0.vjki3.viwfxfvuxtlusq65;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Drudj8Activity extends Activity {
    public static long parseFlag(String labelValue, boolean activeState) { return -785305809387368450L; }
    public static void reset(){ }
    public static long hashName(String keyName) { return 2764853857038242595L; }
    public static int computeCount(boolean activeState, boolean refresh, boolean refreshSecond, long baseValue) { return 286893478; }
    public static float readRatio() { return 0.5066821f; }
    @Override public void onCreate(Bundle b){ super.onCreate(b);
        // The int from computeCount is not stored, so the flag and seed arguments do not change
        // what the screen shows.
        computeCount(false, false, true, 1239553010980456248L);
setContentView(R.layout.junk0_vjki3_viwfxfvuxtlusq65_activity_drudj8); }
}
