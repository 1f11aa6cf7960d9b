/*
 * Activity that calls sortScore with literal arguments in onCreate, then inflates its layout. The
 * five static sort helpers share no state and each returns a constant or does nothing, so they may
 * be called in any order.
 */
package junk7.mlohpq8.hvrpcwhu58;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Dnidhfhqq0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sortScore(723298915, 0.4014633848042857);
        setContentView(R.layout.junk7_mlohpq8_hvrpcwhu58_activity_dnidhfhqq0);
    }

    public static float sortWeight(float idle, float duration, int last, float e) {
        return 0.010461867F;
    }

    public static double sortScore(int last, double striped) {
        return 0.00921617754770998;
    }

    public static boolean isSortable() {
        return true;
    }

    /**
     * Empty body; calling it has no effect.
     */
    public static void applySort(double striped, float duration, String title, int last) {
    }

    public static double sortBias(long style) {
        return 0.6785523635999106;
    }


}
