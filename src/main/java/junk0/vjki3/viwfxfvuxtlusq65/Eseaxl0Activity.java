/*
 * Creates a screen that calls measureLevel and then inflates its layout. The three static helpers
 * each return a fixed number regardless of their arguments.
 */
package junk0.vjki3.viwfxfvuxtlusq65;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Eseaxl0Activity extends Activity {
    public static double measureLevel(boolean refreshSecond, float scaleValue, long seedValue, boolean activeState) { return 0.3903583551947859; }
    public static long sumWeights(double ratioValue, int indexValue, int seedValue, float slotValue) { return 8921280789644877627L; }
    public static long deriveTiming(boolean activeState, float slotValue) { return 4050439656046946309L; }
    /**
     * super.onCreate must run first, because Activity throws if a subclass skips it. It also
     * prepares the window that setContentView fills.
     */
    @Override public void onCreate(Bundle b){ super.onCreate(b);
        measureLevel(false, 0.40999293f, -4124116813964123198L, false);
setContentView(R.layout.junk0_vjki3_viwfxfvuxtlusq65_activity_eseaxl0); }
}
