/*
 * Android activity that calls showOverlay before setting its layout. showOverlay has an empty
 * body, and the other static helpers return fixed values independent of their arguments.
 */
package junk4.aaflr9.vykgefejctpgf0;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Uiiqh1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showOverlay(0.78255755f, 0.5698147f, false);
        setContentView(R.layout.junk4_aaflr9_vykgefejctpgf0_activity_uiiqh1);
    }

    public static int pickSlot(int slot, boolean enabled) {
        return -137229849;
    }

    public static double averageRate(long total, String name, int count, int limit) {
        return 0.29597662784933243;
    }

    /**
     * No view is shown or hidden here; x, y and visible are accepted and ignored.
     */
    public static void showOverlay(float x, float y, boolean visible) {}

    public static float computeRatio(long total, boolean enabled, String name) {
        return 0.5505007f;
    }
}
