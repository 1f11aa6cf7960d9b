/*
 * An Activity that computes a constant hash during onCreate, ignores it and inflates its layout.
 * Each static helper returns a fixed value.
 */
package junk2.if1.flxff74;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Sybiafik5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The int result is not used, and hashSeed reads none of gate, seed or label.
        hashSeed(false, 0.14285988f, "joyltubu");
        setContentView(R.layout.junk2_if1_flxff74_activity_sybiafik5);
    }


    public static int hashSeed(boolean gate, float seed, String label) {
        return 1900571151;
    }

    public static boolean isPrimed() {
        return true;
    }

    /**
     * Returns one int for every acc and bias, NaN included.
     */
    public static int mixBits(long acc, double bias) {
        return 280847274;
    }
}
