/*
 * An Activity that invokes an empty static reset with a fixed seed on creation and then inflates
 * its layout. The other helper returns a constant.
 */
package junk2.if1.flxff74;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Jwivtxcv3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetTimer(8982489875264159550L);
        setContentView(R.layout.junk2_if1_flxff74_activity_jwivtxcv3);
    }


    /**
     * Returns the same int for any score, threshold or label.
     */
    public static int countMatches(double score, double threshold, String label) {
        return -503956263;
    }

    /**
     * Empty body: seed is not read and this class holds no timer state.
     */
    public static void resetTimer(long seed) {}
}
