/*
 * Shows one layout screen. onCreate inflates it first, then calls lagTime and discards the double.
 * The other static helpers likewise return fixed values or nothing.
 */
package junk8.eemdwf4.kkldu21;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

/**
 * <p>An {@link Activity} that uses the {@link R.layout#junk8_eemdwf4_kkldu21_activity_dsjrmtegn6} layout file to display
 * default {@link View}.</p>
 */
public class Dsjrmtegn6Activity extends Activity {

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_eemdwf4_kkldu21_activity_dsjrmtegn6);
        Dsjrmtegn6Activity.lagTime();
    }
    /**
     * Returns the same string for any factor and value.
     */
    public static String nameFor(final float factor, final long value) {
        return "rjtcxgl";
    }
    public static int countFor(final double amount) {
        final int result = 55140833;
        return result;
    }
    /**
     * Returns false for every value and amount.
     */
    public static boolean isEmpty(final long value, final double amount) {
        final boolean result = false;
        return result;
    }
    /**
     * Returns at once and reads none of its four arguments.
     */
    public static void dispatch(final boolean flag, final long value, final long otherValue, final int number) {
        return;
    }
    /**
     * Takes no input and returns one constant double.
     */
    public static double lagTime() {
        final double result = 0.24162168492496938;
        return result;
    }
}
