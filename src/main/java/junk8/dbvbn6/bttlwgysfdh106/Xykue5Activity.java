/*
 * Shows one layout screen. onCreate sets the content view and then calls resetState. resetState
 * returns without doing anything, so the order of the two calls has no visible effect.
 */
package junk8.dbvbn6.bttlwgysfdh106;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

/**
 * <p>An {@link Activity} that uses the {@link R.layout#junk8_dbvbn6_bttlwgysfdh106_activity_xykue5} layout file to display
 * default {@link View}.</p>
 */
public class Xykue5Activity extends Activity {

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_dbvbn6_bttlwgysfdh106_activity_xykue5);
        Xykue5Activity.resetState();
    }
    /**
     * Returns true for any text, null included, and for any factor.
     */
    public static boolean isValid(final String text, final float factor) {
        final boolean result = true;
        return result;
    }
    public static float threshold() {
        final float result = 0.51619184F;
        return result;
    }
    /**
     * The flag is not read, so true and false give the same double.
     */
    public static double delayFactor(final boolean flag) {
        final double result = 0.05920804061779694;
        return result;
    }
    public static void resetState() {
        return;
    }
}
