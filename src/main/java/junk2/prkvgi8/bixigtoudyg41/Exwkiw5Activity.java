/*
 * Shows one fixed screen. onCreate runs the base setup, calls tickCount and drops its result, then
 * inflates the layout. Each static helper takes arguments but either returns one fixed value or
 * does nothing, so they share no state.
 */
package junk2.prkvgi8.bixigtoudyg41;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Exwkiw5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // tickCount ignores both arguments and touches no state, so this call changes nothing
        // before the layout is set.
        tickCount(0.05250848244926587d, 1546513328);
        setContentView(R.layout.junk2_prkvgi8_bixigtoudyg41_activity_exwkiw5);
    }

    public static int computeLevel(boolean a, int n) {
        return 790608797;
    }

    public static void resetState(boolean b) {}

    public static int scoreBonus(long t, int offset, boolean flag, long result) {
        return -2029295744;
    }

    public static String buildLabel(boolean flag, float x, long seed, long t) {
        return "kbqaqj";
    }

    public static long tickCount(double score, int weight) {
        return -7124330364470336517L;
    }
}
