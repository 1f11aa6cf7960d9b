/*
 * Builds a screen that calls isEnabled and then inflates its layout. formatCaption, isEnabled and
 * blendAmount each return a fixed string, boolean or float without reading their inputs.
 */
package junk0.vjki3.viwfxfvuxtlusq65;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Rwkgbxbn7Activity extends Activity {
    public static String formatCaption(double indexValue, int panelIndex, boolean refresh) { return "mvy"; }
    public static boolean isEnabled(double ratioValueSecond){ return true; }
    public static float blendAmount(double refreshValueSecond, double slotValueSecond){ return 0.7306825f; }
    @Override public void onCreate(Bundle b){ super.onCreate(b);
        // isEnabled returns true for any ratio, including NaN or negatives, and onCreate ignores
        // the result.
        isEnabled(0.24906356706765564);
setContentView(R.layout.junk0_vjki3_viwfxfvuxtlusq65_activity_rwkgbxbn7); }
}
