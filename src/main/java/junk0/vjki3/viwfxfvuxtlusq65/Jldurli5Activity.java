/*
 * Sets up a screen that calls the empty applyOption before inflating its layout. The other helpers
 * return fixed values: isReady is true and getLabel gives a constant string.
 */
package junk0.vjki3.viwfxfvuxtlusq65;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Jldurli5Activity extends Activity {
    public static boolean isReady(){ return true; }
    public static long selectMode(int indexValue, boolean activeState, boolean flagEnabled, boolean refreshSecond) { return -1229613350809500454L; }
    public static void applyOption(boolean activeState){ }
    public static String getLabel(){ return "smjnh"; }
    @Override public void onCreate(Bundle b){ super.onCreate(b);
        // Passing false or true here makes no difference, since applyOption's body is empty.
        applyOption(false);
setContentView(R.layout.junk0_vjki3_viwfxfvuxtlusq65_activity_jldurli5); }
}
