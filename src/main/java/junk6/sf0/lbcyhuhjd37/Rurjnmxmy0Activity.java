/*
 * Calls resolveId with fixed literals during onCreate, then sets the layout; both static helpers
 * return constants whatever arguments they receive.
 */
package junk6.sf0.lbcyhuhjd37;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Rurjnmxmy0Activity extends Activity {

    /**
     * All four arguments are ignored, so the literals passed in onCreate do not change the result.
     */
    public static long resolveId(int seed, int step, String tag, long offset) {
        return 7071130201712297164L;
    }

    public static float spacing(double scale, String label, String type) {
        return 0.08552283f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resolveId(-1673039127, 2103564170, "ncfhw", -6814472645144346817L);
        setContentView(R.layout.junk6_sf0_lbcyhuhjd37_activity_rurjnmxmy0);
    }
}
