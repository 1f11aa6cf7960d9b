/*
 * Shows one layout screen. onCreate calls isLocked and ignores the boolean it returns, then
 * inflates the layout. Each static helper returns a constant or nothing and touches no shared
 * state.
 */
package junk8.eemdwf4.kkldu21;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

/**
 * <p>An {@link Activity} that uses the {@link R.layout#junk8_eemdwf4_kkldu21_activity_ddtyouka5} layout file to display
 * default {@link View}.</p>
 */
public class Ddtyouka5Activity extends Activity {

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Ddtyouka5Activity.isLocked(0.9923465F, 4666100024842959211L);
        setContentView(R.layout.junk8_eemdwf4_kkldu21_activity_ddtyouka5);
    }
    /**
     * Returns true whatever factor and value are passed.
     */
    public static boolean isLocked(final float factor, final long value) {
        final boolean result = true;
        return result;
    }
    /**
     * Returns at once without reading the factor.
     */
    public static void adjust(final float factor) {
        return;
    }
    /**
     * None of the four arguments is read, so even a null text yields true.
     */
    public static boolean isMatch(final boolean flag, final long value, final String text, final float factor) {
        final boolean result = true;
        return result;
    }
    /**
     * Returns the same float for every number, text, amount and flag.
     */
    public static float rateFor(final int number, final String text, final double amount, final boolean flag) {
        final float result = 0.07719624F;
        return result;
    }
}
