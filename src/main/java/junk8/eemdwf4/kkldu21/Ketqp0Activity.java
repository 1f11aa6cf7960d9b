/*
 * Shows one layout screen. Before setContentView, onCreate calls keyFor and discards the long it
 * returns.
 */
package junk8.eemdwf4.kkldu21;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

/**
 * <p>An {@link Activity} that uses the {@link R.layout#junk8_eemdwf4_kkldu21_activity_ketqp0} layout file to display
 * default {@link View}.</p>
 */
public class Ketqp0Activity extends Activity {

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Ketqp0Activity.keyFor(false, 0.3100584803537869, "gyi", 1842790087);
        setContentView(R.layout.junk8_eemdwf4_kkldu21_activity_ketqp0);
    }
    /**
     * Ignores the flag, amount, text and number, so any combination gives the same long, including
     * a null text.
     */
    public static long keyFor(final boolean flag, final double amount, final String text, final int number) {
        final long result = -3689548711053120665L;
        return result;
    }
    /**
     * Takes no input and returns a constant double.
     */
    public static double loadFactor() {
        final double result = 0.5457128525923937;
        return result;
    }
}
