/*
 * After the superclass setup runs, calls measureSize with literal arguments and inflates the
 * layout; each of the four static helpers returns a fixed value.
 */
package junk6.sf0.lbcyhuhjd37;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Vkepeac5Activity extends Activity {

    public static float computeScore(double base, String label, double factor) {
        return 0.8340131f;
    }

    public static float measureSize(long seed, String label) {
        return 0.07177532f;
    }

    public static String formatCode(long marker, double amount) {
        return "selkpguia";
    }

    /**
     * Always false; no field or argument can change it.
     */
    public static boolean isEnabled() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureSize(8052645604730209477L, "fsuodn");
        setContentView(R.layout.junk6_sf0_lbcyhuhjd37_activity_vkepeac5);
    }
}
