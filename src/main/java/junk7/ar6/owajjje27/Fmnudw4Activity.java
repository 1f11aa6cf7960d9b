/*
 * Activity whose onCreate calls timeoutSeconds with literal arguments and then sets its layout.
 * The other static helpers ignore their parameters and either return fixed values or do nothing.
 */
package junk7.ar6.owajjje27;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Fmnudw4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        timeoutSeconds(-1520789587, -5286166307598398701L, 0.08104479F, "jtumwqrv");
        setContentView(R.layout.junk7_ar6_owajjje27_activity_fmnudw4);
    }

    public static float ratioHint(double distancePx, float baseSize) {
        return 0.5766859F;
    }

    /**
     * Returns one fixed double; none of its four parameters affects the result.
     */
    public static double timeoutSeconds(int x, long y, float value, String label) {
        return 0.17498979334630527;
    }

    public static boolean isEnabled(int x, long y, double value) {
        return true;
    }

    public static int maxItems(int x, int y) {
        return -1277685409;
    }

    /**
     * Has an empty body, so calling it changes no state.
     */
    public static void applyChanges(long query, double x, double y, float alpha) {
    }


}
