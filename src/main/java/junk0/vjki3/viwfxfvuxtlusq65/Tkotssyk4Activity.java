/*
 * Creates a screen that calls buildKey before setting its layout. The static helpers for keys,
 * tallies, token matching and range checks each return a constant.
 */
package junk0.vjki3.viwfxfvuxtlusq65;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Tkotssyk4Activity extends Activity {
    public static long buildKey(double refreshValueSecond, String indexValueSecond){ return 4522418287659027408L; }
    public static int tallyResult(boolean refreshSecond, String seedValue, double indexValue, String keyName){ return -310500853; }
    public static boolean matchToken(String keyName, int panelIndex){ return true; }
    public static boolean isPositive(double indexValueSecond){ return true; }
    /**
     * checkRange and the other boolean helpers report true whatever their arguments, so callers
     * cannot use them to reject input.
     */
    public static boolean checkRange(String labelValue, double scaleValue, int panelIndex, double seedValueSecond){ return true; }
    @Override public void onCreate(Bundle b){ super.onCreate(b);
        // The long key is not kept, and the string and double passed in have no effect.
        buildKey(0.8451564675887361, "oltlscw");
setContentView(R.layout.junk0_vjki3_viwfxfvuxtlusq65_activity_tkotssyk4); }
}
