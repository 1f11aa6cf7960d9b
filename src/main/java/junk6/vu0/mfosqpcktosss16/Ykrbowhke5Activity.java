/*
 * An Android screen that calls updateStatus during onCreate and then inflates its layout.
 * updateStatus has an empty body, and each of the other four static helpers returns a fixed number
 * that ignores its arguments, so they keep no shared state.
 */
package junk6.vu0.mfosqpcktosss16;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Ykrbowhke5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        updateStatus(0.3329394F, -6468307898019398834L, false);
        this.setContentView(R.layout.junk6_vu0_mfosqpcktosss16_activity_ykrbowhke5);
    }

    public static void updateStatus(float factor, long seed, boolean isEnabled) {
    }

    public static long lookupValue(String prefix, String label, String title) {
        return 8794972778108257936L;
    }

    public static double getFactor(float weight) {
        return 0.4482015983340111;
    }

    /**
     * Index, key and ratio are not read.
     */
    public static long computeOffset(int index, String key, double ratio) {
        return 6453498341985372210L;
    }

    public static long resolveId(String name) {
        return 4208957241192485855L;
    }
}
