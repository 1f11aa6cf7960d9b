/*
 * Activity that calls one static helper in onCreate and then inflates its layout. Both helpers
 * return a fixed constant whatever arguments they receive.
 */
package junk0.mi8.smotbexxyyf52;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Atjtugyj1Activity extends Activity {

    /**
     * Returns the same long for every input and reads none of its arguments.
     */
    public static long computeOffset(int startX, float offset, int rowY, float padding) {
        return 4635879826414905319L;
    }

    public static float computeScale(final double index, final boolean strokeVisible, final boolean parent) {
        return 0.05167836F;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView and its float result is not kept, so the call does not change
        // the view.
        computeScale(0.36980591740688407, false, false);
        setContentView(R.layout.junk0_mi8_smotbexxyyf52_activity_atjtugyj1);
    }

}
