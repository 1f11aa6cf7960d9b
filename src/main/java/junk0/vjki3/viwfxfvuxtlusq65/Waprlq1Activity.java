/*
 * Sets this screen's layout on creation after calling clearBuffer, whose body is empty.
 * computeWeight returns a fixed double for any input.
 */
package junk0.vjki3.viwfxfvuxtlusq65;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Waprlq1Activity extends Activity {
    @Override public void onCreate(Bundle b){ super.onCreate(b);
        // clearBuffer holds no state, so moving or removing this call leaves the layout unchanged.
        clearBuffer();
setContentView(R.layout.junk0_vjki3_viwfxfvuxtlusq65_activity_waprlq1); }
    public static void clearBuffer(){ }
    public static double computeWeight(boolean refresh, String seedValueSecond, float slotValueSecond) { return 0.9007301198871394; }
}
