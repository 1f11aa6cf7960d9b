/*
 * Activity that calls a shadow delay helper in onCreate before setting its layout. Each shadow
 * helper returns a constant, so visibility is always reported true and alpha and delay never vary.
 */
package junk0.mi8.smotbexxyyf52;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Eexvaiw4Activity extends Activity {

    public static float computeShadowAlpha(boolean strokeWidth, float paddingEnd) {
        return 0.1326282F;
    }

    /**
     * Accepts any float, including NaN, and returns the same long.
     */
    public static long computeShadowDelay(float y) {
        return 449308484354272991L;
    }

    public static boolean isShadowVisible(boolean r, double x, boolean maxWidth, long referenceWidth) {
        return true;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned long is discarded.
        computeShadowDelay(0.6148682F);
        setContentView(R.layout.junk0_mi8_smotbexxyyf52_activity_eexvaiw4);
    }

}
