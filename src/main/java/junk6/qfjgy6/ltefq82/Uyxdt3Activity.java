/*
 * Inflates its layout on creation after calling a spacing helper whose float result is discarded.
 * The other helpers either have empty bodies or return fixed values without reading their
 * arguments.
 */
package junk6.qfjgy6.ltefq82;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Uyxdt3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureSpacing(8337915684937313873L, "mdgqle");
        setContentView(R.layout.junk6_qfjgy6_ltefq82_activity_uyxdt3);
    }

    public static float measureSpacing(long seed, String label) {
        return 0.27553308F;
    }

    public static void setActive(boolean active) {}

    public static void showMessage(String message) {}

    /**
     * Returns the same positive int for any key and start position, including a null key.
     */
    public static int findPosition(String key, int start) {
        return 161643413;
    }

    public static double estimateValue(String key, float weight, boolean flag) {
        return 0.15467635668984092;
    }
}
