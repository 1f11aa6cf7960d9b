/*
 * Inflates a layout on creation after calling a static helper whose double result is dropped. Each
 * of the four helpers ignores its arguments and either returns a constant or does nothing.
 */
package junk6.pqha0.iyvqj42;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Imxugqbar8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleFactor(-747581410);
        setContentView(R.layout.junk6_pqha0_iyvqj42_activity_imxugqbar8);
    }

    public static long measureTimeout(float scale, double ratio, int count) {
        return 3209752744849161661L;
    }

    public static void logEvent(long timestamp, float scale, String message) {}

    /**
     * Returns the same negative int for any text and range, without checking start against end.
     */
    public static int indexOfMatch(String text, int start, int end) {
        return -1175594713;
    }

    public static double scaleFactor(int count) {
        return 0.5641093318519738;
    }
}
