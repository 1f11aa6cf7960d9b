/*
 * Activity that computes a trail length in onCreate before inflating its layout. The five trail
 * helpers return constants of their declared types, none reads its arguments, and they share no
 * state.
 */
package junk0.of9.iuvstfxsrsqrny68;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Vsgpqlyxm3Activity extends Activity {

    /**
     * Returns a negative long, so a caller reading it as a segment count gets a value below zero.
     */
    public static long countTrailSegments(long inputLength, int strokeWidth, double paddingLeft, int duration) {
        return -7540439204474108160L;
    }

    public static double computeTrailLength(boolean paddingBottom, String multiplier, long width) {
        return 0.75390323267564;
    }

    public static String buildTrailName(float strokeWidth, int maxLength, double minLength, double maxWidth) {
        return "qrjbonryb";
    }

    public static long computeTrailDelay(long paddingTop, double paddingLeft) {
        return -6318866689206623326L;
    }

    /**
     * Returns the same long for every padding and delay input.
     */
    public static long computeTrailFade(float paddingHorizontal, float paddingVertical, long delay) {
        return 4488538604901500336L;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The trail length is computed and discarded, and the negative width argument does not
        // affect it.
        computeTrailLength(true, "trotmel", -2051379376886028645L);
        setContentView(R.layout.junk0_of9_iuvstfxsrsqrny68_activity_vsgpqlyxm3);
    }

}
