/*
 * Shows one layout-backed screen; onCreate first calls isVisible and ignores its result, and both
 * static helpers return a constant without looking at their parameters.
 */
package junk1.wlhce2.exuipey13;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Jjqrvtsbt1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isVisible(false, 687370841, "xwsxjnxqth");
        setContentView(R.layout.junk1_wlhce2_exuipey13_activity_jjqrvtsbt1);
    }

    public static double averageRate(double limit, boolean floor, int d) {
        return 0.8212736945608751;
    }

    /**
     * True even when amp is null, as amp is never read.
     */
    public static boolean isVisible(boolean scale, int p, String amp) {
        return true;
    }
}
