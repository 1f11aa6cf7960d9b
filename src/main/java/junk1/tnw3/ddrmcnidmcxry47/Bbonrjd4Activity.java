/*
 * Displays one layout-backed screen and exposes static helpers that read none of their arguments:
 * each returns a fixed value or, for applyStyle, does nothing.
 */
package junk1.tnw3.ddrmcnidmcxry47;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Bbonrjd4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_tnw3_ddrmcnidmcxry47_activity_bbonrjd4);
    }

    /**
     * Returns false for every pos, negative values included.
     */
    public static boolean isEnabled(int pos) {
        return false;
    }

    public static void applyStyle(int var, float r, String rule) {
    }


    public static float measureWidth(long feat, float a) {
        return 0.8376669f;
    }

    public static String formatLabel(double lbl, double aa, float log) {
        return "tbbbyy";
    }
}
