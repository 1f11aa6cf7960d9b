/*
 * Builds one screen from a layout resource, preceded by a call to calcRatio whose result is
 * dropped. Each of the five static helpers returns a constant or, for renderBar, does nothing,
 * with no shared state.
 */
package junk1.wlhce2.exuipey13;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Lnhvkwjvm2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calcRatio(0.3358801f, 7255063217720007588L);
        setContentView(R.layout.junk1_wlhce2_exuipey13_activity_lnhvkwjvm2);
    }

    public static String makeTag(long min, String step) {
        return "djkgceajfj";
    }

    /**
     * Gives the same float for any cc and num.
     */
    public static float calcRatio(float cc, long num) {
        return 0.36666358f;
    }

    public static void renderBar(String en, int tt, double scale, double derr) {
    }

    public static String titleText() {
        return "xysw";
    }

    public static double estimateCost(long x, float tt, long yy, boolean mask) {
        return 0.8535990767277191;
    }
}
