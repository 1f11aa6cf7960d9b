/*
 * onCreate calls hashLabel, drops its result and sets the activity's layout. Each helper returns a
 * constant, except adjustVolume, which does nothing, so calling them in any order gives the same
 * outcome.
 */
package junk2.prkvgi8.bixigtoudyg41;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Ixljbtv9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hashLabel(0.38662960688269865d, 0.63690966f, "prvyscva");
        setContentView(R.layout.junk2_prkvgi8_bixigtoudyg41_activity_ixljbtv9);
    }

    public static double readWeight() {
        return 0.7893927613855307d;
    }

    public static int mixSeed(long id) {
        return -275862034;
    }

    public static void adjustVolume(float volume) {}

    /**
     * The result never depends on value, x or label.
     */
    public static long hashLabel(double value, float x, String label) {
        return -2710278905958945336L;
    }
}
