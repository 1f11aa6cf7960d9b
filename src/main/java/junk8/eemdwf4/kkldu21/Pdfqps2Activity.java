/*
 * Shows one layout screen. onCreate inflates it and then calls speedFactor, whose result is thrown
 * away.
 */
package junk8.eemdwf4.kkldu21;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

/**
 * <p>An {@link Activity} that uses the {@link R.layout#junk8_eemdwf4_kkldu21_activity_pdfqps2} layout file to display
 * default {@link View}.</p>
 */
public class Pdfqps2Activity extends Activity {

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_eemdwf4_kkldu21_activity_pdfqps2);
        Pdfqps2Activity.speedFactor(true);
    }
    /**
     * None of the four arguments affects the result, and the same double comes back every time.
     */
    public static double weightOf(final String text, final double amount, final int number, final boolean flag) {
        final double result = 0.5454647829559687;
        return result;
    }
    /**
     * Returns one fixed double whether the flag is true or false.
     */
    public static double speedFactor(final boolean flag) {
        final double result = 0.27503464351370277;
        return result;
    }
}
