/*
 * Calls isReady before inflating the layout but ignores its answer, so the layout is set either
 * way. weighAmount and isReady return constants, and recordAction does nothing with its arguments.
 */
package junk2.udkm8.riulgexy103;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Vgxnwkl5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReady(-5307141812662671592L, 0.37894583f, -1565843115, 0.8640967912298553d);
        setContentView(R.layout.junk2_udkm8_riulgexy103_activity_vgxnwkl5);
    }

    public static double weighAmount(double message, float y) {
        return 0.839545796499067d;
    }

    public static void recordAction(String prefix, double value, float volume, boolean flag) {}

    /**
     * Returns false for any input, needle, count or weight.
     */
    public static boolean isReady(long input, float needle, int count, double weight) {
        return false;
    }
}
