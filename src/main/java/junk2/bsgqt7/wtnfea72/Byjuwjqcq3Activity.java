/*
 * Shows one layout after calling getHash, which returns the same long for any value, bias or
 * suffix, so it tells no inputs apart.
 */
package junk2.bsgqt7.wtnfea72;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Byjuwjqcq3Activity extends Activity {
    public static long getHash(double value, float bias, String suffix) {
        return -4984042278413799874L;
    }

    /**
     * The body is empty, so the threshold is not stored and later calls see no change.
     */
    public static void setThreshold(float v) {
    }

    /**
     * Returns a fixed double without reading scale or offset.
     */
    public static double getGain(float scale, double offset) {
        return 0.8991485071794386;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getHash(0.05513810181603207, 0.34515727F, "aesiulvei");

        setContentView(R.layout.junk2_bsgqt7_wtnfea72_activity_byjuwjqcq3);
    }
}
