/*
 * onCreate reads getAlpha before inflating its layout. Each static helper returns a literal:
 * isReady is always false and calcGain is a fixed double, whatever flags are passed in.
 */
package junk7.sc0.iqnfwohwmcthqf9;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Akshimda3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getAlpha();
        setContentView(R.layout.junk7_sc0_iqnfwohwmcthqf9_activity_akshimda3);
    }
    public static float getAlpha() {
        return 0.2660336f;
    }
    /**
     * A null optionFlavor causes no error here because the parameter is never read.
     */
    public static boolean isReady(String optionFlavor, boolean wrapperScanner, long itemView) {
        return false;
    }
    public static double calcGain(int adapterMessage, boolean captureBase, boolean classTracker) {
        return 0.37280176859680747;
    }
}
