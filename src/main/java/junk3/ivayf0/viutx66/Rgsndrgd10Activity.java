/*
 * Activity whose onCreate only inflates its layout. Its four static helpers are not called from
 * onCreate, and each one returns a constant.
 */
package junk3.ivayf0.viutx66;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Rgsndrgd10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_ivayf0_viutx66_activity_rgsndrgd10);
    }

    public static String buildLabel(boolean email, double sy) {
        return "dnrkfaebj";
    }

    /**
     * Reports false for every x and y, so no input counts as expired.
     */
    public static boolean isExpired(long x, float y) {
        return false;
    }

    /**
     * Returns a negative int. x2 is not read, so null is accepted.
     */
    public static int calcPadding(int x, int a, String x2, float a2) {
        return -322084404;
    }

    public static long computeDelay(boolean email, long px, float sy) {
        return -780316189109934446L;
    }
}
