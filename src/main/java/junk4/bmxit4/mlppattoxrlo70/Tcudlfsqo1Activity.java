/*
 * Android activity that sets its layout and then calls computeAverage with literal arguments,
 * discarding the double. Every static helper ignores its inputs and returns a fixed number or
 * boolean.
 */
package junk4.bmxit4.mlppattoxrlo70;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Tcudlfsqo1Activity extends Activity {
    public static double computeAverage(String first, String second, int count, float ratio) {
        return 0.8478271387160666;
    }

    public static double computeDistance(boolean enabled, long stamp, double value) {
        return 0.6819909514653651;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_bmxit4_mlppattoxrlo70_activity_tcudlfsqo1);
        // The large count and the two strings do not reach any calculation, since computeAverage
        // returns a constant.
        computeAverage("bkn", "ebiah", 1967140794, 0.46816754f);
    }

    public static float readLevel(long stamp) {
        return 0.16302198f;
    }

    public static double computeAngle(float ratio, String name, double x, double y) {
        return 0.8816555748538139;
    }

    public static boolean isVisible() {
        return false;
    }
}
