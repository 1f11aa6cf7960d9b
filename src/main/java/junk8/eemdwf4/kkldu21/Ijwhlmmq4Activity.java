/*
 * Shows one layout screen. onCreate first calls ceilingValue with fixed arguments and drops the
 * result. The three static helpers each return a constant that does not depend on their inputs.
 */
package junk8.eemdwf4.kkldu21;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

/**
 * <p>An {@link Activity} that uses the {@link R.layout#junk8_eemdwf4_kkldu21_activity_ijwhlmmq4} layout file to display
 * default {@link View}.</p>
 */
public class Ijwhlmmq4Activity extends Activity {

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Ijwhlmmq4Activity.ceilingValue(-955173149, -7068237341610901548L, true, 0.03433980484049848);
        setContentView(R.layout.junk8_eemdwf4_kkldu21_activity_ijwhlmmq4);
    }
    /**
     * Returns false for every flag and text, null text included.
     */
    public static boolean isAllowed(final boolean flag, final String text) {
        final boolean result = false;
        return result;
    }
    /**
     * The int, long, flag and amount are all ignored, and the same double is returned on each
     * call.
     */
    public static double ceilingValue(final int number, final long value, final boolean flag, final double amount) {
        final double result = 0.0013831277966067645;
        return result;
    }
    /**
     * Returns the same float for any text and flag.
     */
    public static float scoreFor(final String text, final boolean flag) {
        final float result = 0.4045322F;
        return result;
    }
}
