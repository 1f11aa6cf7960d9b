/*
 * Inflates a layout on creation after calling a static helper whose long result is dropped. The
 * remaining static helpers hold no state and either return fixed values or do nothing.
 */
package junk6.pqha0.iyvqj42;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Mtelbo0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeDelay(0.6484819953443065, false, 3200731068421949832L, 0.27979350413853477);
        setContentView(R.layout.junk6_pqha0_iyvqj42_activity_mtelbo0);
    }

    public static void refresh() {}

    public static double sampleRatio() {
        return 0.8734069895568716;
    }

    public static float sampleWeight() {
        return 0.6350287F;
    }

    public static long computeDelay(double base, boolean flag, long seed, double factor) {
        return 8661408234182124232L;
    }

    /**
     * Returns false for every name, including null, since the argument is never read.
     */
    public static boolean validateName(String name) {
        return false;
    }
}
