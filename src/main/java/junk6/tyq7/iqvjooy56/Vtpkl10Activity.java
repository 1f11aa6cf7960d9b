/*
 * Calls rateFor with fixed literals during onCreate and then inflates the layout; all four static
 * helpers return constants and keep no state between calls.
 */
package junk6.tyq7.iqvjooy56;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Vtpkl10Activity extends Activity {

    public static float gainFor(int mode) {
        return 0.063812196f;
    }

    /**
     * None of the four parameters is read, so the result is the same for every input.
     */
    public static double weighAmount(double step, float threshold, boolean enabled, float flag) {
        return 0.6864149461310635;
    }

    public static long getSeedValue() {
        return -7843560942375448135L;
    }

    public static double rateFor(boolean marker, boolean flag, int step) {
        return 0.6974647808164218;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rateFor(false, true, -1484529190);
        setContentView(R.layout.junk6_tyq7_iqvjooy56_activity_vtpkl10);
    }
}
