/*
 * Evaluates hasOverflow with literal arguments in onCreate before inflating the layout; each of
 * the four static helpers returns a fixed value and ignores its parameters.
 */
package junk6.tyq7.iqvjooy56;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Thsotxob0Activity extends Activity {

    public static long sumTotal(int amount, int margin, double radius, double ratio) {
        return 1344738704161228265L;
    }

    public static double measureDistance(String secondary, String primary) {
        return 0.7287424788367116;
    }

    /**
     * Returns true for any radius, flag or mode, so callers can never get false from it.
     */
    public static boolean hasOverflow(float radius, boolean flag, int mode) {
        return true;
    }

    public static String describeLevel(float marker, int step) {
        return "uwywvrmdjy";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hasOverflow(0.7487224f, true, 594140510);
        setContentView(R.layout.junk6_tyq7_iqvjooy56_activity_thsotxob0);
    }
}
